/*
 * Declares backward navigation for the user settings screen, given any view from that screen.
 */
package com.elvilio.mobile.module.settings

import android.view.View

interface UserSettingsRouter {
    fun goBack(view: View)
}
