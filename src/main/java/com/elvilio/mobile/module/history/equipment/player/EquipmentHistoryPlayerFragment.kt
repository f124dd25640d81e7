/*
 * Plays back a recorded track: the play button and seek bar drive the shared player model, and its
 * LiveData pushes the maximum, the current value, the playing state and the list items back into
 * the seek bar, the map marker, a time tooltip and a ViewPager of items. Moving to a new point
 * also pages the ViewPager to the matching item, directly for points with an event and after a
 * debounce for the others. The scrollViewScrolledByUser flag separates page changes made by the
 * user from ones made in code, so only user swipes select an item in the model. Every view and
 * model field is set in onViewCreated, so onResume and all callbacks depend on it having run
 * first.
 */
package com.elvilio.mobile.module.history.equipment.player

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatSeekBar
import androidx.lifecycle.Observer
import androidx.viewpager.widget.ViewPager

import com.elvilio.mobile.locate.extensions.disposeBy
import com.elvilio.mobile.module.core.AppScheduler
import com.elvilio.mobile.module.core.etc.BaseFragment
import com.elvilio.mobile.module.core.helper.HelperDate
import com.elvilio.mobile.module.data.api.ApiPoint
import com.elvilio.mobile.module.history.R
import com.elvilio.mobile.module.history.di.DaggerEquipmentHistoryComponent
import com.elvilio.mobile.module.history.di.EquipmentHistoryComponentDependencies
import com.elvilio.mobile.module.history.equipment.FactoryModel
import com.elvilio.mobile.module.history.equipment.interfaces.EventFragmentListener
import com.elvilio.mobile.module.history.equipment.model.EventModel
import com.elvilio.mobile.module.history.equipment.model.HistoryViewModel
import com.elvilio.mobile.module.history.equipment.model.ListItem
import com.elvilio.mobile.module.history.equipment.model.MapModel
import com.elvilio.mobile.module.history.equipment.model.PlayerModel
import com.elvilio.mobile.module.ui.view.EmptyList
import com.dravilin.signin.findComponentDependenciesProvider

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.BehaviorSubject

import java.util.concurrent.TimeUnit

import kotlin.math.max

class EquipmentHistoryPlayerFragment : BaseFragment() , SeekBar.OnSeekBarChangeListener, ViewPager.OnPageChangeListener, EventFragmentListener{
    companion object {
        /**
         * Arguments are an empty Bundle, so the fragment reads all its state from the shared
         * history view model.
         */
        fun newInstance(): EquipmentHistoryPlayerFragment {
            val args = Bundle()
            val fragment = EquipmentHistoryPlayerFragment()
            fragment.arguments = args
            return fragment
        }
    }

    lateinit var playBtn: AppCompatImageButton
    lateinit var playerSeekBar: AppCompatSeekBar
    lateinit var playerSeekBarHint: TextView
    lateinit var viewPager: ViewPager
    lateinit var viewModel: HistoryViewModel
    lateinit var playerModel: PlayerModel
    lateinit var mapModel: MapModel
    var playerFragmentListener: PlayerFragmentListener? = null
    lateinit var btnClosePlayer: AppCompatImageButton
    lateinit var playerPagerAdapter: PlayerPagerAdapter
    lateinit var emptyList: EmptyList
    /**
     * True only while the user drags the pager; it is cleared on idle and cleared briefly while
     * the code changes the page.
     */
    var scrollViewScrolledByUser = false
    lateinit var scrollPointsSubject: BehaviorSubject<ApiPoint>

    private var compositeDisposable: CompositeDisposable = CompositeDisposable()
    override fun onCreate(savedInstanceState: Bundle?) {
        // Dependencies are injected before the base class's onCreate runs.
        DaggerEquipmentHistoryComponent.builder()
            .equipmentHistoryComponentDependencies(
                findComponentDependenciesProvider()
                    .get(EquipmentHistoryComponentDependencies::class.java) as EquipmentHistoryComponentDependencies)
            .build()
            .inject(this)

        super.onCreate(savedInstanceState)
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): android.view.View? {
        val v =  inflater.inflate(R.layout.fragment_equipment_history_player, container, false)

        return v
    }

