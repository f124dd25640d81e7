/*
 * Follows a trip's recorded media and a vehicle's live video from sign-in. It checks which URL the
 * app hands its ExoPlayer, what each screen shows, and how many live sessions the backend records.
 * Setup calls HistoryTest's historyOnYesterday, and teardown calls restoreHistory before finishing
 * the device, so HistoryTest's companion helpers can be reused here. The media test compares
 * player URLs with the backend's media_tasks files through taskFile. The live test counts
 * live_sessions entries and drives time with an RxJava TestScheduler. That scheduler is installed
 * as the computation scheduler before the stream starts and cleared before the offline part.
 */
package com.elvilio.mobile.locate

import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.elvilio.mobile.locate.HistoryTest.Companion.clickRow
import com.elvilio.mobile.locate.HistoryTest.Companion.clickText
import com.elvilio.mobile.locate.HistoryTest.Companion.clickToolbarBack
import com.elvilio.mobile.locate.HistoryTest.Companion.dayOf
import com.elvilio.mobile.locate.HistoryTest.Companion.dayPage
import com.elvilio.mobile.locate.HistoryTest.Companion.historyOnYesterday
import com.elvilio.mobile.locate.HistoryTest.Companion.items
import com.elvilio.mobile.locate.HistoryTest.Companion.openHistory
import com.elvilio.mobile.locate.HistoryTest.Companion.openPanel
import com.elvilio.mobile.locate.HistoryTest.Companion.restoreHistory
import com.elvilio.mobile.locate.HistoryTest.Companion.row
import com.elvilio.mobile.locate.HistoryTest.Companion.rows
import com.elvilio.mobile.locate.HistoryTest.Companion.showDay
import com.elvilio.mobile.locate.HistoryTest.Companion.trip
import com.elvilio.mobile.locate.HistoryTest.Companion.waitFor
import com.elvilio.mobile.module.history.databinding.HistoryMediaFragmentBinding
import com.elvilio.mobile.module.history.equipment.media.HistoryMediaFragment
import com.elvilio.mobile.module.livestreaming.databinding.LiveStreamingPlayerFragmentBinding
import com.elvilio.mobile.module.livestreaming.player.LiveStreamingPlayerFragment
import com.google.android.exoplayer2.Player
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.TestScheduler
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.TimeUnit
import com.elvilio.mobile.module.livestreaming.R as LiveR

/**
 * A trip's recorded media and a vehicle's live video from the app's start. ExoPlayer plays
 * nothing here: the tests check the URL the app hands to its player.
 */
@RunWith(RobolectricTestRunner::class)
class MediaAndLiveStreamingTest {

    /**
     * Runs before each test. Its counterpart restoreHistory runs in finish, ahead of
     * AppDevice.finish.
     */
    @Before
    fun moveHistory() = historyOnYesterday()

    @After
    fun finish() {
        restoreHistory()
        AppDevice.finish()
    }

    /**
     * Yields null at any step where there is no player, media item or URI yet, so waitFor
     * conditions can compare before the player is ready.
     */
    private fun url(player: Player?) = player?.currentMediaItem?.playbackProperties?.uri?.toString()

    /**
     * Finds a media task by id in the backend state and returns its first file object. first
     * throws if no task has that id.
     */
    private fun taskFile(id: String) = items("media_tasks").first { it["id"].asString == id }["files"].asJsonArray[0].asJsonObject

