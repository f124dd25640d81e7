/*
 * Holds the search tab's filter text and keeps it in step with the repository's shared searchText
 * stream in both directions. The init subscription copies each emitted value into local LiveData
 * on the main thread. setFilter updates the local value and then pushes it to the stream. The tab
 * visibility checks read the repository ACL, which is captured once at construction.
 */
package com.elvilio.mobile.module.livemap.tabSearch

import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.elvilio.mobile.locate.extensions.disposeBy
import com.elvilio.mobile.module.core.AppScheduler
import com.elvilio.mobile.module.core.BaseViewModel
import com.elvilio.mobile.module.data.domain.AdjustmentAcl
import com.elvilio.mobile.module.data.repository.AppRepository
import javax.inject.Inject

class TabSearchViewModel(private val appRepository: AppRepository) : BaseViewModel() {

    private var searchText = MutableLiveData<String>()
    /**
     * Read once here, so later changes to the repository's acl are not seen by the visibility
     * checks.
     */
    private val acl: AdjustmentAcl? = appRepository.acl
    var currentTabIndex = 0

    class Factory @Inject constructor(private val appRepository: AppRepository) :
        ViewModelProvider.NewInstanceFactory() {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return TabSearchViewModel(appRepository) as T
        }
    }

    init {
        // Keep the local search text in sync with the repository's shared search text
        appRepository.searchText
            .subscribeOn(AppScheduler.io())
            .observeOn(AppScheduler.mainThead())
            .subscribe({ data -> searchText.value = data }, { e -> onError(e) })
            .disposeBy(disposables)
    }

    fun isLandmarksTabVisible(): Boolean {
        // A null ACL hides the tab.
        return acl?.hasFeature("ui.landmarks") ?: false
    }

    fun isGeofenceTabVisible(): Boolean {
        return acl?.hasFeature("fence.unlimited") ?: false
    }

    override fun onError(e: Throwable) {
        // Resets the observed text to empty when the repository stream fails.
        searchText.value = ""
        super.onError(e)
    }

    fun clearSearchText() {
        setFilter("")
    }

    fun getSearchText(): LiveData<String> {
        return searchText
    }

    fun setFilter(text: String) {
        // TextUtils.equals treats two nulls as equal, so duplicate text is neither stored nor sent
        // to the stream; a fresh model holds null, so clearing it still pushes "".
        if (TextUtils.equals(text, searchText.value))
            return
        searchText.value = text
        appRepository.searchText.onNext(text)
    }
}
