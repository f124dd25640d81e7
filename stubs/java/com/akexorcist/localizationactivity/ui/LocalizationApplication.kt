// Replacement for com.akexorcist:localization (not served here): the app's language switch.
package com.akexorcist.localizationactivity.ui

import android.app.Application
import android.content.Context
import com.akexorcist.localizationactivity.core.LanguageSetting
import java.util.Locale

/**
 * Starts the app in the chosen language, or in getDefaultLanguage until one is chosen.
 */
abstract class LocalizationApplication : Application() {

    abstract fun getDefaultLanguage(context: Context): Locale

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(LanguageSetting.wrap(base, LanguageSetting.getLanguage(base, getDefaultLanguage(base))))
    }
}
