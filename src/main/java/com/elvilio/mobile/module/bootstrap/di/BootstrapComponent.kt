/*
 * Dagger component that fills a BootstrapFragment's injected fields from its module and the given
 * dependencies.
 */
package com.elvilio.mobile.module.bootstrap.di

import com.elvilio.mobile.module.bootstrap.BootstrapFragment
import dagger.Component

@Component(modules = [Module::class], dependencies = [BootstrapComponentDependencies::class])
interface BootstrapComponent {

    fun inject(fragment: BootstrapFragment)
}
