/*
 * Runs the equipment history screen: a map, a toolbar with a date badge, and a bottom-sheet panel
 * whose content fragment is swapped by the view model's panel id. Dagger injects the view model
 * factory and router in onCreate, and the view model is then built lazily from the fragment
 * arguments. onViewCreated binds the views, observes hidden events, panel, equipment, current day
 * and errors, and attaches the bottom-sheet callbacks. The panel position is kept in the view
 * model: onStateChanged stores each resting state, and onPostView re-applies it once the view is
 * posted. The toolbar back button first asks the view model to step back and pops navigation only
 * when that returns false.
 */
package com.elvilio.mobile.module.history.equipment

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.elvilio.mobile.module.core.etc.BaseFragment
import com.elvilio.mobile.module.core.helper.HelperDate
import com.elvilio.mobile.module.core.models.shared.SelectEventsSharedModel
import com.elvilio.mobile.module.data.api.ApiPoint
import com.elvilio.mobile.module.data.entity.EquipmentEntity
import com.elvilio.mobile.module.history.R
import com.elvilio.mobile.module.history.calendar.HistoryCalendarDialogFragment
import com.elvilio.mobile.module.history.di.DaggerEquipmentHistoryComponent
import com.elvilio.mobile.module.history.di.EquipmentHistoryComponentDependencies
import com.elvilio.mobile.module.history.equipment.map.MapImpl
import com.elvilio.mobile.module.history.equipment.model.DayModel
import com.elvilio.mobile.module.history.equipment.model.EventModel
import com.elvilio.mobile.module.history.equipment.model.HistoryViewModel
import com.elvilio.mobile.module.history.equipment.model.TripModel
import com.elvilio.mobile.module.history.equipment.pagerDay.EquipmentHistoryDaySlider
import com.elvilio.mobile.module.history.equipment.pagerEvents.EquipmentHistoryEventsSliderFragment
import com.elvilio.mobile.module.history.equipment.pagerTrips.EquipmentHistoryTripsSlider
import com.elvilio.mobile.module.history.equipment.player.EquipmentHistoryPlayerFragment
import com.elvilio.mobile.module.history.equipment.player.PlayerFragmentListener
import com.elvilio.mobile.module.map.CustomSupportMapFragment
import com.elvilio.mobile.module.ui.BottomSheetCornersAnimator
import com.elvilio.mobile.module.ui.view.BadgeView
import com.dravilin.signin.findComponentDependenciesProvider
import java.util.Calendar
import java.util.Date
import javax.inject.Inject

/**
 * Главная карта истории оборудования
 */
class EquipmentHistoryFragment : BaseFragment(), PlayerFragmentListener, HistoryRouter {
    // Состояние панели устанавливается программно
    var botoomSheetAutoSet = false

    /**
     * Assigned by casting the sheet's behavior, so the layout must give the sheet a
     * HistoryBottomSheetBehavior or the cast throws; its isExpandedPanel flag is kept in step by
     * onStateChanged.
     */
    lateinit var bottomSheetBehavior: HistoryBottomSheetBehavior

    /**
     * Shows the current day's date; hidden at toolbar setup and whenever panel 1 is shown.
     */
    lateinit var toolbarBadge: BadgeView

    lateinit var appBar: AppBarLayout

    lateinit var bottomSheet: View
    //окно BottomSheet для анимации углов
    lateinit var cornerRadiusAnimator: BottomSheetCornersAnimator

    lateinit var dragUp: AppCompatImageView

    lateinit var frameConteiner: View

    @Inject
    lateinit var viewModelFactory: HistoryViewModel.Factory

    /**
     * The lambda runs on first access, so onCreate's injection must already have set
     * viewModelFactory, and the fragment must have arguments or requireArguments throws. With
     * createArgs(equipmentId) only, ARG_TIME reads as 0 and becomes a null time, and
     * ARG_APPLY_EVENT reads as 0.
     */
    val viewModel: HistoryViewModel by viewModels {
        val equipmentId = requireArguments().getInt(ARG_EQUIPMENT_ID)
        val launchTime = requireArguments().getLong(ARG_TIME)
        val time = if (launchTime > 0) Date(launchTime) else null
        val selectEventType = requireArguments().getInt(ARG_APPLY_EVENT)
        //инициируем вью модель
        viewModelFactory.apply {
            this.equipmentId = equipmentId
            this.time = time
            this.eventTypeId = selectEventType
        }
    }

    @Inject
    lateinit var router: EquipmentHistoryRouter

