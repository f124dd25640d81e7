/*
 * Injection happens in onCreate, through a Dagger component built from the dependencies that
 * findComponentDependencies returns, before super.onCreate runs. The view model is made lazily by
 * the injected factory once the factory has the activity's intent. onViewCreated observes
 * navigation and error output for the view's lifetime and starts the update check, whose callback
 * calls viewModel.start(). onNavigate maps each navigation model to one router call, and activity
 * results and view teardown are forwarded to the update helper.
 */
package com.elvilio.mobile.module.bootstrap

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.viewModels
import com.dravilin.signin.findComponentDependencies
import com.elvilio.mobile.module.bootstrap.di.BootstrapComponentDependencies
import com.elvilio.mobile.module.bootstrap.di.DaggerBootstrapComponent
import com.elvilio.mobile.module.core.etc.BaseFragment
import com.elvilio.mobile.module.core.models.AppInfoModel
import javax.inject.Inject

/**
 * The boot screen: runs the in-app update check, then lets BootstrapViewModel load and restore the
 * session, and sends the user where the view model decides.
 */
class BootstrapFragment : BaseFragment() {

    /**
     * These fields are lateinit, so reading any of them before inject(this) in onCreate throws
     * UninitializedPropertyAccessException.
     */
    @Inject lateinit var appInfoModel: AppInfoModel
    @Inject lateinit var inAppUpdate: InAppUpdate
    @Inject lateinit var router: BootstrapRouter
    @Inject lateinit var viewModelFactory: BootstrapViewModel.Factory

    /**
     * The factory needs the activity intent (it may carry a push message) before create() runs.
     */
    val viewModel: BootstrapViewModel by viewModels {
        // The view model is first touched in onViewCreated, after injection, so viewModelFactory
        // is already set. requireActivity throws if the fragment is not attached.
        viewModelFactory.also { it.intent = requireActivity().intent }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        DaggerBootstrapComponent
            .builder()
            .bootstrapComponentDependencies(findComponentDependencies<BootstrapComponentDependencies>())
            .build()
            .inject(this)
        // Injection comes before super.onCreate so the fields are set before any later lifecycle
        // step can read them.
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_bootstrap, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The ?. operator skips the call when mainActivity is null.
        mainActivity?.disableDrawer()
        view.findViewById<TextView>(R.id.appVersion).text =
            getString(R.string.app_version_n, appInfoModel.versionName)
        // Observing with viewLifecycleOwner drops these observers when the view is destroyed, so a
        // recreated view does not add a second pair.
        viewModel.navModel.observe(viewLifecycleOwner) { onNavigate(it) }
        viewModel.error.observe(viewLifecycleOwner) { showError(it) }
        // The session is loaded only once the update check lets the app go on.
        inAppUpdate.start(requireActivity()) { viewModel.start() }
    }

    private fun onNavigate(model: NavigationModel) {
        when (model) {
            is NavigationModel.SignInPage -> {
                // The toast is shown before routing away to sign-in.
                showToast(model.message)
                router.goToSignIn(this)
            }
            is NavigationModel.MainPage -> router.goToLiveMap(this)
            is NavigationModel.EquipmentPage -> router.goToPushMessage(this, model.equipmentId)
            is NavigationModel.NoInternetPage -> router.goToNoInternet(this)
            is NavigationModel.CantRegisterDevicePage ->
                router.goToErrorPage(this, getString(R.string.error), getString(R.string.cant_register_device))
            is NavigationModel.AccountBlockedPage -> router.onGoToAccountBlocked(this)
            is NavigationModel.CriticalErrorPage ->
                router.goToErrorPage(this, getString(R.string.error), model.exception.message)
            is NavigationModel.AppNotSupportedPage ->
                router.goToErrorPage(this, getString(R.string.app_update_required), getString(R.string.this_version_is_no_longer_supported))
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only resultCode is forwarded; requestCode and data are not checked, so every result
        // delivered to this fragment reaches inAppUpdate.
        inAppUpdate.onActivityResult(resultCode)
    }

    override fun onDestroyView() {
        // This pairs with the start call in onViewCreated, so the update helper is stopped once
        // per view, before the view itself is torn down.
        inAppUpdate.onDestroy()
        super.onDestroyView()
    }
}
