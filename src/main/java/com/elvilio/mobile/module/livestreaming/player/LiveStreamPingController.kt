/*
 * While a streaming session plays, sends its duration to the repository once every pingDuration
 * seconds until stop is called.
 */
package com.elvilio.mobile.module.livestreaming.player

import com.elvilio.mobile.module.core.AppScheduler
import com.elvilio.mobile.module.livestreaming.data.MediaDeviceRepository
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import timber.log.Timber

class LiveStreamPingController(
	private val mediaDeviceRepository: MediaDeviceRepository,
	private var pingDuration: Long = 10L
) {
	private var pingDisposable: Disposable? = null

	fun start(sessionId: Int) {
		// Only one session is pinged at a time: a new start cancels the previous subscription.
		pingDisposable?.dispose()

		// The single-argument interval waits pingDuration seconds before its first tick, so with
		// 10 the updates send 0, 1, 2 at 10, 20 and 30 seconds.
		pingDisposable = Observable.interval(pingDuration, TimeUnit.SECONDS)
			.flatMapCompletable { second ->
				mediaDeviceRepository.updateStreamDuration(
					sessionId,
					second.toInt()
				)
			}
			.subscribeOn(AppScheduler.io())
			.observeOn(AppScheduler.mainThead())
			.subscribe({
				Timber.d("ping")
			}, { })
	}

	fun stop() {
		pingDisposable?.dispose()
		pingDisposable = null
	}
}
