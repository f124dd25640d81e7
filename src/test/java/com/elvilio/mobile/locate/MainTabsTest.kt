package com.elvilio.mobile.locate

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import androidx.appcompat.app.AlertDialog
import android.content.DialogInterface
import android.widget.TextView
import com.elvilio.mobile.module.livemap.MainTabsFragment

/** The main tabs from the app's start. */
@RunWith(RobolectricTestRunner::class)
class MainTabsTest {

    @After
    fun finish() = AppDevice.finish()

    @Test
    fun outageMessagesShowOneAfterAnotherAndOkMarksEachSeen() {
        val activity = AppDevice.signedIn()
        val seen = mutableListOf<String>()
        repeat(2) {
            assertTrue(AppDevice.settle { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true })
            val dialog = ShadowDialog.getLatestDialog() as AlertDialog
            seen += dialog.findViewById<TextView>(android.R.id.message)!!.text.toString()
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            ShadowDialog.reset()
        }
        // the last OK fetches again and finds nothing new
        val tabs = AppDevice.screen(activity) as MainTabsFragment
        assertTrue(AppDevice.settle { tabs.viewModel.newOutageMessage.value == null })
        assertEquals(listOf("Maintenance finished, all services are up.", "Planned maintenance tonight."), seen)
        assertEquals(null, ShadowDialog.getLatestDialog())
        assertEquals("mainTabsFragment", AppDevice.destination(activity))
    }
}
