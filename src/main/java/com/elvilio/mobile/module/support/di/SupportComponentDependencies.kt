/*
 * Lists the router and repositories the support component takes from outside, on top of the
 * ComponentDependencies it extends; each method becomes a binding that injected classes can
 * request.
 */
package com.elvilio.mobile.module.support.di

import com.elvilio.mobile.module.data.repository.AppRepository
import com.elvilio.mobile.module.data.repository.SubscriptionRepository
import com.elvilio.mobile.module.data.repository.SupportTicketsRepository
import com.elvilio.mobile.module.data.repository.equipment.EquipmentRepository
import com.elvilio.mobile.module.support.SupportRouter
import com.dravilin.signin.ComponentDependencies

interface SupportComponentDependencies : ComponentDependencies {
    fun provideSupportRouter(): SupportRouter
    fun providerEquipmentRepository(): EquipmentRepository
    fun provideSupportTicketsRepository(): SupportTicketsRepository
    fun provideSubscriptionRepository(): SubscriptionRepository
    fun provideAppRepository(): AppRepository
}
