/*
 * Shows a dialog that takes an email, asks the view model to register it as a subscriber, and
 * closes itself by popping the back stack on cancel or on a successful request. onCreate injects
 * the view-model factory before the view model is first read. The binding lives from onCreateView
 * to onDestroyView. Observers added in onViewCreated feed the binding with request state and
 * validation text, and show errors as a snackbar. The window gets no title in onCreateDialog, then
 * full width and no dismissal on outside touches in onStart.
 */
package com.elvilio.mobile.module.support.createSubscriberPage

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import androidx.navigation.Navigation
import com.google.android.material.snackbar.Snackbar
import com.elvilio.mobile.module.support.R
import com.elvilio.mobile.module.support.databinding.FragmentDialogCreateSubscriberBinding
import com.elvilio.mobile.module.support.di.DaggerSupportComponent
import com.elvilio.mobile.module.support.di.SupportComponentDependencies
import com.elvilio.mobile.module.support.etc.RequestState
import com.dravilin.signin.findComponentDependenciesProvider
import javax.inject.Inject

class CreateSubscriberDialog : DialogFragment() {

    companion object {
        fun newInstance() = CreateSubscriberDialog()
    }

    @Inject
    lateinit var viewModelFactory: CreateSubscriberDialogViewModel.Factory
    private val mViewModel: CreateSubscriberDialogViewModel by viewModels { viewModelFactory }
    private var binding: FragmentDialogCreateSubscriberBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so viewModelFactory is set before the lazy
        // viewModels delegate can ask for it. The dependencies object is looked up by class and
        // cast.
        DaggerSupportComponent.builder()
                .supportComponentDependencies(findComponentDependenciesProvider().get(SupportComponentDependencies::class.java) as SupportComponentDependencies)
                .build()
                .inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_dialog_create_subscriber, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // binding is only non-null between onCreateView and onDestroyView, so checkNotNull throws
        // IllegalStateException if this is reached outside that window.
        val binding = checkNotNull(binding)
        binding.btnCancel.setOnClickListener { onTapCancel() }
        binding.btnOk.setOnClickListener { onTapOk() }

        // Observing with viewLifecycleOwner stops delivery once the view is destroyed, which is
        // also when binding becomes null.
        mViewModel.liveEventSending.observe(viewLifecycleOwner, ::onEventSending)
        mViewModel.liveEventError.observe(viewLifecycleOwner, ::showError)
        // The view model sends an empty string once input passes, so this also clears an earlier
        // message.
        mViewModel.liveEventValidation.observe(viewLifecycleOwner) { binding.validationMessage = it }
    }

    private fun showError(message: String) {
        Snackbar.make(requireView(), message, Snackbar.LENGTH_SHORT).show()
    }

    private fun onEventSending(requestState: RequestState<*>) {
        val binding = checkNotNull(binding)
        // Every state reaches the layout, for example loading and failure. Only success closes the
        // dialog, so on failure the user can retry.
        binding.requestStateCreating = requestState

        if (requestState.isSuccess) {
            navController.popBackStack()
        }
    }

    private fun onTapCancel() {
        navController.popBackStack()
    }

    private fun onTapOk() {
        val binding = checkNotNull(binding)
        // The string template turns the field's Editable into a plain String. All validation
        // happens in the view model.
        mViewModel.createSubscriber("""${binding.etInputEmail.text}""")
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Убираем заголовок, должно быть до вызова метода show()
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)

        return dialog
    }

    override fun onStart() {
        super.onStart()
        // Не закрываем диалог при клике вне его границ
        dialog?.setCanceledOnTouchOutside(false)
        // Переопределяем параметры окна диалога
        dialog?.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
    }

    /**
     * The controller comes from the parent fragment's view, so requireParentFragment throws unless
     * the dialog is hosted by a fragment.
     */
    val navController: NavController
        get() = Navigation.findNavController(requireParentFragment().requireView())

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding keeps the destroyed view from being held while the fragment
        // instance lives on.
        binding = null
    }
}
