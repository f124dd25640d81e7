/*
 * Single boolean check that each validator runs on a throwable.
 */
package com.elvilio.mobile.module.core.logger.crashlyticsValidator

interface ExceptionValidator {
    fun isValid(throwable: Throwable): Boolean
}
