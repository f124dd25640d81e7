/*
 * Base view model that turns failures and messages into one-shot LiveData events for the screen.
 * Errors go through onError, which maps the throwable to text, hands it to onErrorText and then
 * logs it, except for HTTP errors. Success messages and alerts are set directly on their events.
 * Subclasses add Rx subscriptions to disposables, and all of them are disposed in onCleared.
 */
package com.elvilio.mobile.module.core

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

import com.elvilio.mobile.module.core.exceptions.ApiHttpException
import com.elvilio.mobile.module.core.helper.ResourceProvider
import com.elvilio.mobile.module.core.logger.CrashlyticsLogger

import io.reactivex.disposables.CompositeDisposable

import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.AbstractMap

import retrofit2.HttpException

open class BaseViewModel : ViewModel() {
	companion object {
		const val OK = 1
	}

	/**
	 * Filled with postValue, so errors may be reported from a background thread.
	 */
	private val errorEvent = SingleLiveEvent<String>()

    private val okMessageEvent = SingleLiveEvent<String>()

    val okMessage: LiveData<String>
		get() {
			return okMessageEvent
		}

    val error: LiveData<String>
        get() {
            return errorEvent
        }

	val alert: SingleLiveEvent<AbstractMap.SimpleEntry<String, String?>> =
		SingleLiveEvent()

    protected var disposables: CompositeDisposable = CompositeDisposable()

	protected fun getString(resId: Int): String {
		return ResourceProvider.getString(resId)
	}

    fun getString(resId: Int, vararg formatArgs: Any): String {
        return ResourceProvider.getString(resId, *formatArgs)
    }

	/**
	 * Goes through the open onErrorText, so a subclass override also changes how setError behaves.
	 */
	protected fun setError(text: String?) {
        onErrorText(text)
	}

    open fun onErrorText(message: String?) {
        errorEvent.postValue(message)
    }


    open fun logError(it: Throwable) {
        CrashlyticsLogger.log(javaClass.name, "onError", it)
    }

	open fun onError(it: Throwable) {
        // For example, an HttpException with code 503 shows the service-unavailable text, while a
        // 404 shows its own message; neither is logged.
        when (it) {
            is UnknownHostException -> {
                onErrorText(getString(R.string.no_internet_connection))
            }

            is ApiHttpException -> {
                onErrorText(it.message)
            }

            is SocketTimeoutException -> {
                onErrorText("Timeout")
            }

            is HttpException -> {
                if (it.code() in 500..599) {
                    onErrorText(getString(R.string.service_temporarily_unavailable))
                } else {
                    onErrorText(it.message)
                }
                // HTTP errors are shown but not logged
                return
            }

            else -> {
                onErrorText(it.message)
            }
        }

        logError(it)
    }

	/**
	 * The message is resolved through ResourceProvider, so resId must be a string resource.
	 */
	protected fun showMessage(resId: Int, status: Int = OK) {
		showMessage(ResourceProvider.getString(resId), status)
	}

	/**
	 * Any status other than OK drops the message. setValue is used here, so this must run on the
	 * main thread.
	 */
	protected fun showMessage(message: String, status: Int = OK) {
		if (status == OK) {
			okMessageEvent.value = message
		}
	}

	protected fun showAlert(title: String, msg: String?) {
		alert.value = AbstractMap.SimpleEntry(title, msg)
	}

	public override fun onCleared() {
        disposables.dispose()
		super.onCleared()
	}
}
