/*
 * Lists the objects the host must hand to the equipment component, because the component's own
 * modules do not create them: the details router, the data repositories and Retrofit. Dagger turns
 * each method into a binding, so any type listed here can be injected into the equipment fragments
 * or taken as a parameter by a provider method.
 */
package com.elvilio.mobile.module.equipment.di

import com.elvilio.mobile.module.data.repository.AppRepository
import com.elvilio.mobile.module.data.repository.CountryRepository
import com.elvilio.mobile.module.data.repository.DriversRepository
import com.elvilio.mobile.module.data.repository.FuelRepository
import com.elvilio.mobile.module.data.repository.GeocodingRepository
import com.elvilio.mobile.module.data.repository.GroupsRepository
import com.elvilio.mobile.module.data.repository.PropertyFieldsRepository
import com.elvilio.mobile.module.data.repository.RemoteRepository
import com.elvilio.mobile.module.data.repository.electromechanicalLocks.ElectricLocksRepository
import com.elvilio.mobile.module.data.repository.equipment.EquipmentRepository
import com.elvilio.mobile.module.equipment.details.EquipmentDetailsRouter
import com.dravilin.signin.ComponentDependencies
import retrofit2.Retrofit

interface EquipmentComponentDependencies : ComponentDependencies {
    fun provideEquipmentDetailsRouter(): EquipmentDetailsRouter
    fun provideAppRepository(): AppRepository
    fun provideGroupsRepository(): GroupsRepository
    fun provideCountryRepository(): CountryRepository
    fun provideEquipmentRepository(): EquipmentRepository
    fun provideDriversRepository(): DriversRepository
    fun providePropertyFieldsRepository(): PropertyFieldsRepository
    fun provideGeocodingRepository(): GeocodingRepository
    fun provideRemoteRepository(): RemoteRepository
    fun provideElectricLocksRepository(): ElectricLocksRepository
    fun provideFuelRepository(): FuelRepository
    /**
     * Module passes this instance to retrofit.create, so its base URL, client and converters apply
     * to every ApiDeviceService call.
     */
    fun provideRetrofit(): Retrofit
}
