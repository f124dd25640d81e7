/*
 * Names the type of a property field by id and name.
 */
package com.elvilio.mobile.module.data.api.property

import java.io.Serializable

data class ApiPropertyFieldType (
    var id: Int,
    var name: String
) : Serializable
