/*
 * Keeps equipment entities in step with state cache snapshots pushed on the equipment state cache
 * channel. Each message is parsed into ResponseModel, and its equipment_id selects the entity
 * through dataAdapter. The new state cache is stored, the device is marked active, and then
 * updateListener is told. Construction registers the subscription with the socket client, and
 * subscribe and unsubscribe pass that same subscription.
 */
package com.elvilio.mobile.module.data.repository.equipment

import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName
import com.elvilio.mobile.module.core.Constants
import com.elvilio.mobile.module.data.api.ApiEquipmentStateCache
import com.elvilio.mobile.module.data.entity.EquipmentEntity
import com.elvilio.mobile.module.data.socket.actionCable.ActionCableSocketClient
import com.elvilio.mobile.module.data.socket.actionCable.SubscriptionListener

class StateCacheSocketListener constructor(
        private val dataAdapter: (eqId: Int) -> EquipmentEntity?,
        private val updateListener: (eq: EquipmentEntity) -> Unit,
        private val socketClient: ActionCableSocketClient
) : SubscriptionListener {
    private val channel = "V1::EquipmentStateCacheChannel"
    /**
     * Must stay below channel: property initializers run top to bottom, and this line passes
     * channel to createSubscription.
     */
    private val subscription = socketClient.createSubscription(channel, this)

    fun subscribe() {
        socketClient.subscribe(subscription)
    }

    fun unsubscribe() {
        socketClient.unsubscribe(subscription)
    }

    /**
     * Failures and subscription confirmations cause no action in this listener; nothing here
     * retries or reports them.
     */
    override fun onFailure(e: Throwable?) {
    }

    override fun onMessage(message: JsonElement) {
        val model = Constants.gson.fromJson<ResponseModel>(message, ResponseModel::class.java)
        // A message lacking equipment_id, or naming equipment the adapter can't find, is dropped.
        model.equipmentStateCache?.equipment_id?.let { eqId ->
            dataAdapter(eqId)?.apply {
                this.stateCache = model.equipmentStateCache
                this.device?.setActive()
            }?.let {
                updateListener.invoke(it)
            }
        }
    }

    override fun onSubscribe() {
    }

    override fun onUnsubscribe() {
    }

    inner class ResponseModel {
        var type: String? = null

        @SerializedName("equipment_state_cache")
        var equipmentStateCache: ApiEquipmentStateCache? = null
    }

    companion object {
        const val TAG = "StateCacheSocketListene"
    }
}
