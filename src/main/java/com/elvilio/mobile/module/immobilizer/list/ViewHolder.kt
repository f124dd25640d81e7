/*
 * Holds the views of one equipment row. It shows the row's checked state by setting the checkbox
 * and switching the row background between two colors, which are resolved once when the holder is
 * created.
 */
package com.elvilio.mobile.module.immobilizer.list

import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.checkbox.MaterialCheckBox
import com.elvilio.mobile.module.equipment.ui.EquipmentLightHeader
import com.elvilio.mobile.module.immobilizer.R
import com.elvilio.mobile.module.ui.view.BadgeListView

class ViewHolder constructor(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val header:EquipmentLightHeader = itemView.findViewById(R.id.header)
    val badges:BadgeListView = itemView.findViewById(R.id.badges)

    val checkBox: MaterialCheckBox = itemView.findViewById(R.id.checkbox)
    var checkedBgColor: Int  = ContextCompat.getColor(itemView.context, R.color.drawerAccountSelected)
    var unCheckedBgColor: Int = ContextCompat.getColor(itemView.context, R.color.transparent)

    /**
     * The checkbox and the background are both set on every call, so a recycled row never keeps
     * the previous item's highlight.
     */
    fun setChecked(isChecked:Boolean){
        checkBox.isChecked=isChecked
        if(isChecked){
            itemView.setBackgroundColor(checkedBgColor)
        }else{
            itemView.setBackgroundColor(unCheckedBgColor)
        }
    }
    
    /**
     * Only clicks on the checkbox itself reach the listener; passing null removes it.
     */
    fun addCheckListener(listener: View.OnClickListener?){
        checkBox.setOnClickListener(listener)
    }
    
}
