/*
 * Lists what the host must supply to the messages component: two repositories and the router.
 * Dagger exposes each return value as an injectable binding.
 */
package com.elvilio.mobile.module.messages.di

import com.elvilio.mobile.module.data.repository.AppVersionRepository
import com.elvilio.mobile.module.data.repository.NotificationRepository
import com.elvilio.mobile.module.messages.MessagesRouter
import com.dravilin.signin.ComponentDependencies

interface MessagesComponentDependencies : ComponentDependencies {
    fun provideAppVersionRepository(): AppVersionRepository

    fun provideNotificationRepository(): NotificationRepository

    fun provideRouter(): MessagesRouter

}
