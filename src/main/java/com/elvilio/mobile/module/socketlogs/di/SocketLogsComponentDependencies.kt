/*
 * Contract a host supplies to the socket logs component, exposing the ActionCable socket client on
 * top of ComponentDependencies.
 */
package com.elvilio.mobile.module.socketlogs.di

import com.elvilio.mobile.module.data.socket.actionCable.ActionCableSocketClient
import com.dravilin.signin.ComponentDependencies

interface SocketLogsComponentDependencies : ComponentDependencies {
    fun provideSocketClient(): ActionCableSocketClient
}
