/*
 * Holds slider state; only the days slider carries a count and a position.
 */
package com.elvilio.mobile.module.history.equipment.model

class PanelModel {
    class ModelSliderTrips

    class ModelSliderEvents

    class ModelSliderDays(var count: Int, var position: Int)
}
