/*
 * Connects to one ActionCable channel and turns its messages into activation-request callbacks.
 * The constructor registers a single subscription object with the socket client, and subscribe and
 * unsubscribe only join or leave that same subscription. Each incoming message is parsed with the
 * shared Gson instance into a typed envelope. Only create or update messages reach updateListener.
 */
package com.elvilio.mobile.module.data.repository.electromechanicalLocks

import com.google.gson.JsonElement
import com.elvilio.mobile.module.core.Constants
import com.elvilio.mobile.module.data.api.electromechanicallocks.ApiElectromechanicalLockActivationRequest
import com.elvilio.mobile.module.data.socket.actionCable.ActionCableSocketClient
import com.elvilio.mobile.module.data.socket.actionCable.Subscription
import com.elvilio.mobile.module.data.socket.actionCable.SubscriptionListener

class ElectromechanicalLocksSocketListener(
    val socketClient: ActionCableSocketClient,
    private val updateListener: (ApiElectromechanicalLockActivationRequest) -> Unit
) : SubscriptionListener {

    val channel = "V1::ElectromechanicalLockActivationRequestChannel"

    /**
     * Reusing this one object lets repeated subscribe and unsubscribe calls target the same
     * channel.
     */
    private val subscription: Subscription = socketClient.createSubscription(channel, this)


    fun subscribe() = socketClient.subscribe(subscription)

    fun unsubscribe() = socketClient.unsubscribe(subscription)

    override fun onMessage(message: JsonElement) {
        val model = Constants.gson.fromJson(message, ResponseModel::class.java)

        // Messages with any other type string, or none, are dropped silently.
        if (model.isUpdate || model.isCreate) {
            updateListener(model.electromechanical_lock_activation_request)
        }
    }

    override fun onFailure(e: Throwable?) {

    }

    override fun onSubscribe() {

    }

    override fun onUnsubscribe() {

    }

    data class ResponseModel(
        var electromechanical_lock_activation_request: ApiElectromechanicalLockActivationRequest,
        var type: String
    ) {
        /**
         * The constant is on the left of the comparison, so a null type left by Gson yields false
         * instead of throwing.
         */
        val isCreate: Boolean
            get() = TYPE_CREATE == type

        val isUpdate: Boolean
            get() = TYPE_UPDATE == type

        companion object {
            const val TYPE_CREATE = "create"
            const val TYPE_UPDATE = "update"
        }

    }

}
