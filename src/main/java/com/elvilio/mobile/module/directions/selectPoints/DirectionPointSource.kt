/*
 * Kinds of origin a selected route point can come from.
 */
package com.elvilio.mobile.module.directions.selectPoints

enum class DirectionPointSource {
    MY_LOCATION, ADDRESS, MAP_POINT, EQUIPMENT, LANDMARK
}
