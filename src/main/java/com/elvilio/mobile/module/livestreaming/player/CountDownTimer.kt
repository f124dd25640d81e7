/*
 * Counts seconds on the computation scheduler and, after a first stretch of video time, reports
 * the remaining seconds of a second stretch to the listener, ending with onEndCounting at zero.
 * start cancels any running count and calls onBeforeStartCount first; restart is stop then start.
 * release also drops the listener, so any later tick reaches no one.
 */
package com.elvilio.mobile.module.livestreaming.player

import com.elvilio.mobile.locate.extensions.disposeBy
import com.elvilio.mobile.module.core.AppScheduler
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

class CountDownTimer(
	var listener: CountDownTimerListener? = null,
	// время видео до показа обратного отсчёта
	private val secondsOfVideo: Long = 90L,
	// время до отключения
	private val secondsBeforeStop: Long = 30L,
	// Время между пингами
	private var pingDuration: Long = 10L
) {
	private val disposables = CompositeDisposable()
	private var autoStopDisposable: Disposable? = null

	fun stop() {
		autoStopDisposable?.dispose()
	}

	// На каждое обновление таймера
	internal fun onCountDownValueChange(value: Long) {
		listener?.onCountDownValueChange(value)
	}

	private fun onShowCountDown() {
		listener?.onShowCountDown()
	}

	private fun onBeforeStartCount() {
		listener?.onBeforeStartCount()
	}

	// По окончанию timer
	internal fun onEndCounting() {
		listener?.onEndCounting()
	}

	fun restart() {
		stop()
		start()
	}

	fun start() {
		// With the defaults 90 and 30 this is 120: the interval emits 0 to 120, the filter keeps
		// 91 to 120, so the listener sees 29 down to 0, the end arriving about 121 seconds after
		// start.
		val countToStop = secondsOfVideo + secondsBeforeStop

		autoStopDisposable?.dispose()

		onBeforeStartCount()

		autoStopDisposable = Observable.interval(1, TimeUnit.SECONDS, AppScheduler.computation())
			.take(1 + countToStop)
			.filter { it > secondsOfVideo }
			.doOnNext {
				onShowCountDown()
			}
			.subscribeOn(AppScheduler.computation())
			.observeOn(AppScheduler.mainThead())
			.subscribe({ value ->
				val remainigTime = countToStop - value
				onCountDownValueChange(remainigTime)

				if (remainigTime <= 0L) {
					onEndCounting()
				}
			}, { })
			.disposeBy(disposables)
	}

	fun release() {
		stop()
		listener = null
	}
}
