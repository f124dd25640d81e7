/*
 * Asks for an immobilizer password and returns it to the caller through the Fragment Result API.
 * The optional warning and a request code travel as a serializable StateModel argument. That model
 * also holds the typed password and the current validation message. Proceed copies the field into
 * the model and validates it. On failure it redraws the error; on success it posts the password
 * and code under RESULT_KEY and dismisses. Cancel only cancels the dialog.
 */
package com.elvilio.mobile.module.immobilizer.password

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.core.text.HtmlCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputLayout
import com.elvilio.mobile.module.immobilizer.R

class ImmobilizerPasswordDialog: DialogFragment() {
    companion object {
        const val RESULT_KEY = "IMMOBILIZER_PASSWORD_RESULT"
        const val RESULT_KEY_PASSWORD = "password"
        const val RESULT_KEY_CODE = "code"

        const val ARG_MODEL = "model"

        fun newInstance(warning: String?, code: Int): ImmobilizerPasswordDialog {
            val dialog = ImmobilizerPasswordDialog()

            val bundle = Bundle()
            bundle.putSerializable(ARG_MODEL, StateModel(warning, code))
            dialog.arguments = bundle

            return dialog
        }
    }

    lateinit var model: StateModel

    lateinit var warningMessage: TextView
    lateinit var passwordField: EditText
    lateinit var btnProceed: MaterialButton
    lateinit var btnCancel: MaterialButton
    lateinit var passwordFieldLayout: TextInputLayout

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val view = requireActivity().layoutInflater.inflate(R.layout.dialog_immobilizer_password, null)

        // A missing model fails here, before updateUI or the click handlers can read the lateinit
        // model.
        if (requireArguments().getSerializable(ARG_MODEL) == null) {
            throw IllegalArgumentException("State model is null")
        }

        model = requireArguments().getSerializable(ARG_MODEL) as StateModel

        warningMessage = view.findViewById(R.id.warning_message)
        passwordField = view.findViewById(R.id.password_field)
        btnProceed = view.findViewById(R.id.btn_proceed)
        btnCancel = view.findViewById(R.id.btn_cancel)
        passwordFieldLayout = view.findViewById(R.id.passwordFieldLayout)

        // The layout's own buttons are used instead of AlertDialog buttons, so a failed check
        // leaves the dialog open.
        btnProceed.setOnClickListener { onClickProceed() }
        btnCancel.setOnClickListener { onClickCancel() }

        updateUI()

        val dialogBuilder = AlertDialog.Builder(activity)
            .setTitle(getString(R.string.enter_password))
            .setView(view)
            .setCancelable(false)

        val dialog = dialogBuilder.create()
        dialog.setCanceledOnTouchOutside(false)

        return dialog
    }

    fun updateUI() {
        if (model.hasWarning()) {
            // The warning is parsed as HTML, so its markup is rendered instead of being shown as
            // raw tags.
            warningMessage.text = HtmlCompat.fromHtml(model.warning ?: "", HtmlCompat.FROM_HTML_MODE_LEGACY)
            warningMessage.visibility = View.VISIBLE
        } else {
            warningMessage.visibility = View.GONE
        }
        // getMessage returns null when validation passed, which clears any error shown earlier.
        passwordFieldLayout.error = model.getMessage(requireContext())
    }

    fun onClickCancel() {
        dialog?.cancel()
    }

    fun onClickProceed() {
        model.password = passwordField.text.toString()

        // isValid stores the failure reason in the model, so the failure branch only needs a
        // redraw.
        if (model.isValid()) {
            onPasswordCorrect()
        } else {
            updateUI()
        }
    }

    fun onPasswordCorrect() {
        val result = bundleOf(
            RESULT_KEY_PASSWORD to model.password,
            RESULT_KEY_CODE to model.code
        )

        // code is returned exactly as it was given to newInstance, alongside the entered password.
        setFragmentResult(RESULT_KEY, result)

        dialog?.dismiss()
    }
}
