/*
 * Runs the code check and the class-name check on one throwable and folds both results into one
 * boolean.
 */
package com.elvilio.mobile.module.core.logger.crashlyticsValidator

class CrashlyticsValidator : ExceptionValidator {
    val validators = arrayOf<ExceptionValidator>(
        AppExceptionValidator(),
        ClassExceptionValidator()
    )

    override fun isValid(throwable: Throwable): Boolean {
        // Both validators always run.
        val validatorsStatus = validators.map { validator -> validator.isValid(throwable) }
        return validatorsStatus.any { validatorStatus -> !validatorStatus }
    }
}
