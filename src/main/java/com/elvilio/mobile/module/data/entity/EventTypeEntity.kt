/*
 * Turns API event types into Room rows of event_types, each with a visible flag.
 */
package com.elvilio.mobile.module.data.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.elvilio.mobile.module.data.api.ApiEventType

@Entity(tableName = "event_types")
class EventTypeEntity(
    @PrimaryKey
    var id: Int,
    var name: String,
    var visible: Boolean
) {
    companion object {
        fun fromApiModel(model: ApiEventType) = EventTypeEntity(
            id = model.id,
            name = model.name,
            visible = true
        )

        fun fromApiModels(models: List<ApiEventType>): List<EventTypeEntity> {
            // Keeps input order; an empty input yields an empty list.
            return ArrayList<EventTypeEntity>().apply {
                models.forEach {
                    this.add(fromApiModel(it))
                }
            }
        }
    }
}
