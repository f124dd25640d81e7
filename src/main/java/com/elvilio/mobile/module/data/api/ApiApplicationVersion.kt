/*
 * Holds one application version record and sorts its status string into three read-only flags,
 * each checked against one fixed value.
 */
package com.elvilio.mobile.module.data.api

import android.text.TextUtils

data class ApiApplicationVersion(var id: String? = null,
                                 var api_application: ApiApplicationModel? = null,
                                 var status: String? = null,
                                 var version: String? = null) {

    companion object {
        const val SUPPORTED = "supported"
        const val DEPRECATED = "deprecated"
        const val NOT_SUPPORTED = "not_supported"
    }

    /**
     * Each flag checks status for an exact match with one constant, so a null or unknown status
     * leaves all three false.
     */
    val isSupported: Boolean
        get() = TextUtils.equals(status, SUPPORTED)

    val isDeprecated: Boolean
        get() = TextUtils.equals(status, DEPRECATED)

    val isNotSupported: Boolean
        get() = TextUtils.equals(status, NOT_SUPPORTED)
}
