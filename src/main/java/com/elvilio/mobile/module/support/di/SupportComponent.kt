/*
 * Declares the Dagger component for the support screens: it takes its bindings from
 * SupportComponentDependencies and fills the @Inject fields of each listed fragment, dialog and
 * factory through the matching inject overload.
 */
package com.elvilio.mobile.module.support.di

import com.elvilio.mobile.module.support.addSubscriberPage.AddSubscriberFragment
import com.elvilio.mobile.module.support.addSubscriberPage.AddSubscriberViewModel
import com.elvilio.mobile.module.support.createSubscriberPage.CreateSubscriberDialog
import com.elvilio.mobile.module.support.createTicketPage.CreateTicketFragment
import com.elvilio.mobile.module.support.selectEquipment.SelectEquipmentFragment
import com.elvilio.mobile.module.support.selectEquipment.SelectEquipmentViewModel
import com.elvilio.mobile.module.support.supportPage.SupportFragment
import com.elvilio.mobile.module.support.ticketPage.SupportTicketFragment
import com.elvilio.mobile.module.support.ticketSubsribersPage.TicketSubscribersFragment
import com.elvilio.mobile.module.support.ticketsPage.SupportTicketsFragment
import com.elvilio.mobile.module.support.ticketsPage.ticketsListPage.SupportTicketsListFragment

import dagger.Component

/**
 * Whoever builds this component must supply an implementation of the dependencies interface.
 */
@Component(
    dependencies = [SupportComponentDependencies::class],
    modules = [Module::class]

)
interface SupportComponent {
    fun inject(t: SupportFragment)
    fun inject(t: SupportTicketFragment)
    fun inject(t: AddSubscriberFragment)
    /**
     * Factories are injected like fragments, so their lateinit repository fields are set before
     * they are asked to create a view model.
     */
    fun inject(t: AddSubscriberViewModel.Factory)
    fun inject(t: SupportTicketsFragment)
    fun inject(t: SupportTicketsListFragment)
    fun inject(t: CreateTicketFragment)
    fun inject(t: SelectEquipmentFragment)
    fun inject(t: SelectEquipmentViewModel.Factory)
    fun inject(t: TicketSubscribersFragment)
    fun inject(t: CreateSubscriberDialog)
}
