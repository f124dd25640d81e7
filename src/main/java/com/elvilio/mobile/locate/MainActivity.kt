/*
 * Acts as the app's root screen, hosting the navigation graph, the side drawer, a notification
 * banner and keyboard detection. Drawer open and lock state, the notification and keyboard
 * visibility live as LiveData in MainActivityModel; the activity observes them and applies them to
 * views, and the RootActivity drawer methods only forward to the model. Every destination change
 * logs the screen to analytics and closes the drawer. Back presses go through a fixed order:
 * drawer, current fragment, loader screen, back stack, then a double-tap-to-exit window. Observers
 * are registered in onCreate after setContentView, and the listeners are removed again in
 * onDestroy.
 */
package com.elvilio.mobile.locate

import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.view.ViewTreeObserver
import android.widget.Toast
import androidx.activity.viewModels
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.LiveData
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment
import com.akexorcist.localizationactivity.core.OnLocaleChangedListener
import com.akexorcist.localizationactivity.ui.LocalizationActivity
import com.elvilio.mobile.module.bootstrap.BootstrapFragment
import com.elvilio.mobile.module.core.etc.AppNavigation
import com.elvilio.mobile.module.core.etc.OnBackPressedListener
import com.elvilio.mobile.module.core.etc.RootActivity
import com.elvilio.mobile.module.core.helper.ResourceProvider
import com.elvilio.mobile.module.core.logger.AnalyticsLogger
import com.elvilio.mobile.module.core.logger.CrashlyticsLogger
import com.elvilio.mobile.module.drawer.DrawerFragment
import com.elvilio.mobile.module.ui.view.NotificationView
import io.reactivex.disposables.CompositeDisposable

