/*
 * Forwards each bottom sheet state change and slide offset unchanged to the given
 * EquipmentHistoryFragment, so the fragment handles both callbacks itself.
 */
package com.elvilio.mobile.module.history.equipment

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior

class BottomSheetListener(val fragment: EquipmentHistoryFragment) : BottomSheetBehavior.BottomSheetCallback() {

    override fun onStateChanged(bottomSheet: View, newState: Int) {
        fragment.onStateChanged(bottomSheet, newState)
    }

    override fun onSlide(bottomSheet: View, slideOffset: Float) {
        fragment.onSlide(bottomSheet, slideOffset)
    }
}
