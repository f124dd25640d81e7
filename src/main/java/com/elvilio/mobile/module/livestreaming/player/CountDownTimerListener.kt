package com.elvilio.mobile.module.livestreaming.player

/**
 * Receives CountDownTimer events: before start, countdown shown, each remaining value, end.
 */
interface CountDownTimerListener {
	fun onShowCountDown()

	fun onCountDownValueChange(value: Long)

	fun onBeforeStartCount()

	// По окончанию timer
	fun onEndCounting()
}
