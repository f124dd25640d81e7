/*
 * Callbacks a host implements for street view or closing the player.
 */
package com.elvilio.mobile.module.history.equipment.player

import com.elvilio.mobile.module.data.api.ApiPoint

interface PlayerFragmentListener {
    fun onPlayerShowStreetView(point: ApiPoint)
    fun onPlayerClose()
}
