// Replacement for com.akexorcist:localization (not served here): the app's language switch.
package com.akexorcist.localizationactivity.ui

import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.akexorcist.localizationactivity.core.LanguageSetting
import com.akexorcist.localizationactivity.core.OnLocaleChangedListener
import java.util.Locale

/**
 * An activity shown in the chosen language. setLanguage stores a new one and recreates the
 * activity, which then tells itself, as an OnLocaleChangedListener, that the locale changed.
 */
abstract class LocalizationActivity : AppCompatActivity() {

    private var changedLocale = false

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(LanguageSetting.wrap(newBase, LanguageSetting.getLanguage(newBase, defaultLanguage(newBase))))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        changedLocale = savedInstanceState?.getBoolean(KEY_CHANGED) == true
        super.onCreate(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        if (changedLocale) {
            changedLocale = false
            (this as? OnLocaleChangedListener)?.onAfterLocaleChanged()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(KEY_CHANGED, changedLocale)
    }

    fun getCurrentLanguage(): Locale = LanguageSetting.getLanguage(this, defaultLanguage(this))

    fun setLanguage(language: String) {
        val locale = Locale.forLanguageTag(language)
        if (locale == getCurrentLanguage()) return
        LanguageSetting.setLanguage(this, locale)
        changedLocale = true
        recreate()
    }

    private fun defaultLanguage(context: Context): Locale =
        (context.applicationContext as? LocalizationApplication)?.getDefaultLanguage(context) ?: Locale.getDefault()

    companion object {
        private const val KEY_CHANGED = "localization_changed"
    }
}
