/*
 * Callbacks through which tab code sets toolbar expansion, drawer and menu icon.
 */
package com.elvilio.mobile.module.livemap.tabMap

interface ToolbarBehavior {
    fun setItemToolbarExpanded()
    fun setItemToolbarHalfExpanded()
    fun setItemToolbarCollapsed()
    fun showDrawer()
    fun setIconAsMenu()
}
