/*
 * Dagger component that injects SocketConnectionLogsFragment, with bindings from the empty Module
 * and from SocketLogsComponentDependencies.
 */
package com.elvilio.mobile.module.socketlogs.di

import com.elvilio.mobile.module.socketlogs.SocketConnectionLogsFragment

import dagger.Component

@Component(
    modules = [Module::class],
    dependencies = [SocketLogsComponentDependencies::class]
)
internal interface SocketLogsComponent {

    fun inject(fragment: SocketConnectionLogsFragment)

}
