/*
 * Applies immobilizer updates pushed over the socket to the matching equipment entity. A received
 * message becomes a ResponseModel, and its immobilizer record replaces the entity's own.
 * updateListener then gets the changed entity; unlike the alarm and state cache listeners, the
 * device is not marked active. The subscription is created once when the object is built, and
 * subscribe and unsubscribe both pass that same subscription.
 */
package com.elvilio.mobile.module.data.repository.equipment

import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName
import com.elvilio.mobile.module.core.Constants
import com.elvilio.mobile.module.data.api.ApiImmobilizer
import com.elvilio.mobile.module.data.entity.EquipmentEntity
import com.elvilio.mobile.module.data.socket.actionCable.ActionCableSocketClient
import com.elvilio.mobile.module.data.socket.actionCable.SubscriptionListener

class ImmobilizerSocketListener constructor(
        private val dataAdapter: (eqId: Int) -> EquipmentEntity?,
        private val updateListener: (eq: EquipmentEntity) -> Unit,
        private val socketClient: ActionCableSocketClient
) : SubscriptionListener {
    private val channel = "V1::ImmobilizerChannel"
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
        // The immobilizer's own id is used as the equipment id for the lookup. A missing id or an
        // unknown entity ends handling with no update.
        model.immobilizer?.id?.let { eqId ->
            dataAdapter(eqId)?.apply {
                this.immobilizer = model.immobilizer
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

        @SerializedName("immobilizer")
        var immobilizer: ApiImmobilizer? = null
    }

    companion object {
        const val TAG = "ImmobilizerSocketListen"
    }
}
