/*
 * Host callbacks from an event screen, each passing the EventModel for media, street view, going
 * back or a click.
 */
package com.elvilio.mobile.module.history.equipment.interfaces

import com.elvilio.mobile.module.history.equipment.model.EventModel

interface EventFragmentListener {
    fun onShowMedia(model: EventModel)
    fun onTripBack(model: EventModel)
    fun onShowStreetView(model: EventModel)
    fun onClickEvent(eventModel: EventModel)
}
