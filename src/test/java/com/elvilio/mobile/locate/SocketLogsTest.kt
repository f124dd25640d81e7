package com.elvilio.mobile.locate

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.elvilio.mobile.module.livemap.MainTabsFragment
import com.elvilio.mobile.module.livemap.tabMap.TabLiveMap
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetwork
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.time.Duration

/**
 * The live socket from the main tabs: when it drops, the live map offers its connection logs; the
 * connectivity monitor's loss and return of the network reach the socket.
 */
@RunWith(RobolectricTestRunner::class)
class SocketLogsTest {

    @After
    fun finish() = AppDevice.finish()

    private fun liveMap(activity: MainActivity) =
        (AppDevice.screen(activity) as MainTabsFragment).childFragmentManager.findFragmentById(R.id.frameLayout) as TabLiveMap

    /** Once the live socket is up, the stand-in's link drops; the live map's socket button opens the logs. */
    private fun openLogsAfterADrop(activity: MainActivity) {
        assertTrue(AppDevice.settle { liveMap(activity).viewModel.getLiveDataSocketConnection().value == true })
        AppDevice.backend.dropConnections()
        val fab = activity.findViewById<View>(R.id.fabSocketConnection)
        assertTrue(AppDevice.settle { fab.isShown })
        fab.performClick()
        assertTrue(AppDevice.settle { AppDevice.destination(activity) == "socketConnectionLogs" })
    }

    /** The messages the logs screen lists (newest on top), scrolling through them; oldest first. */
    private fun messages(activity: MainActivity): List<String> {
        val list = AppDevice.screen(activity)!!.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        return (0 until list.adapter!!.itemCount).map { row ->
            list.scrollToPosition(row)
            shadowOf(Looper.getMainLooper()).idle()
            AppDevice.visibleTexts(list.findViewHolderForAdapterPosition(row)!!.itemView).first()
        }.reversed()
    }

    /** [expected] appear in [actual] in this order (other lines may come between). */
    private fun assertInOrder(expected: List<String>, actual: List<String>) {
        var rest = actual
        for (line in expected) {
            val at = rest.indexOf(line)
            assertTrue("$line missing after the lines before it in $actual", at >= 0)
            rest = rest.drop(at + 1)
        }
    }

    private fun banner(activity: MainActivity) = AppDevice.screen(activity)!!.requireView().findViewById<View>(R.id.message)

    @Test
    fun socketLogsListTheSocketsEventsAndItsReconnection() {
        val activity = AppDevice.signedIn()
        openLogsAfterADrop(activity)
        assertTrue(AppDevice.settle { messages(activity).any { it.startsWith("Failure connecting") } })
        val dropped = messages(activity).first { it.startsWith("Failure connecting") }
        assertInOrder(listOf("Connecting", "Connected", dropped), messages(activity))
        assertTrue(banner(activity).isShown)

        // the retry a second later
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue(AppDevice.settle { !banner(activity).isShown })
        assertInOrder(listOf(dropped, "Reconnect #1", "Connecting", "Connected"), messages(activity))
    }

    @Test
    fun networkLossAndReturnAreLoggedAndTheSocketReconnects() {
        val activity = AppDevice.signedIn()
        val manager = activity.getSystemService(ConnectivityManager::class.java)
        val network = manager.activeNetwork ?: ShadowNetwork.newInstance(1)
        fun report(internet: Boolean) {
            val capabilities = ShadowNetworkCapabilities.newInstance()
            if (internet) listOf(NetworkCapabilities.NET_CAPABILITY_INTERNET, NetworkCapabilities.NET_CAPABILITY_VALIDATED)
                .forEach { shadowOf(capabilities).addCapability(it) }
            shadowOf(manager).setNetworkCapabilities(network, capabilities)
            shadowOf(manager).networkCallbacks.forEach { if (internet) it.onAvailable(network) else it.onLost(network) }
        }
        openLogsAfterADrop(activity)
        assertTrue(AppDevice.settle { banner(activity).isShown })
        val dropped = messages(activity).last()

        report(false)
        report(true)
        // back online, the socket opens again at once (before the retry timer)
        assertTrue(AppDevice.settle { !banner(activity).isShown })
        assertInOrder(listOf(dropped, "Internet connection: OFF", "Offline", "Internet connection: ON", "Online", "Connecting", "Connected"),
            messages(activity))
    }
}
