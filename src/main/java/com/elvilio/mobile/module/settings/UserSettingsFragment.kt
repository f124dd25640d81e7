/*
 * Shows a user's name, job title, phone number, time zone, date format and time format, and lets
 * each one be edited through its own dialog. Dagger injection runs in onCreate and supplies the
 * view-model factory and the router. onCreateView then binds the views, wires the click handlers
 * and observes the view model's LiveData, so the labels refresh whenever values change. Every
 * click handler first asks viewModel.canEdit(); if it passes, the dialog's callback writes the
 * result back into the view model, and otherwise a permission-denied toast appears. When the user
 * has no value of their own for time zone, date format or time format, the account's value is
 * shown inside a "default" label.
 */
package com.elvilio.mobile.module.settings

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.viewModels
import com.elvilio.mobile.module.core.etc.BaseFragment
import com.elvilio.mobile.module.data.entity.UserEntity
import com.elvilio.mobile.module.settings.di.DaggerSettingsComponent
import com.elvilio.mobile.module.settings.di.SettingsComponentDependencies
import com.elvilio.mobile.module.settings.dialog.ChangePasswordDialog
import com.elvilio.mobile.module.settings.dialog.EnterDateFormatDialog
import com.elvilio.mobile.module.settings.dialog.EnterJobTitleDialog
import com.elvilio.mobile.module.settings.dialog.EnterPhoneNumberDialog
import com.elvilio.mobile.module.settings.dialog.EnterTimeFormatDialog
import com.elvilio.mobile.module.settings.dialog.EnterTimeZoneDialog
import com.elvilio.mobile.module.settings.dialog.EnterUserFullNameDialog
import com.elvilio.mobile.module.settings.model.UserSettingsViewModel
import com.dravilin.signin.findComponentDependenciesProvider
import java.util.Date
import javax.inject.Inject

public class UserSettingsFragment : BaseFragment() {

    /**
     * The view model is created lazily with the injected factory, so it must not be touched before
     * inject() in onCreate; reading the lateinit factory earlier throws
     * UninitializedPropertyAccessException.
     */
    val viewModel: UserSettingsViewModel by viewModels { this.viewModelFactory }

    @Inject
    public lateinit var viewModelFactory: UserSettingsViewModel.Factory

    @Inject
    public lateinit var router: UserSettingsRouter


    /**
     * These view references are lateinit and are assigned in onCreateView. They are reassigned
     * every time the view is recreated, and reading them before the first inflation throws.
     */
    lateinit var userFullName: TextView
    lateinit var userFullNameJBtn: View

    lateinit var userJobTitle: TextView
    lateinit var userJobBtn: View

    lateinit var userPhoneNumber: TextView
    lateinit var phoneNumberBtn: View

    lateinit var userTimeZone: TextView
    lateinit var timeZoneBtn: View

    lateinit var userDateFormat: TextView
    lateinit var dateFormatBtn: View

    lateinit var userTimeFormat: TextView
    lateinit var timeFormatBtn: View

    lateinit var resetPasswordBtn: View

    lateinit var loading: View


