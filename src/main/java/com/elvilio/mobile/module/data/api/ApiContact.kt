/*
 * Holds one contact's names, email flags, phone details and time zone; every field has a default,
 * so an empty instance can be built and filled in later.
 */
package com.elvilio.mobile.module.data.api

data class ApiContact(
    var id: Int = 0,
    var contact_phone: Phone? = null,
    var email: String? = null,
    var email_blocked: Boolean = false,
    var email_confirmed: Boolean = false,
    var extension: String? = null,
    var first_name: String? = null,
    var full_phone: String? = null,
    var job_title: String? = null,
    var last_name: String? = null,
    var middle_name: String? = null,
    var pending_email: String? = null,
    var phone_country_code: String? = null,
    var phone_number: String? = null,
    var time_zone: String? = null
) {
    /**
     * Phone keeps its own id and extension, apart from the contact's own extension field.
     */
    data class Phone(
        var id: Int = 0,
        var extension: String? = null,
        var phone: String? = null
    )
}