    lateinit var toolbar: Toolbar

    lateinit var frameLayout: FrameLayout

    lateinit var map: MapImpl

    lateinit var selectedEventsSharedModel: SelectEventsSharedModel

    /**
     * Injection runs before super.onCreate, so viewModelFactory and router are set before any
     * later callback touches viewModel.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        //внедрение зависимостей через Dagger2
        val componentBuilder = DaggerEquipmentHistoryComponent.builder()
        componentBuilder
            .equipmentHistoryComponentDependencies(
                findComponentDependenciesProvider()[EquipmentHistoryComponentDependencies::class.java]
                        as EquipmentHistoryComponentDependencies
            )
            .build()
            .inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            inflater.inflate(R.layout.fragment_equipment_history, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        toolbar = view.findViewById(R.id.toolbar)
        appBar = view.findViewById(R.id.appBar)
        frameLayout = view.findViewById(R.id.frameLayout)
        frameConteiner = view.findViewById(R.id.bottomSheetFrameConteiner)
        bottomSheet = view.findViewById(R.id.bottomSheet)
        toolbarBadge =  view.findViewById(R.id.toolbar_badge)
        dragUp = view.findViewById(R.id.dragUp)
        setupToolbar()
        // Registers this fragment as the HistoryRouter, whose showMedia overloads forward to the
        // injected router.
        viewModel.setRouter(this)
        // Hidden event types come from a model obtained for the host activity, and every change is
        // pushed into the view model.
        selectedEventsSharedModel = SelectEventsSharedModel.get(requireActivity())
        selectedEventsSharedModel
                .hiddenEvents
                .observe(viewLifecycleOwner)
                {
                    viewModel.setHiddenEventTypes(it)
                }
        viewModel
                .panel
                .observe(viewLifecycleOwner)
                {
                    onPanelChange(it)
                }
        viewModel
                .getLiveDataEquipment()
                .observe(viewLifecycleOwner)
                {
                    setEquipment(it)
                }
        // The child map fragment must have id map and be a CustomSupportMapFragment, or the cast
        // throws; the MapImpl built from it is destroyed in onDestroyView.
        val mapFragment =
                childFragmentManager.findFragmentById(R.id.map) as CustomSupportMapFragment
        map = MapImpl(mapFragment, viewModel)
        // The posted block runs after onViewCreated returns, so bottomSheetBehavior, assigned a
        // few lines below, is already initialized when onPostView uses it.
        view.post {
            onPostView()
        }
        bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet) as HistoryBottomSheetBehavior
        // Two callbacks are added in order: BottomSheetListener receives this fragment, and the
        // corner animator works on the sheet and its inner frame.
        bottomSheetBehavior.addBottomSheetCallback(BottomSheetListener(this))
        cornerRadiusAnimator = BottomSheetCornersAnimator(bottomSheet, frameConteiner)
        bottomSheetBehavior.addBottomSheetCallback(cornerRadiusAnimator)
        viewModel.daySliderViewModel.liveDataCurrentDay.observe(viewLifecycleOwner) { dayModel ->
            setDayModel(dayModel)
        }
        viewModel.error.observe(viewLifecycleOwner) {
            showError(it)
        }
        // The calendar dialog sends its chosen day back under this key; the bundle is read in
        // onResumeDialogSelectDay.
        setFragmentResultListener("CALENDAR_RESULT_KEY") { requestKey, result ->
            onResumeDialogSelectDay(result)
        }
    }

    private fun setupToolbar() {
        val appCompatActivity = activity as AppCompatActivity?
        setHasOptionsMenu(true)
        appCompatActivity?.setSupportActionBar(toolbar)
        // Routes the toolbar navigation arrow through the same step-back logic as the system back
        // handler.
        toolbar.setNavigationOnClickListener { clickToolbarBack(view) }
        toolbarBadge.visibility = View.GONE
    }

    fun setEquipment(equipment: EquipmentEntity) {
        toolbar.subtitle = equipment.name
    }

    fun setDayModel(dayModel: DayModel) {
        toolbarBadge.setText(HelperDate.dateFormat(dayModel.getCalendar()))
    }

    // После отрисовки view восстанавливаем состояние панели
    fun onPostView() {
        setBottomSheetState(viewModel.bottomSheetState)
    }

    // Находим целевое состояние панельки и укзываем ее значение
    fun setBottomSheetState(state: Int) {
        //Обозначаем правило что состояние устанавливаем сами
        botoomSheetAutoSet = true
        bottomSheetBehavior.state = viewModel.bottomSheetState
        Handler(Looper.getMainLooper()).postDelayed({
            //Обозначаем что правило больше не применяю
            botoomSheetAutoSet = false
        }, 200)
    }

    // Изменение состояния панели: отступы карты, кнопка и высота фрейма
    fun onStateChanged(
            bottomSheet: View,
            newState: Int
    ) {
        calcMapPadding(newState)
        setDragUpVisibility(newState != BottomSheetBehavior.STATE_EXPANDED)
        updatePanelHeight(newState)
        bottomSheetBehavior.isExpandedPanel = newState == BottomSheetBehavior.STATE_EXPANDED
        // Запоминаем положение панели
        if (newState == BottomSheetBehavior.STATE_EXPANDED || newState == BottomSheetBehavior.STATE_COLLAPSED || newState == BottomSheetBehavior.STATE_HALF_EXPANDED || newState == BottomSheetBehavior.STATE_HIDDEN) {
            viewModel.setBottomSheetState(newState)
        }
    }

    // В зависимости от положения панели, центрируем карту
    // Проверяем какое состояние у сдвигаемой панели
    fun calcMapPadding(bottomSheetState: Int) {
        when (bottomSheetState) {
            BottomSheetBehavior.STATE_COLLAPSED -> {
                val peekHeight: Int = bottomSheetBehavior.peekHeight
                map.setPadding(0, peekHeight)
            }
            BottomSheetBehavior.STATE_HALF_EXPANDED -> {
                //Половина высоты панели для высчитывания Padding
                val half: Int = Math.round(bottomSheet.height * 0.5f)
                map.setPadding(0, half)
            }
        }
    }

    /**
     * Меняем высоту фрейма при заходе или выходе из полноэкранного режима
     */
    fun updatePanelHeight(newState: Int) {
        when (newState) {
            BottomSheetBehavior.STATE_DRAGGING, BottomSheetBehavior.STATE_EXPANDED -> {
                val layoutParams: ViewGroup.LayoutParams  = frameLayout.layoutParams
                layoutParams.height = Math.round(bottomSheet.height.toFloat())
                frameLayout.layoutParams = layoutParams
            }
            BottomSheetBehavior.STATE_HALF_EXPANDED ->  {
                val layoutParams: ViewGroup.LayoutParams  = frameLayout.layoutParams
                layoutParams.height = Math.round(bottomSheet.height * 0.5).toInt()
                frameLayout.layoutParams = layoutParams
            }
        }
    }

