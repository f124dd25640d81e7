/*
 * A row showing a title and a value. From code it starts empty; from XML it reads title and value
 * from the EquipmentPropertyItem attributes and applies them after inflating.
 */
package com.elvilio.mobile.module.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import com.elvilio.mobile.module.ui.R

class PropertyItemView : LinearLayout {
  /**
   * Null until initComponent resolves it; the setters' safe calls ignore text set before then.
   */
  private var title: TextView? = null
  private var value: TextView? = null

  constructor(context: Context) : super(context) {
    initComponent()
  }

  constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
    // With zero default style attribute and resource, only the XML attributes and the theme supply
    // values.
    val typedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.EquipmentPropertyItem, 0, 0)

    val titleText = typedArray.getString(R.styleable.EquipmentPropertyItem_title)
    val valueText = typedArray.getString(R.styleable.EquipmentPropertyItem_value)
    typedArray.recycle()

    // Inflating must come before the setters below, or the fields are still null and the text
    // would be lost.
    initComponent()

    setValue(valueText)
    setTitle(titleText)
  }

  private fun initComponent() {
    val layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    layoutInflater.inflate(R.layout.component_property_item, this)
    title = findViewById(R.id.eq_property_item_title)
    value = findViewById(R.id.eq_property_item_value)
  }

  fun setTitle(text: String?) {
    title?.text = text
  }

  fun setValue(text: String?) {
    value?.text = text
  }
}