    @Test
    fun tripMediaHandsTheVideoUrlToThePlayerAndShowsPictureAndMissingItems() {
        val activity = AppDevice.signedIn()
        val history = openHistory(activity, "Truck 01")
        // Shows the history day on which trip t1 falls.
        showDay(activity, history, dayOf(trip("t1")))
        val list = dayPage(history).recyclerView
        // Finds the trip row by its "3 videos" text and taps that row's media button to open the
        // media screen.
        row(activity, list, rows(activity, list).indexOfFirst { "3 videos" in it }).findViewById<View>(R.id.mediaButton).performClick()
        waitFor(activity, "media") { AppDevice.destination(activity) == "historyMediaFragment" }
        val media = AppDevice.screen(activity) as HistoryMediaFragment
        // DataBindingUtil returns the binding attached to the fragment's root view. !! fails the
        // test if that view was not inflated through data binding.
        val binding = DataBindingUtil.getBinding<HistoryMediaFragmentBinding>(media.requireView())!!
        // The trip info and item list are read only after the view model stops loading.
        waitFor(activity, "media tasks") { media.vm.isLoading.value == false }
        assertTrue(AppDevice.visibleTexts(binding.tripInfo.root).containsAll(listOf("Trip: 40 minutes", "9 km", "Ivan Bondar")))
        // Each row's first visible text is compared, in list order.
        assertEquals(listOf("Engine on", "Speeding start", "Engine off"), rows(activity, binding.recyclerView).map { it.first() })

        // the first item, a video, is selected: its channel's URL goes to the player
        val player = binding.playerWrapper.player
        // The expected URL comes from the first file of backend task task-2.
        waitFor(activity, "video") { url(player.player) == taskFile("task-2")["url"].asString }
        assertTrue(player.isShown)

        // a picture shows its image instead of the player
        row(activity, binding.recyclerView, 1).performClick()
        // A picture hides the player view and shows the preview image instead.
        waitFor(activity, "picture") { !player.isShown && binding.playerWrapper.previewImage.isShown }
        // The picture's URL is exposed through the player view model's previewUrl, not through the
        // player.
        assertEquals(taskFile("task-3")["url"].asString, media.vm.playerVM.previewUrl.value)

        // the stand-in has no task-4: the item says there is nothing to show
        row(activity, binding.recyclerView, 2).performClick()
        // Waits for the notify view to be shown before its text is checked.
        waitFor(activity, "no media") { binding.playerWrapper.playerNotifyView.root.isShown }
        assertEquals("Video is not available", binding.playerWrapper.playerNotifyView.notifyViewText.text.toString())
        assertFalse(player.isShown)
        clickToolbarBack(binding.toolbarWrapper.root)
        waitFor(activity, "back in history") { AppDevice.destination(activity) == "equipmentHistoryFragment" }
        // Back in history, the media screen's player wrapper no longer holds a player.
        assertEquals(null, player.player)
    }

