/*
 * Lets the live map ask a details panel to change its bottom sheet state.
 */
package com.elvilio.mobile.module.livemap.tabMap

interface LiveMapDetailsPanel {
    fun setBottomSheetState(state: Int)
}
