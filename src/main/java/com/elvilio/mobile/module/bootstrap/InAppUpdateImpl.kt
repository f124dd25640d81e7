/*
 * Decides, after each start, whether to offer a Play in-app update and which dialog to show. It
 * reports back through the listener's onAppUpDate once the check ends without a blocking prompt.
 * start creates the AppUpdateManager and checks Play services, and the fetched AppUpdateInfo
 * arrives in onSuccess. onSuccess splits the available version code and currentVersionCode into
 * two-digit major, minor and patch parts and compares them. A confirmed dialog calls doUpdate, and
 * onActivityResult uses the static requestedAlgorithm to treat a cancel as skip, postpone or app
 * exit. onDestroy must follow start, since it reads the lateinit appUpdateManager.
 */
package com.elvilio.mobile.module.bootstrap

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.IntentSender
import android.net.Uri
import androidx.appcompat.app.AlertDialog
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.play.core.tasks.OnCompleteListener
import com.google.android.play.core.tasks.OnFailureListener
import com.google.android.play.core.tasks.OnSuccessListener
import com.google.android.play.core.tasks.Task
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.ActivityResult.RESULT_IN_APP_UPDATE_FAILED
import com.google.android.play.core.install.model.AppUpdateType.IMMEDIATE
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS
import com.google.android.play.core.install.model.UpdateAvailability.UPDATE_AVAILABLE
import com.google.android.play.core.install.model.UpdateAvailability.UPDATE_NOT_AVAILABLE
import com.elvilio.mobile.module.core.logger.CrashlyticsLogger
import java.lang.ref.WeakReference
import timber.log.Timber

/**
 * NB! In-app update work ONLY
 * when application get from google play.
 */
