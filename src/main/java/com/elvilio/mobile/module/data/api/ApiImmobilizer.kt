/*
 * Reduces an immobilizer record to one of the four status strings in the companion object.
 * getStatus prefers an unfinished last_state_change_request over the stored immobilizer_state, and
 * canArm and canDisarm decide only from that derived string.
 */
package com.elvilio.mobile.module.data.api

import java.io.Serializable

data class ApiImmobilizer(
    var id: Int = 0,
    var enabled: Boolean? = null,
    var immobilizer_state: ImmobilizerState? = null,
    var immobilizer_trigger: ImmobilizerTrigger? = null,
    var last_state_change_request: ApiImmobilizerStateChangeRequest? = null,
) : Serializable {
    companion object {
        const val STATUS_ARMED     = "armed"
        const val STATUS_DISARMED  = "disarmed"
        const val STATUS_ARMING    = "arming"
        const val STATUS_DISARMING = "disarming"
    }
    data class ImmobilizerState(
        var id: Int = 0,
        var name: String? = null,
        var symbol: String? = null,
    ) : Serializable {
        fun isArmed(): Boolean = symbol == STATUS_ARMED

        /**
         * Disarmed is recognised by the symbol "mobile", not by the STATUS_DISARMED text.
         */
        fun isDisarmed(): Boolean = symbol == "mobile"

        companion object {
            const val ARMED_ID    = 2
            const val DISARMED_ID = 1
        }
    }

    data class ImmobilizerTrigger(
        var id: Int = 0,
        var name: String? = null,
        var symbol: String? = null,
    ) : Serializable

    /**
     * Leitet den sichtbaren Status aus einem noch offenen last_state_change_request ab.
     * Gibt es keinen offenen Request, wird immobilizer_state herangezogen.
     */
    fun getStatus(): String {
        val req = last_state_change_request
        // An unfinished, pending request gives "arming" or "disarming". An unfinished request that
        // is not pending, or is pending but neither arming nor disarming, gives "disarmed".
        if (req != null && !req.isFinished) {
            if (req.isPending) {
                return when {
                    req.isArming    -> STATUS_ARMING
                    req.isDisarming -> STATUS_DISARMING
                    else            -> STATUS_DISARMED
                }
            }
            return STATUS_DISARMED
        }
        // Precondition: without an open request, immobilizer_state must be set, or `!!` throws
        // NullPointerException.
        val state = immobilizer_state!!
        // Any symbol other than "armed" yields "disarmed".
        return when {
            state.isArmed()    -> STATUS_ARMED
            state.isDisarmed() -> STATUS_DISARMED
            else               -> STATUS_DISARMED
        }
    }

    fun canArm(): Boolean {
        val status = getStatus()
        // For example, a pending arming request gives "arming", so canArm is false and canDisarm
        // is true.
        return status == STATUS_DISARMED || status == STATUS_DISARMING
    }

    fun canDisarm(): Boolean {
        val status = getStatus()
        return status == STATUS_ARMED || status == STATUS_ARMING
    }
}
