/*
 * Declares the navigation operations the incidents screens call. These cover moving to the filter,
 * incident, map, details and timeline screens, going back, and asking the user for notes, whose
 * entered text comes back through the callback.
 */
package com.elvilio.mobile.module.incidents

import android.view.View
import androidx.annotation.StringRes
import androidx.navigation.NavController
import com.elvilio.mobile.module.core.etc.BaseFragment
import com.elvilio.mobile.module.data.api.ApiIncident
import com.elvilio.mobile.module.incidents.model.FilterModel
import com.elvilio.mobile.module.incidents.model.IncidentsSharedModel
import java.util.Date

interface IncidentsRouter {

	fun getNavController(fragment: BaseFragment): NavController

	fun getRootIncidentsNavId(): Int

	fun goToIncidentsFilter(screen: View, filter: FilterModel)

	fun goToIncident(screen: View, id: Int)

	fun showOnMap(view: View, equipmentId: Int, time: Date, eventTypeId: Int)

	fun showDetails(view: View, equipmentId: Int, time: Date)

	fun showDialogToEnterNotes(screen: View, @StringRes title: Int, callback: ((String) -> Unit))

	fun goBack(screen: View)

	fun showTimeLine(screen: View, incident: ApiIncident, sharedModel: IncidentsSharedModel)
}
