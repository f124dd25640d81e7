/*
 * Shows the request logs of one immobilizer state change request in an alert dialog. newInstance
 * stores the request as a serializable argument. onCreateDialog reads it back, wraps its
 * requestLogs in a ListAdapter and attaches that adapter to the RecyclerView in the inflated
 * layout.
 */
package com.elvilio.mobile.module.immobilizer.logs

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.elvilio.mobile.module.data.api.ApiImmobilizerStateChangeRequest
import com.elvilio.mobile.module.immobilizer.R

class LogsListDialog: DialogFragment() {
    companion object {
        const val ARG_MODEL = "model"

        fun newInstance(model: ApiImmobilizerStateChangeRequest): LogsListDialog {
            val dialog = LogsListDialog()

            val bundle = Bundle()
            bundle.putSerializable(ARG_MODEL, model)
            dialog.arguments = bundle

            return dialog
        }
    }

    private lateinit var model: ApiImmobilizerStateChangeRequest

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The model is read from the arguments bundle instead of a constructor field, so the
        // dialog can rebuild its content when the fragment is recreated.
        model = requireArguments().getSerializable(ARG_MODEL) as ApiImmobilizerStateChangeRequest

        val items = model.requestLogs as MutableList<ApiImmobilizerStateChangeRequest.RequestLog>
        val adapter = ListAdapter(items)

        @SuppressLint("InflateParams")
        val view = requireActivity().layoutInflater.inflate(R.layout.dialog_immobilizer_logs_list, null)

        val list = view.findViewById<RecyclerView>(R.id.list)
        list.adapter = adapter

        val builder = AlertDialog.Builder(requireActivity())
            .setTitle(getString(R.string.communication_logs))
            .setView(view)
            .setCancelable(false)
            .setPositiveButton(getString(R.string.ok_button_text), null)

        return builder.create()
    }
}
