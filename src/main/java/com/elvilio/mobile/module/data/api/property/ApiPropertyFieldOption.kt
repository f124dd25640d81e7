/*
 * Holds one selectable option of a property field by id, name and uid.
 */
package com.elvilio.mobile.module.data.api.property

import java.io.Serializable

data class ApiPropertyFieldOption(
    var id: Int,
    var name: String,
    var uid: String
) : Serializable
