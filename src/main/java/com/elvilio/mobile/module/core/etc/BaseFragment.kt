/*
 * Base class for fragments that reaches its host through the RootActivity interface for navigation
 * and keyboard state, and offers shared helpers for dialogs, toasts, snackbars, the soft keyboard
 * and the toolbar. Navigation results travel through SavedStateHandle. The receiving fragment
 * observes its own current back stack entry. The finishing fragment writes into the previous entry
 * under the same key. One snackbar is tracked at a time, so showing a new one dismisses the
 * visible one. Most helpers do nothing when the fragment has no context, view or activity.
 */
package com.elvilio.mobile.module.core.etc

import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavController
import androidx.navigation.Navigation
import com.google.android.material.snackbar.Snackbar
import com.elvilio.mobile.module.core.helper.HelperKeyBoard
import com.elvilio.mobile.module.resources.R

abstract class BaseFragment : Fragment(), OnBackPressedListener {

    private var currentSnackbar: Snackbar? = null

    val appNavigation: AppNavigation? get() = mainActivity?.getAppNavigation()

    fun requireAppNavigation() = appNavigation ?: throw IllegalStateException("Required value was null.")

    /**
     * Available only once the fragment has a view, and Navigation.findNavController throws if that
     * view is not inside a NavHost.
     */
    val navController: NavController? get() = view?.let { Navigation.findNavController(it) }

    fun requireNavController() = navController ?: throw IllegalStateException("Required value was null.")

    /**
     * The host activity must implement RootActivity, because a non-null activity of another type
     * makes this cast throw ClassCastException.
     */
    val mainActivity: RootActivity? get() = activity as RootActivity?

    fun showError(message: String?) {
        showAlert(getString(R.string.error), message)
    }

    fun showAlert(message: String) {
        context?.let {
            AlertDialog.Builder(it)
                    .setMessage(message)
                    .setPositiveButton(getString(R.string.OK), null)
                    .show()
        }
    }

    fun showAlert(title: Int, message: Int) {
        showAlert(getString(title), getString(message))
    }

    fun showAlert(title: String, message: String?) {
        context?.let {
            AlertDialog.Builder(it)
                    .setTitle(title)
                    .setMessage(message)
                    .setPositiveButton(getString(R.string.OK), null)
                    .show()
        }
    }

    fun showToast(resId: Int) {
        Toast.makeText(context, resId, Toast.LENGTH_LONG).let { it.show() }
    }

    fun showToast(message: String?) {
        if (message != null) {
            Toast.makeText(context, message, Toast.LENGTH_LONG).let { it.show() }
        }
    }

    fun showSnackBar(message: String?) {
        message?.let { showSnackBarNotification(message) }
    }

    @JvmOverloads
    fun showSnackBarNotification(message: String, duration: Int = Snackbar.LENGTH_LONG) {
        // Dismissing the shown snackbar first keeps at most one on screen, since currentSnackbar
        // is overwritten just below.
        if (currentSnackbar?.isShown == true) {
            currentSnackbar?.dismiss()
        }
        // Stays null when the fragment has no view, which turns the following calls into no-ops.
        currentSnackbar = view?.let { Snackbar.make(it, message, duration) }
        // The OK action reads the field when tapped, so it dismisses whichever snackbar is current
        // at that moment.
        currentSnackbar?.setAction(R.string.ok_button_text) {
            currentSnackbar?.dismiss()
        }
        currentSnackbar?.show()
    }

    /**
     * Same flow as the String overload, but takes a string resource id.
     */
    fun showSnackBarNotification(message: Int, duration: Int = Snackbar.LENGTH_LONG) {
        if (currentSnackbar?.isShown == true) {
            currentSnackbar?.dismiss()
        }
        currentSnackbar = view?.let { Snackbar.make(it, message, duration) }
        currentSnackbar?.setAction(R.string.ok_button_text) {
            currentSnackbar?.dismiss()
        }
        currentSnackbar?.show()
    }

    fun showKeyboard(view: View?) {
        view?.let {
            HelperKeyBoard.showKeyboard(it)
        }
    }

    @JvmOverloads
    fun hideKeyBoard(view: View? = this.view) {
        view?.let {
            HelperKeyBoard.hideSoftKeyboard(it)
        }
    }

    /**
     * Throws IllegalArgumentException when the fragment is not attached to a RootActivity.
     */
    fun getLiveDataKeyboardVisibility() = mainActivity?.getLiveDataKeyboardVisibility() ?: throw IllegalArgumentException("Required value was null.")

    fun setupToolbar(toolbar: Toolbar?) {
        val activity = this.activity as AppCompatActivity?

        setHasOptionsMenu(true)
        // The options menu flag is set even when the fragment is detached; the toolbar is
        // installed only when an activity is present.
        activity?.setSupportActionBar(toolbar)
    }

    /**
     * Returns false for every call unless a subclass overrides it.
     */
    override fun onBackPressed(navController: NavController) = false

    open fun goBack() {
        activity?.onBackPressed()
    }

    private fun <T> getNavigationResult(key: String): MutableLiveData<T> {
        // The !! throws when there is no view or no current back stack entry, so callbacks can be
        // registered only after the view exists.
        val savedStateHandle = navController?.currentBackStackEntry?.savedStateHandle!!
        return savedStateHandle.getLiveData<T>(key)
    }

    fun addNavigationResultCallback(key: String, callback: FragmentNavControllerResult?) {
        // Bound to viewLifecycleOwner, so delivery stops when the view is destroyed and resumes
        // for a new view.
        getNavigationResult<Any>(key).observe(viewLifecycleOwner) { result ->
            if (result == null) return@observe
            // Null values are skipped above, which also ignores the null written back at the end
            // of this block.
            if (callback != null) {
                callback.onTrigger(result)
            } else {
                onNavigationResult(key, result)
            }
            // Clearing the key after delivery stops the same result from firing again when the
            // observer becomes active once more.
            navController?.currentBackStackEntry?.savedStateHandle?.set(key, null)
        }
    }

    open fun onNavigationResult(key: String, v: Any) {}

    fun <T> setNavigationResult(data: T, key: String) {
        // Writes into the previous entry, the screen shown after popping, where
        // addNavigationResultCallback with the same key receives it.
        navController?.previousBackStackEntry?.savedStateHandle?.set(key, data)
    }

}
