/*
 * Navigation contract for the messages screens, where each call takes the view to navigate from.
 */
package com.elvilio.mobile.module.messages

import android.view.View

interface MessagesRouter {
    fun goBack(view: View)
    fun goToOutage(view: View)
}
