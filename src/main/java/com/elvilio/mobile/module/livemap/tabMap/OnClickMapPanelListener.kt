package com.elvilio.mobile.module.livemap.tabMap

/**
 * Called when the user taps a live map details panel.
 */
interface OnClickMapPanelListener {
    fun onClickPanel()
}
