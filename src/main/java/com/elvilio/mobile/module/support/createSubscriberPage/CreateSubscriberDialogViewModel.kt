/*
 * Checks an email and, if it passes, sends it to the subscription repository on the io scheduler,
 * with results handled on the main thread. Outcomes reach the dialog as single-shot events: a
 * validation message, and a request state for loading, success with the SubscriptionEmail, or
 * failure with the throwable. The request is added to the disposables inherited from
 * BaseViewModel.
 */
package com.elvilio.mobile.module.support.createSubscriberPage

import android.util.Patterns
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.elvilio.mobile.locate.extensions.disposeBy
import com.elvilio.mobile.module.core.BaseViewModel
import com.elvilio.mobile.module.core.SingleLiveEvent
import com.elvilio.mobile.module.data.entity.supportTicket.SubscriptionEmail
import com.elvilio.mobile.module.data.repository.SubscriptionRepository
import com.elvilio.mobile.module.support.R
import com.elvilio.mobile.module.support.etc.RequestState
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class CreateSubscriberDialogViewModel(val subscriptionRepository: SubscriptionRepository) : BaseViewModel() {

    val liveEventSending: SingleLiveEvent<RequestState<*>> = SingleLiveEvent()
    val liveEventError: SingleLiveEvent<String> = SingleLiveEvent()
    val liveEventValidation: SingleLiveEvent<String> = SingleLiveEvent()

    fun createSubscriber(email: String) {

        // The blank check comes first, so empty or whitespace-only input gets its own message
        // instead of the format error.
        if (email.isBlank()) {
            liveEventValidation.value = getString(R.string.empty_input)
            return
        }

        if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            liveEventValidation.value = getString(R.string.your_email_is_incorrect)
            return
        }

        liveEventValidation.value = ""

        // States sent are (true, false, null, null) before the call, (false, true, null, item) on
        // success and (false, false, error, null) on failure.
        liveEventSending.value = RequestState(true, false, null, null)
        subscriptionRepository.createSubscriber(email)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(::onCreateComplete, ::onCreateError)
                .disposeBy(disposables)
    }

    private fun onCreateComplete(item: SubscriptionEmail) {
        liveEventSending.value = RequestState(false, true, null, item)
    }

    private fun onCreateError(error: Throwable) {
        // The base view model's onError handling runs first, then the failure state is published
        // so the dialog leaves loading.
        onError(error)
        liveEventSending.value = RequestState(false, false, error, null)
    }

    class Factory @Inject constructor (var subscriptionRepository: SubscriptionRepository) : ViewModelProvider.NewInstanceFactory() {
        /**
         * modelClass is ignored, so this factory only works when a CreateSubscriberDialogViewModel
         * is requested.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            @Suppress("UNCHECKED_CAST")
            return CreateSubscriberDialogViewModel(subscriptionRepository) as T
        }
    }
}
