/*
 * Drives the incident details screen. On construction it loads the incident and publishes its
 * title, subtitle, badge, code and action buttons into LiveData, then starts paging the incident's
 * events. User actions become routes on `navigate`. A status change first opens a notes route, and
 * that route's callback sends the change to the repository. The returned incident then goes
 * through the same rendering path. The cached `incident` is shared state: every action needs it
 * and returns quietly while it is null.
 */
package com.elvilio.mobile.module.incidents.model

import androidx.lifecycle.MutableLiveData
import com.elvilio.mobile.locate.extensions.disposeBy
import com.elvilio.mobile.module.core.AppScheduler
import com.elvilio.mobile.module.core.BaseViewModel
import com.elvilio.mobile.module.core.SingleLiveEvent
import com.elvilio.mobile.module.data.api.ApiIncident
import com.elvilio.mobile.module.data.api.ApiIncidentStatus
import com.elvilio.mobile.module.data.repository.IncidentsRepository
import com.elvilio.mobile.module.helpers.HelperEventName
import com.elvilio.mobile.module.incidents.R
import com.elvilio.mobile.module.incidents.etc.AclRules
import com.elvilio.mobile.module.incidents.factory.BadgeModelFactory
import com.elvilio.mobile.module.incidents.factory.IncidentActionButtonsFactory
import com.elvilio.mobile.module.incidents.factory.IncidentEventModelFactory
import com.elvilio.mobile.module.incidents.paginator.IncidentEventsPaginator
import com.elvilio.mobile.module.incidents.paginator.PaginatorInterface
import com.elvilio.mobile.module.incidents.router.IncidentDetailsRoute
import com.elvilio.mobile.module.ui.recycler.RecyclerModel

