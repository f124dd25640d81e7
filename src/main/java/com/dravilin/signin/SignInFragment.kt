/*
 * Sign-in screen that injects its router and view-model factory, inflates the sign-in form and
 * turns taps into view-model calls. The view model answers through LiveData streams: one-shot
 * actions drive navigation or Google sign-in, and the other streams set loading, field errors, the
 * email text and alerts. Google sign-in runs from a StartSignInByGoogle action, to an external
 * activity started with GOOGLE_RESULT, to onActivityResult, which hands the returned Intent back
 * to the view model. The binding exists only between onCreateView and onDestroyView.
 */
package com.dravilin.signin

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import com.google.android.material.textfield.TextInputLayout
import com.elvilio.mobile.module.core.etc.BaseFragment
import com.elvilio.mobile.module.core.helper.HelperKeyBoard
import com.elvilio.mobile.module.core.logger.CrashlyticsLogger
import com.dravilin.signin.databinding.LayoutSignInActivityBinding
import com.dravilin.signin.di.DaggerSignInComponent
import com.dravilin.signin.di.SignInComponentDependencies
import javax.inject.Inject

class SignInFragment : BaseFragment() {

    companion object {
        const val TAG = "SignInFragment"
        /**
         * onActivityResult forwards a result to the view model only when its request code equals
         * this value.
         */
        const val GOOGLE_RESULT = 1001
    }

    /**
     * Set in onCreateView and cleared in onDestroyView. Handlers read it through checkNotNull, so
     * they throw if they run while no view exists.
     */
    private var binding: LayoutSignInActivityBinding? = null

    @Inject lateinit var router: SignInRouter
    @Inject lateinit var viewModelFactory: SignInViewModel.Factory
    /**
     * Created lazily from viewModelFactory, so the first access must come after injection in
     * onCreate.
     */
    val viewModel: SignInViewModel by viewModels { viewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so router and viewModelFactory are set before
        // base-class or restored-state code could reach them. The cast throws if the provider
        // returns some other type.
        DaggerSignInComponent
            .builder()
            .signInComponentDependencies(
                findComponentDependenciesProvider().get(SignInComponentDependencies::class.java) as SignInComponentDependencies
            )
            .build()
            .inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        return DataBindingUtil.inflate<LayoutSignInActivityBinding>(
            inflater,
            R.layout.layout_sign_in_activity,
            container,
            false
        ).also { binding = it }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = checkNotNull(binding)
        mainActivity?.disableDrawer()
        binding.signInForm.buttonSignIn.setOnClickListener { onClickSignInByEmail() }
        binding.signInForm.buttonSignInByGoogle.setOnClickListener { onClickSignByGoogle() }
        binding.signInForm.buttonSignUp.setOnClickListener { onClickSignUpButton() }
        // Observing with viewLifecycleOwner removes these observers when the view is destroyed,
        // and they are registered again if the view is recreated.
        viewModel.actions.observe(viewLifecycleOwner, { onAction(it) })
        viewModel.error.observe(viewLifecycleOwner, { showError(it) })
        viewModel.loading.observe(viewLifecycleOwner, { binding.loading = it })
        viewModel.email.observe(viewLifecycleOwner, { binding.signInForm.fieldLogin.setText(it) })
        viewModel.okMessage.observe(viewLifecycleOwner, { showAlert(it) })
        viewModel.alert.observe(viewLifecycleOwner, { showAlert(it.key, it.value) })
        binding.signInForm.forgotPassword.setOnClickListener(::onClickForgotPassword)
        binding.signInForm.forgotPassword.paint.isUnderlineText = true
        binding.appVersion.text = resources.getString(R.string.app_version_n, viewModel.appVersion)
        viewModel.liveDataErrorLoginField.observe(viewLifecycleOwner, { setLoginFieldError(it) })
        viewModel.liveDataErrorPasswordField.observe(viewLifecycleOwner, { setPasswordFieldError(it) })
        // Fires on both focus gain and loss and stores the current text as the email. This keeps
        // viewModel.email current for the reset-password dialog.
        binding.signInForm.fieldLogin.onFocusChangeListener = View.OnFocusChangeListener { _, _ ->
            viewModel.setEmail(binding.signInForm.fieldLogin.text.toString())
        }
        getLiveDataKeyboardVisibility().observe(viewLifecycleOwner, { onKeyboardVisibilityChanged(it) })
    }

    private fun onAction(action: SignInAction) {
        when (action) {
            is SignInAction.LogInSuccess -> goToMainPage()
            is SignInAction.StartSignInByGoogle -> startSignInByGoogle(action.token)
            is SignInAction.AccountLocked -> goToAccountLockedPage()
        }
    }

    private fun setLoginFieldError(message: String?) {
        val binding = checkNotNull(binding)
        setFieldError(binding.signInForm.loginInputLayout, message)
    }

    private fun setPasswordFieldError(message: String?) {
        val binding = checkNotNull(binding)
        setFieldError(binding.signInForm.passwordInputLayout, message)
    }

    private fun setFieldError(textInputLayout: TextInputLayout, errorMessage: String?) {
        // For example, "Invalid email" is shown as "* Invalid email", while null or "" clears the
        // error.
        val error = if (errorMessage.isNullOrEmpty()) null else "* $errorMessage"
        textInputLayout.error = error
    }

    private fun onKeyboardVisibilityChanged(visible: Boolean) {
        val binding = checkNotNull(binding)
        // The version label is hidden while the keyboard is shown and comes back when it closes.
        binding.appVersion.visibility = if (!visible) View.VISIBLE else View.GONE
    }

    private fun onClickForgotPassword(v: View) {
        // Pre-fills the dialog with the stored email, or "" if none is set yet, and passes
        // viewModel::forgotPassword as its callback.
        DialogResetPassword.build(requireContext(), viewModel.email.value ?: "", viewModel::forgotPassword).show()
    }

    private fun onClickSignInByEmail() {
        val binding = checkNotNull(binding)
        // The keyboard is hidden before the sign-in request starts.
        HelperKeyBoard.hideSoftKeyboard(requireActivity())
        viewModel.signIn(
            binding.signInForm.fieldLogin.text.toString(),
            binding.signInForm.fieldPassword.text.toString()
        )
    }

    private fun onClickSignByGoogle() {
        viewModel.signInByGoogle()
    }

    private fun onClickSignUpButton() {
        router.goToSignUpRequestPage(requireView())
    }

    fun startSignInByGoogle(token: String) {
        val intent = SignInByGoogle.createGoogleSignIntent(requireContext(), token)
        startActivityForResult(intent, GOOGLE_RESULT)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // resultCode is not checked here. The returned Intent, which may be null, goes to the view
        // model as it is.
        if (requestCode == GOOGLE_RESULT) {
            viewModel.handleGoogleSignIn(data)
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    private fun goToMainPage() {
        router.goToMainPageFromSignIn(requireView())
    }

    private fun goToAccountLockedPage() {
        // The event is logged before navigating to the blocked-account page.
        CrashlyticsLogger.log(TAG, "onGoToAccountBlockedPage")
        router.onGoToAccountBlocked(requireView())
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

}
