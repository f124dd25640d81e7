/*
 * A dismissable banner that stays hidden until setNotification receives a non-empty message. The
 * message goes into the title view and the secondary message view is hidden. Pressing close hides
 * the banner, then notifies onCloseListener.
 */
package com.elvilio.mobile.module.ui.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.button.MaterialButton
import com.elvilio.mobile.module.ui.R

class NotificationView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {
  /**
   * These are looked up lazily on first access, so nothing may read them before the inflate in
   * initComponent.
   */
  val mTitle: TextView by lazy { findViewById<TextView>(R.id.title) }
  val mMessage: TextView by lazy { findViewById<TextView>(R.id.message) }
  val mCloseBtn: MaterialButton by lazy { findViewById<MaterialButton>(R.id.close) }

  var onCloseListener: OnCloseListener? = null

  init {
    initComponent()
  }

  private fun initComponent() {
    val layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    layoutInflater.inflate(R.layout.component_notification_view, this)

    mCloseBtn.setOnClickListener { onClickClose() }

    visibility = View.GONE
  }

  fun setNotification(message: String?) {
    // Null or empty hides the banner but keeps the previous title text.
    if (TextUtils.isEmpty(message)) {
      visibility = View.GONE
    } else {
      mTitle.text = message
      mMessage.visibility = View.GONE
      visibility = View.VISIBLE
    }

  }

  /**
   * The view is hidden before the callback, so the listener already sees the banner gone.
   */
  fun onClickClose() {
    visibility = View.GONE

    onCloseListener?.onCloseNotification()
  }

  fun interface OnCloseListener {
    fun onCloseNotification()
  }
}
