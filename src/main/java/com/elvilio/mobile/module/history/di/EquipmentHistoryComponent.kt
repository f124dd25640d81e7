/*
 * Dagger component that injects the equipment-history screens and dialogs, among them the history
 * calendar dialog. It takes its bindings from the EquipmentHistoryComponentDependencies interface
 * plus the empty local module, so anything these fragments inject has to be exposed by that
 * dependencies interface.
 */
package com.elvilio.mobile.module.history.di

import com.elvilio.mobile.module.history.calendar.HistoryCalendarDialogFragment
import com.elvilio.mobile.module.history.equipment.EquipmentHistoryFragment
import com.elvilio.mobile.module.history.equipment.media.HistoryMediaFragment
import com.elvilio.mobile.module.history.equipment.pagerEvents.EquipmentHistoryEventsSliderFragment
import com.elvilio.mobile.module.history.equipment.player.EquipmentHistoryPlayerFragment
import com.elvilio.mobile.module.history.panorama.PanoramaFragment
import com.elvilio.mobile.module.history.selectEvents.SelectEventTypesDialog
import dagger.Component

/**
 * Each inject overload fills the injected members of one screen type; a new screen needs its own
 * overload here.
 */
@Component(modules = [Module::class], dependencies = [EquipmentHistoryComponentDependencies::class])
interface EquipmentHistoryComponent {
    fun inject(fragment: EquipmentHistoryFragment)
    fun inject(fragment: HistoryMediaFragment)
    fun inject(fragment: EquipmentHistoryEventsSliderFragment)
    fun inject(fragment: EquipmentHistoryPlayerFragment)
    fun inject(fragment: PanoramaFragment)
    fun inject(fragment: SelectEventTypesDialog)
    fun inject(fragment: HistoryCalendarDialogFragment)
}
