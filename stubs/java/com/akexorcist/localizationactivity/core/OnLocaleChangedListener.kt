// Replacement for com.akexorcist:localization (not served here): the app's language switch.
package com.akexorcist.localizationactivity.core

interface OnLocaleChangedListener {
    fun onAfterLocaleChanged()
}
