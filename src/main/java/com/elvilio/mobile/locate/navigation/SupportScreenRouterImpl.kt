/*
 * Restarts at the bootstrap screen. Popping up to bootstrapFragment inclusive clears that entry
 * and everything above it, then a fresh bootstrap destination is pushed.
 */
package com.elvilio.mobile.locate.navigation

import android.view.View
import androidx.navigation.NavOptions
import androidx.navigation.Navigation
import com.elvilio.mobile.locate.R
import com.elvilio.mobile.module.supportscreens.SupportScreenRouter

class SupportScreenRouterImpl : SupportScreenRouter {
    override fun goToBootPage(view: View) {
        val navBuilder = NavOptions.Builder()
        navBuilder.setPopUpTo(R.id.bootstrapFragment, true)
        Navigation.findNavController(view)
            .navigate(
                R.id.bootstrapFragment, null,
                navBuilder.build()
            )
    }
}
