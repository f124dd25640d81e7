/*
 * Wraps an AppModule instance so the injection graph can call provideAppInfoModel each time get is
 * called.
 */
package com.elvilio.mobile.locate.di;

import com.elvilio.mobile.module.core.models.AppInfoModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the AppInfoModel that AppModule.provideAppInfoModel provides.
 */
public final class AppModule_ProvideAppInfoModelFactory implements Factory<AppInfoModel> {
  private final AppModule module;

  public AppModule_ProvideAppInfoModelFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public AppInfoModel get() {
    return provideInstance(module);
  }

  public static AppModule_ProvideAppInfoModelFactory create(AppModule module) {
    return new AppModule_ProvideAppInfoModelFactory(module);
  }

  public static AppInfoModel provideInstance(AppModule module) {
    return proxyProvideAppInfoModel(module);
  }

  public static AppInfoModel proxyProvideAppInfoModel(AppModule instance) {
    // A null from the module throws NullPointerException with this message instead of passing null
    // on through the graph.
    return Preconditions.checkNotNull(instance.provideAppInfoModel(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
