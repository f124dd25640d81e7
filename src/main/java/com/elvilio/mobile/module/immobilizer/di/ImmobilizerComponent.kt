/*
 * Dagger component that takes bindings from Module and ImmobilizerComponentDependencies and
 * injects the immobilizer list and details fragments; building it requires a dependencies
 * instance.
 */
package com.elvilio.mobile.module.immobilizer.di

import com.elvilio.mobile.module.immobilizer.details.ImmobilizerDetailsFragment
import com.elvilio.mobile.module.immobilizer.list.ImmobilizersListFragment

import dagger.Component

@Component(
        modules = [
            Module::class
        ],
        dependencies = [
            ImmobilizerComponentDependencies::class
        ]
)
interface ImmobilizerComponent {
    fun inject(fragment: ImmobilizersListFragment)
    fun inject(fragment: ImmobilizerDetailsFragment)
}
