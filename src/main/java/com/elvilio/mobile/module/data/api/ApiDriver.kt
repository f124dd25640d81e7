/*
 * Holds one driver's profile as the server sends it, with nested types for the driver's user
 * login, account, home terminal, cycle setting, license state, key and phones. Every property is a
 * mutable var with a null or zero default, so an instance can be built empty and then filled in
 * field by field.
 */
package com.elvilio.mobile.module.data.api

/*
* Need to align server response to client data structures
* */
data class ApiDriver(
    var id: Int = 0,
    var first_name: String? = null,
    var last_name: String? = null,
    var job_title: String? = null,
    var ssn: String? = null,
    var user: User? = null,
    var account: Account? = null,
    var home_terminal: HomeTerminal? = null,
    var driver_cycle_setting: DriverCycleSettings? = null,
    var driver_license_number: String? = null,
    var driver_key: DriverKey? = null,
    var driver_license_state: DriverLicenseState? = null,
    var driver_phones: List<Phone>? = null
) {

    /**
     * Because this is a data class, equals and copy cover all fourteen of its constructor
     * properties.
     */
    data class User(
        var id: Int = 0,
        var email: String? = null,
        var email_blocked: Boolean = false,
        var email_confirmed: Boolean = false,
        var first_name: String? = null,
        var last_name: String? = null,
        var middle_name: String? = null,
        var extension: String? = null,
        var full_phone: String? = null,
        var phone_country_code: String? = null,
        var phone_number: String? = null,
        var time_zone: String? = null,
        var job_title: String? = null,
        var pending_email: String? = null
    )

    inner class Photo {
        var url: String? = null
    }


    /**
     * Because this class is declared inner, each instance holds a reference to an enclosing
     * ApiDriver and can only be created through one. As a plain class it compares by identity
     * inside ApiDriver's equals.
     */
    inner class HomeTerminal {
        var account_address_id = 0
        var account_id = 0
        var id = 0
        var name: String? = null
        var time_zone: String? = null
    }

    inner class DriverCycleSettings {
        var id = 0
        var name: String? = null
        var symbol: String? = null
    }

    inner class Account {
        var id = 0
        var name: String? = null
    }

    data class DriverKey(
        var ibid: String? = null
    )

    inner class DriverLicenseState {
        var abbreviation: String? = null
        var eld_abbreviation: String? = null
        var id = 0
        var name: String? = null
        var ordinal = 0
    }

    inner class Phone {
        var id = 0
        var name: String? = null
        var value: String? = null
    }
}
