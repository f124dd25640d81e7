/*
 * Runs the equipment history screen. It loads map settings and the equipment record on background
 * threads, then opens either today's day or one event found by its time and event type. The screen
 * shows one of four panels (event, day, trip, player), kept on a stack: setPanel pushes and back
 * pops, and both call beforePanelChanged before publishing the panel and onPanelChanged after it.
 * This keeps the map selection and the player in step with the visible panel. One FilterModel,
 * built from the history settings, is shared by the map, player and day slider, so filter changes
 * reach all three.
 */
package com.elvilio.mobile.module.history.equipment.model

import android.text.TextUtils

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.elvilio.mobile.locate.extensions.disposeBy
import com.elvilio.mobile.locate.extensions.requireData
import com.elvilio.mobile.module.core.AppScheduler
import com.elvilio.mobile.module.core.BaseViewModel
import com.elvilio.mobile.module.core.helper.HelperDate
import com.elvilio.mobile.module.core.logger.CrashlyticsLogger
import com.elvilio.mobile.module.data.api.ApiPoint
import com.elvilio.mobile.module.data.entity.EquipmentEntity
import com.elvilio.mobile.module.data.entity.MapSettingsEntity
import com.elvilio.mobile.module.data.memory.HistorySettingsModel
import com.elvilio.mobile.module.data.repository.EquipmentHistoryRepository
import com.elvilio.mobile.module.data.repository.MapSettingsRepository
import com.elvilio.mobile.module.data.repository.RemoteRepository
import com.elvilio.mobile.module.data.repository.equipment.EquipmentRepository
import com.elvilio.mobile.module.history.equipment.HistoryRouter
import com.elvilio.mobile.module.history.equipment.model.ZoomableModel.UpdateType

import java.lang.ref.WeakReference
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.Stack

import javax.inject.Inject

import timber.log.Timber

/**
 * If time is non-null, eventTypeId must also be set, or setEquipment throws once the equipment
 * arrives.
 */
