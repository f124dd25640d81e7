/*
 * Lists what the host must provide to build the streaming component; the fragment looks this
 * interface up by its class and casts the result.
 */
package com.elvilio.mobile.module.livestreaming.di

import com.elvilio.mobile.module.data.repository.equipment.EquipmentRepository
import com.elvilio.mobile.module.livestreaming.data.MediaDeviceRepository
import com.dravilin.signin.ComponentDependencies

interface LiveStreamingComponentDependencies : ComponentDependencies {
	fun provideEquipmentRepository(): EquipmentRepository
	fun provideMediaDeviceRepository(): MediaDeviceRepository
}
