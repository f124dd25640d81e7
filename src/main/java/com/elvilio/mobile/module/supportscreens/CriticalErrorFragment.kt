/*
 * Displays a critical error whose title and message come from fragment arguments, logs them to
 * Crashlytics and offers a button that asks the host activity to restart. Callers build the
 * arguments with createArgs, which writes the same keys that onCreateView reads.
 */
package com.elvilio.mobile.module.supportscreens

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.google.android.material.button.MaterialButton
import com.elvilio.mobile.module.core.etc.BaseFragment
import com.elvilio.mobile.module.core.logger.CrashlyticsLogger

class CriticalErrorFragment : BaseFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // requireArguments throws IllegalStateException if the fragment has no arguments; a
        // missing key only gives null text.
        val message = requireArguments().getString(MESSAGE)
        val title = requireArguments().getString(TITLE)
        val view =  inflater.inflate(R.layout.component_critical_error, container, false)
        view.findViewById<TextView>(R.id.error_message).text = message
        view.findViewById<TextView>(R.id.error_title).text = title
        view.findViewById<MaterialButton>(R.id.restart).setOnClickListener {view->
            restartApp(view)
        }
        // A null value is written as text, so a null title with message "x" logs "null: x".
        CrashlyticsLogger.log("CriticalErrorFragment",title+": "+message)
        return view
    }

    companion object {
        const val MESSAGE = "message"
        const val TITLE = "title"

        fun createArgs(title: String?, message: String?): Bundle {
            val argument = Bundle()
            argument.putString(MESSAGE, message)
            argument.putString(TITLE, title)
            return argument
        }
    }


    fun restartApp(v: View?) {
        mainActivity?.restart()
    }
}