    override fun onCreate(savedInstanceState: Bundle?) {

        // Injection runs before super.onCreate, so the factory and router are already set before
        // any base-class onCreate logic runs.
        DaggerSettingsComponent
                .builder()
                .settingsComponentDependencies(findComponentDependenciesProvider().get(SettingsComponentDependencies::class.java) as SettingsComponentDependencies)
                .build()
                .inject(this)

        super.onCreate(savedInstanceState)

    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        val view = inflater.inflate(R.layout.fragment_user_settings, container, false)

        loading = view.findViewById(R.id.loading)

        userFullName = view.findViewById(R.id.user_full_name)
        userJobTitle = view.findViewById(R.id.user_job_title)
        userPhoneNumber = view.findViewById(R.id.user_phone_number)
        userTimeZone = view.findViewById(R.id.user_time_zone)
        userDateFormat = view.findViewById(R.id.user_date_format)
        userTimeFormat = view.findViewById(R.id.user_time_format)

        resetPasswordBtn = view.findViewById(R.id.user_reset_password)
        userJobBtn = view.findViewById(R.id.user_job_btn)
        phoneNumberBtn = view.findViewById(R.id.user_phone_number_btn)
        timeZoneBtn = view.findViewById(R.id.user_time_zone_btn)
        dateFormatBtn = view.findViewById(R.id.user_date_format_btn)
        timeFormatBtn = view.findViewById(R.id.user_time_format_btn)
        userFullNameJBtn = view.findViewById(R.id.user_full_name_btn)

        resetPasswordBtn.setOnClickListener { onClickResetPassword() }
        userJobBtn.setOnClickListener { onClickUserJobBtn() }
        phoneNumberBtn.setOnClickListener { onClickPhoneNumberBtn() }
        timeZoneBtn.setOnClickListener { onClickTimeZoneBtn() }
        dateFormatBtn.setOnClickListener { onClickDateFormatBtn() }
        timeFormatBtn.setOnClickListener { onClickTimeFormatBtn() }
        userFullNameJBtn.setOnClickListener { onClickUserFullName() }

        // Observers are tied to viewLifecycleOwner, so they detach when the view is destroyed and
        // never write into views from an earlier inflation. The userDisplayingSetting observer
        // ignores the emitted value and reads the view model's current fields instead.
        viewModel.userLiveData.observe(this.viewLifecycleOwner) { updateUser(it) }
        viewModel.userDisplayingSetting.observe(this.viewLifecycleOwner) { updateUserDisplayingSetting() }
        viewModel.loading.observe(this.viewLifecycleOwner) { showLoading(it) }
        viewModel.error.observe(this.viewLifecycleOwner){ showError(it) }
        viewModel.okMessage.observe(this.viewLifecycleOwner){ showToast(it) }

        setupToolbar(view)

        return view
    }


    fun updateUser(user: UserEntity) {
        // An empty or null field is shown as "unknown".
        setTextValue(userFullName, user.fullName, "unknown")
        setTextValue(userJobTitle, user.jobTitle, "unknown")
        setTextValue(userPhoneNumber, user.getFullPhoneNumber(), "unknown")
    }


    /**
     * Sets value if it is non-empty, otherwise defaultValue if that is non-empty, otherwise an
     * empty string. For example, value null with default "unknown" gives "unknown", and both empty
     * give "".
     */
    fun setTextValue(view: TextView, value: String?, defaultValue: String?) {

        if (!TextUtils.isEmpty(value)) {
            view.text = value
            return
        }

        if (!TextUtils.isEmpty(defaultValue)) {
            view.text = defaultValue
            return
        }

        view.text = ""
    }


    fun updateUserDisplayingSetting() {

        // Each display setting pairs the user's optional choice with the account's non-null value,
        // which is used whenever the user choice is missing.
        updateUserTimeZone(viewModel.userTimeZone, viewModel.accountTimeZone)

        updateUserDateFormat(viewModel.userDateFormatId, viewModel.accountDateFormatId)

        updateUserTimeFormat(viewModel.userIs24h, viewModel.accountIs24h)

    }


    fun updateUserTimeZone(timeZone: String?, defaultTimeZone: String) {
        // A null or empty user time zone falls back to the account zone wrapped by defaultText; a
        // non-empty user zone is shown as it is.
        val text = if (TextUtils.isEmpty(timeZone)) defaultText(defaultTimeZone) else timeZone
        userTimeZone.text = text
    }


    fun updateUserTimeFormat(userIs24h: Boolean?, accountIs24h: Boolean) {

        val text12 = requireContext().getString(R.string.settings_hours_12)
        val text24 = requireContext().getString(R.string.settings_hours_24)

        val text = when {

            // A non-null user choice wins and is shown plain. Otherwise the account flag decides,
            // wrapped in the default label. For example, userIs24h=null with accountIs24h=true
            // gives defaultText(text24).
            userIs24h != null -> if (userIs24h) text24 else text12

            accountIs24h -> defaultText(text24)

            else -> defaultText(text12)

        }

        userTimeFormat.text = text

    }


    fun updateUserDateFormat(userDateFormatId: Int?, accountDateFormatId: Int) {
        // The label is today's date rendered in the chosen format, so the user sees a sample
        // rather than a format id. A null user id uses the account id's format, wrapped as
        // default.
        userDateFormat.text = if (userDateFormatId != null) {
            viewModel.getFormatById(userDateFormatId).toLongFormat(Date())
        } else {
            defaultText(viewModel.getFormatById(accountDateFormatId).toLongFormat(Date()))
        }
    }


