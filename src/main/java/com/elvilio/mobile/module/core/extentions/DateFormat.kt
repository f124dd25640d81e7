/*
 * Names the date and time patterns as enum entries, each carrying its pattern string.
 */
package com.elvilio.mobile.module.core.extentions

enum class DateFormat(val format: String) {
    DATE("MM/dd/yyyy"),
    DATE_SHORT("MM/dd"),
    TIME("HH:mm:ss"),
    TIME_SHORT("HH:mm"),
    DATETIME("MM/dd/yyyy HH:mm:ss");

    companion object {
        /**
         * This matches entry names, not patterns, and throws for unknown names: CUSTOM("DATE")
         * returns DATE.
         */
        fun CUSTOM(format: String) = valueOf(format)
    }
}
