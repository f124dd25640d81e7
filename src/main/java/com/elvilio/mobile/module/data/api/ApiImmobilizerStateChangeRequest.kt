/*
 * Models an immobilizer state-change request, decoded from JSON with Gson field names, together
 * with its log history. The raw state string is compared with companion constants to derive
 * isFinished and isPending, and stateTo decides whether the request arms or disarms. Each log
 * entry turns its code into a localized message through getMessage, falling back to the raw code
 * when it is unknown.
 */
package com.elvilio.mobile.module.data.api

import android.content.Context
import com.google.gson.annotations.SerializedName
import com.elvilio.mobile.module.data.api.shortModels.ApiUserShort
import com.elvilio.mobile.module.resources.R
import java.io.Serializable
import java.util.Date

/**
 * Представляет декодированную из JSON модель запроса на включение/отключение иммобилайзера
 */
data class ApiImmobilizerStateChangeRequest(
        var id: Int = 0,
        var state: String?,
        var created_at: Date,
        var creator: ApiUserShort,
        var immobilizer: ApiImmobilizer,
        @SerializedName("immobilizer_state_from")
        var stateFrom: ApiImmobilizer.ImmobilizerState? = null,
        @SerializedName("immobilizer_state_to")
        var stateTo: ApiImmobilizer.ImmobilizerState? = null,
        @SerializedName("immobilizer_state_change_request_logs")
        var requestLogs: List<RequestLog> = arrayListOf()
) : Serializable {

    /**
     * Описывает запись лога в истории запроса
     */
    data class RequestLog(
            var code: String? = null,
            var created_at: Date,
            var id: Int = 0
    ) : Serializable {

        /**
         * Log codes that getMessage recognizes; it shows any other code as it came.
         */
        companion object {
            const val SUCCESS_REGISTERED = "success_registered"
            const val STATUS_CONFIRMED   = "status_confirmed"
            const val IS_AVAILABLE       = "device_is_available"
            const val IS_NOT_AVAILABLE   = "device_not_available"
            const val IS_NOT_AVAILABLE_SENT_SMS = "device_not_available_sent_sms"
            const val COMPULSORY_REDUCTION = "compulsory_reduction_state"
        }


        /**
         * Возвращает наиболее подходящее локализованное сообщение соответствующее коду
         */
        fun getMessage(context: Context): String? = code?.let {
            // Matching uses exact string equality, so "device_not_available_sent_sms" selects
            // req_state_not_available_sms and never the plain not-available text. An unknown code
            // such as "x" returns "x", and a null code returns null.
            when(it) {
                SUCCESS_REGISTERED   -> context.getString(R.string.req_state_registred)
                STATUS_CONFIRMED     -> context.getString(R.string.req_state_status_confirmed)
                IS_AVAILABLE         -> context.getString(R.string.req_state_available)
                IS_NOT_AVAILABLE_SENT_SMS -> context.getString(R.string.req_state_not_available_sms)
                IS_NOT_AVAILABLE     -> context.getString(R.string.req_state_not_available)
                COMPULSORY_REDUCTION -> context.getString(R.string.req_state_compulsory_reduction)
                else -> it
            }
        }
    }

    /**
     * Возвращает true если запрос завершен
     */
    val isFinished: Boolean get() = (state == null) || (state == STATE_FAIL) || (state == STATE_CLOSE) || (state == STATE_DONE)

    /**
     * A null state counts as finished but not pending. A state outside the companion constants,
     * such as "other", is neither finished nor pending.
     */
    val isPending: Boolean get() = (state != null) && ((state == STATE_NEW) || (state == STATE_PENDING))

    /**
     * Возвращает true если запрос для конечного состояния является запросом на включение (вооружение)
     */
    val isArming: Boolean get() = stateTo?.isArmed() ?: false

    /**
     * Возвращает true если запрос для конечного состояния является запросом на выключение (дезармирование)
     */
    val isDisarming: Boolean get() = stateTo?.isDisarmed() ?: false

    /**
     * Request state values compared by isFinished and isPending. The comparisons are exact and
     * case-sensitive, so "Done" would match neither property.
     */
    companion object {
        const val STATE_NEW     = "new"
        const val STATE_PENDING = "pending"
        const val STATE_DONE    = "done"
        const val STATE_FAIL    = "fail"
        const val STATE_CLOSE   = "close"
    }
}
