/*
 * Chains checks into a singly linked list. Validate runs each check in insertion order and returns
 * the error of the first one that fails, or null when all pass. Builder assembles validators into
 * one chain.
 */
package com.elvilio.mobile.module.core.etc

import com.elvilio.mobile.module.core.R
import com.elvilio.mobile.module.core.helper.ResourceProvider

open class Validator<T>(val checkFn: (T) -> Boolean, val error: String) {

    /**
     * Add walks to the tail of the chain, and adding the same instance twice links it to itself.
     */
    private var nextValidator: Validator<T>? = null

    /**
     * Example: FieldRequired then MaxLength(3) returns the max-length error for "abcd", and for ""
     * returns the required error without reaching MaxLength.
     */
    fun validate(value: T): String? {
        return when {
            !checkFn(value) -> error
            else -> nextValidator?.validate(value)
        }
    }

    fun add(validator: Validator<T>): Validator<T> {
        when (nextValidator) {
            null -> nextValidator = validator
            else -> nextValidator?.add(validator)
        }
        return this
    }

    class Builder<T> {
        private var validator: Validator<T>? = null
        fun add(error: String, checkFn: (T) -> Boolean): Builder<T> {
            return add(Validator(checkFn, error))
        }

        fun add(validator: Validator<T>): Builder<T> {
            when (this.validator) {
                null -> this.validator = validator
                else -> this.validator?.add(validator)
            }
            return this
        }

        /**
         * An empty builder yields a validator that always passes, so validate returns null.
         */
        fun build(): Validator<T> = validator ?: Validator({ true }, "")
    }


    /**
     * The error text is read from ResourceProvider once, when each instance is constructed.
     */
    class FieldRequired : Validator<String>(
            {
                it.isNotEmpty()
            },
            ResourceProvider.getString(R.string.this_field_is_required)
    )


    class MaxLength(private val maxLen: Int) : Validator<String>(
            {
                // The comparison is inclusive, so MaxLength(10) accepts 10 characters and rejects 11.
                it.length <= maxLen
            },
            "Max length is $maxLen"
    )
}
