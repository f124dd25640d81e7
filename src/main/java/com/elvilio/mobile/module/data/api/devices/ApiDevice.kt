/*
 * Maps one device record from JSON, where @SerializedName ties each snake_case key to its
 * camelCase property, and gathers nested status, class, subscription and equipment objects into
 * one Serializable value. paidUntil stays a raw string while csaEffectiveDate is held as a Date.
 */
package com.elvilio.mobile.module.data.api.devices

import com.google.gson.annotations.SerializedName
import com.elvilio.mobile.module.data.api.ApiEquipment
import com.elvilio.mobile.module.data.api.DeviceStatus
import com.elvilio.mobile.module.data.api.shortModels.ApiEquipmentShort
import java.io.Serializable
import java.util.Date

data class ApiDevice(
    val id: Int,
    @SerializedName("account_id")
    val accountId: Int,
    @SerializedName("available_actions")
    val availableActions: List<String>,
    @SerializedName("csa_effective_date")
    val csaEffectiveDate: Date?,
    @SerializedName("default_immobilizer_output_index")
    val defaultImmobilizerOutputIndex: Int,
    @SerializedName("device_class")
    val deviceClass: ApiDeviceClass,
    @SerializedName("device_status")
    val deviceStatus: DeviceStatus,
    @SerializedName("device_subscription_status")
    val subscriptionStatus: ApiDeviceSubscriptionStatus,
    @SerializedName("device_subscription_status_log")
    val subscriptionStatusLog: ApiDeviceSubscriptionStatusLog,
    val equipment: ApiEquipmentShort? = null,
    val inputs: List<ApiEquipment.DeviceInput>? = null,
    val outputs: List<ApiEquipment.DeviceInput>? = null,
    @SerializedName("is_csa")
    val isCsa: Boolean,
    @SerializedName("media_device")
    val isMediaDevice: Boolean,
    @SerializedName("name")
    val name: String?,
    @SerializedName("paid_until")
    val paidUntil: String,
    val serial: String,
    val status: String,
    @SerializedName("unique_id")
    val uniqueId: String
) : Serializable
