package com.elvilio.mobile.locate

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.elvilio.mobile.stubs.backend.FleetBackend
import com.google.firebase.provider.FirebaseInitProvider
import com.squareup.picasso.Picasso
import io.reactivex.plugins.RxJavaPlugins
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.io.File

/**
 * Starts the app the way the device does (the manifest's App and launcher MainActivity) against
 * the fleet backend stand-in on this machine, and reads the screen back.
 */
object AppDevice {
    val backend: FleetBackend by lazy {
        FleetBackend().start().also { System.setProperty("locate.server", it.baseUrl) }
    }

    private var hostExceptionHandler: Thread.UncaughtExceptionHandler? = null

    fun launch(): MainActivity {
        // read by the app when it builds its clients; the property is process-wide and each host
        // sandbox has its own stand-in, so it is set for every start
        System.setProperty("locate.server", server ?: backend.baseUrl)
        hostExceptionHandler = Thread.getDefaultUncaughtExceptionHandler()
        // the manifest's FirebaseInitProvider, which the host doesn't start by itself
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "com.elvilio.mobile.locate.firebaseinitprovider")
        return started(Robolectric.buildActivity(MainActivity::class.java).setup())
    }

    /** Activities started by this test; [finish] closes them, so no late answer reaches their screens in the next test. */
    private val activities = mutableListOf<ActivityController<MainActivity>>()

    private fun started(controller: ActivityController<MainActivity>): MainActivity = controller.also { activities += it }.get()

    /** Launches the app and signs in as the stand-in's seeded user; returns on the main tabs. */
    fun signedIn(): MainActivity {
        val activity = launch()
        check(settle { destination(activity) == "signInFragment" })
        activity.findViewById<EditText>(R.id.fieldLogin).setText("dispatcher@fleet.test")
        activity.findViewById<EditText>(R.id.fieldPassword).setText("fleet-pass-1")
        activity.findViewById<View>(R.id.buttonSignIn).performClick()
        check(settle { destination(activity) == "mainTabsFragment" })
        return activity
    }

    /**
     * A device makes the App once per process; the host makes one per test and runs other tests
     * in the same process, so what the app installs process-wide (Picasso's instance, the Rx
     * error handler, Crashlytics' uncaught-exception handler) is taken back.
     */
    fun finish() {
        activities.forEach { if (!it.get().isDestroyed) it.close() }
        activities.clear()
        Picasso::class.java.getDeclaredField("singleton").apply { isAccessible = true }.set(null, null)
        RxJavaPlugins.reset()
        Thread.setDefaultUncaughtExceptionHandler(hostExceptionHandler)
    }

    /**
     * Runs the main looper while the app's background work finishes; false when the condition
     * is still unmet after about 20 seconds.
     */
    fun settle(until: () -> Boolean): Boolean {
        repeat(800) {
            shadowOf(Looper.getMainLooper()).idle()
            if (until()) return true
            Thread.sleep(25)
        }
        return false
    }

    fun destination(activity: MainActivity): String? =
        activity.getNavController().currentDestination?.let { activity.resources.getResourceEntryName(it.id) }

    /** The fragment the navigation host shows now. */
    fun screen(activity: MainActivity): Fragment? =
        activity.supportFragmentManager.findFragmentById(R.id.app_nav_fragment)?.childFragmentManager?.primaryNavigationFragment

    fun visibleTexts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { visibleTexts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Prints the current destination and its visible texts and writes a PNG of the screen.
     */
    fun show(activity: MainActivity, name: String): File {
        val root = activity.window.decorView
        println("Screen: ${destination(activity)}")
        visibleTexts(root).forEach { println("  $it") }
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File("target/screen-$name.png")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("  (picture: $file)")
        return file
    }

    /**
     * Opens the app again in this process, as from the launcher (or a notification's intent): the
     * saved session and the stand-in's state stay.
     */
    fun relaunch(intent: Intent? = null): MainActivity =
        started(Robolectric.buildActivity(MainActivity::class.java, intent).setup())

    /** A copy of the stand-in's state; the returned function puts its collections back (the stand-in outlives each test). */
    fun keepStandInState(): () -> Unit {
        val seed = backend.state.deepCopy()
        return { seed.entrySet().forEach { (k, v) -> backend.state.add(k, v) } }
    }

    /** Runs block, then puts the stand-in's state back as it was before it. */
    fun <T> keepingBackend(block: () -> T): T {
        val restore = keepStandInState()
        try {
            return block()
        } finally {
            restore()
        }
    }

    /** [v] and every view beneath it. */
    fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    /** The server the next starts talk to instead of the stand-in (e.g. one that can't be reached); null: the stand-in. */
    var server: String? = null

    /**
     * Taps item [id] of the popup menu on screen: an androidx PopupMenu shows its items as a list
     * in a window of its own. False when no such item shows.
     */
    fun clickPopupItem(id: Int): Boolean {
        val windows = WindowManagerGlobal.getInstance()
        fun lists(v: View): List<ListView> = if (v is ListView) listOf(v) else
            (v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { lists(g.getChildAt(it)) } }.orEmpty()
        for (list in windows.viewRootNames.flatMap { lists(windows.getRootView(it)) })
            for (k in 0 until (list.adapter?.count ?: 0))
                if ((list.adapter.getItem(k) as? MenuItem)?.itemId == id) return list.performItemClick(null, k, list.adapter.getItemId(k))
        return false
    }
}
