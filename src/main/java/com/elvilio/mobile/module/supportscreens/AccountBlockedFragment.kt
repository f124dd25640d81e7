/*
 * Shows a fixed blocked-account screen, enables the host activity's drawer and opens that drawer
 * when the image button is tapped.
 */
package com.elvilio.mobile.module.supportscreens

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton

import com.elvilio.mobile.module.core.etc.BaseFragment

class AccountBlockedFragment  : BaseFragment() {

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        val view = inflater.inflate(R.layout.fragment_account_blocked, container, false)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If the fragment is not hosted by the expected activity, mainActivity is null and the
        // drawer calls are skipped.
        mainActivity?.enableDrawer()
        view.findViewById<ImageButton>(R.id.imageButton).setOnClickListener { mainActivity?.openDrawer() }
    }
}
