/*
 * Dagger component, built from the empty module plus FuelComponentDependencies, that injects the
 * fuel chart fragment and the view model factory.
 */
package com.elvilio.mobile.module.fuel.di

import com.elvilio.mobile.module.fuel.FuelChartFragment
import com.elvilio.mobile.module.fuel.model.FuelChartViewModel
import dagger.Component

@Component(modules = [Module::class], dependencies = [FuelComponentDependencies::class])
internal interface FuelComponent {
    fun inject(fragment: FuelChartFragment)
    fun inject(factory: FuelChartViewModel.Factory)
}
