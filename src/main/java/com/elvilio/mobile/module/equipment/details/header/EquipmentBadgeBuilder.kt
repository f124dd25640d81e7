/*
 * Turns one equipment record into an ordered list of status badges for a details header. build
 * clears the shared badgeModels list, then runs one private check for each enabled feature. Each
 * check reads the equipment's state cache, device status or inputs, and when its condition holds
 * it appends a badge through addBadge, which asks the BadgeFactory to create the model. The order
 * of badges in the result follows the order of the calls in build. Context and account are mutable
 * and are set through the chained setters before build; without a context, build yields an empty
 * list.
 */
package com.elvilio.mobile.module.equipment.details.header

import android.content.Context
import com.elvilio.mobile.module.core.helper.HelperDate
import com.elvilio.mobile.module.core.helper.ResourceProvider
import com.elvilio.mobile.module.core.models.presentation.BadgeModel
import com.elvilio.mobile.module.core.models.presentation.badge.BadgeFactory
import com.elvilio.mobile.module.core.models.presentation.badge.BadgeType
import com.elvilio.mobile.module.data.Feature
import com.elvilio.mobile.module.data.api.ApiActiveAlarm
import com.elvilio.mobile.module.data.api.ApiEquipmentStateCache
import com.elvilio.mobile.module.data.api.DeviceStatus
import com.elvilio.mobile.module.data.behavior.EquipmentConnectivity
import com.elvilio.mobile.module.data.entity.AccountEntity
import com.elvilio.mobile.module.data.entity.EquipmentEntity
import com.elvilio.mobile.module.equipment.R
import com.elvilio.mobile.module.helpers.HelperEquipment
import java.util.Date

/**
 * Defaults: account is null, so the voltage check uses only the equipment threshold, and context
 * comes from ResourceProvider.context, which may be null until setContext is called.
 */
