/*
 * Dagger component for the temperature sensors screens. It joins Module with the objects exposed
 * by TempSensorsComponentDependencies and fills the injected fields of each screen fragment and
 * view model factory. Callers pass the dependencies instance to the builder, build the component,
 * then call the inject overload that matches their own type.
 */
package com.elvilio.mobile.module.tempsensors.di

import com.elvilio.mobile.module.tempsensors.TempSensorsMainFragment
import com.elvilio.mobile.module.tempsensors.TempSensorsMainViewModel
import com.elvilio.mobile.module.tempsensors.edit.EditTempSensorFragment
import com.elvilio.mobile.module.tempsensors.edit.EditTempSensorViewModel
import com.elvilio.mobile.module.tempsensors.tabCharts.TabChartsFragment
import com.elvilio.mobile.module.tempsensors.tabCharts.TabChartsViewModel
import com.elvilio.mobile.module.tempsensors.tabSensors.SensorsFragment
import com.elvilio.mobile.module.tempsensors.tabSensors.SensorsViewModel
import dagger.Component

/**
 * The generated builder needs the dependencies instance set before build; without it, Dagger's
 * build step throws.
 */
@Component(
    modules = [Module::class],
    dependencies = [TempSensorsComponentDependencies::class]
)
interface TempSensorsComponent {
    fun inject(fragment: TempSensorsMainFragment)
    fun inject(factory: TempSensorsMainViewModel.Factory)
    fun inject(fragment: EditTempSensorFragment)
    fun inject(factory: EditTempSensorViewModel.Factory)
    fun inject(fragment: TabChartsFragment)
    fun inject(factory: TabChartsViewModel.Factory)
    fun inject(fragment: SensorsFragment)
    fun inject(factory: SensorsViewModel.Factory)
}
