/*
 * Drives a confirmation screen for deleting one landmark. As soon as it is built, it loads the
 * landmark and its alerts through FetchUseCase and publishes the name, prompt text and alerts as
 * LiveData for the view. confirmAndDelete only starts a delete after the confirmed flag is true
 * and the load has set landmark, and a successful delete fires goBack. Both subscriptions go into
 * the base class's disposables. Factory's landmarkId must be assigned before create is called.
 */
package com.elvilio.mobile.module.landmark.deleting

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.elvilio.mobile.locate.extensions.disposeBy
import com.elvilio.mobile.module.core.BaseViewModel
import com.elvilio.mobile.module.core.SingleLiveEvent
import com.elvilio.mobile.module.data.entity.LandmarkEntity
import com.elvilio.mobile.module.data.repository.LandmarksRepository
import com.elvilio.mobile.module.landmark.R
import com.elvilio.mobile.module.landmark.deleting.model.NotificationModel
import javax.inject.Inject

class DeleteLandmarkViewModel(
    val landmarkId: Int,
    val fetchUseCase: FetchUseCase
) : BaseViewModel() {
    /**
     * Stays null until onFetchComplete runs, so confirmAndDelete does nothing if the load has not
     * finished or has failed.
     */
    var landmark: LandmarkEntity? = null
    val landmarkName = MutableLiveData<String>()
    /**
     * Starts as true because the fetch begins in init. It is cleared by onFetchComplete or
     * onError, and set again when a delete starts.
     */
    val loading = MutableLiveData<Boolean>(true)
    val loaded = MutableLiveData<Boolean>(false)
    val confirmed = MutableLiveData<Boolean>(false)
    val alerts = MutableLiveData<List<NotificationModel>>()
    val isAlertsVisible = MutableLiveData<Boolean>(false)
    val goBack = SingleLiveEvent<Boolean>()
    val deleteText = MutableLiveData<String>()

    /**
     * The load starts during construction, so the view observes results rather than triggering
     * them.
     */
    init {
        fetchUseCase
            .fetch(landmarkId, ::onFetchComplete, ::onError)
            .disposeBy(disposables)
    }

    private fun onFetchComplete(data: FetchUseCase.Data) {
        landmark = data.landmark
        landmarkName.value = data.landmark.name
        deleteText.value = getAskText(data)
        isAlertsVisible.value = data.alerts.isNotEmpty()
        alerts.value = data.alerts

        loading.value = false
        loaded.value = true
    }

    /**
     * With no alerts the prompt is just the question. With any alerts, the advice sentence is
     * appended after one space, as "<question> <advice>".
     */
    private fun getAskText(data: FetchUseCase.Data): String {
        val deleteLandmark = getString(R.string.do_you_really_want_to_delete, data.landmark.name)
        if (data.alerts.isEmpty()) {
            return deleteLandmark
        }
        val advice = getString(R.string.please_be_advised_that_all_associated_objects_will_be_deleted)
        return "$deleteLandmark $advice"
    }

    /**
     * Handles both fetch and delete failures. After a failed fetch, loaded stays false.
     */
    override fun onError(e: Throwable) {
        loading.value = false
        super.onError(e)
    }

    fun confirmAndDelete() {
        // Comparing with != true treats a null value the same as false.
        if (confirmed.value != true) return

        val landmark = landmark ?: return
        loading.value = true
        fetchUseCase
            .delete(landmark, {
                goBack.postValue(true)
            }, ::onError)
            .disposeBy(disposables)
    }

    class Factory @Inject constructor(var landmarksRepository: LandmarksRepository) :
        ViewModelProvider.NewInstanceFactory() {

        /**
         * Defaults to 0. Each create builds a new FetchUseCase from the injected repository.
         */
        var landmarkId: Int = 0
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            val fetchUseCase = FetchUseCase(landmarksRepository)
            @Suppress("UNCHECKED_CAST")
            return DeleteLandmarkViewModel(landmarkId, fetchUseCase) as T
        }
    }
}
