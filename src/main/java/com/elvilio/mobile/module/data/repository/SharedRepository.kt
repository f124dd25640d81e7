/*
 * Reads and writes app settings through Android SharedPreferences, with each named file opened in
 * private mode. Objects are stored as JSON strings via the shared Gson instance in the default
 * "app" file. Ints are read and written in any scope, and a counter in that file hands out
 * notification ids.
 */
package com.elvilio.mobile.module.data.repository

import android.content.Context
import android.content.SharedPreferences
import com.elvilio.mobile.module.core.Constants

class SharedRepository constructor(val context: Context) {

    enum class SharedRepositoryScope constructor(val type: String) {
        PREFS_DEFAULT_SCOPE("app")
    }


    fun getSharedPreferences(scope: String): SharedPreferences {
        return context.getSharedPreferences(scope, Context.MODE_PRIVATE)
    }

    fun getHistorySettings(): SharedPreferences {
        return getSharedPreferences("history")
    }

    fun getAppVersion(): SharedPreferences {
        return getSharedPreferences("app-version")
    }

    /**
     * Despite its name, scope is used as the key inside the default "app" file, and commit writes
     * synchronously.
     */
    fun putObject(scope: String, obj: Any) {
        val prefItem = Constants.gson.toJson(obj)
        val editor = getSharedPreferences(SharedRepositoryScope.PREFS_DEFAULT_SCOPE.type).edit()
        editor.putString(scope, prefItem).commit()
    }

    /**
     * Returns null when nothing is stored under the key.
     */
    fun <T> getObject(scope: String, cls: Class<T>): T? {
        val prefItem = getSharedPreferences(SharedRepositoryScope.PREFS_DEFAULT_SCOPE.type).getString(scope, null)
        prefItem?.let {
            return Constants.gson.fromJson(prefItem, cls)
        }

        return null
    }

    fun putInt(key: String, value: Int, scope: SharedRepositoryScope) {
        val prefs = getSharedPreferences(scope.type)
        val editor = prefs.edit()
        // apply writes to disk in the background, but the preferences object is updated at once,
        // so a following getInt sees the new value.
        editor.putInt(key, value).apply()
    }

    fun getInt(key: String, defValue: Int, scope: SharedRepositoryScope): Int {
        val prefs = getSharedPreferences(scope.type)
        return prefs.getInt(key, defValue)
    }

    /**
     * Starts from 0 when nothing is stored, so the first id handed out is 1; after Int.MAX_VALUE
     * the counter wraps to 0.
     */
    fun getUniqueNotificationId(): Int {
        val id = getInt(NOTIFICATION_ID, 0, SharedRepositoryScope.PREFS_DEFAULT_SCOPE)
        val newId = if (id == Int.MAX_VALUE) 0 else id + 1
        putInt(NOTIFICATION_ID, newId, SharedRepositoryScope.PREFS_DEFAULT_SCOPE)

        return newId
    }

    companion object {
        private const val NOTIFICATION_ID = "notification_id"
    }

}
