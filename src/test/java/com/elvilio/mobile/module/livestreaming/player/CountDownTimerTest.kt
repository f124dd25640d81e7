package com.elvilio.mobile.module.livestreaming.player

import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import io.reactivex.schedulers.TestScheduler
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.TimeUnit

/**
 * The live stream's auto-stop timer: 90 s of video, then a 30 s visible countdown, then stop.
 */
@RunWith(RobolectricTestRunner::class)
class CountDownTimerTest {

    private val scheduler = TestScheduler()
    private val values = mutableListOf<Long>()
    private var shown = false
    private var ended = 0

    private val listener = object : CountDownTimerListener {
        override fun onCountDownValueChange(value: Long) { values.add(value) }
        override fun onBeforeStartCount() { shown = false }
        override fun onShowCountDown() { shown = true }
        override fun onEndCounting() { ended++ }
    }

    @Before
    fun setUp() {
        RxJavaPlugins.setComputationSchedulerHandler { scheduler }
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
    }

    @After
    fun tearDown() {
        RxJavaPlugins.reset()
        RxAndroidPlugins.reset()
    }

    @Test
    fun countdownShowsAfterNinetySecondsAndStopsAtOneHundredTwenty() {
        val timer = CountDownTimer(listener)
        timer.start()

        scheduler.advanceTimeBy(91, TimeUnit.SECONDS)
        assertFalse(shown)
        assertTrue(values.isEmpty())

        scheduler.advanceTimeBy(1, TimeUnit.SECONDS)
        assertTrue(shown)
        assertEquals(listOf(29L), values)

        scheduler.advanceTimeBy(60, TimeUnit.SECONDS)
        assertEquals(0L, values.last())
        assertEquals(30, values.size)
        assertEquals(1, ended)
    }

    @Test
    fun restartDuringCountdownHidesItAndCountsFromTheStart() {
        val timer = CountDownTimer(listener)
        timer.start()
        scheduler.advanceTimeBy(100, TimeUnit.SECONDS)
        assertTrue(shown)

        timer.restart()
        assertFalse(shown)
        values.clear()
        scheduler.advanceTimeBy(100, TimeUnit.SECONDS)
        assertEquals(29L, values.first())
        assertEquals(0, ended)
    }
}
