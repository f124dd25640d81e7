/*
 * Tab kinds for the temperature-sensors screen, each carrying an id and a title string resource.
 */
package com.elvilio.mobile.module.tempsensors

import androidx.annotation.StringRes

sealed class TabModel(val id: Int, @StringRes val title: Int) {
    class ChartsTab(id: Int, @StringRes title: Int) : TabModel(id, title)
    class SensorsTab(id: Int, @StringRes title: Int) : TabModel(id, title)
}