class IncidentDetailsViewModel(
    val incidentId: Int,
    val incidentsRepository: IncidentsRepository,
    val aclRules: AclRules
) : BaseViewModel() {

    val navigate = SingleLiveEvent<IncidentDetailsRoute>()

    /**
     * Stays null until the first `getItem` succeeds, and is replaced after each successful status
     * change.
     */
    private var incident: ApiIncident? = null
    val toolbarTitle = MutableLiveData<String>("")
    val toolbarSubtitle = MutableLiveData<String>("")
    val badge = MutableLiveData<BadgeModel>()
    val incidentNumber = MutableLiveData<String>()
    val leftActionButton = MutableLiveData<IncidentActionButtonModel>()
    val rightActionButton = MutableLiveData<IncidentActionButtonModel>()
    var isHiddenActionButtons = MutableLiveData<Boolean>(false)

    private val incidentsFactory = IncidentEventModelFactory(incidentsRepository)
    private val buttonsFactory = IncidentActionButtonsFactory()
    private val badgesFactory = BadgeModelFactory()
    /**
     * Shares `incidentsFactory` with this view model, so the ids set in `fetchEvents` apply to the
     * event models the paginator builds.
     */
    private var eventsPaginator: IncidentEventsPaginator =
        IncidentEventsPaginator(incidentId, incidentsRepository, 10, 1, incidentsFactory)

    var items = IncidentsPagerLiveList(eventsPaginator as PaginatorInterface<RecyclerModel>)
    val changeStatusProgress = MutableLiveData<Boolean>()
    val loading = MutableLiveData<Boolean>()

    init {
        // Paging errors go through the same `onError` as the incident load, and `onCleared`
        // detaches this listener again.
        eventsPaginator.errorListener = ::onError
        fetchIncident(incidentId)
    }

    private fun onFetchIncidentComplete(model: ApiIncident) {
        val eventName = HelperEventName.getName(model.eventType)
        val eventCount = model.eventsCount
        incident = model
        // The event name is followed by the incident's event count, so a count of 3 shows as
        // "<name> (3)".
        toolbarTitle.value = "$eventName (${eventCount})"
        toolbarSubtitle.value = model.equipment.name
        badge.value = badgesFactory.map(model)
        incidentNumber.value = model.code
        if (aclRules.canChangeIncidentState()) {
            leftActionButton.value = buttonsFactory.getLeftButton(model.status)
            rightActionButton.value = buttonsFactory.getRightButton(model.status)
            // Buttons are hidden only when both are null. For example, a null left button with a
            // non-null right button gives false, so the buttons stay visible.
            isHiddenActionButtons.value =
                !(leftActionButton.value != null || rightActionButton.value != null)
        } else {
            isHiddenActionButtons.value = true
        }

        // Events are loaded only after the incident is known, because the factory needs its ids.
        // This also runs after a status change, so the list restarts from the initial page.
        fetchEvents()
    }

    private fun fetchEvents() {
        val incident = this.incident ?: return

        // These ids must be set before `fetchInitialPage`, or the models would be built with the
        // previous or unset ids.
        incidentsFactory.equipmentId = incident.equipment.id
        incidentsFactory.eventTypeId = incident.eventType.id

        eventsPaginator.fetchInitialPage()
    }

    private fun fetchIncident(id: Int) {
        loading.value = true
        incidentsRepository
            .getItem(id)
            .subscribeOn(AppScheduler.io())
            .observeOn(AppScheduler.mainThead())
            .doFinally { loading.value = false }
            .subscribe(this::onFetchIncidentComplete, ::onError)
            .disposeBy(disposables)
    }

    fun fetchNextPage() {
        eventsPaginator.fetchNextPage()
    }

    fun showDetails(model: IncidentEventModel) {
        val equipmentId = incident?.equipment?.id ?: return
        val time = model.time
        navigate.value = IncidentDetailsRoute.IncidentDetails(equipmentId, time)
    }

    fun showOnMap(model: IncidentEventModel) {
        val equipmentId = incident?.equipment?.id ?: return
        val eventTypeId = incident?.eventType?.id ?: return

        loading.value = true
        incidentsRepository
            .getEventPoint(equipmentId, model.time)
            .subscribeOn(AppScheduler.io())
            .observeOn(AppScheduler.mainThead())
            .doFinally { loading.value = false }
            .subscribe({
                // The route uses the time returned with the event point, not `model.time`.
                navigate.value = IncidentDetailsRoute.ShowOnMap(equipmentId, it.time, eventTypeId)
            }, ::onError)
            .disposeBy(disposables)
    }

    private fun changeIncidentStatusTo(status: ApiIncidentStatus, note: String) {
        val incidentId = this.incident?.id ?: return
        val param = IncidentsRepository.ChangeStateParam(incidentId, note, status)

        // Ignores a second request while one is in flight. The initial null value counts as not in
        // progress.
        if (changeStatusProgress.value == true) {
            return
        }

        changeStatusProgress.value = true
        incidentsRepository
            .changeState(param)
            .subscribeOn(AppScheduler.io())
            .observeOn(AppScheduler.mainThead())
            .doFinally { changeStatusProgress.value = false }
            .subscribe(this::onIncidentStatusChangeSuccess, this::onIncidentStatusChangeFailure)
            .disposeBy(disposables)
    }

    private fun onIncidentStatusChangeFailure(e: Throwable) {
        super.onError(e)
    }

    /**
     * The server's updated incident is re-rendered in full, which rebuilds the buttons for the new
     * status and reloads the events.
     */
    private fun onIncidentStatusChangeSuccess(incident: ApiIncident) {
        onFetchIncidentComplete(incident)
    }

    private fun getNotesDialogTitle(status: ApiIncidentStatus): Int {
        // Any status other than these three gets the generic note title.
        return when(status) {
            ApiIncidentStatus.IN_PROGRESS -> R.string.start_working_on_incident
            ApiIncidentStatus.RESOLVED -> R.string.resolve_incident
            ApiIncidentStatus.DISMISSED -> R.string.dismiss_incident
            else -> R.string.incident_note
        }
    }

    private fun doAction(status: ApiIncidentStatus) {
        // Nothing is sent until the route invokes this callback with the note text. If it is never
        // called, the status stays unchanged.
        navigate.value = IncidentDetailsRoute.EnterNotes(getNotesDialogTitle(status)) {
            changeIncidentStatusTo(status, it)
        }
    }

    fun onClickLeftActionButton() {
        // Does nothing when the button is absent or maps to no status.
        leftActionButton.value?.toStatus()
            ?.let { status -> doAction(status) }
    }

    fun onClickRightActionButton() {
        rightActionButton.value?.toStatus()
            ?.let { status -> doAction(status) }
    }

    fun onClickShowTimeline() {
        val incident = this.incident ?: return
        navigate.value = IncidentDetailsRoute.TimeLine(incident)
    }

    fun clickBack() {
        navigate.value = IncidentDetailsRoute.Back
    }

    override fun onCleared() {
        // Detached here so that paginator errors arriving after clearing cannot reach this view
        // model.
        eventsPaginator.errorListener = null
        super.onCleared()
    }

}
