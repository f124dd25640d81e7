/*
 * Turns messages from the equipment alarm channel into updates of locally held equipment. Each
 * message is parsed into ResponseModel, and the alarm's equipment id is resolved through
 * dataAdapter. The entity then gets the alarm, its device is marked active, and updateListener
 * receives it. subscribe and unsubscribe reuse the one subscription built at construction.
 */
package com.elvilio.mobile.module.data.repository.equipment

import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName
import com.elvilio.mobile.module.core.Constants
import com.elvilio.mobile.module.data.api.ApiActiveAlarm
import com.elvilio.mobile.module.data.entity.EquipmentEntity
import com.elvilio.mobile.module.data.socket.actionCable.ActionCableSocketClient
import com.elvilio.mobile.module.data.socket.actionCable.SubscriptionListener

class AlarmSocketListener constructor(
        private val dataAdapter: (eqId: Int) -> EquipmentEntity?,
        private val updateListener: (eq: EquipmentEntity) -> Unit,
        val socketClient: ActionCableSocketClient
) : SubscriptionListener {
    private val channel = "V1::EquipmentAlarmChannel"
    /**
     * Declared after channel because property initializers run in order; placed above it, channel
     * would still be null here.
     */
    private val subscription = socketClient.createSubscription(channel, this)

    fun subscribe() {
        socketClient.subscribe(subscription)
    }

    fun unsubscribe() {
        socketClient.unsubscribe(subscription)
    }

    override fun onFailure(e: Throwable?) {
    }

    override fun onMessage(message: JsonElement) {
        val model = Constants.gson.fromJson<ResponseModel>(message, ResponseModel::class.java)
        // A null alarm, equipment or id, or an entity dataAdapter can't find, drops the message
        // without notifying.
        model.activeAlarm?.equipment?.id?.let { eqId ->
            dataAdapter(eqId)?.apply {
                activeAlarm = model.activeAlarm
                device?.setActive()
            }?.let {
                updateListener.invoke(it)
            }
        }
    }

    override fun onSubscribe() {
    }

    override fun onUnsubscribe() {
    }

    class ResponseModel {
        var type: String? = null

        @SerializedName("equipment_alarm")
        var activeAlarm: ApiActiveAlarm? = null
    }
}
