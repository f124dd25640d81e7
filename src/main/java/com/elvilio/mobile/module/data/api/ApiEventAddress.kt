/*
 * Holds optional event address parts and joins the present ones into one line.
 */
package com.elvilio.mobile.module.data.api

class ApiEventAddress {
    var apartment: String? = null
    var city: String? = null
    var state_and_country: String? = null
    var street: String? = null
    var zipcode: String? = null
    override fun toString(): String {
        var result = ""
        for (part in arrayOf(apartment, city, state_and_country, street, zipcode))
            if (part != null)
                // Non-null parts join with ", " in field order, so city "A" and zipcode "1" give
                // "A, 1".
                result = if (result.isNotEmpty()) "$result, $part" else part
        return result.trim { it <= ' ' }
    }
}
