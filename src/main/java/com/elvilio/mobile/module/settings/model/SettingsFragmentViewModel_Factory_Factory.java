/*
 * Creates SettingsFragmentViewModel.Factory instances and fills their app repository, local
 * repository and push manager from providers. A factory made by get or provideInstance is
 * complete. newFactory returns a bare factory whose three fields are left for a members injector
 * to set, and that is how the settings component uses it.
 */
package com.elvilio.mobile.module.settings.model;

import com.elvilio.mobile.module.core.PushMessageManager;
import com.elvilio.mobile.module.data.repository.AppRepository;
import com.elvilio.mobile.module.data.repository.LocalRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsFragmentViewModel_Factory_Factory implements Factory<SettingsFragmentViewModel.Factory> {
  /**
   * Each provider is read once per factory created, not once per instance of this class. If the
   * providers hand out new objects, each get returns a factory with different repositories.
   */
  private final Provider<AppRepository> appRepositoryProvider;

  private final Provider<LocalRepository> localRepositoryProvider;

  private final Provider<PushMessageManager> pushMessageManagerProvider;

  public SettingsFragmentViewModel_Factory_Factory(Provider<AppRepository> appRepositoryProvider,
      Provider<LocalRepository> localRepositoryProvider,
      Provider<PushMessageManager> pushMessageManagerProvider) {
    this.appRepositoryProvider = appRepositoryProvider;
    this.localRepositoryProvider = localRepositoryProvider;
    this.pushMessageManagerProvider = pushMessageManagerProvider;
  }

  @Override
  public SettingsFragmentViewModel.Factory get() {
    return provideInstance(appRepositoryProvider, localRepositoryProvider, pushMessageManagerProvider);
  }

  public static SettingsFragmentViewModel.Factory provideInstance(
      Provider<AppRepository> appRepositoryProvider, Provider<LocalRepository> localRepositoryProvider,
      Provider<PushMessageManager> pushMessageManagerProvider) {
    // The factory has only a no-argument constructor here, so its dependencies can be set only
    // after construction, one field at a time.
    SettingsFragmentViewModel.Factory instance = new SettingsFragmentViewModel.Factory();
    SettingsFragmentViewModel_Factory_MembersInjector.injectAppRepository(instance, appRepositoryProvider.get());
    SettingsFragmentViewModel_Factory_MembersInjector.injectLocalRepository(instance, localRepositoryProvider.get());
    SettingsFragmentViewModel_Factory_MembersInjector.injectPushMessageManager(instance, pushMessageManagerProvider.get());
    return instance;
  }

  public static SettingsFragmentViewModel_Factory_Factory create(
      Provider<AppRepository> appRepositoryProvider,
      Provider<LocalRepository> localRepositoryProvider,
      Provider<PushMessageManager> pushMessageManagerProvider) {
    return new SettingsFragmentViewModel_Factory_Factory(appRepositoryProvider, localRepositoryProvider, pushMessageManagerProvider);
  }

  /**
   * Performs no injection, so callers must set all three fields before using the result.
   */
  public static SettingsFragmentViewModel.Factory newFactory() {
    return new SettingsFragmentViewModel.Factory();
  }
}
