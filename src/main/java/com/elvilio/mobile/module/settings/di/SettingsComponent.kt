/*
 * Dagger component for the settings module. It takes repositories and helpers from
 * SettingsComponentDependencies and adds the router from Module. It then fills the injected
 * members of the two fragments and two view-model factories passed to its inject methods.
 */
package com.elvilio.mobile.module.settings.di

import com.elvilio.mobile.module.settings.SettingsFragment
import com.elvilio.mobile.module.settings.UserSettingsFragment
import com.elvilio.mobile.module.settings.model.SettingsFragmentViewModel
import com.elvilio.mobile.module.settings.model.UserSettingsViewModel

import dagger.Component

@Component(dependencies = [SettingsComponentDependencies::class], modules = [Module::class])
interface SettingsComponent {
    fun inject(viewModelFactory: SettingsFragmentViewModel.Factory)
    fun inject(viewModel: SettingsFragment)
    fun inject(viewModel: UserSettingsViewModel.Factory)
    fun inject(viewModel: UserSettingsFragment)
}
