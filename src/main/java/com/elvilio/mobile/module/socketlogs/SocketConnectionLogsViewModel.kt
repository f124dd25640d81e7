/*
 * Connects the socket client to the log screen. At construction it subscribes to the logger's
 * message list and to the connection state, and delivers both into LiveData on the main-thread
 * scheduler. Both subscriptions are added to disposables. reconnect forwards a user request to the
 * client.
 */
package com.elvilio.mobile.module.socketlogs

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.elvilio.mobile.module.core.AppScheduler
import com.elvilio.mobile.module.core.BaseViewModel
import com.elvilio.mobile.module.core.logger.AppLogger.AppLoggerMessage
import com.elvilio.mobile.module.data.socket.actionCable.ActionCableSocketClient

import javax.inject.Inject

internal class SocketConnectionLogsViewModel(val socketClient: ActionCableSocketClient) : BaseViewModel() {

	//----------------LiveData
	var liveDataMessages = MutableLiveData<List<AppLoggerMessage>>()
	var liveDataConnection = MutableLiveData<Boolean>()


	init {
		init()
	}


	/**
	 * Called once by the init block; each further call would add another pair of subscriptions.
	 */
	fun init() {
		disposables.add(
			socketClient.logger
				.observableItems
				.subscribeOn(AppScheduler.io())
				.observeOn(AppScheduler.mainThead())
				.subscribe({
					onItemsChange(it)
				}, {
					onError(it)
				})
		)
		disposables.add(
			socketClient.connectionState
				.subscribeOn(AppScheduler.io())
				.observeOn(AppScheduler.mainThead())
				.subscribe({
					// LiveData.value may only be set on the main thread, so this depends on
					// AppScheduler.mainThead() delivering there.
					liveDataConnection.value = it
				})
		)

	}


	private fun onItemsChange(messages: List<AppLoggerMessage>) {
		liveDataMessages.value = messages
	}


	fun reconnect() {
		socketClient.reconnectByUser()
	}

	/**
	 * Lets the fragment's viewModels delegate build this view-model with the injected socket
	 * client. It ignores modelClass and always returns this type, which is why the cast is
	 * unchecked.
	 */
	internal class Factory @Inject constructor(
		val socketClient: ActionCableSocketClient
	) : ViewModelProvider.NewInstanceFactory() {

		@Suppress("UNCHECKED_CAST")
		override fun <T : ViewModel> create(modelClass: Class<T>): T {
			return SocketConnectionLogsViewModel(socketClient) as T
		}
	}


}