    @Test
    fun liveVideoStartsASessionPerChannelCountsDownAndAnOfflineDeviceStartsNone() {
        val activity = AppDevice.signedIn()
        // sessions is the backend's own array, so it grows as the app starts sessions. before is
        // the baseline for the before + 1, + 2 and + 3 counts below.
        val sessions = AppDevice.backend.state.getAsJsonArray("live_sessions")
        val before = sessions.size()
        val panel = openPanel(activity, "Car 03")
        // the stream's clock: the count-down and the session pings run on the computation scheduler
        val clock = TestScheduler()
        // Installed before Live video is tapped, so the stream's timed work is scheduled on the
        // TestScheduler and moves only when the test calls advanceTimeBy.
        RxJavaPlugins.setComputationSchedulerHandler { clock }
        clickText(activity, panel.requireView(), "Live video")
        waitFor(activity, "live video") { AppDevice.destination(activity) == "liveStreamingPlayerFragment" }
        val live = AppDevice.screen(activity) as LiveStreamingPlayerFragment
        val binding = DataBindingUtil.getBinding<LiveStreamingPlayerFragmentBinding>(live.requireView())!!
        // The same player object is used for both channels and for the restart, so later URL
        // checks read this reference.
        val player = live.viewModel.playerController.getPlayer()
        // The newest session is the array's last element. In the wait below, the size check comes
        // first and && skips streamUrl until the new session exists.
        fun session() = sessions[sessions.size() - 1].asJsonObject
        // Gives the URL of the given channel id among the newest session's live_streams. first
        // throws if that channel has no stream.
        fun streamUrl(channel: Int) = session()["live_streams"].asJsonArray.map { it.asJsonObject }
            .first { it["channel"].asJsonObject["id"].asInt == channel }["url"].asString

        // the channels show; the first one's session starts and its stream goes to the player
        waitFor(activity, "front camera session") { sessions.size() == before + 1 && url(player) == streamUrl(1) }
        val channels: RecyclerView = binding.playerWrapper.channels
        assertEquals(listOf("Front camera", "Cabin camera"), rows(activity, channels).map { it.first() })
        // The session asked for both channel ids, matching the two channel rows listed.
        assertEquals(listOf(1, 2), session()["channel_types"].asJsonArray.map { it.asJsonObject["id"].asInt })

        // Choosing the other channel starts a separate session, taking the count to before + 2,
        // and the player switches to channel 2's URL.
        clickRow(activity, channels, "Cabin camera")
        waitFor(activity, "cabin camera session") { sessions.size() == before + 2 && url(player) == streamUrl(2) }
        assertEquals("Cabin camera", live.viewModel.channelName.value)

        // after 90 s of video the count-down shows; continue extends it, and the session is kept alive
        clock.advanceTimeBy(95, TimeUnit.SECONDS)
        waitFor(activity, "count-down") { "26" in AppDevice.visibleTexts(binding.root) && "Continue" in AppDevice.visibleTexts(binding.root) }
        // A positive duration in the newest session shows a ping reached the backend. isJsonNull
        // is checked first because asInt on a JSON null throws.
        waitFor(activity, "session ping") { session()["duration"].run { !isJsonNull && asInt > 0 } }
        clickText(activity, binding.root, "Continue")
        waitFor(activity, "count-down hidden") { "Continue" !in AppDevice.visibleTexts(binding.root) }
        // 60 seconds after Continue, the count-down must not be back yet.
        clock.advanceTimeBy(60, TimeUnit.SECONDS)
        // settle is called for its effect on the device, not for its result, before the negative
        // check.
        AppDevice.settle { true }
        assertFalse("Continue" in AppDevice.visibleTexts(binding.root))

        // unanswered, the count-down ends the stream: the end screen's restart starts a new session
        clock.advanceTimeBy(61, TimeUnit.SECONDS)
        waitFor(activity, "end screen") { AppDevice.visibleTexts(binding.root).containsAll(listOf("Restart", "Close")) }
        assertFalse(player!!.playWhenReady && player.isPlaying)
        clickText(activity, binding.root, "Restart")
        // The restart makes a third session and returns to channel 1's stream.
        waitFor(activity, "restarted") { sessions.size() == before + 3 && url(player) == streamUrl(1) }
        assertFalse("Restart" in AppDevice.visibleTexts(binding.root))

        // the view made again while the stream lives on: the old view lets go of the player, the
        // new one lists the channels and shows the duration
        val oldPlayerView = binding.playerWrapper.mainPlayer
        // Detaching and then attaching with commitNow destroys and recreates the fragment's view
        // at once, while the fragment and its view model remain.
        live.parentFragmentManager.beginTransaction().detach(live).commitNow()
        live.parentFragmentManager.beginTransaction().attach(live).commitNow()
        // The old player view must have released the player, so the player is not tied to a
        // destroyed view.
        assertEquals(null, oldPlayerView.player)
        val again = DataBindingUtil.getBinding<LiveStreamingPlayerFragmentBinding>(live.requireView())!!
        assertEquals(listOf("Front camera", "Cabin camera"), rows(activity, again.playerWrapper.channels).map { it.first() })
        // The value is in milliseconds: 65_000 ms is 65 s, which is shown as minutes and seconds,
        // "01:05".
        live.viewModel.onDurationChange(65_000)
        assertEquals("01:05", again.playerWrapper.mainPlayer.findViewById<TextView>(LiveR.id.duration).text.toString())

        // an offline device: the app says so and asks for no session
        RxJavaPlugins.setComputationSchedulerHandler(null)
        clickToolbarBack(live.requireView())
        waitFor(activity, "main tabs") { AppDevice.destination(activity) == "mainTabsFragment" }
        clickText(activity, openPanel(activity, "Truck 01").requireView(), "Live video")
        waitFor(activity, "offline") {
            AppDevice.destination(activity) == "liveStreamingPlayerFragment" && "Offline" in AppDevice.visibleTexts(AppDevice.screen(activity)!!.requireView())
        }
        // The count is still before + 3, so opening live video for the offline device added no
        // session.
        assertEquals(before + 3, sessions.size())
    }
}
