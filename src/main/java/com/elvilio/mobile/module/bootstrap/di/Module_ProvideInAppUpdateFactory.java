/*
 * Builds the in-app updater for Dagger. get() and provideInstance() read the app info from a
 * provider and pass it to proxyProvideInAppUpdate, which calls Module.provideInAppUpdate and
 * rejects a null result. The component calls the static proxy directly with an app info it already
 * holds.
 */
package com.elvilio.mobile.module.bootstrap.di;

import com.elvilio.mobile.module.bootstrap.InAppUpdate;
import com.elvilio.mobile.module.core.models.AppInfoModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class Module_ProvideInAppUpdateFactory implements Factory<InAppUpdate> {
  private final Module module;

  private final Provider<AppInfoModel> appInfoModelProvider;

  public Module_ProvideInAppUpdateFactory(Module module,
      Provider<AppInfoModel> appInfoModelProvider) {
    this.module = module;
    this.appInfoModelProvider = appInfoModelProvider;
  }

  @Override
  public InAppUpdate get() {
    return provideInstance(module, appInfoModelProvider);
  }

  public static InAppUpdate provideInstance(Module module,
      Provider<AppInfoModel> appInfoModelProvider) {
    // The provider is read on each call, and the module builds a new updater each time.
    return proxyProvideInAppUpdate(module, appInfoModelProvider.get());
  }

  public static Module_ProvideInAppUpdateFactory create(Module module,
      Provider<AppInfoModel> appInfoModelProvider) {
    return new Module_ProvideInAppUpdateFactory(module, appInfoModelProvider);
  }

  public static InAppUpdate proxyProvideInAppUpdate(Module instance, AppInfoModel appInfoModel) {
    return Preconditions.checkNotNull(instance.provideInAppUpdate(appInfoModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
