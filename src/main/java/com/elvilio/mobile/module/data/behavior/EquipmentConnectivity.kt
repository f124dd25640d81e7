/*
 * Works out from an equipment's features how long its cached live state stays valid, and whether
 * that state is stale. The constructor fixes a validity window once, plus an optional separate
 * window used while ignition is off. The getters compare the time since the state cache's receipt
 * timestamp with those windows.
 */
package com.elvilio.mobile.module.data.behavior

import com.elvilio.mobile.module.data.Feature
import com.elvilio.mobile.module.data.entity.EquipmentEntity
import java.util.Date

class EquipmentConnectivity(private val equipment: EquipmentEntity) {

    private var validityPeriod: Int = 0
    private var validityPeriodIgnitionOff: Int? = null

    /**
     * The checks run in order and each later match overwrites the earlier one, so the shortest
     * window wins: with both the daily and hourly features the period is 70 * 60 * 1000 =
     * 4,200,000 ms.
     */
    init {
        // check features
        if (equipment.hasFeature(Feature.MAP_LIVE_STATE_CONNECTIVITY_DAILY)) { // 25 hours
            validityPeriod = 25 * 60 * 60 * 1000
        }

        if (equipment.hasFeature(Feature.MAP_LIVE_STATE_CONNECTIVITY_HOURLY)) { // 70 min
            validityPeriod = 70 * 60 * 1000
        }

        if (equipment.hasFeature(Feature.MAP_LIVE_STATE_CONNECTIVITY_REALTIME)) { // 10 min
            validityPeriod = 10 * 60 * 1000
        }

        if (equipment.hasFeature(Feature.MAP_LIVE_STATE_CONNECTIVITY_IGNITION_OFF_DAILY)) { // 25 hours
            this.validityPeriodIgnitionOff = 25 * 60 * 60 * 1000
        }

        if (equipment.hasFeature(Feature.MAP_LIVE_STATE_CONNECTIVITY_IGNITION_OFF_HOURLY)) { // 70 min
            this.validityPeriodIgnitionOff = 70 * 60 * 1000
        }
    }

    val isEnabled: Boolean
        get() = validityPeriod != 0

    /**
     * Falls back to 0 when there is no state cache or no receipt timestamp. The elapsed duration
     * then equals the current epoch time, which counts as long overdue.
     */
    val lastUpdateTime: Long
        get() {
            var outDate = equipment.stateCache?.receipt_timestamp
            outDate?.let {
                return it.time
            }
            return 0
        }

    val lastUpdateDuration: Long
        get() {
            return Date().time - lastUpdateTime
        }

    fun needUpdate(): Boolean {
        if (!this.isEnabled) return false

        return lastUpdateDuration >= this.validityPeriod
    }

    private val isIgnition: Boolean
        get() {
            return equipment.stateCache?.ignition == true
        }

    /**
     * A null ignition counts as off, so the ignition-off window applies whenever one is set and
     * ignition is not true.
     */
    val isOffline: Boolean
        get() {
            if (this.validityPeriodIgnitionOff == null)
                return lastUpdateDuration >= this.validityPeriod;
            else {
                if (this.isIgnition) {
                    return lastUpdateDuration >= this.validityPeriod;
                } else return lastUpdateDuration >= this.validityPeriodIgnitionOff!!;
            }
        }

    val isOnline: Boolean
        get() {
            return !this.isOffline;
        }

    /**
     * Depends only on a receipt timestamp being present, not on its age.
     */
    val isConnected: Boolean
        get() {
            if (lastUpdateTime > 0) return true
            return false
        }
}
