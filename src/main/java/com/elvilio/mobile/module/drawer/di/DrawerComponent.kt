/*
 * Dagger component that builds the drawer graph from Module and DrawerComponentDependencies, then
 * injects a DrawerFragment.
 */
package com.elvilio.mobile.module.drawer.di

import com.elvilio.mobile.module.drawer.DrawerFragment
import dagger.Component

@Component(
    modules = [Module::class],
    dependencies = [DrawerComponentDependencies::class]
)
internal interface DrawerComponent {

    fun inject(drawer: DrawerFragment)
}