    // Делаем кнопку видимой (невидимой)
    fun setDragUpVisibility(isVisible: Boolean) {
        dragUp.visibility = if (isVisible) View.VISIBLE else View.INVISIBLE
    }

    // Обработчик события "На изменение слайда"
    fun onSlide(
            bottomSheet: View,
            slideOffset: Float
    ) {
        if (botoomSheetAutoSet) {
            //Состояние задано программно, правила не применяем
            return
        }
        if (bottomSheetBehavior.state != BottomSheetBehavior.STATE_DRAGGING) {
            return
        }
        if (slideOffset > 0.3f && slideOffset < 0.6f) {
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_HALF_EXPANDED
        }
    }

    /**
     * Добавляем в тулбар кнопку показывать события
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.history_menu, menu)
        menu.findItem(R.id.menu_item_show_events).apply {
            isChecked = viewModel.isShowEventsBetwenTrips
            setOnMenuItemClickListener {
                it.isChecked = viewModel.toggleShowEventsBetwenTrips()
                true
            }
        }
        super.onCreateOptionsMenu(menu, inflater)
    }

    /**
     * При выборе элемента тулбара.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean =
            when (item.itemId) {
                R.id.item_calendar -> {
                    showDialogSelectDay()
                    true
                }
                R.id.item_filter_events -> {
                    // The filter screen opens after a 50 ms delay on the main looper instead of
                    // inside the menu callback.
                    Handler(Looper.getMainLooper()).postDelayed({
                        showFilterDialog()
                    }, 50)
                    true
                }
                else ->
                    super.onOptionsItemSelected(item)
            }

    /**
     * Показываем страницу фильтра событий.
     */
    fun showFilterDialog() {
        router.goFilterEvents(requireView())
    }