class InAppUpdateImpl(
    private val currentVersionCode: Int
) : InAppUpdate,
    OnSuccessListener<AppUpdateInfo>,
    OnCompleteListener<AppUpdateInfo>,
    OnFailureListener,
    InstallStateUpdatedListener {

    /**
     * Last info received in onSuccess, kept only so the cancel methods can log the target version
     * code.
     */
    private var appUpdateInfo: AppUpdateInfo? = null
    /**
     * Receives onAppUpDate whenever the flow ends without holding the user in a dialog; cleared in
     * onDestroy.
     */
    private var listenerContinue: InAppUpdate.OnInAppUpdateListener? = null
    private var alertDialog: AlertDialog? = null

    /**
     * задача запускается асинхронно после запуска.
     */
    private var appUpdateInfoTask: Task<AppUpdateInfo>? = null

    /**
     * Created in start; calling onDestroy before start throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var appUpdateManager: AppUpdateManager

    /**
     * Активити, в которой показываются диалоги обновления.
     */
    private var context = WeakReference<Activity?>(null)

    /**
     * Null once the activity is collected or onDestroy cleared the reference, in which case
     * cancelMajorVersion finishes nothing.
     */
    private fun getActivity(): Activity? {
        return context.get()
    }

    override fun start(activity: Activity, listenerContinue: InAppUpdate.OnInAppUpdateListener) {
        this.context = WeakReference(activity)
        this.listenerContinue = listenerContinue

        appUpdateManager = AppUpdateManagerFactory.create(activity)
        // Registered here and unregistered in onDestroy, so each start needs a matching onDestroy.
        appUpdateManager.registerListener(this)

        // checkGoogleService answers synchronously, so without Play services the listener is
        // notified before start returns.
        checkGoogleService { hasGoogleService ->
            if (hasGoogleService) {
                startTask()
            } else {
                onGoogleServiceIsNotAvailable()
            }
        }
    }

    private fun startTask() {
        // This object is the success, complete and failure listener at once; only onSuccess and
        // onFailure act on the outcome.
        appUpdateInfoTask = appUpdateManager.appUpdateInfo
        appUpdateInfoTask?.addOnSuccessListener(this)
        appUpdateInfoTask?.addOnCompleteListener(this)
        appUpdateInfoTask?.addOnFailureListener(this)
    }

    private fun onGoogleServiceIsNotAvailable() {
        CrashlyticsLogger.log(TAG, "Google service is not available")
        updateProcessFinished()
    }

    private fun checkGoogleService(callback: (Boolean) -> Unit) {
        val googleApiAvailability = GoogleApiAvailability.getInstance()
        // Any status other than SUCCESS counts as unavailable.
        val result = googleApiAvailability.isGooglePlayServicesAvailable(requireActivity())
        callback(result == ConnectionResult.SUCCESS)
    }

    override fun onComplete(task: Task<AppUpdateInfo>) {
        // Инфа пришла OnSuccess или OnError.
    }

    override fun onSuccess(result: AppUpdateInfo) {
        // The task may finish after the activity is gone; then no dialog is shown and the listener
        // is not called.
        if (this.context.get() == null) return

        Timber.d("check result onSuccess %s", result.updateAvailability())
        appUpdateInfo = result

        // Обновление уже загружено - завершаем установку.
        when (result.installStatus()) {
            // The listener is not notified on this path.
            InstallStatus.DOWNLOADED -> {
                appUpdateManager.completeUpdate()
                return
            }
        }

        // canceledMinorVersion статичный:
        // не спрашиваем об обновлении дважды за запуск аппы
        if (canceledMinorVersion) {
            updateProcessFinished()
            return
        }

        // skipVersion is the code stored by the patch dialog's skip button, default 0; a stored
        // 10207 silences offers up to 10207 but not 10208.
        if (skipVersion >= result.availableVersionCode()) {
            updateProcessFinished()
            return
        }

        if (result.updateAvailability() == UPDATE_NOT_AVAILABLE) {
            updateProcessFinished()
            return
        }

        // заблокировать работу, нельзя продолжать.
        if (result.updateAvailability() == DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS
            && isChangedMajorVersion(result)
        ) {
            // An update the developer already started returns to the major dialog only when the
            // major part grew; otherwise it falls through to updateProcessFinished.
            requestMajorUpdate(result)
            return
        }

        // Checks run from major to patch, so at most one dialog is shown; with current 10203,
        // available 20001 is major and 10305 is minor.
        if (result.updateAvailability() == UPDATE_AVAILABLE) {
            if (isChangedMajorVersion(result)) {
                requestMajorUpdate(result)
                return
            } else if (isChangedMinorVersion(result)) {
                requestMinorUpdate(result)
                return
            } else if (isNeedUpdatePatchVersion(result)) {
                requestPatchUpdate(result)
                return
            }
        }

        updateProcessFinished()
    }

    /**
     * Persisted in the private prefs file skip_version under key versionCode, default 0; both
     * accessors need a live activity and otherwise throw IllegalStateException.
     */
    var skipVersion: Int
        get() {
            val sharedPreference = this.requireActivity().getSharedPreferences(
                "skip_version",
                Context.MODE_PRIVATE
            )
            return sharedPreference.getInt("versionCode", 0)
        }
        set(versionCode) {
            val sharedPreference = requireActivity().getSharedPreferences(
                "skip_version",
                Context.MODE_PRIVATE
            )
            val editor = sharedPreference.edit()
            editor.putInt("versionCode", versionCode)
            editor.apply()
            editor.commit()
        }

    /**
     * requestedAlgorithm, set by doUpdate, names the dialog that launched the flow and decides
     * what a cancel means; other result codes are ignored.
     */
    override fun onActivityResult(resultCode: Int) {
        when (resultCode) {
            Activity.RESULT_CANCELED -> {
                when (requestedAlgorithm) {
                    ALGORITHM_PATCH -> {
                        cancelPatchVersion()
                    }
                    ALGORITHM_MINOR -> {
                        cancelMinorVersion()
                    }
                    ALGORITHM_MAJOR -> {
                        cancelMajorVersion()
                    }
                }
                // Reset so a later result without a new doUpdate matches no branch.
                requestedAlgorithm = ALGORITHM_NONE
            }

            RESULT_IN_APP_UPDATE_FAILED -> {
                CrashlyticsLogger.log(TAG, "onActivityResult: RESULT_IN_APP_UPDATE_FAILED")
                when (requestedAlgorithm) {
                    // A failed major update keeps requestedAlgorithm and does not notify the
                    // listener.
                    ALGORITHM_PATCH, ALGORITHM_MINOR -> {
                        requestedAlgorithm = ALGORITHM_NONE
                        updateProcessFinished()
                    }
                }
            }
        }
    }

    override fun onStateUpdate(state: InstallState) {
        state.installStatus()
    }

    /**
     * Dismisses any dialog and drops the activity and listener, so later callbacks return early in
     * onSuccess or reach no listener.
     */
    override fun onDestroy() {
        closeDialog()
        appUpdateManager.unregisterListener(this)
        context.clear()
        listenerContinue = null
    }

    override fun onFailure(e: Exception) {
        CrashlyticsLogger.log(TAG, "onFailure", e)
        updateProcessFinished()
    }

    private fun isChangedMajorVersion(result: AppUpdateInfo): Boolean {
        val currVersion = getVersion(currentVersionCode, UPDATE_MAJOR)
        val newVersion = getVersion(result.availableVersionCode(), UPDATE_MAJOR)
        return newVersion > currVersion
    }

    private fun isChangedMinorVersion(result: AppUpdateInfo): Boolean {
        val currVersion = getVersion(currentVersionCode, UPDATE_MINOR)
        val newVersion = getVersion(result.availableVersionCode(), UPDATE_MINOR)
        // Compares only the minor digits; a major bump is caught earlier because onSuccess checks
        // major first.
        return newVersion % 100 > currVersion % 100
    }

    private fun isNeedUpdatePatchVersion(result: AppUpdateInfo): Boolean {
        // Counts raw version codes, not patch digits: 10203 to 10207 gives 4 and prompts, while
        // 10206 gives 3 and does not.
        val needUpdate = result.availableVersionCode() - currentVersionCode
        // значит обновление патча не обязательное.
        return needUpdate > 3
    }

    // Каждая часть версии занимает две цифры versionCode.
    private fun getVersion(versionCode: Int, update: Int): Double {
        // Divides by 100^(update-1) and floors: for 10203, update 3 gives 1 and update 2 gives
        // 102, so the minor check takes the result modulo 100.
        return Math.floor((versionCode / Math.pow(100.toDouble(), (update - 1).toDouble())))
    }

    private fun onFailureUpdate(e: Exception) {
        CrashlyticsLogger.log(TAG, "onFailureUpdate", e)
        updateProcessFinished()
    }

    /*
     Patch version - skip update
     */
    private fun requestPatchUpdate(result: AppUpdateInfo) {
        // Dismisses any earlier dialog so alertDialog refers to at most one prompt.
        closeDialog()

        // Not cancelable, so the user must pick a button; skip persists this version code, and
        // later checks then pass it over.
        alertDialog = AlertDialog.Builder(requireActivity())
            .setIcon(R.drawable.ic_launcher_foreground)
            .setTitle(R.string.app_update_required)
            .setMessage(R.string.new_version_availible)
            .setCancelable(false)
            .setPositiveButton(R.string.btn_continue
            ) { _, _ ->
                doUpdate(result, ALGORITHM_PATCH)
            }.setNegativeButton(R.string.btn_skip_version
            ) { _, _ ->
                skipVersion = result.availableVersionCode()
                cancelPatchVersion()
            }.show()
    }

    /*
     Minor version - and request may be passed
     */
    private fun requestMinorUpdate(result: AppUpdateInfo) {
        closeDialog()

        // Cancel sets the process-wide canceledMinorVersion, which stops every further prompt,
        // major included, until the process restarts.
        alertDialog = AlertDialog.Builder(requireActivity())
            .setIcon(R.drawable.ic_launcher_foreground)
            .setTitle(R.string.app_update_required)
            .setMessage(R.string.new_version_availible)
            .setCancelable(false)
            .setPositiveButton(R.string.btn_continue
            ) { _, _ ->
                doUpdate(result, ALGORITHM_MINOR)
            }.setNegativeButton(R.string.cancel_button_text
            ) { _, _ -> cancelMinorVersion() }.show()
    }

    /*
     Major version - update is required
     */
    private fun requestMajorUpdate(result: AppUpdateInfo) {
        closeDialog()
        // Only a continue button and not cancelable, so the app cannot proceed past this prompt
        // without starting the update.
        alertDialog = AlertDialog.Builder(requireActivity())
            .setIcon(R.drawable.ic_launcher_foreground)
            .setTitle(R.string.app_update_required)
            .setMessage(R.string.this_version_is_no_longer_supported)
            .setCancelable(false)
            .setPositiveButton(R.string.btn_continue
            ) { _, _ -> doUpdate(result, ALGORITHM_MAJOR) }.show()
    }

    /**
     * Does nothing once onDestroy has cleared the listener.
     */
    private fun updateProcessFinished() {
        listenerContinue?.onAppUpDate()
    }

    private fun doUpdate(result: AppUpdateInfo, algorithm: Int) {
        // Stored before launching the flow because onActivityResult reads it to interpret the
        // result code.
        requestedAlgorithm = algorithm
        if (result.isUpdateTypeAllowed(IMMEDIATE)) {
            CrashlyticsLogger.log(TAG, "doUpdate")
            useInAppUpdate(result)
        } else {
            // Without IMMEDIATE support, opens the store page and lets the app continue at once,
            // whatever the dialog's level.
            usePlayMarketUpdate()
            updateProcessFinished()
        }
    }

    private fun useInAppUpdate(result: AppUpdateInfo) {
        try {
            // The flow's outcome is delivered to the activity under APP_UPDATE_REQUEST_CODE; a
            // SendIntentException logs and lets the app continue.
            appUpdateManager.startUpdateFlowForResult(
                result,
                IMMEDIATE,
                requireActivity(),
                APP_UPDATE_REQUEST_CODE
            )
        } catch (sendIntentException: IntentSender.SendIntentException) {
            onFailureUpdate(sendIntentException)
        }
    }

    private fun usePlayMarketUpdate() {
        try {
            val appPackageName = requireActivity().packageName
            val uri = Uri.parse("market://details?id=$appPackageName")
            val goToMarket = Intent(Intent.ACTION_VIEW, uri)
            requireActivity().startActivity(goToMarket)
        } catch (e: ActivityNotFoundException) {
            // Without a store app the failure is only logged; doUpdate still notifies the listener
            // afterwards.
            CrashlyticsLogger.log("InAppUpdateImpl", e)
        }
    }

    private fun cancelPatchVersion() {
        CrashlyticsLogger.log(TAG, "cancelPatchVersion: " +
                "$currentVersionCode  -> " +
                "${appUpdateInfo?.availableVersionCode()}")
        updateProcessFinished()
    }

    private fun cancelMinorVersion() {
        CrashlyticsLogger.log(TAG, "cancelMinorVersion: " +
                "$currentVersionCode  -> " +
                "${appUpdateInfo?.availableVersionCode()}")

        canceledMinorVersion = true
        updateProcessFinished()
    }

    /**
     * Убиваем аппу
     */
    private fun cancelMajorVersion() {
        CrashlyticsLogger.log(TAG, "cancelMajorVersion: " +
                "$currentVersionCode  -> " +
                "${appUpdateInfo?.availableVersionCode()}")

        // No listener call on this path, so nothing continues after a cancelled major update.
        getActivity()?.finish()
    }

    private fun closeDialog() {
        alertDialog?.dismiss()
        alertDialog = null
    }

    /**
     * Throws once the reference is empty, so code that can run late must check context first, as
     * onSuccess does.
     */
    fun requireActivity(): Activity {
        return context.get()
            ?: throw IllegalStateException("InAppUpdate require a activity.")
    }

    companion object {
        const val TAG = "InAppUpdate"

        /**
         * Companion fields live for the whole process and are shared by every instance, so a new
         * start still sees an earlier cancel or pending algorithm.
         */
        private var canceledMinorVersion = false
        private var requestedAlgorithm = 0

        /**
         * Passed to getVersion as exponent plus one: 3 divides by 10000 and 2 by 100.
         */
        const val UPDATE_MAJOR = 3
        const val UPDATE_MINOR = 2
        const val UPDATE_PATCH = 1

        private const val ALGORITHM_NONE = 0
        private const val ALGORITHM_PATCH = 1
        private const val ALGORITHM_MINOR = 2
        private const val ALGORITHM_MAJOR = 3

        private const val APP_UPDATE_REQUEST_CODE = 300
    }
}
