package com.elvilio.mobile.module.core.exceptions

/**
 * An error of the app itself; code tells apart the cases that callers treat specially.
 */
class AppException(message: String, val code: Int = 0) : Exception(message)