    /**
     * Missing keys default to 0, and month is used as Calendar's zero-based MONTH. Fields other
     * than year, month and day keep whatever HelperDate.getCalendar set. The resulting day is
     * looked up in the day slider model and shown.
     */
    fun onResumeDialogSelectDay(data: Bundle) {
        val calendar = HelperDate.getCalendar().apply {
            set(Calendar.YEAR, data.getInt("year", 0))
            set(Calendar.MONTH, data.getInt("month", 0))
            set(Calendar.DAY_OF_MONTH, data.getInt("day", 0))
        }
        viewModel.showDayModel(viewModel.daySliderViewModel.getDay(calendar))
    }

    /**
     * Показываем диалог выбора дня.
     */
    fun showDialogSelectDay() {
        viewModel.daySliderViewModel.currentDay?.let { dayModel ->
            dayModel.getCalendar()?.let { calendar ->
                val equipmentId = viewModel.equipmentId
                HistoryCalendarDialogFragment.newInstance(calendar, equipmentId).show(parentFragmentManager, "calendar")
            }
        }
    }

    /**
     * Отобрзить панель в зависимости от типа.
     * 0 - события, 1 - день, 2 - поездки, 3 - плеер
     */
    fun onPanelChange(panelId: Int) {
        val isShow = when (panelId) {
            1    -> false
            else -> true
        }
        toolbarBadge.visibility = if (isShow) View.VISIBLE else View.GONE

        when (panelId) {
            1 -> setView(EquipmentHistoryDaySlider(), "day")
            2 -> setView(EquipmentHistoryTripsSlider(), "trips")
            0 -> setView(EquipmentHistoryEventsSliderFragment(), "events")
            3 -> EquipmentHistoryPlayerFragment.newInstance().apply {
                     playerFragmentListener = this@EquipmentHistoryFragment
                 }.let {
                     setView(it, "player")
                 }
        }
    }

    /**
     * Установить фрагмент панели.
     */
    private fun setView(fragment: Fragment, name: String) {
        childFragmentManager.beginTransaction()
            .replace(R.id.frameLayout, fragment)
            .setCustomAnimations(android.R.animator.fade_in, android.R.animator.fade_out)
            .commit()
    }

    /**
     * Returns the view model's answer, so back is consumed whenever it can step back itself.
     */
    override fun onBackPressed(navController: NavController): Boolean =
            viewModel.back()

    override fun onDestroyView() {
        super.onDestroyView()
        map.destroy()
    }

    /**
     * Обработчик нажатия кнопки "Назад" на тулбаре.
     */
    fun clickToolbarBack(view: View?) {
        // A false result means the view model has nothing left to step back, so the navigation
        // stack is popped; nothing happens if navController is null.
        if (!viewModel.back()) {
            navController?.popBackStack()
        }
    }

    // ********** Плеер ********** //

    override fun onPlayerClose() {
        // The result of back is ignored here, so closing the player never pops navigation.
        viewModel.back()
    }

    /**
     * Passes the point's GPS latitude and longitude to the Street View route.
     */
    override fun onPlayerShowStreetView(point: ApiPoint) {
        val lat = point.gps.latitude
        val lng = point.gps.longitude
        val view = requireView()
        router.goToStreetView(view, lat, lng)
    }

    // ********** HistoryRouter ********** //

    override fun showMedia(trip: TripModel, equipmentId: Int, selectedIndex: Int) {
        router.goToMedia(requireView(), trip, equipmentId, selectedIndex)
    }

    override fun showMedia(events: List<EventModel>, equipmentId: Int, baseDate: Date, dateFrom: Date, dateEnd: Date, selectedIndex: Int) {
        router.goToMedia(requireView(), events, equipmentId, baseDate, dateFrom, dateEnd, selectedIndex)
    }

    /**
     * The time argument is stored as epoch milliseconds, and the viewModel lambda treats 0 or less
     * as no time. The one-argument createArgs therefore yields a null time and event type 0.
     */
    companion object {
        private const val ARG_EQUIPMENT_ID = "equipmentId"
        private const val ARG_TIME = "time"
        private const val ARG_APPLY_EVENT = "eventTypeId"

        /**
         * Создаём Bundle с аргументами.
         */
        fun createArgs(equipmentId: Int) = bundleOf(
                ARG_EQUIPMENT_ID to equipmentId
        )

        /**
         * Создаём Bundle с аргументами.
         */
        fun createArgs(equipmentId: Int, time: Date, eventTypeId: Int) = bundleOf(
                ARG_EQUIPMENT_ID to equipmentId,
                ARG_TIME         to time.time,
                ARG_APPLY_EVENT  to eventTypeId
        )
    }
}
