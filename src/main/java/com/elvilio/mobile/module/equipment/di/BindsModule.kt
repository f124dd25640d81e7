/*
 * Tells Dagger which implementation to supply for each of three interfaces. A request for
 * FetchUseCase, CreateEquipmentUseCase or DeviceRepository receives the matching Impl, which must
 * itself be obtainable from the graph.
 */
package com.elvilio.mobile.module.equipment.di

import com.elvilio.mobile.module.data.repository.DeviceRepository
import com.elvilio.mobile.module.data.repository.DeviceRepositoryImpl
import com.elvilio.mobile.module.equipment.create.usecase.CreateEquipmentUseCase
import com.elvilio.mobile.module.equipment.create.usecase.CreateEquipmentUseCaseImpl
import com.elvilio.mobile.module.equipment.create.usecase.FetchUseCase
import com.elvilio.mobile.module.equipment.create.usecase.FetchUseCaseImpl
import dagger.Binds

@dagger.Module
internal abstract class BindsModule {
    @Binds
    abstract fun bindFetchUseCase(impl: FetchUseCaseImpl): FetchUseCase
    @Binds
    abstract fun bindCreateEquipmentUseCase(impl: CreateEquipmentUseCaseImpl): CreateEquipmentUseCase

    /**
     * DeviceRepository is bound here, not supplied by the host.
     */
    @Binds
    abstract fun bindDeviceRepository(impl: DeviceRepositoryImpl): DeviceRepository
}
