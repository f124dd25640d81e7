/*
 * Actions the edit hub offers, one per editable section; EditEquipmentFragment implements each one
 * by navigating to that section's screen.
 */
package com.elvilio.mobile.module.equipment.edit

interface EditEquipmentNavigation {
    fun goToEditGeneralInformation()
    fun goToEditMarker()
    fun goToEditVehicleDetails()
    fun goToEditSpeedingDetection()
    fun goToEditEquipmentSettings()
    fun goToEditCustomFields()
    fun goToEditNotes()
}