    override fun onViewCreated(view: android.view.View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        playBtn   = view.findViewById(R.id.playBtn)
        playerSeekBar  = view.findViewById(R.id.playerSeekBar)
        playerSeekBarHint  = view.findViewById(R.id.playerSeekBarHint)
        viewPager = view.findViewById(R.id.viewPager)
        btnClosePlayer = view.findViewById(R.id.btnClosePlayer)
        emptyList = view.findViewById(R.id.empty_list)

        viewModel = FactoryModel.getHistoryModel(this)
        playerModel = viewModel.playerModel
        mapModel = viewModel.mapModel

        playerPagerAdapter = PlayerPagerAdapter(childFragmentManager, this)

        viewPager.adapter = playerPagerAdapter
        viewPager.addOnPageChangeListener(this)

        scrollViewScrolledByUser = false

        // Each observer is tied to viewLifecycleOwner, so updates stop when the view is destroyed
        // and are registered again for each new view.
        playerModel.liveDataMaxValue.observe(viewLifecycleOwner, Observer { setMaxValue(it) })
        playerModel.playing.observe(viewLifecycleOwner, Observer { setPlaying(it) })
        playerModel.liveDataValue.observe(viewLifecycleOwner, Observer { setValue(it) })
        playerModel.liveDataListItem.observe(viewLifecycleOwner, Observer { setListItems(it) })

        playBtn.setOnClickListener(this::onClickPlayPauseButton)
        playerSeekBar.setOnSeekBarChangeListener(this)
        btnClosePlayer.setOnClickListener(this::onClickClosePlayerButton)

        // Runs after the observers and listeners are attached, so an autoplay start is shown on
        // the button and seek bar.
        playerModel.playIfAutoplay()

        // A fresh container is needed on each view creation because the previous one was disposed
        // in onDestroyView, and a disposed container disposes anything added to it at once.
        compositeDisposable = CompositeDisposable()

        // Points without an event are debounced before the pager position is looked up
        scrollPointsSubject = BehaviorSubject.create()
        // Debounce only emits once no new point has come for 100 ms, so if points arrive every 50
        // ms nothing is emitted until they stop; the lookup then runs off the main thread and the
        // page is set back on the main-thread scheduler.
        scrollPointsSubject.debounce(100L, TimeUnit.MILLISECONDS)
            .map{ calcPagerScrollViewItemPosition(it) }
            .subscribeOn(AppScheduler.computation())
            .observeOn(AppScheduler.mainThead())
            .subscribe({ setViewPagerPosition(it) },{it.printStackTrace()})
            .disposeBy(compositeDisposable)


    }




    override fun onResume() {
        super.onResume()
        setSeekTooltipToInitialState()
        // Puts the tooltip back on the current value, which may have changed while the fragment
        // was paused.
        moveTooltip(playerSeekBar, playerModel.value)
    }

    private fun setMaxValue(max : Int) {
        playerSeekBar.max = max
        // Runs on each new maximum, so the map shows the point set of the current track.
        mapModel.selectPoints(playerModel.points)
    }

    private fun onClickPlayPauseButton(v: android.view.View) {
        if(playerModel.isPlaying) {
            playerModel.stop()
        } else {
            playerModel.play()
        }
    }




    /**
     * Setting progress here calls onProgressChanged with fromUser false, which moves the tooltip
     * but does not write the value back to the model.
     */
    private fun setValue(value : Int) {
        playerSeekBar.progress = value
        val point = playerModel.getPoint(value)
        mapModel.setPlayerPoint(point)
        moveTooltip(playerSeekBar, value)

        scrollListToItem(point)
    }

    /**
     * Returns -1 when the point has no list item or the item is not among the adapter's items;
     * setViewPagerPosition ignores negative positions.
     */
    fun calcPagerScrollViewItemPosition(p : ApiPoint) : Int {
        val listItem =  playerModel.getListItemByPoint(p) ?: return -1
        return playerPagerAdapter.getItems().indexOf(listItem)
    }

    private fun setViewPagerPosition(pos : Int) {
        if(pos >= 0) {
            if (viewPager.currentItem != pos) {
                // The flag is cleared around setCurrentItem so that an onPageSelected fired by the
                // change does not call selectListItem and feed the position back to the model; the
                // user's drag state is then restored.
                val wasScrolledByUser = scrollViewScrolledByUser
                scrollViewScrolledByUser = false
                viewPager.setCurrentItem(pos, false)
                scrollViewScrolledByUser = wasScrolledByUser
            }
        }
    }

    private fun scrollListToItem(p: ApiPoint) {
        // Event points move the pager at once; others go through the debounced subject so steady
        // playback does not page on every tick.
        if(p.hasEvent()) {
            setViewPagerPosition(calcPagerScrollViewItemPosition(p))
        } else {
            scrollPointsSubject.onNext(p)
        }
    }

    private fun setPlaying(isPalying : Boolean) {
        if (isPalying) {
            playBtn.setImageResource(R.drawable.ic_pause_black_24dp)
        } else {
            playBtn.setImageResource(R.drawable.ic_play_arrow_black_24dp)
        }
    }

