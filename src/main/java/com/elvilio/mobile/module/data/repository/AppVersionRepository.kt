/*
 * Caches the result of the remote app version check in shared storage and reuses it until the
 * cache is old or the app version string changes. checkAppVersion reads the cached InMemoryModel
 * and calls the remote repository only on a miss. A successful response then writes a fresh model
 * with the current time and version.
 */
package com.elvilio.mobile.module.data.repository

import android.text.TextUtils
import com.google.gson.JsonSyntaxException
import com.elvilio.mobile.module.data.api.ApiApplicationVersion
import io.reactivex.Single
import java.io.Serializable
import java.util.Date
import java.util.concurrent.TimeUnit

/**
 * Implementation of request version api
 */
class AppVersionRepository(val remoteRepository: RemoteRepository,
                           val sharedRepository: SharedRepository,
                           val apiKey: String,
                           val appVersion: String) {

    companion object {
        private const val DAYS_BETWEEN_REQUESTS = 4
        private const val STORAGE_KEY = "app_version"
    }

    /**
     * Check the versions;
     * Cached version will update once more than [DAYS_BETWEEN_REQUESTS] days have passed and/or after update
     */
    fun checkAppVersion(): Single<ApiApplicationVersion> {
        val fromMemory = getFromMemory()
        return if (fromMemory != null && !fromMemory.isNeedRefresh(appVersion)) {
            Single.just(fromMemory.version)
        } else {
            // Only successful responses are saved; an error reaches the caller, and the next call
            // tries the network again.
            remoteRepository.getApiApplicationCheck(apiKey, appVersion)
                    .doOnSuccess { this.saveToMemory(it) }
        }
    }

    fun saveToMemory(model: ApiApplicationVersion?) {
        val memoryModel = InMemoryModel()
        memoryModel.version = model
        memoryModel.lastCheck = Date().time
        memoryModel.lastAppVersion = appVersion

        sharedRepository.putObject(STORAGE_KEY, memoryModel)
    }

    /**
     * A stored value that fails to parse returns null, which makes checkAppVersion fetch again and
     * overwrite it.
     */
    fun getFromMemory(): InMemoryModel? {
        var model: InMemoryModel? = null
        try {
            model = sharedRepository.getObject(STORAGE_KEY, InMemoryModel::class.java)
        } catch (ignore: JsonSyntaxException) {
            // ignore
        }

        return model
    }

    inner class InMemoryModel : Serializable {
        var lastCheck: Long = 0
        var lastAppVersion: String? = null
        var version: ApiApplicationVersion? = null

        fun isNeedRefresh(currentAppVersion: String?): Boolean {
            return isCachedPeriodElapsed() || isAppUpdated(currentAppVersion)
        }

        /**
         * If the current app version is differ from previous,
         * application has been updated
         */
        fun isAppUpdated(currentAppVersion: String?): Boolean {
            // TextUtils.equals treats two nulls as equal and null versus text as different.
            return !TextUtils.equals(lastAppVersion, currentAppVersion)
        }

        /**
         * True if [DAYS_BETWEEN_REQUESTS] in cache model between current date has passed
         */
        fun isCachedPeriodElapsed(): Boolean {
            val diff = Date().time - lastCheck
            // toDays truncates, so 4.9 days gives 4 and no refresh; a refresh needs at least 5
            // whole days. The default lastCheck of 0 always counts as elapsed.
            return TimeUnit.MILLISECONDS.toDays(diff) > DAYS_BETWEEN_REQUESTS
        }
    }
}
