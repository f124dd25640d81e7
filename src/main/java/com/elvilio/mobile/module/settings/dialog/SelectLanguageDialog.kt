/*
 * Offers a fixed list of app languages in a single-choice dialog. NAMES and IDS are parallel
 * arrays matched by index. build only creates the dialog, while create also shows it.
 */
package com.elvilio.mobile.module.settings.dialog

import android.content.Context
import androidx.appcompat.app.AlertDialog
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.elvilio.mobile.module.settings.R

object SelectLanguageDialog {
    val NAMES = arrayOf("English", "Español", "Français", "Русский", "Українська")
    val IDS =  arrayOf("en"     , "es"      , "fr"       , "ru"      , "uk")

    fun getName(id: String): String {
        // An id that is not in IDS gives index -1 and an empty name.
        val index = IDS.toList().indexOf(id)
        return if (index >= 0) NAMES[index] else ""
    }

    fun build(context: Context, selected: String, listener: (String, String) -> Unit): AlertDialog {
        // An unknown selected id leaves no row checked, and OK then calls nothing until a row is
        // picked.
        var selectedId = IDS.indexOf(selected)

        return MaterialAlertDialogBuilder(context)
            .setTitle(R.string.select_the_app_language)
            .setCancelable(true)
            .setNegativeButton(context.getString(R.string.cancel_button_text), null)
            .setSingleChoiceItems(NAMES, selectedId){_, index->selectedId=index}
            .setPositiveButton(context.getString(R.string.ok_button_text)) { _, _ ->
                if (selectedId >= 0) listener(IDS[selectedId],NAMES[selectedId])
            }
            .create()
    }


    fun create(context: Context, selected: String, listener: (String,  String) -> Unit) {
        build(context, selected, listener).show()
    }

}
