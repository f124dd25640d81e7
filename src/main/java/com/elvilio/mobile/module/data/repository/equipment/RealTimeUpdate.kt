/*
 * Polls equipment once a minute and passes each item whose connectivity reports needUpdate to
 * updateListener; start and stop control the timer.
 */
package com.elvilio.mobile.module.data.repository.equipment

import com.elvilio.mobile.module.data.entity.EquipmentEntity
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

class RealTimeUpdate constructor(
        private val dataAdapter: () -> List<EquipmentEntity>,
        private val updateListener: (eq: EquipmentEntity) -> Unit
) {
    var timerDisposable: Disposable? = null

    fun onTick(t: Long) {
        val list = dataAdapter()
        if (list.isEmpty()) return

        list.forEach { equipment ->
            if (equipment.connectivity.needUpdate()) {
                updateListener(equipment)
            }
        }
    }

    fun start() {
        // Starts a timer only when none exists or the last one was disposed. This means start can
        // be called repeatedly and works again after stop.
        if (timerDisposable == null || timerDisposable?.isDisposed != false) {
            timerDisposable = Observable.interval(1, TimeUnit.MINUTES).subscribe(::onTick)
        }
    }

    fun stop() {
        timerDisposable?.dispose()
    }
}
