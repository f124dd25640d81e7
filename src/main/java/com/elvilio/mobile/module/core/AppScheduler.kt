/*
 * Gives one place to get the RxJava I/O, computation and Android main-thread schedulers.
 */
package com.elvilio.mobile.module.core

import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

object AppScheduler {

	fun io(): Scheduler {
		return Schedulers.io()
	}

	fun mainThead(): Scheduler {
		return AndroidSchedulers.mainThread()
	}

	fun computation(): Scheduler {
		return Schedulers.computation()
	}
}
