package com.elvilio.mobile.locate

import android.app.NotificationManager
import com.elvilio.mobile.locate.services.PushMessageService
import com.elvilio.mobile.module.data.entity.EquipmentEntity
import com.elvilio.mobile.module.livemap.MainTabsFragment
import com.elvilio.mobile.module.livemap.tabMap.TabLiveMap
import com.google.firebase.messaging.RemoteMessage
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * A push message for the signed-in user, as Firebase hands it to the app's messaging service: the
 * notification it posts and where its tap leads.
 */
@RunWith(RobolectricTestRunner::class)
class PushMessageTest {

    @After
    fun finish() = AppDevice.finish()

    private fun liveMap(activity: MainActivity) =
        (AppDevice.screen(activity) as MainTabsFragment).childFragmentManager.findFragmentById(R.id.frameLayout) as? TabLiveMap

    /** Posts a data message through the service and opens the app from the notification it shows. */
    private fun tapNotification(vararg data: Pair<String, String>): MainActivity {
        val service = Robolectric.buildService(PushMessageService::class.java).create().get()
        val message = RemoteMessage.Builder("alerts_user_1@fcm.googleapis.com").apply { data.forEach { (k, v) -> addData(k, v) } }.build()
        service.onMessageReceived(message)
        val notification = shadowOf(service.getSystemService(NotificationManager::class.java)).allNotifications.last()
        assertEquals(listOf(data.toMap()["title"], data.toMap()["message"]), shadowOf(notification).run { listOf(contentTitle, contentText) })
        return AppDevice.relaunch(shadowOf(notification.contentIntent).savedIntent)
    }

    @Test
    fun notificationOpensTheMainTabsOnItsEquipmentOrPlain() {
        AppDevice.signedIn()
        // the live map selects its equipment (its panel follows once the map is ready, which no map is here)
        val alert = tapNotification("title" to "Truck 01", "message" to "Speeding started", "accountId" to "1", "equipmentId" to "1",
            "time" to "${System.currentTimeMillis()}", "type" to "5")
        assertTrue(AppDevice.settle {
            AppDevice.destination(alert) == "mainTabsFragment" && (liveMap(alert)?.viewModel?.getSelectedItem()?.value as? EquipmentEntity)?.id == 1
        })

        val plain = tapNotification("title" to "Service update", "message" to "Maintenance finished")
        assertTrue(AppDevice.settle { AppDevice.destination(plain) == "mainTabsFragment" && liveMap(plain) != null })
        assertEquals(null, liveMap(plain)!!.viewModel.getSelectedItem().value)
    }
}
