/*
 * Holds an application's id, key, title and timestamps; the id defaults to zero and the rest to
 * null.
 */
package com.elvilio.mobile.module.data.api

import java.util.Date

data class ApiApplicationModel(
    var id: Int = 0,
    var key: String? = null,
    var title: String? = null,
    var created_at: Date? = null,
    var updated_at: Date? = null
)
