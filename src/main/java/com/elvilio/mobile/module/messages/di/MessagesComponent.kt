/*
 * Dagger component that injects the two messages fragments, taking its bindings from the empty
 * local module and the external dependencies interface.
 */
package com.elvilio.mobile.module.messages.di

import com.elvilio.mobile.module.messages.main.MessagesFragment
import com.elvilio.mobile.module.messages.outage.MessagesOutage

import dagger.Component

@Component(
    modules = [
        Module::class
    ],
    dependencies = [
        MessagesComponentDependencies::class
    ]
)
interface MessagesComponent {

    fun inject(fragment: MessagesFragment)

    fun inject(fragment: MessagesOutage)

}
