/*
 * Push notifications are stored as Room rows in push_messages, and deleting the linked account or
 * user cascades to them. fromIntent turns an incoming Intent's extras into an entity by copying
 * known keys into the string map data and deriving accountId, type and time. The title and
 * equipmentId getters later read that same map, so they rely on the keys fromIntent wrote.
 */
package com.elvilio.mobile.module.data.entity

import android.content.Intent
import android.os.Bundle
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.PrimaryKey
import java.util.Date

@Entity(
        tableName = "push_messages",
        foreignKeys = [
            ForeignKey(entity = AccountEntity::class, parentColumns = ["id"], childColumns = ["accountId"], onDelete = ForeignKey.CASCADE),
            ForeignKey(entity = UserEntity::class, parentColumns = ["id"], childColumns = ["userId"], onDelete = ForeignKey.CASCADE)
        ]
)
data class PushMessageEntity(
        @PrimaryKey(autoGenerate = true)
        var id: Int = 0,

        var userId: Int = 0,

        var accountId: Int = 0,

        var data: MutableMap<String, String> = HashMap(),

        var topic: String? = null,

        var time: Date,

        var type: Int = 0,

        var createdAt: Date = Date(),

        var deleteAt: Date? = null
) {
    companion object {
        fun fromIntent(intent: Intent, userId: Int): PushMessageEntity? {
            val bundle: Bundle = intent.extras ?: return null

            val data: MutableMap<String, String?> = HashMap()

            // Parsing to Int and back normalises the id, so "007" is stored as "7"; a missing key
            // gives null and the method returns null.
            val accountId: String? = bundle.getString("accountId")?.toInt()?.toString()
            if (accountId == null) return null
            else data["accountId"] = accountId

            // equipmentId, time and type are required as well; if any one is missing, the whole
            // message is rejected with null.
            val equipmentId = bundle.getString("equipmentId") ?: return null
            data["equipmentId"] = equipmentId

            val time = bundle.getString("time") ?: return null
            data["time"] = time

            val type = bundle.getString("type") ?: return null
            data["type"] = type

            // These keys are optional and are written even when absent, so they end up as null
            // values under their names.
            data["message"] = bundle.getString("message")
            data["from"] = bundle.getString("from")
            data["latitude"] = bundle.getString("latitude")
            data["longitude"] = bundle.getString("longitude")
            data["equipmentName"] = bundle.getString("equipmentName")

            val typeInt = data["type"]?.toInt() ?: 1

            // The sender field doubles as the topic.
            val topic = data["from"]
            val timeDate = if (bundle.getString("time") != null) {
                // The time string is read as milliseconds since the epoch.
                Date(bundle.getString("time")!!.toLong())
            } else {
                Date()
            }

            return PushMessageEntity(userId = userId, accountId = accountId.toInt(), data = data as MutableMap<String, String>,
                topic = topic, time = timeDate, type = typeInt)

        }
    }

    val title: String
        get() {
            // String.format prints a null entry as the text null, so equipmentName "Pump" with no
            // message gives "Pump: null".
            return String.format("%s: %s", data["equipmentName"], data["message"])
        }

    val equipmentId: Int
        get() {
            // This works only because fromIntent always stores equipmentId; the string is parsed
            // again on every read.
            return data["equipmentId"]!!.toInt()
        }
}