class HistoryViewModel(
	val equipmentId: Int,
	val time: Date?,
	val eventTypeId: Int?,
	mapSettingsRepository: MapSettingsRepository,
	equipmentRepository: EquipmentRepository,
	private val equipmentHistoryRepository: EquipmentHistoryRepository,
	val remoteRepository: RemoteRepository,
) : BaseViewModel() {

	companion object {
		const val TAG = "HistoryViewModel"

		/**
		 * Panel ids, stored in panelStack and published through panel.
		 */
		const val PANEL_EVENT = 0
		const val PANEL_DAY = 1
		const val PANEL_TRIP = 2
		const val PANEL_PLAYER = 3
	}

	/**
	 * Held weakly, so the view model never keeps a router alive; router reads null once it is
	 * collected or cleared.
	 */
	private var _router = WeakReference<HistoryRouter?>(null)

	val mapModel: MapModel
	val playerModel: PlayerModel
	val daySliderViewModel: DaySliderViewModel

	private val mapSettings = MutableLiveData<MapSettingsEntity>()
	private val liveDataBottomSheetState = MutableLiveData<Int>()
	private val liveDataEquipment = MutableLiveData<EquipmentEntity>()
	val tripModelLiveData = MutableLiveData<TripModel>()

	/**
	 * The bottom entry is the panel set by the last clearing setPanel call; back never pops that
	 * last entry.
	 */
	var panelStack: Stack<Int> = Stack()
	var panel: MutableLiveData<Int> = MutableLiveData()
	val panelLiveData: LiveData<Int>
		get() = panel

	private val filterModel: FilterModel
	private val historySettings: HistorySettingsModel

	var currentEventModel: EventModel? = null
	var actualMapZoomLevel: Float? = null
		private set

	val router: HistoryRouter?
		get() = _router.get()

	/**
	 * Current day's events after filterModel is applied, or null while no day is selected.
	 */
	val eventList: List<EventModel>?
		get() {
			val day = daySliderViewModel.currentDay
			return if (day != null) filterModel.filterEvents(day.eventsList) else null
		}

	fun getMapSettings(): LiveData<MapSettingsEntity> = this.mapSettings

	fun getLiveDataBottomSheetState(): LiveData<Int> = this.liveDataBottomSheetState

	fun getLiveDataEquipment(): LiveData<EquipmentEntity> = this.liveDataEquipment

	/**
	 * Never null at runtime, because init sets the state before any caller can read it.
	 */
	val bottomSheetState: Int
		get() = liveDataBottomSheetState.value!!

	val tripsCount: Int
		get() = daySliderViewModel.liveDataCurrentDay.requireData().tripsList.size

	val currentTrip: TripModel?
		get() = tripModelLiveData.value

	/**
	 * filterModel must exist before mapModel, playerModel and daySliderViewModel, since each takes
	 * it in its constructor.
	 */
	init {
		this.historySettings = equipmentHistoryRepository.settings
		this.filterModel = FilterModel(historySettings)
		this.mapModel = MapModel(filterModel)
		this.playerModel = PlayerModel(filterModel)

		// BottomSheetBehavior.STATE_HALF_EXPANDED
		liveDataBottomSheetState.value = 6

		// Built after mapModel, because the day slider drives map selection through it.
		this.daySliderViewModel = DaySliderViewModel(equipmentId, mapModel, filterModel,
			remoteRepository,
			equipmentRepository)

		mapSettingsRepository
			.getSettings()
			.subscribeOn(AppScheduler.io())
			.observeOn(AppScheduler.mainThead())
			.subscribe({ this.setMapSettings(it) }, { this.onError(it) })
			.disposeBy(disposables)

		// Navigation waits for this load: setEquipment picks the first day or event only after the
		// equipment has been emitted.
		equipmentRepository.getById(equipmentId)
			.subscribeOn(AppScheduler.io())
			.observeOn(AppScheduler.mainThead())
			.subscribe({ this.setEquipment(it) }, { this.onError(it) })
			.disposeBy(disposables)
	}

	override fun onCleared() {
		super.onCleared()
		daySliderViewModel.clear()
		_router.clear()
		playerModel.stop()
	}

	fun setMapSettings(mapSettings: MapSettingsEntity) {
		this.mapSettings.value = mapSettings
	}

	/**
	 * With a time, opens that event; without one, opens today's day.
	 */
	fun setEquipment(equipment: EquipmentEntity) {
		this.liveDataEquipment.value = equipment
		time?.let {
			val id = eventTypeId ?: throw IllegalStateException("Event type should be set")
			navigateToEvent(it, id)
		} ?: navigateToDefaultDay()
	}

	private fun navigateToDefaultDay() {
		val day = daySliderViewModel.getDay(HelperDate.getCalendar())
		showDayModel(day)
	}

	/**
	 * The day panel is shown at once. The stream then waits until the day slider emits this same
	 * day, finds the point matching time and type, and maps it to the day's event. If the point or
	 * event is missing, onError gets the exception and no event panel opens.
	 */
	private fun navigateToEvent(time: Date, eventTypeId: Int) {
		val day = daySliderViewModel.getDay(time)
		showDayModel(day)
		daySliderViewModel.fetchDaysStream
			.filter { t -> t == day }
			.map<ApiPoint> { d ->
				EventPointFinder()
					.find(d.getPoints(), time, eventTypeId)
					?: throw IllegalStateException("The point is not found")
			}
			.map { point -> day.getEventByPoint(point) ?: throw IllegalStateException("The event is not found") }
			.subscribeOn(AppScheduler.computation())
			.observeOn(AppScheduler.mainThead())
			.subscribe({ this.showEventModel(it) }, { this.onError(it) })
			.disposeBy(disposables)
	}

	fun setBottomSheetState(bottomSheetState: Int) {
		liveDataBottomSheetState.value = bottomSheetState
	}

	val isShowEventsBetwenTrips: Boolean
		get() = historySettings.isShowEventsBetwenTrips

	/**
	 * Flips and saves the setting and reapplies the filter to the day slider. If the player is
	 * showing, its event list is rebuilt with the same points. Returns the new value.
	 */
	fun toggleShowEventsBetwenTrips(): Boolean {
		historySettings.isShowEventsBetwenTrips = !historySettings.isShowEventsBetwenTrips
		equipmentHistoryRepository.saveSettings()
		daySliderViewModel.setFilterModel(filterModel)
		if (panelLiveData.value != null && panelLiveData.value == PANEL_PLAYER) {
			applyFilterToPlayer()
		}
		return historySettings.isShowEventsBetwenTrips
	}

	/**
	 * Same refresh path as toggleShowEventsBetwenTrips, after storing the ids in the repository
	 * settings.
	 */
	fun setHiddenEventTypes(ids: List<Int>) {
		equipmentHistoryRepository.settings.hiddenEvents = ids
		equipmentHistoryRepository.saveSettings()

		daySliderViewModel.setFilterModel(filterModel)
		if (panelLiveData.value != null && panelLiveData.value == PANEL_PLAYER) {
			applyFilterToPlayer()
		}
	}

	/**
	 * Leaving the player stops playback. Entering the day panel selects the day's selection range,
	 * and entering the trip panel selects the trip's start-to-end interval. The event and player
	 * panels change no map selection here.
	 */
	fun beforePanelChanged(newPanel: Int, oldPanel: Int?) {
		val day = daySliderViewModel.currentDay
		if (oldPanel == PANEL_PLAYER) {
			playerModel.stop()
		}
		when (newPanel) {
			PANEL_DAY -> if (day != null) {
				mapModel.select(day.selectionRange)
			}
			PANEL_TRIP -> {
				val trip = currentTrip
				if (trip != null) {
					mapModel.select(trip.startTime, trip.endTime)
				}
			}
		}
	}

	/**
	 * Runs after panel.value is set, so the player point is hidden only once observers see the new
	 * panel.
	 */
	private fun onPanelChanged(newPanel: Int, oldPanel: Int?) {
		if (oldPanel == PANEL_PLAYER) {
			mapModel.hidePlayerPoint()
		}
	}

	/**
	 * Clears the panel stack, so the day panel becomes the root that back returns to.
	 */
	fun showDayModel(dayModel: DayModel) {
		Timber.d("showDayModel")
		tryResetZoomLevel(dayModel, UpdateType.SHOW)
		val msg = String.format(Locale.ENGLISH, "Select day %d-%d-%d (y-m-d)",
			dayModel.getCalendar().get(Calendar.YEAR),
			dayModel.getCalendar().get(Calendar.MONTH),
			dayModel.getCalendar().get(Calendar.DAY_OF_MONTH))
		CrashlyticsLogger.log(TAG, msg)
		daySliderViewModel.setCurrentDay(dayModel)
		setPanel(PANEL_DAY, true)
	}

	/**
	 * Switches the day without touching the panel or its stack.
	 */
	fun changeDayModel(dayModel: DayModel) {
		tryResetZoomLevel(dayModel, UpdateType.CHANGE)
		daySliderViewModel.setCurrentDay(dayModel)
	}

	fun showTripPlayer(trip: TripModel) {
		Timber.d("showTripPlayer")
		tryResetZoomLevel(trip, UpdateType.SHOW)
		showPlayer(trip.dayModel, trip.points)
	}

	/**
	 * Plays only the points inside the day's selection range.
	 */
	fun showDayPlayer(day: DayModel, autoPlay: Boolean = true) {
		Timber.d("showDayPlayer")
		tryResetZoomLevel(day, UpdateType.SHOW)
		showPlayer(day, day.getPoints(day.selectionRange), autoPlay)
	}

	fun showTripModel(tripModel: TripModel) {
		Timber.d("showTrip")
		resetActualZoomLevel()
		tripModelLiveData.value = tripModel
		setPanel(PANEL_TRIP)
	}

	/**
	 * Map points are reselected only when the trip differs from the one already shown, so repeated
	 * calls with the same trip do nothing.
	 */
	fun changeTripModel(tripModel: TripModel) {
		Timber.d("changeTrip")
		tryResetZoomLevel(tripModel, UpdateType.CHANGE)
		if (tripModelLiveData.value == null || tripModelLiveData.value != tripModel) {
			mapModel.selectPoints(tripModel.points)
			tripModelLiveData.value = tripModel
		}
	}

	fun getTripById(id: String): TripModel? {
		return daySliderViewModel.currentDay?.tripsList?.firstOrNull {
			TextUtils.equals(id, it.id)
		}
	}

	fun getTripByPosition(position: Int): TripModel {
		return daySliderViewModel.liveDataCurrentDay.requireData().tripsList[position]
	}

	/**
	 * Replays the player's current points through showPlayer, so the event list reflects the new
	 * filter; position resets to 0 and autoplay is on.
	 */
	private fun applyFilterToPlayer() {
		val points = playerModel.points
		val day = daySliderViewModel.currentDay
		day?.let { showPlayer(it, points) }
	}

	/**
	 * With no points, nothing changes and the panel stays as it was. The event list holds only
	 * points that have an event the filter shows. For example, 10 points with 3 events, one of
	 * them hidden, give 2 items.
	 */
	private fun showPlayer(day: DayModel, points: List<ApiPoint>, autoPlay: Boolean = true) {
		if (points.isEmpty()) return
		points.filter { it.hasEvent() }
			.filter { filterModel.isVisibleEvent(it) }
			.map { EventModel(it, day) }
			.toList()
			.let { playerModel.setListItems(it) }

		playerModel.points = points
		playerModel.value = 0
		playerModel.isAutoPlay = autoPlay
		setPanel(PANEL_PLAYER)
	}

	fun setPanel(panel: Int) {
		setPanel(panel, false)
	}

	/**
	 * Reads the old panel before pushing, so both hooks get the real previous panel; clear drops
	 * all earlier history.
	 */
	fun setPanel(panel: Int, clear: Boolean) {
		val oldPanel = this.panel.value
		if (clear) {
			panelStack.clear()
		}
		panelStack.push(panel)
		beforePanelChanged(panel, oldPanel)
		this.panel.value = panel
		onPanelChanged(panel, oldPanel)
	}

	fun backFromTrip(tripModel: TripModel): Boolean {
		return back()
	}

	fun backFromEvent(model: EventModel): Boolean {
		return back()
	}

	/**
	 * Example: the stack DAY, TRIP, PLAYER pops PLAYER, stops playback, reselects the trip and
	 * shows TRIP. With one entry it returns false, so the caller handles back itself.
	 */
	fun back(): Boolean {
		if (panelStack.size > 1) {
			val oldPanel = panelStack.pop()
			val newPanel = panelStack.peek()
			beforePanelChanged(newPanel, oldPanel)
			panel.value = newPanel
			onPanelChanged(newPanel, oldPanel)
			resetActualZoomLevel()
			return true
		}
		return false
	}

	/**
	 * Does nothing without a router or without media. A trip event opens the trip's media at the
	 * event's index in mediaEvents. Any other event opens a one-item list at index 0, with the
	 * event time used as both the selected day and the range.
	 */
	fun showMedia(event: EventModel) {
		val trip = event.trip
		val eventRouter = router ?: return

		val day = event.dayModel.getDate()
		val range = Date(event.time)
		val selectedDay = Date(event.time)
		if (!event.hasMedia) return

		playerModel.stop()
		if (trip != null) {
			val position = trip.mediaEvents.indexOf(event)
			eventRouter.showMedia(trip, equipmentId, position)
		} else {
			val events = listOf<EventModel>(event)
			eventRouter.showMedia(events, equipmentId, day, selectedDay, range, 0)
		}
	}

	/**
	 * Opens the trip's media from its first item and stops playback first.
	 */
	fun showMedia(trip: TripModel) {
		val eventRouter = router ?: return

		playerModel.stop()
		eventRouter.showMedia(trip, equipmentId, 0)
	}

	fun showEventModel(model: EventModel) {
		tryResetZoomLevel(model, UpdateType.SHOW)
		currentEventModel = model
		setPanel(PANEL_EVENT)
	}

	fun changeEventModel(event: EventModel) {
		Timber.d("changeEventModel")
		tryResetZoomLevel(event, UpdateType.CHANGE)
		currentEventModel = event
		mapModel.selectPoint(event.point)
	}

	/**
	 * Outside the player, a marker opens its event if the current day has one for the point. In
	 * the player, playback stops and jumps to the point.
	 */
	fun clickMapMarker(point: ApiPoint) {
		val day = daySliderViewModel.currentDay
		if (panelLiveData.value == null || panelLiveData.value != PANEL_PLAYER) {
			val model = day?.getEventByPoint(point)
			if (model != null) {
				showEventModel(model)
			}
		} else {
			playerModel.stop()
			playerModel.setPoint(point)
		}
	}

	fun getEventById(id: String): EventModel? {
		return daySliderViewModel.liveDataCurrentDay.requireData().getEventById(id)
	}

	/**
	 * Null means no remembered zoom; back and showTripModel always clear it.
	 */
	fun updateActualZoomLevel(zoomLevel: Float) {
		actualMapZoomLevel = zoomLevel
	}

	fun resetActualZoomLevel() {
		actualMapZoomLevel = null
	}

	/**
	 * The model decides, per SHOW or CHANGE, whether the remembered zoom is dropped.
	 */
	private fun tryResetZoomLevel(zoomableModel: ZoomableModel, updateType: UpdateType) {
		if (zoomableModel.isResetZoomLevel(updateType)) {
			resetActualZoomLevel()
		}
	}

	fun setRouter(historyRouter: HistoryRouter) {
		_router = WeakReference(historyRouter)
	}

	fun getIndexOfTrip(trip: TripModel): Int {
		return daySliderViewModel.liveDataCurrentDay.requireData().tripsList.indexOf(trip)
	}

	/**
	 * Set equipmentId, eventTypeId and time before create. With the defaults, it opens equipment 0
	 * on today's day.
	 */
	class Factory @Inject constructor(
		var mapSettingsRepository: MapSettingsRepository,
		var equipmentRepository: EquipmentRepository,
		var equipmentHistoryRepository: EquipmentHistoryRepository,
		val remoteRepository: RemoteRepository,
	) : ViewModelProvider.NewInstanceFactory() {

		var equipmentId: Int = 0
		var eventTypeId: Int? = null
		var time: Date? = null

		/**
		 * Ignores modelClass and always returns a HistoryViewModel cast to T.
		 */
		override fun <T : ViewModel> create(modelClass: Class<T>): T {
			return HistoryViewModel(equipmentId,
				time,
				eventTypeId,
				mapSettingsRepository,
				equipmentRepository,
				equipmentHistoryRepository,
				remoteRepository) as T
		}
	}
}
