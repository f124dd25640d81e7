/*
 * Shows geofence details as a live map panel and sends header clicks to the panel listener. Bottom
 * sheet state requests are ignored.
 */
package com.elvilio.mobile.module.livemap.tabMap

import android.os.Bundle
import android.view.View
import com.elvilio.mobile.module.geofence.details.GeofenceDetailsFragment

class GeofenceInfoPanel: GeofenceDetailsFragment(), LiveMapDetailsPanel {

    var onClickMapPanelListener: OnClickMapPanelListener? = null

    override fun setBottomSheetState(state: Int) {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The listener is read on each click, so it may be set after the view has been created.
        header.setOnClickListener {  onClickMapPanelListener?.onClickPanel() }
    }
}
