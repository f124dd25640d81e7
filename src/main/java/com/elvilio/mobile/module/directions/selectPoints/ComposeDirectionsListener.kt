/*
 * Callbacks the layout uses to add a point or build directions.
 */
package com.elvilio.mobile.module.directions.selectPoints

interface ComposeDirectionsListener {
    fun onAddNewItem()
    fun onCreateDirection()

}