class MainActivity : LocalizationActivity(),
    NavController.OnDestinationChangedListener, ViewTreeObserver.OnGlobalLayoutListener,
    OnLocaleChangedListener, RootActivity {
    companion object {
        /**
         * Serves both as the window in milliseconds for a second back tap to exit and as the
         * length of the exit toast countdown.
         */
        const val TOAST_DURATION = 3_000L
    }

    /**
     * Lazy, so the NavController is only looked up after the layout exists; before setContentView
     * the fragment lookup yields null and the cast throws.
     */
    private val navigator: AppNavigation by lazy { AppNavigationImpl(getNavController()) }

    private var disposables = CompositeDisposable()

    /**
     * Time in milliseconds of the back tap that opened the exit window; 0 means no window has been
     * opened yet.
     */
    private var lastTapBack = 0L

    private val model: MainActivityModel by viewModels { MainActivityModel.Factory() }

    private val notificationView: NotificationView by lazy { findViewById(R.id.notification) }

    private val mDrawerLayout: DrawerLayout by lazy { findViewById(R.id.drawer_layout) }
    private val mDrawerFragment: DrawerFragment by lazy {
        supportFragmentManager.findFragmentById(R.id.drawer_place) as DrawerFragment
    }

    var exitToast: Toast? = null
    private var toastCountDown: CountDownTimer? = null

    private val navHostFragment: NavHostFragment by lazy {
        supportFragmentManager.findFragmentById(R.id.app_nav_fragment) as NavHostFragment
    }

    override fun getAppNavigation(): AppNavigation = navigator

    override fun onCreate(savedInstanceState: Bundle?) {
        val wasDestroyed = model.wasDestroyed()
        // Counts as a recreation only when the model reports a previous destroy and the framework
        // also supplied saved state.
        val recreated = wasDestroyed && savedInstanceState != null

        if (recreated) {
            CrashlyticsLogger.log("MainActivity","Activity is creating after destroying")
        } else {
            CrashlyticsLogger.log("MainActivity","Activity is creating")
        }

        model.initialize()

        // On a recreation, null is passed so the framework does not restore saved fragment state
        // and navigation starts fresh.
        super.onCreate(if (recreated) null else savedInstanceState)

        setContentView(R.layout.layout_main_activity)

        notificationView.onCloseListener = NotificationView.OnCloseListener { model.closeNotification() }

        mDrawerLayout.addDrawerListener(mDrawerFragment)

        // The drawer starts closed and locked; both calls only update the model, and the observers
        // registered below apply the values to the layout.
        closeDrawer()
        disableDrawer()

        setupNavigation()
        bindViewModel()
        setupKeyboardListener()
        applyContextLanguage()

        if (wasDestroyed) {
            model.closeDrawer()
        }

        // Each emitted value is logged to analytics and applied to the layout, so repeated values
        // are logged again.
        model.isOpenDrawer.observe(this) {
            if (it) {
                AnalyticsLogger.logEvent("openDrawer")
                mDrawerLayout.openDrawer(GravityCompat.START)
            } else {
                AnalyticsLogger.logEvent("closeDrawer")
                mDrawerLayout.closeDrawer(GravityCompat.START)
            }
        }

        model.isDrawerEnabled.observe(this){ enabled ->
            if(enabled) {
                mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED)
            } else {
                mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
            }
        }
    }

    private fun setupKeyboardListener() {
        window.decorView.viewTreeObserver
            .addOnGlobalLayoutListener(this)
    }

    override fun onGlobalLayout() {
        val contentView: View = window.decorView

        val r = Rect()

        contentView.getWindowVisibleDisplayFrame(r)

        val screenHeight = contentView.height
        // Example: a window 2000 px tall with a visible frame bottom of 1300 gives 700 px, above
        // the 300 px limit, so the keyboard is reported as shown.
        val keypadHeight = screenHeight - r.bottom

        // The keyboard counts as shown when it covers more than 15% of the window
        model.setKeyboardVisibility(keypadHeight > screenHeight * 0.15)
    }

    private fun bindViewModel() {
        model.notification.observe(this) { notificationView.setNotification(it) }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The result goes to the nav host first, then straight to any BootstrapFragment among its
        // children, and finally to the activity itself.
        navHostFragment.onActivityResult(requestCode, resultCode, data)

        navHostFragment.childFragmentManager.fragments.forEach { fragment ->

            if(fragment is BootstrapFragment){
                fragment.onActivityResult(requestCode, resultCode, data)
            }
        }

        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun disableDrawer() {
        model.enableDrawer(false)
    }

    override fun closeDrawer() {
        model.closeDrawer()
    }

    override fun openDrawer() {
        model.openDrawer()
    }

    override fun enableDrawer() {
        model.enableDrawer(true)
    }

    private fun setupNavigation() {
        getNavController().addOnDestinationChangedListener(this)
    }

    override fun onDestinationChanged(controller: NavController,
                                      destination: NavDestination,
                                      arguments: Bundle?) {

        // A destination without a label yields the text "null" here.
        val screenName = destination.label.toString()

        if (destination is FragmentNavigator.Destination) {
            // Keeps only the simple class name, for example "a.b.HomeFragment" becomes
            // "HomeFragment".
            val fragmentClassName = destination.className.split(".").last()
            AnalyticsLogger.setScreen(fragmentClassName, screenName)

        } else if (destination is DialogFragmentNavigator.Destination) {
            val fragmentClassName = destination.className.split(".").last()
            AnalyticsLogger.setScreen(fragmentClassName, screenName)

        } else {
            AnalyticsLogger.setScreen(destination.navigatorName, screenName)
        }

        // Any navigation closes the drawer, including navigation started from inside the drawer.
        model.closeDrawer()
    }

    override fun onResume() {
        super.onResume()

        model.onResume()
    }

    override fun onPause() {
        super.onPause()

        model.onPause()
    }

    override fun getNavController(): NavController = navHostFragment.navController

    private fun showExitToast(countDown: Long) {
        exitToast = Toast.makeText(this, getString(R.string.tap_back_to_exit), Toast.LENGTH_LONG)

        // Cancels the previous countdown so only one timer re-shows the toast.
        toastCountDown?.cancel()

        // Ticks every second and shows the toast again on each tick, so it stays on screen for the
        // whole countdown and is cancelled when the countdown finishes.
        toastCountDown = object : CountDownTimer(countDown, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                exitToast?.show()
            }

            override fun onFinish() {
                exitToast?.cancel()
            }
        }

        exitToast?.show()
        toastCountDown?.start()
    }

    private fun isDrawerOpened(): Boolean {
        // Before the model has emitted a value, the drawer counts as closed.
        return model.isOpenDrawer.value ?: false
    }

    override fun onBackPressed() {
        val navController = getNavController()
        val navFragments = navHostFragment.childFragmentManager.fragments

        // An open drawer takes priority and consumes the back press.
        if(isDrawerOpened()) {
            closeDrawer()
            return
        }

        // The last child fragment of the nav host is treated as the one on screen.
        val currentFragment = navFragments[navFragments.size - 1]

        when {
            // A fragment that handles back itself and returns true stops any further handling.
            currentFragment is OnBackPressedListener && currentFragment.onBackPressed(navController) -> return
            navController.currentDestination == null -> return
        }

        val fragmentId = navController.currentDestination?.id ?: return
        val isLoaderScreen = fragmentId == R.id.bootstrapFragment

        // Back is ignored entirely on the bootstrap screen, so the app cannot be exited from
        // there.
        if (isLoaderScreen) {
            return
        }

        // Root screens never pop the stack; back on them goes straight to the exit logic.
        val noBackStackScreens =
            listOf(R.id.mainTabsFragment, R.id.signInFragment, R.id.accountBlockedFragment,
                R.id.criticalErrorFragment, R.id.noInternetFragment)

        val isNoBackStackScreen = noBackStackScreens.contains(fragmentId)
        var nothingHappened = true

        if (!isNoBackStackScreen) {
            // popBackStack returns false when nothing could be popped, and only then does the exit
            // logic run.
            nothingHappened = !navController.popBackStack()
        }

        val currentTime = System.currentTimeMillis()

        if (!nothingHappened) {
            return
        }

        // Example: a tap at 10000 ms opens the window and shows the toast; a tap at 11500 (1500
        // apart, within 3000) finishes the activity; a tap at 14000 (4000 apart) opens a new
        // window instead.
        if (lastTapBack == 0L || currentTime - lastTapBack > TOAST_DURATION) {
            lastTapBack = currentTime
            showExitToast(TOAST_DURATION)
        } else {
            toastCountDown?.cancel()
            finish()
        }
    }

    override fun getLiveDataKeyboardVisibility(): LiveData<Boolean> {
        return model.liveDataKeyboardVisibility
    }

    override fun onDestroy() {
        // Removes the listeners added in onCreate, so the decor view and the drawer no longer
        // reference this destroyed activity.
        super.onDestroy()
        disposables.dispose()
        notificationView.onCloseListener = null
        mDrawerLayout.removeDrawerListener(mDrawerFragment)

        window.decorView.viewTreeObserver
            .removeOnGlobalLayoutListener(this)
    }

    override fun restart() {
        // Starts a fresh instance before finishing this one, so the task is never left without an
        // activity.
        startActivity(Intent(this, MainActivity::class.java))
        finish()
    }

    override fun onAfterLocaleChanged() {
        applyContextLanguage()
    }

    /**
     * Runs on create and after each locale change, so ResourceProvider and the model always use
     * the current base context and language.
     */
    private fun applyContextLanguage() {
        ResourceProvider.instance.setContext(baseContext)
        model.onAppLocaleChanged(getCurrentLanguage())
    }
}
