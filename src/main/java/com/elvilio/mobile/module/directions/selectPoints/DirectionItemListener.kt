/*
 * Callbacks a direction row uses to report a point's removal or a click on it.
 */
package com.elvilio.mobile.module.directions.selectPoints

import android.view.View
import com.elvilio.mobile.module.directions.selectPoints.model.DirectionViewModel

interface DirectionItemListener {
    fun onRemoveItem(model: DirectionViewModel)
    fun onClickItem(view: View, model: DirectionViewModel)
}