class EquipmentBadgeBuilder(
    private var account: AccountEntity? = null,
    private val badgeFactory: BadgeFactory = BadgeFactory(),
    private var context: Context? = ResourceProvider.context) {
    /**
     * Reused by every build call: it is cleared at the start and then returned itself, so a list a
     * caller got from an earlier build changes when build runs again.
     */
    private val badgeModels: MutableList<BadgeModel> = mutableListOf()

    /**
     * Returns this so calls can chain, e.g.
     * builder.setContext(ctx).setAccount(acc).build(equipment).
     */
    fun setContext(context: Context): EquipmentBadgeBuilder {
        this.context = context
        return this
    }

    /**
     * Passing null makes lowExternalVoltage use only the equipment's own threshold.
     */
    fun setAccount(account: AccountEntity?) : EquipmentBadgeBuilder {
        this.account = account
        return this
    }

    fun build(equipment: EquipmentEntity) : List<BadgeModel> {
        // The local context shadows the nullable field, so the checks below get a non-null
        // Context.
        val context = context ?: return listOf()
        badgeModels.clear()
        // When the state cache server is unavailable, only the single data-unavailable error badge
        // is returned and no feature check runs.
        if (!equipment.isStateCacheServerAvailable) {
            serviceUnavailableBadge(equipment, context)
            return badgeModels
        }
        // Runs before the feature checks, so a status badge, when added, is first in the list.
        deviceStatusBadge(equipment, context)
        // A missing device or device_status counts as suspended or deactivated here.
        val suspendedOrDeactivated = equipment.device?.device_status?.isSuspendedOrDeactivated() ?: true
        if (equipment.stateCache == null && !suspendedOrDeactivated) {
            // Deactivated or suspended equipment passes through even without a state cache
            return badgeModels
        }

        // Each check appends only its own badges; the seat belt, PTO, panic and DTC checks can
        // append several.
        if (equipment.hasFeature(Feature.MAP_LIVE_STATE_IGNITION)) {
            ignitionBadge(equipment, context)
        }
        if (equipment.hasFeature(Feature.MAP_LIVE_STATE_IDLING)) {
            idlingBadge(equipment, context)
        }
        if (equipment.hasFeature(Feature.MAP_LIVE_STATE_SPEEDING)) {
            speedingBadge(equipment, context)
        }
        if (equipment.hasFeature(Feature.MAP_LIVE_STATE_SEAT_TOWING)) {
            towingBadge(equipment, context)
        }
        if (equipment.hasFeature(Feature.MAP_LIVE_STATE_CONNECTIVITY_REALTIME) ||
            equipment.hasFeature(Feature.MAP_LIVE_STATE_CONNECTIVITY_HOURLY) ||
            equipment.hasFeature(Feature.MAP_LIVE_STATE_CONNECTIVITY_DAILY)) {
            connectivityBadge(equipment, context)
        }
        if (equipment.hasFeature(Feature.MAP_LIVE_STATE_PTO)) {
            ptoBadge(equipment, context)
        }
        if (equipment.hasFeature(Feature.MAP_LIVE_STATE_DTC)) {
            dtcBadge(equipment, context)
        }
        if (equipment.hasFeature(Feature.MAP_LIVE_STATE_GPS_STATE)) {
            gpsBadge(equipment, context)
        }
        if (equipment.hasFeature(Feature.MAP_LIVE_STATE_POWER)) {
            powerStateBadge(equipment, context)
        }
        if (equipment.hasFeature(Feature.MAP_LIVE_STATE_BATTERY_STATUS)) {
            batteryStatusBadge(equipment, context)
        }
        if (equipment.hasFeature(Feature.MAP_LIVE_STATE_BATTERY_LEVEL)) {
            batteryLevelBadge(equipment, context)
        }
        if (equipment.hasFeature(Feature.MAP_LIVE_STATE_SEAT_BELT)) {
            seatBeltBadge(equipment, context)
        }
        if (equipment.hasFeature(Feature.MAP_LIVE_STATE_PANIC_BUTTON)) {
            // The advanced alarm, read from activeAlarm, takes the place of the input-based panic
            // badge, so the two never run for the same equipment.
            if (equipment.hasFeature("equ.advanced_alarm")) {
                advancedAlarmBadge(equipment, context)
            } else {
                panicButtonBadge(equipment, context)
            }
        }
        if (equipment.hasFeature(Feature.MAP_LIVE_STATE_LOW_VOLTAGE)) {
            lowExternalVoltage(equipment, context)
        }
        return badgeModels
    }

    private fun serviceUnavailableBadge(equipment: EquipmentEntity, context: Context) {
        if (!equipment.isStateCacheServerAvailable) {
            addBadge(
                BadgeType.ERROR, context, context.getString(
                    R.string.data_unavailable
                )
            )
        }
    }

    /**
     * Shows a warning when the measured external power is below the chosen threshold. Example:
     * equipment threshold 0.0, account threshold 11.5 and power 11.0 give a threshold of 11.5 and
     * a warning. An equipment threshold of 12.0 takes precedence over any account value.
     */
    private fun lowExternalVoltage(equipment: EquipmentEntity, context: Context) {
        val suspendedOrDeactivated = equipment.device?.device_status?.isSuspendedOrDeactivated() ?: true
        val stateCache = equipment.stateCache ?: return
        val powerValue = stateCache.power_value ?: return
        if (suspendedOrDeactivated) {
            return
        }
        val account: AccountEntity? = account

        // The account threshold is used only when the equipment has no threshold of its own
        val threshold = if (equipment.externalVoltageThreshold > 0.0 ||
            account == null) {
            equipment.externalVoltageThreshold
        } else account.externalVoltageThreshold

        // With an equipment threshold of 0.0 and no account, the threshold is 0.0, so only a
        // negative power value adds the badge.
        if (powerValue < threshold) {
            addBadge(
                BadgeType.WARNING, context, context.getString(
                    R.string.low_external_voltage
                )
            )
        }
    }

    /**
     * For every equipment input marked as seat belt, each enabled state input with the same number
     * adds a SEAT_BELT badge naming that input; equipment inputs without device_input are skipped.
     */
    private fun seatBeltBadge(equipment: EquipmentEntity, context: Context) {
        val stateCache = equipment.stateCache ?: return
        val device = equipment.device ?: return
        val deviceStatus = device.device_status ?: return
        val suspendedOrDeactivated = deviceStatus.isSuspendedOrDeactivated()

        val inputs = stateCache.inputs ?: return
        val equipmentInputs = equipment.equipmentInputs ?: return
        if (suspendedOrDeactivated) {
            return
        }
        for (equipmentInput in equipmentInputs) {
            if (!equipmentInput.isSeatBelt()) {
                continue
            }
            // There is no break after a match, so two enabled state inputs with the same number
            // give two badges.
            for (input in inputs) {
                if (equipmentInput.device_input == null) {
                    continue
                }
                if (input.num == null ||
                    input.num != equipmentInput.number ||
                    !input.isEnabled()) {
                    continue
                }
                addBadge(
                    BadgeType.SEAT_BELT, context, String.format(
                    context.getString(R.string.bage_sett_belt_text),
                    equipmentInput.name))
            }
        }
    }

    /**
     * Uses the same matching as seatBeltBadge, applied to PTO inputs, and produces INFO badges
     * named after the input.
     */
    private fun ptoBadge(equipment: EquipmentEntity, context: Context) {
        val stateCache = equipment.stateCache ?: return
        val device = equipment.device ?: return
        val deviceStatus = device.device_status ?: return
        val suspendedOrDeactivated = deviceStatus.isSuspendedOrDeactivated()

        val inputs = stateCache.inputs ?: return
        val equipmentInputs = equipment.equipmentInputs ?: return
        if (suspendedOrDeactivated) {
            return
        }
        for (equipmentInput in equipmentInputs) {
            if (!equipmentInput.isPTO()) {
                continue
            }
            for (input in inputs) {
                if (equipmentInput.device_input == null) {
                    continue
                }
                if (input.num == null ||
                    input.num != equipmentInput.number ||
                    !input.isEnabled()) {
                    continue
                }

                addBadge(
                    BadgeType.INFO, context, String.format(
                    context.getString(R.string.bage_pto_text),
                    equipmentInput.name))
            }
        }
    }

    /**
     * Matches alarm inputs by number and enabled state, with no device_input check. It shows the
     * alarm label followed by the input's duration as formatted by HelperDate.duration, once per
     * matching input.
     */
    private fun panicButtonBadge(equipment: EquipmentEntity, context: Context) {
        val stateCache = equipment.stateCache ?: return
        val device = equipment.device ?: return
        val deviceStatus = device.device_status ?: return
        val suspendedOrDeactivated = deviceStatus.isSuspendedOrDeactivated()

        val inputs = stateCache.inputs ?: return
        val equipmentInputs = equipment.equipmentInputs ?: return
        if (suspendedOrDeactivated) {
            return
        }
        for (equipmentInput in equipmentInputs) {
            if (!equipmentInput.isAlarm()) {
                continue
            }
            for (input in inputs) {

                if (input.num == null ||
                        input.num != equipmentInput.number ||
                        !input.isEnabled()) {
                    continue
                }
                addBadge(BadgeType.IMPORTANT,
                    context,context.getString(R.string.alarm) +
                            ": " + HelperDate.duration(input.duration))

            }
        }


    }

    /**
     * Needs a state cache, a device status and an enabled activeAlarm on a device that is not
     * suspended or deactivated. The state cache is only checked for presence; the duration shown
     * comes from activeAlarm.
     */
    private fun advancedAlarmBadge(equipment: EquipmentEntity, context: Context) {
        val stateCache = equipment.stateCache
        if (stateCache == null) {
            return
        }
        val device = equipment.device
        if (device == null) {
            return
        }
        val deviceStatus = device.device_status
        if (deviceStatus == null) {
            return
        }
        val suspendedOrDeactivated = deviceStatus.isSuspendedOrDeactivated()

        val activeAlarm: ApiActiveAlarm? = equipment.activeAlarm

        if (activeAlarm == null) {
            return
        }
        if (suspendedOrDeactivated) {
            return
        }
        if (!activeAlarm.isEnabled()) {
            return
        }

        addBadge(BadgeType.IMPORTANT,
                context,context.getString(R.string.alarm) +
                        ": " + HelperDate.duration(activeAlarm.duration))
    }

    /**
     * A speeding flag counts only while ignition is on; a null speeding value adds nothing.
     */
    private fun speedingBadge(equipment: EquipmentEntity, context: Context) {
        val stateCache = equipment.stateCache ?: return
        val deviceStatus = equipment.device?.device_status ?: return
        val suspendedOrDeactivated = deviceStatus.isSuspendedOrDeactivated()
        val speeding = stateCache.speeding ?: return
        if (suspendedOrDeactivated) {
            return
        }
        if (stateCache.isIgnition) {
            if (speeding) {
                addBadge(BadgeType.IMPORTANT,
                    context,
                    context.getString(R.string.speeding))
            }
        }
    }

    /**
     * Example: a battery_level of 87.6 is formatted by "%.0f%%" to "88%". A level type of
     * important or warning picks that badge type, and any other type, including null, gives
     * SUCCESS.
     */
    private fun batteryLevelBadge(equipment: EquipmentEntity, context: Context) {
        val stateCache = equipment.stateCache ?: return
        val battery_level = stateCache.battery_level ?: return
        val battery_level_type: String? = equipment.stateCache?.getBatteryLevelType()
        val deviceStatus = equipment.device?.device_status ?: return
        if (deviceStatus.isSuspendedOrDeactivated()) {
            return
        }

        val value = String.format("%.0f%%", battery_level)
        val text: String = context.getString(R.string.battery_level) + ": " + value

        val badgeType: BadgeType = when (battery_level_type) {
            "important" -> BadgeType.IMPORTANT
            "warning" -> BadgeType.WARNING
            else -> BadgeType.SUCCESS
        }
        addBadge(badgeType, context, text)
    }

    /**
     * Only the exact strings Good and Replace add a badge; any other status, including a different
     * letter case, adds none.
     */
    private fun batteryStatusBadge(equipment: EquipmentEntity, context: Context) {
        val stateCache = equipment.stateCache ?: return
        val batteryStatus = stateCache.battery_status ?: return
        val deviceStatus = equipment.device?.device_status ?: return
        if (deviceStatus.isSuspendedOrDeactivated()) {
            return
        }

        if (batteryStatus == "Good") {
            addBadge(BadgeType.SUCCESS, context, context.getString(R.string.battery_status_good))
        } else if (batteryStatus == "Replace") {
            addBadge(BadgeType.WARNING, context, context.getString(R.string.battery_status_replace))
        }
    }

    /**
     * Both conditions come from HelperEquipment, so the rules for an active device and for idling
     * are defined there.
     */
    private fun idlingBadge(equipment: EquipmentEntity, context: Context) {
        if (!HelperEquipment.isActiveDevice(equipment)) {
            return
        }

        if (HelperEquipment.isIdling(equipment)) {
            addBadge(BadgeType.WARNING, context, context.getString(R.string.idling))
        }
    }

    /**
     * The raw ignition field must be non-null. After that, on a device that is not suspended or
     * deactivated, isIgnition adds exactly one badge: ignition on as SUCCESS or ignition off as
     * INVERSE.
     */
    private fun ignitionBadge(equipment: EquipmentEntity, context: Context) {
        val stateCache = equipment.stateCache ?: return
        val ignition = stateCache.isIgnition
        val deviceStatus = equipment.device?.device_status ?: return
        val suspendedOrDeactivated = deviceStatus.isSuspendedOrDeactivated()
        if (equipment.stateCache?.ignition == null) {
            return
        }
        if (suspendedOrDeactivated) {
            return
        }
        if (ignition) {
            addBadge(BadgeType.SUCCESS, context, context.getString(R.string.ignition_on))
        } else {
            addBadge(BadgeType.INVERSE, context, context.getString(R.string.ignition_off))
        }
    }

    /**
     * Unlike the other checks, this one tests device status before the state cache.
     */
    private fun towingBadge(equipment: EquipmentEntity, context: Context) {
        val deviceStatus = equipment.device?.device_status ?: return
        if (deviceStatus.isSuspendedOrDeactivated()) {
            return
        }
        val stateCache = equipment.stateCache ?: return

        if (stateCache.isTowing()) {
            addBadge(BadgeType.DEFAULT, context, context.getString(R.string.badge_towing))
        }
    }

    /**
     * Stock devices and valid GPS get no badge. Invalid GPS with no last valid time shows the
     * plain no-GPS label; otherwise the label is followed by the time from lastValidTimeStamp to
     * now, as formatted by HelperDate.durationMaxOneYear.
     */
    private fun gpsBadge(equipment: EquipmentEntity, context: Context) {
        val device = equipment.device ?: return
        val deviceStatus = device.device_status ?: return
        val suspendedOrDeactivated = deviceStatus.isSuspendedOrDeactivated()
        val stock = deviceStatus.isStock()
        val stateCache = equipment.stateCache ?: return
        val gps = stateCache.gps ?: return
        val lastValidTimeStamp = gps.lastValidTimeStamp
        if (suspendedOrDeactivated) {
            return
        }
        if (stock) {
            return
        }
        if (gps.isValid()) {
            return
        }
        if (lastValidTimeStamp == null) {
            addBadge(BadgeType.DEFAULT, context, context.getString(R.string.no_gps))
            return
        }
        val last_gps_duration = HelperDate.durationMaxOneYear(lastValidTimeStamp, Date())
        addBadge(BadgeType.DEFAULT, context,
                context.getString(R.string.no_gps) + ": " + last_gps_duration)
    }

    /**
     * The raw power_state string becomes the badge text, shown only when it exactly equals one of
     * ALLOWED_POWER_STATES; e.g. Sleep Mode shows, while sleep mode does not.
     */
    private fun powerStateBadge(equipment: EquipmentEntity, context: Context) {
        val deviceStatus = equipment.device?.device_status ?: return
        val suspendedOrDeactivated = deviceStatus.isSuspendedOrDeactivated()
        val powerState = equipment.stateCache?.power_state ?: return
        if (suspendedOrDeactivated) {
            return
        }
        if (!ALLOWED_POWER_STATES.contains(powerState)) {
            return
        }

        addBadge(BadgeType.DEFAULT, context, powerState)
    }

    /**
     * Adds one IMPORTANT badge per code, with the code itself as the text; an empty list adds
     * nothing.
     */
    private fun dtcBadge(equipment: EquipmentEntity, context: Context) {
        val deviceStatus = equipment.device?.device_status ?: return
        val suspendedOrDeactivated = deviceStatus.isSuspendedOrDeactivated()
        val dtcCodes = equipment.stateCache?.dtc_codes ?: return
        if (suspendedOrDeactivated) {
            return
        }
        for (dtcCode in dtcCodes) {
            addBadge(BadgeType.IMPORTANT, context, dtcCode)
        }
    }

    /**
     * Outcomes on a device that is not suspended or deactivated: online and not tripable gives the
     * online label; online and tripable gives nothing. Offline and not connected gives the
     * not-connected label. Offline but connected gives the offline label followed by
     * lastUpdateDuration, as formatted by HelperDate.durationMaxOneYear.
     */
    private fun connectivityBadge(equipment: EquipmentEntity, context: Context) {
        val deviceStatus = equipment.device?.device_status ?: return
        val suspendedOrDeactivated = deviceStatus.isSuspendedOrDeactivated()
        val connectivity: EquipmentConnectivity = equipment.connectivity
        val online = connectivity.isOnline
        if (suspendedOrDeactivated) {
            return
        }
        // Equipment that is not tripable but online gets an online badge
        if (!equipment.isTripable() && online) {
            addBadge(BadgeType.SUCCESS, context, context.getString(R.string.online))
            return
        }
        if (online) {
            return
        }
        if (!connectivity.isConnected) {
            addBadge(BadgeType.DEFAULT, context, context.getString(R.string.not_connected))
            return
        }
        val lastUpdateDuration = connectivity.lastUpdateDuration
        addBadge(BadgeType.DEFAULT, context, context.getString(R.string.offline) + ": " +
            HelperDate.durationMaxOneYear(lastUpdateDuration))
    }

    /**
     * Added only when there is no state cache or its time is null. The text is the new-equipment
     * label when there is no device status or the status is new; otherwise it is the status's own
     * label name.
     */
    private fun deviceStatusBadge(equipment: EquipmentEntity, context: Context) {
        val stateCache: ApiEquipmentStateCache? = equipment.stateCache
        if (stateCache != null && stateCache.time != null) {
            return
        }
        val deviceStatus: DeviceStatus? = equipment.device?.device_status
        val label: String = deviceStatus?.getLabelName() ?: context.getString(R.string.label_new_equipment)

        val text = if (deviceStatus != null && deviceStatus.isNewDevice()) {
            context.getString(R.string.label_new_equipment)
        } else label

        addBadge(BadgeType.STATUSES, context, text)
    }

    /**
     * The single point where badges are created and appended, so every check shares the factory
     * and the list that build clears.
     */
    private fun addBadge(badgeType: BadgeType, context: Context, text: String) {
        val model = badgeFactory.createBadge(badgeType, context, text)
        badgeModels.add(model)
    }

    companion object {
        /**
         * Compared by exact, case-sensitive string equality in powerStateBadge.
         */
        private val ALLOWED_POWER_STATES: List<String> = listOf("Backup battery",
            "Power off",
            "Sleep Mode")
    }
}
