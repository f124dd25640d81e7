/*
 * Something placed on a map that can remove itself again through clear.
 */
package com.elvilio.mobile.module.directions.routes.map

interface MapObject {
    fun clear()
}
