/*
 * Holds an integer code and an optional message for a dialog.
 */
package com.elvilio.mobile.module.immobilizer.details

data class PasswordDialogModel(
    val code: Int,
    val message: String?
)
