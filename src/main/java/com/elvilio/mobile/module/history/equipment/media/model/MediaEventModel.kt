/*
 * Flattens an EventModel into a Serializable media event record, so a list of them can be stored
 * in the Bundle that HistoryMediaFragmentArgsModel builds.
 */
package com.elvilio.mobile.module.history.equipment.media.model

import com.elvilio.mobile.module.helpers.HelperEventName
import com.elvilio.mobile.module.history.equipment.model.EventModel
import java.io.Serializable
import java.util.Date

class MediaEventModel : Serializable {
    var id: String = ""
    var name: String = ""
    var time: Date = Date()
    var mediaId: String = ""
    var typeId: Int = 0
    var address: String? = null

    constructor()

    /**
     * Both the inner API event and its type must be present, or the conversion throws
     * IllegalStateException. A missing id or media id becomes an empty string, and address stays
     * null.
     */
    constructor(model: EventModel) : this() {
        val apiEvent = model.event?.event
        val eventType = model.event?.type

        if (apiEvent != null && eventType != null) {
            id = apiEvent.id ?: ""
            typeId = eventType.id
            name = HelperEventName.getName(eventType)
            address = apiEvent.address?.toString()
            mediaId = model.getMediaId() ?: ""
            time = model.point.time
        } else throw IllegalStateException("Event model is not a media event")
    }
}
