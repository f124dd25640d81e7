/*
 * Shows equipment details as a live map panel. A header click runs the base handling, then tells
 * the panel listener. Bottom sheet state requests are ignored.
 */
package com.elvilio.mobile.module.livemap.tabMap

import com.elvilio.mobile.module.data.entity.EquipmentEntity
import com.elvilio.mobile.module.equipment.details.EquipmentDetailsFragment

class EquipmentInfoPanel: EquipmentDetailsFragment(), LiveMapDetailsPanel {

    var onClickMapPanelListener: OnClickMapPanelListener? = null

    /**
     * This does nothing, so the bottom sheet is left as it is.
     */
    override fun setBottomSheetState(state: Int) {
    }

    override fun onHeaderClick(eq: EquipmentEntity) {
        super.onHeaderClick(eq)
        onClickMapPanelListener?.onClickPanel()
    }

}
