/*
 * Dagger component that injects NoInternetFragment, taking its external bindings from
 * SupportScreensDependencies.
 */
package com.elvilio.mobile.module.supportscreens.di

import com.elvilio.mobile.module.supportscreens.NoInternetFragment
import dagger.Component

@Component(
    modules = [Module::class],
    dependencies = [SupportScreensDependencies::class]
)
interface SupportScreensComponent {

    fun inject(fragment: NoInternetFragment)

}
