/*
 * Carries only the formatted address text, which stays null until assigned.
 */
package com.elvilio.mobile.module.data.api

class ApiGeocoding {
    var formatted_address: String? = null
}
