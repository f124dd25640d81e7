/*
 * Lets a model say whether showing or changing it resets the zoom level.
 */
package com.elvilio.mobile.module.history.equipment.model

interface ZoomableModel {
    enum class UpdateType {
        SHOW,
        CHANGE
    }

    fun isResetZoomLevel(updateType: UpdateType): Boolean
}
