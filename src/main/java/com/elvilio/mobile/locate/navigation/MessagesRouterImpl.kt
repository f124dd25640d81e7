/*
 * Carries out the messages feature's navigation on whichever navigation controller hosts the given
 * view.
 */
package com.elvilio.mobile.locate.navigation

import android.view.View
import androidx.navigation.findNavController
import com.elvilio.mobile.locate.R
import com.elvilio.mobile.module.messages.MessagesRouter

class MessagesRouterImpl : MessagesRouter {
    override fun goToOutage(view: View) {
        view.findNavController().navigate(R.id.messagesOutage)
    }

    override fun goBack(view: View) {
        // Returns to the previous destination on that controller's back stack.
        view.findNavController().popBackStack()
    }
}
