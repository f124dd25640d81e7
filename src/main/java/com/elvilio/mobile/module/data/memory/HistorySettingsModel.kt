/*
 * Mutable history display options; by default events between trips are shown and none are hidden.
 */
package com.elvilio.mobile.module.data.memory

class HistorySettingsModel {

    var isShowEventsBetwenTrips: Boolean = true
    var hiddenEvents: List<Int> = ArrayList()
}
