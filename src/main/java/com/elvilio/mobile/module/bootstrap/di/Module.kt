/*
 * Supplies the boot screen's in-app updater and gives it the app's version code from the app info.
 */
package com.elvilio.mobile.module.bootstrap.di

import com.elvilio.mobile.module.bootstrap.InAppUpdate
import com.elvilio.mobile.module.bootstrap.InAppUpdateImpl
import com.elvilio.mobile.module.core.models.AppInfoModel
import dagger.Provides

@dagger.Module
class Module {
    @Provides
    fun provideInAppUpdate(appInfoModel: AppInfoModel): InAppUpdate {
        return InAppUpdateImpl(appInfoModel.versionCode)
    }
}
