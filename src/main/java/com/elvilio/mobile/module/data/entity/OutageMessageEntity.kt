package com.elvilio.mobile.module.data.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.elvilio.mobile.module.data.api.ApiOutageNotification
import java.util.Date

@Entity(tableName = "outage_messages")
data class OutageMessageEntity(
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0,
    var remoteId: Int, // id на сервере
    var userId: Int, // id пользователя
    var accountId: Int, // id аккаунта
    var time: Date = Date(),
    var type: Int, // OUTAGE_GREEN OUTAGE_RED
    var title: String?,
    var message: String?,
    var isActive: Boolean = true, // message on server
) {

    val isRed get() = type == OUTAGE_RED
    val isGreen get() = type == OUTAGE_GREEN

    companion object {

        const val OUTAGE_GREEN = 1
        const val OUTAGE_RED = 0

        fun createFrom(
            n: ApiOutageNotification,
            userId: Int,
            accountId: Int
        ): OutageMessageEntity {
            // A red notification gets 0, which equals OUTAGE_RED, and anything else gets
            // OUTAGE_GREEN. isActive keeps its default of true.
            return OutageMessageEntity(
                remoteId = n.id,
                userId = userId,
                accountId = accountId,
                time = Date(),
                type = if (n.isRed) 0 else OUTAGE_GREEN,
                title = n.title,
                message = n.content
            )
        }
    }
}
