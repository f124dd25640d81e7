/*
 * Shows the settings screen and keeps its views in step with SettingsFragmentViewModel. onCreate
 * injects the router and view model factory. onViewCreated then looks up the views, seeds the view
 * model with the current language, registers this fragment as its listener and observes its
 * LiveData for errors, push state, language and profile visibility. User actions go back to the
 * view model, and navigation goes through SettingsRouter.
 */
package com.elvilio.mobile.module.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Switch
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.viewModels
import com.elvilio.mobile.module.core.etc.BaseFragment
import com.elvilio.mobile.module.settings.R
import com.elvilio.mobile.module.settings.di.DaggerSettingsComponent
import com.elvilio.mobile.module.settings.di.SettingsComponentDependencies
import com.elvilio.mobile.module.settings.dialog.SelectLanguageDialog
import com.elvilio.mobile.module.settings.model.SettingsFragmentViewModel
import com.dravilin.signin.findComponentDependenciesProvider
import javax.inject.Inject

class SettingsFragment : BaseFragment(), SettingsFragmentViewModel.ViewModelListener {

    @Inject
    lateinit var router: SettingsRouter
    @Inject
    lateinit var viewModelFactory: SettingsFragmentViewModel.Factory
    private val viewModel by viewModels<SettingsFragmentViewModel> { viewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs first so viewModelFactory is set before the lazy viewModel delegate reads
        // it in onViewCreated; the cast fails if the provider returns another type.
        DaggerSettingsComponent.builder()
            .settingsComponentDependencies(findComponentDependenciesProvider().get(SettingsComponentDependencies::class.java) as SettingsComponentDependencies)
            .build()
            .inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_settings, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        languageBtn = view.findViewById(R.id.configure_app_language)
        userProfileBtn = view.findViewById(R.id.configure_user_profile)
        languageTextView = view.findViewById(R.id.configure_app_language_value)
        notificationSwitch = view.findViewById(R.id.switch_push_notification)
        // Falls back to "en" when mainActivity or its current language is null.
        viewModel.setDefaultLang(mainActivity?.getCurrentLanguage()?.language ?: "en")
        // Registers this fragment so the view model can call onLanguageChanged.
        viewModel.setListener(this)
        viewModel.error.observe(viewLifecycleOwner) { showError(it) }
        viewModel.isEnabledPush.observe(viewLifecycleOwner) {
            notificationSwitch.isChecked = it

        }
        viewModel.appLanguage.observe(viewLifecycleOwner) { updateLanguage(it) }
        viewModel.isCanReadUserSettings.observe(viewLifecycleOwner) {
            enableUserSettingsProperty(it)
        }
        notificationSwitch.setOnCheckedChangeListener { _, checked ->
            viewModel.togglePushMessage(checked)
        }
        languageBtn.setOnClickListener {
            onClickChangeLanguage()
        }
        userProfileBtn.setOnClickListener {
            goToUserSettings()
        }

        setupToolbar(view)
    }

    /**
     * GONE, unlike INVISIBLE, also frees the row's layout space.
     */
    fun enableUserSettingsProperty(isEnabled: Boolean) {
        userProfileBtn.visibility = if (isEnabled) View.VISIBLE else View.GONE
    }

    fun updateLanguage(id: String) {
        // The stored value is an id; the label shown comes from SelectLanguageDialog.getName.
        languageTextView.text = SelectLanguageDialog.getName(id)
    }

    /**
     * Requires an attached AppCompatActivity host: a null activity fails the !! and another
     * activity type fails the cast.
     */
    fun setupToolbar(view: View) = (activity as AppCompatActivity?)!!.run {
        val mToolbar = view.findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(mToolbar)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)

        mToolbar.setNavigationOnClickListener { goToBack() }
    }

    fun goToUserSettings(){
        // requireView throws if called when the fragment has no view.
        router.goToUserProfile(requireView())
    }

    fun goToBack() {
        router.goBack(requireView())
    }

    fun onClickChangeLanguage() {
        // Does nothing until appLanguage holds a value, since the dialog needs the current
        // selection.
        val language = viewModel.appLanguage.value ?: return
        SelectLanguageDialog.build(
            requireContext(),
            language,
        ) { id, _ -> onLanguageSelected(id) }.show()
    }

    fun onLanguageSelected(id: String) {
        viewModel.setLanguage(id)
    }

    /**
     * Applies the language through mainActivity; when that is null the change is dropped.
     */
    override fun onLanguageChanged(language: String) {
        mainActivity?.setLanguage(language)
    }

    /**
     * Assigned in onViewCreated; reading any of them earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var languageBtn: View
    lateinit var userProfileBtn: View
    lateinit var languageTextView: TextView
    lateinit var notificationSwitch: Switch
}
