package com.elvilio.mobile.locate

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.elvilio.mobile.module.incidents.databinding.IncidentsBinding
import com.elvilio.mobile.module.incidents.databinding.IncidentsFilterBinding
import com.elvilio.mobile.module.incidents.model.IncidentListItemModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Incidents from the app's start: the drawer's inbox and its status filter. */
@RunWith(RobolectricTestRunner::class)
class IncidentsTest {

    @After
    fun finish() = AppDevice.finish()

    private fun inboxIds(activity: MainActivity): List<Int> {
        val binding = DataBindingUtil.getBinding<IncidentsBinding>(AppDevice.screen(activity)!!.requireView())!!
        return binding.vm!!.items.value.orEmpty().filterIsInstance<IncidentListItemModel>().map { it.id }
    }

    private fun openFilter(activity: MainActivity): IncidentsFilterBinding {
        DataBindingUtil.getBinding<IncidentsBinding>(AppDevice.screen(activity)!!.requireView())!!
            .toolbar.menu.performIdentifierAction(R.id.filter, 0)
        assertTrue(AppDevice.settle { AppDevice.destination(activity) == "incidentsFilterFragment" })
        return DataBindingUtil.getBinding(AppDevice.screen(activity)!!.requireView())!!
    }

    private fun closeFilter(activity: MainActivity) {
        activity.onBackPressed()
        assertTrue(AppDevice.settle { AppDevice.destination(activity) == "incidentsFragment" })
    }

    @Test
    fun statusFilterKeepsOneStatusThenSelectsAll() {
        val activity = AppDevice.signedIn()
        activity.findViewById<View>(R.id.drawer_incidents).performClick()
        assertTrue(AppDevice.settle { AppDevice.destination(activity) == "incidentsFragment" && inboxIds(activity).size == 2 })

        openFilter(activity).run {
            // data-bound switches: each tap reaches the filter's view model
            stateNew.performClick()
            stateResolved.performClick()
            stateDismissed.performClick()
            assertEquals(false, vm!!.stateNew.value)
            assertEquals(true, vm!!.stateInProgress.value)
            closeFilter(activity)
        }
        assertTrue(AppDevice.settle { inboxIds(activity) == listOf(2) })

        openFilter(activity).run {
            toolbar.menu.performIdentifierAction(R.id.select_all, 0)
            closeFilter(activity)
        }
        assertTrue(AppDevice.settle { inboxIds(activity).size == 2 })
    }
}