    private fun setListItems(items : List<ListItem>) {
        // Shows the empty view instead of the pager when there are no items.
        emptyList.visibility = if(items.isEmpty()) View.VISIBLE else View.GONE
        viewPager.visibility = if(items.isEmpty()) View.GONE else View.VISIBLE
        playerPagerAdapter.setItems(items)
        playerPagerAdapter.notifyDataSetChanged()
    }

    private fun setClipOnParents(v: View, isClip: Boolean) {
        if (v.parent == null) return
        if (v is ViewGroup) v.clipChildren = false

        if (v.parent is View) {
            setClipOnParents(v.parent as View, isClip)
        }
    }

    private fun getTooltipText(progress: Int): String? {
        val point = playerModel.getPoint(progress)

        return HelperDate.timeFormat(point.time)
    }

    /**
     * Places the tooltip along the seek bar. With width 1000, hint width 100, max 50 and progress
     * 25, offset is 25 * (1000 - 50) / 50 = 475 in integer math, shift is 25, so x is the seek
     * bar's x plus 450. max is raised to at least 1 to avoid dividing by zero.
     */
    private fun moveTooltip(seekBar: SeekBar, progress: Int) {
        playerSeekBarHint.text = getTooltipText(progress)
        // measuredWidth is the width from the last layout pass, not the width of the text just
        // set.
        val hintWidth = playerSeekBarHint.measuredWidth
        val width: Int = max(1, seekBar.max)
        val offset = progress * (seekBar.width - hintWidth / 2) / width
        val shift = Math.round(hintWidth.toFloat() / 4)

        playerSeekBarHint.x = seekBar.x + offset - shift
    }

    fun setLoading(isLoading: Boolean) {
    }

    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        moveTooltip(seekBar, progress)
        // Only touches by the user change the model; values set in code would otherwise be written
        // back on every update.
        if (fromUser) {
            playerModel.value = progress
        }
    }

    private fun setSeekTooltipToInitialState() {
        setClipOnParents(requireView(), false)
        playerSeekBarHint.setBackgroundColor(Color.TRANSPARENT)
        // Lowers the tooltip back to its resting place over 300 ms after a drag.
        playerSeekBarHint.animate().translationY(0.0f).setDuration(300L).start()
    }

    private fun setSeekTooltipAsActive() {
        setClipOnParents(requireView(), true)
        playerSeekBarHint.translationY = 0.0f
        playerSeekBarHint.setBackgroundResource(R.drawable.bg_round_gray)
        // Lifts the tooltip 20 pixels over 300 ms while the user drags the thumb.
        playerSeekBarHint.animate().translationY(-20.0f).setDuration(300L).start()
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {
        setSeekTooltipAsActive()
        // Playback stops as soon as the user grabs the thumb so it does not fight the drag.
        playerModel.stop()
    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {
        setSeekTooltipToInitialState()
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

    }

    override fun onPageSelected(position: Int) {
        // Page changes made in code, or ones not started by a drag, do not select an item.
        if(!scrollViewScrolledByUser) return
        playerModel.selectListItem(position)
    }

    override fun onPageScrollStateChanged(state: Int) {
        when(state) {
            ViewPager.SCROLL_STATE_DRAGGING -> {
                // A drag marks the following page selection as the user's and pauses playback.
                scrollViewScrolledByUser = true
                playerModel.stop()
            }
            ViewPager.SCROLL_STATE_IDLE -> {
                scrollViewScrolledByUser = false
            }
        }
    }

    override fun onDestroyView() {
        // Ends the debounced subscription so it cannot touch the pager after the view is gone.
        compositeDisposable.dispose()
        super.onDestroyView()
    }

    override fun onTripBack(model: EventModel) {

    }

    override fun onShowStreetView(model: EventModel) {
        playerModel.stop()
        // Playback is stopped even when no listener is set.
        playerFragmentListener?.onPlayerShowStreetView(model.point)
    }

    override fun onShowMedia(model: EventModel) {
        viewModel.showMedia(model)
    }

    override fun onClickEvent(eventModel: EventModel) {
        // Tapping an event toggles play and pause through the same handler as the button; the view
        // passed in is not used.
        onClickPlayPauseButton(viewPager)
    }

    private fun onClickClosePlayerButton(v: android.view.View) {
        playerModel.stop()
        // Playback is stopped before the listener is told to close the player, and also when no
        // listener is set.
        playerFragmentListener?.onPlayerClose()
    }
}