    fun setupToolbar(view: View) {
        // If the fragment has no activity, the action-bar setup is skipped, but the toolbar's
        // navigation click is still wired.
        val appCompatActivity = activity as AppCompatActivity?
        val toolbar = view.findViewById<Toolbar>(R.id.toolbar)
        appCompatActivity?.setSupportActionBar(toolbar)
        appCompatActivity?.supportActionBar?.setDisplayHomeAsUpEnabled(true)
        toolbar.setNavigationOnClickListener { goToBack() }
    }


    fun onClickUserFullName() {

        // Permission is checked at click time, so a change in canEdit() takes effect without
        // rebuilding the view. The dialog starts from the current name parts and returns all
        // three.
        if (viewModel.canEdit()) {
            EnterUserFullNameDialog.showDialog(
                    requireContext(),
                    viewModel.user.firstName,
                    viewModel.user.middleName,
                    viewModel.user.lastName
            ) { firstName, middleName, lastName -> viewModel.setUserName(firstName, middleName, lastName) }
        } else {
            accessDenied()
        }

    }

    fun onClickUserJobBtn() {

        if (viewModel.canEdit()) {
            // The dialog is seeded with the stored job title, and the new title goes to
            // setJobTitle.
            EnterJobTitleDialog.showDialog(
                    requireContext(),
                    viewModel.user.jobTitle
            ) { viewModel.setJobTitle(it) }
        } else {
            accessDenied()
        }

    }


    fun onClickPhoneNumberBtn() {

        if (viewModel.canEdit()) {
            // Country code and number are edited together and passed back as a pair.
            EnterPhoneNumberDialog.showDialog(
                    requireContext(),
                    viewModel.user.phoneCountryCode,
                    viewModel.user.phoneNumber
            ) { countryCode, phoneNumber -> viewModel.setPhoneNumber(countryCode, phoneNumber) }
        } else {
            accessDenied()
        }

    }


    fun onClickTimeZoneBtn() {

        if (viewModel.canEdit()) {
            // Both the user and account zones are passed, so the dialog can offer the inherited
            // account value.
            EnterTimeZoneDialog.showDialog(
                    requireContext(),
                    viewModel.userTimeZone,
                    viewModel.accountTimeZone
            ) { viewModel.setTimeZone(it) }
        } else {
            accessDenied()
        }

    }


    fun onClickDateFormatBtn() {

        if (viewModel.canEdit()) {
            // The dialog gets the full format list plus both ids, so it can mark the current and
            // inherited choices; the selected result goes to setUserDateFormat.
            EnterDateFormatDialog.showDialog(
                    requireContext(),
                    viewModel.dateFormats,
                    viewModel.userDateFormatId,
                    viewModel.accountDateFormatId
            ) { viewModel.setUserDateFormat(it) }
        } else {
            accessDenied()
        }

    }


    fun onClickTimeFormatBtn() {

        if (viewModel.canEdit()) {
            // The nullable user flag and the account flag let the dialog show whether the format
            // is inherited.
            EnterTimeFormatDialog.showDialog(
                    requireContext(),
                    viewModel.userIs24h,
                    viewModel.accountIs24h
            ) { viewModel.setUserTimeFormat(it) }
        } else {
            accessDenied()
        }

    }


    fun onClickResetPassword() {

        if (viewModel.canEdit()) {
            // No stored values are passed in; both the old and the new password go to the view
            // model.
            ChangePasswordDialog.showDialog(
                    requireContext()
            ) { oldPassword, newPassword -> viewModel.resetUserPassword(oldPassword, newPassword) }
        } else {
            accessDenied()
        }

    }


    fun accessDenied() {
        // This is the shared path for every click handler when canEdit() is false.
        showToast(getString(R.string.user_settings_permission_denied))
    }


    fun showLoading(isShow: Boolean) {
        // GONE rather than INVISIBLE, so the hidden indicator takes up no layout space.
        loading.visibility = if (isShow) View.VISIBLE else View.GONE
    }


    // Wraps a value inherited from the account settings in the "default" label
    private fun defaultText(value: String): String {
        return getString(R.string.settings_default_value, value)
    }


    /**
     * requireView throws if there is no view; this is reached only from the toolbar click, which
     * exists only while the view does.
     */
    fun goToBack() = router.goBack(requireView())


}
