package com.elvilio.mobile.module.directions.etc

/**
 * Map padding in pixels, one value per side.
 */
class Padding {
    var left: Int = 0
    var top: Int = 0
    var right: Int = 0
    var bottom: Int = 0
}
