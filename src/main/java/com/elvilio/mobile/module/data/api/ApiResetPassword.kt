/*
 * Pairs the old and new password for a password change.
 */
package com.elvilio.mobile.module.data.api

class ApiResetPassword(
    var old_password: String,
    var new_password: String
)
