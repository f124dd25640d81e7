/*
 * Declares the Dagger component that injects fields into the equipment fragments: the details,
 * deleting and create screens, the edit hub and each edit sub-screen. A fragment builds the
 * component from the dependencies the host supplies, then calls the inject overload for its own
 * type, which fills its @Inject fields, such as the ViewModel factory in EditEquipmentFragment.
 */
package com.elvilio.mobile.module.equipment.di

import com.elvilio.mobile.module.equipment.create.CreateEquipmentFragment
import com.elvilio.mobile.module.equipment.deleting.EquipmentDeletingFragment
import com.elvilio.mobile.module.equipment.details.EquipmentDetailsFragment
import com.elvilio.mobile.module.equipment.edit.EditEquipmentFragment
import com.elvilio.mobile.module.equipment.edit.customfields.EditCustomFieldsFragment
import com.elvilio.mobile.module.equipment.edit.editMarker.MarkerColorDialogFragment
import com.elvilio.mobile.module.equipment.edit.eqsettings.EditEquipmentSettingsFragment
import com.elvilio.mobile.module.equipment.edit.general.EditEquipmentGeneralFragment
import com.elvilio.mobile.module.equipment.edit.notes.EditNotesFragment
import com.elvilio.mobile.module.equipment.edit.speeding.EditSpeedingDetectionFragment
import com.elvilio.mobile.module.equipment.edit.vehicle.EditVehicleDetailsFragment
import dagger.Component

/**
 * Dagger graph for the equipment screens. Repositories and Retrofit come from
 * EquipmentComponentDependencies, which the host supplies. Module and BindsModule add the API
 * service and the use-case bindings.
 */
@Component(
    dependencies = [EquipmentComponentDependencies::class],
    modules = [Module::class, BindsModule::class]
)
internal interface EquipmentComponent {
    /**
     * Dagger chooses the overload by the argument's static type, so each fragment that needs
     * injection must have its own method here; a fragment without one cannot be passed to inject.
     */
    fun inject(fragment: EquipmentDetailsFragment)
    fun inject(fragment: EquipmentDeletingFragment)
    fun inject(fragment: CreateEquipmentFragment)
    fun inject(fragment: EditEquipmentFragment)
    fun inject(fragment: EditCustomFieldsFragment)
    fun inject(fragment: MarkerColorDialogFragment)
    fun inject(fragment: EditEquipmentSettingsFragment)
    fun inject(fragment: EditEquipmentGeneralFragment)
    fun inject(fragment: EditNotesFragment)
    fun inject(fragment: EditSpeedingDetectionFragment)
    fun inject(fragment: EditVehicleDetailsFragment)
}
