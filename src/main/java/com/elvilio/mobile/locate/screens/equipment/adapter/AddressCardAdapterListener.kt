/*
 * Receives the address card's share, open-on-map and direction taps from AddressCardAdapter, each
 * with that card's model.
 */
package com.elvilio.mobile.locate.screens.equipment.adapter

import com.elvilio.mobile.module.equipment.details.address.AddressCardModel

interface AddressCardAdapterListener {
    fun addressCardShare(model: AddressCardModel)
    fun addressCardOpenMap(model: AddressCardModel)
    fun addressCardDirection(model: AddressCardModel)
}
