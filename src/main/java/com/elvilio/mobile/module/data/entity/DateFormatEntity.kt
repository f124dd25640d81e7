/*
 * Stores API date formats as Room rows, converting their strftime strings into SimpleDateFormat
 * patterns once at import so that toLongFormat and toShortFormat can format dates straight from
 * the stored columns.
 */
package com.elvilio.mobile.module.data.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.elvilio.mobile.module.data.api.ApiDateFormat
import java.text.SimpleDateFormat
import java.util.Date

@Entity(tableName = "date_format")
data class DateFormatEntity(
    @PrimaryKey
    var id: Int = 0,
    @ColumnInfo(name = "long_format")
    var longFormat: String,
    @ColumnInfo(name = "short_format")
    var shortFormat: String,
    var name: String
) {

    fun toLongFormat(date: Date?) = format(longFormat, date)

    fun toShortFormat(date: Date?) = format(shortFormat, date)

    companion object {
        // Formats the date (or the current time when null)
        // with a SimpleDateFormat pattern
        fun format(formatString: String, date: Date?): String {
            val _date = date ?: Date()
            // A new SimpleDateFormat is built on every call and uses the default locale.
            return SimpleDateFormat(formatString).format(_date)
        }

        // Converts strftime directives into
        // SimpleDateFormat pattern letters
        fun strftimeToAndroid(strfFormat: String): String {
            // Replacements are case-sensitive, so %b and %B map separately; for example "%d.%m.%Y"
            // becomes "dd.MM.yyyy", and any directive not listed here is left unchanged.
            return strfFormat
                .replace("%b", "MMM", false)
                .replace("%B", "MMMM", false)
                .replace("%d", "dd", false)
                .replace("%e", "d", false)
                .replace("%m", "MM", false)
                .replace("%Y", "yyyy", false)
                .replace("%y", "yy", false)
        }

        private fun fromApiModel(model: ApiDateFormat): DateFormatEntity {
            return DateFormatEntity(
                id = model.id,
                longFormat = strftimeToAndroid(model.longFormat),
                shortFormat = strftimeToAndroid(model.shortFormat),
                name = model.name
            )
        }

        // Passes each API format through fromApiModel in input order, so both patterns are already
        // translated when the rows are stored.
        fun fromApiModels(list: List<ApiDateFormat>): ArrayList<DateFormatEntity> {
            return ArrayList<DateFormatEntity>().apply {
                list.forEach {
                    add(fromApiModel(it))
                }
            }
        }
    }
}
