/*
 * Shows a push message as a banner, with its title and a body built from its send time, sliding in
 * from above and fading out upward. Both constructors inflate the layout into this view, look up
 * the child views, wire the OK button to the listener and start hidden. setMessage is the entry
 * point: a null message hides the banner, and any other message binds the text and then shows it.
 */
package com.elvilio.mobile.module.livemap.ui

import android.animation.Animator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.google.android.material.button.MaterialButton
import com.elvilio.mobile.module.core.helper.HelperDate
import com.elvilio.mobile.module.data.entity.PushMessageEntity
import com.elvilio.mobile.module.livemap.R

class PushMessageView : ConstraintLayout {

    companion object {
        /**
         * The only button id ever passed to the listener.
         */
        const val BUTTON_OK = 1
    }

    fun interface OnClickButtonListener {
        fun onClickPushMessageButton(view: PushMessageView, buttonId: Int)
    }

    // value

    var pushMessageEntity: PushMessageEntity? = null

    /**
     * Receives this view and BUTTON_OK when OK is tapped. While it is null, taps are ignored.
     */
    var clickButtonListener: OnClickButtonListener? = null

    // views

    var pushMessageLayout: View? = null
    var pushMessageTitle: TextView? = null
    var pushMessageText: TextView? = null
    var pushMessageOkButton: MaterialButton? = null


    //region constructor
    constructor(context: Context) : super(context) {
        initComponent()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initComponent()
    }


    /**
     * Inflates with this view as the parent, so the children attach directly to it. Any view field
     * stays null if its id is absent from the layout.
     */
    private fun initComponent() {
        val inflater = context
            .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

        inflater.inflate(R.layout.fragment_equipment_push_message, this)

        pushMessageLayout = findViewById(R.id.push_message)
        pushMessageTitle = findViewById(R.id.push_message_title)
        pushMessageText = findViewById(R.id.push_message_text)

        pushMessageOkButton = findViewById(R.id.push_message_ok)
        pushMessageOkButton?.setOnClickListener { onClickButton() }

        // Starts GONE so nothing is visible until show is called.
        visibility = GONE;
    }

    //endregion

    //region Button Events
    fun onClickButton() {
        if (clickButtonListener != null) {
            clickButtonListener!!.onClickPushMessageButton(this, BUTTON_OK);
        }
    }
    //endregion

    //region bind
    private fun getPushMessage(model: PushMessageEntity): String {
        // The body does not use the message text. It formats the send time and places it into the
        // string template's format specifier.
        val sendDate = HelperDate.fullDateFormat(model.time)
        val text = context.getString(R.string.push_message_body_template)
        return String.format(text, sendDate)
    }

    //endregion

    //region show/hide
    fun bindView() {

        if (pushMessageTitle != null) {
            pushMessageTitle!!.text = pushMessageEntity?.title
        }

        if(pushMessageText!= null) {
            // A null entity clears the body, because let is skipped and null is assigned.
            pushMessageText!!.text = pushMessageEntity?.let { getPushMessage(it) }
        }
    }

    fun show() {
        // Starts transparent and raised by its own height before animating back to zero. For
        // example, a height of 120 animates translationY from -120 to 0. If the view has not been
        // laid out yet, its height is 0 and it only fades in.
        pushMessageLayout!!.alpha = 0F
        pushMessageLayout!!.translationY = -pushMessageLayout!!.height.toFloat()

        visibility = VISIBLE;
        // Clears the listener that hide installs on this same animator, which would otherwise set
        // the view GONE.
        pushMessageLayout!!.animate()
            .translationY(0F)
            .alpha(1F)
            .setListener(null)
    }

    /**
     * Sets the view GONE whether the slide-out finishes or is cancelled. It does nothing if the
     * layout view was not found.
     */
    fun hide() {
        if (pushMessageLayout != null) {
            pushMessageLayout!!.animate()
                .translationY(-pushMessageLayout!!.height.toFloat())
                .alpha(0F)
                .setListener(object : Animator.AnimatorListener {
                    override fun onAnimationEnd(animation: Animator) {
                        visibility = GONE
                    }

                    override fun onAnimationCancel(animation: Animator) {
                        visibility = GONE
                    }

                    override fun onAnimationRepeat(animation: Animator) {}
                    override fun onAnimationStart(animation: Animator) {}

                })
        }
    }
    //endregion


    fun setMessage(pushMessageEntity: PushMessageEntity?) {
        // Stored before bindView, because bindView reads this field rather than the argument.
        this.pushMessageEntity = pushMessageEntity
        if (pushMessageEntity == null) {
            hide()
        } else {
            bindView()
            show()
        }
    }

}
