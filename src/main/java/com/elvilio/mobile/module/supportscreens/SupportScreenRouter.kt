/*
 * Declares how support screens ask to go to the boot page, given a view.
 */
package com.elvilio.mobile.module.supportscreens

import android.view.View

interface SupportScreenRouter {
    fun goToBootPage(view:View)
}
