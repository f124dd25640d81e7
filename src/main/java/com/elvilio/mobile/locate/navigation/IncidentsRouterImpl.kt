/*
 * Drives navigation inside the incidents feature. It covers incident details, the filter, point
 * info and the timeline, and it crosses into the equipment history map. Most methods get the
 * controller from a view and navigate by graph id, with arguments from the target fragment's
 * helper. showTimeLine does not pass the incident as an argument; it writes the incident into the
 * shared model before navigating. getRootIncidentsNavId exposes the incidents destination id to
 * callers.
 */
package com.elvilio.mobile.locate.navigation

import android.view.View
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import com.elvilio.mobile.locate.R
import com.elvilio.mobile.module.core.etc.BaseFragment
import com.elvilio.mobile.module.data.api.ApiIncident
import com.elvilio.mobile.module.history.equipment.EquipmentHistoryFragment
import com.elvilio.mobile.module.incidents.IncidentsRouter
import com.elvilio.mobile.module.incidents.model.FilterModel
import com.elvilio.mobile.module.incidents.model.IncidentsSharedModel
import com.elvilio.mobile.module.incidents.ui.ChangeStatusDialogBuilder
import com.elvilio.mobile.module.incidents.ui.IncidentDetailsFragment
import com.elvilio.mobile.module.incidents.ui.IncidentPointInfoFragment
import com.elvilio.mobile.module.incidents.ui.IncidentTimelineFragment
import com.elvilio.mobile.module.incidents.ui.IncidentsFilterFragment
import java.util.Date

class IncidentsRouterImpl: IncidentsRouter {

    /**
     * Any BaseFragment passed here must also be a Fragment, or the cast throws ClassCastException.
     */
    override fun getNavController(fragment: BaseFragment): NavController {
        return (fragment as Fragment).findNavController()
    }

    override fun goToIncident(view: View, id: Int) {
        val args = IncidentDetailsFragment.createArgs(id)
        view.findNavController().navigate(R.id.incidentDetailsFragment, args)
    }

    override fun goToIncidentsFilter(view: View, filter: FilterModel) {
        val args = IncidentsFilterFragment.crateArgs(filter)
        view.findNavController().navigate(R.id.incidentsFilterFragment, args)
    }

    override fun goBack(view: View) {
        // popBackStack returns false when there is nothing to pop; that result is ignored here.
        view.findNavController().popBackStack()
    }

    override fun showDetails(view: View, equipmentId: Int, time: Date) {
        val args = IncidentPointInfoFragment.createArgs(equipmentId, time)
        view.findNavController().navigate(R.id.incidentPointInfoFragment, args)
    }

    override fun showOnMap(view: View, equipmentId: Int, time: Date, eventTypeId: Int) {
        // The incident's equipment, time and event type become the arguments of the history
        // screen, a destination outside the incidents feature.
        val args = EquipmentHistoryFragment.createArgs(equipmentId, time, eventTypeId)
        view.findNavController().navigate(R.id.equipmentHistoryFragment, args)
    }

    /**
     * No navigation happens here. The dialog is built on the view's context, and the entered notes
     * reach the caller only through callback, from the OK handler.
     */
    override fun showDialogToEnterNotes(view: View, @StringRes title: Int, callback: (String) -> Unit) {
        ChangeStatusDialogBuilder(view.context)
            .title(title)
            .onClickOK { notes -> callback(notes) }
            .build()
    }

    override fun showTimeLine(view: View, incident: ApiIncident, sharedModel: IncidentsSharedModel) {
        // The incident must be stored before navigate, so the timeline screen finds it in the
        // shared model when it opens.
        sharedModel.currentIncident = incident
        val args = IncidentTimelineFragment.createArgs()
        view.findNavController().navigate(R.id.incidentTimelineFragment, args)
    }

    override fun getRootIncidentsNavId() = R.id.incidents
}
