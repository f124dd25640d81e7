/*
 * Sets the three dependency fields of SettingsFragmentViewModel.Factory on an instance that
 * already exists. The static inject methods each write one field and are called directly by the
 * settings component and by SettingsFragmentViewModel_Factory_Factory. injectMembers takes a value
 * from each stored provider and makes the same three writes.
 */
package com.elvilio.mobile.module.settings.model;

import com.elvilio.mobile.module.core.PushMessageManager;
import com.elvilio.mobile.module.data.repository.AppRepository;
import com.elvilio.mobile.module.data.repository.LocalRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingsFragmentViewModel_Factory_MembersInjector implements MembersInjector<SettingsFragmentViewModel.Factory> {
  private final Provider<AppRepository> appRepositoryProvider;

  private final Provider<LocalRepository> localRepositoryProvider;

  private final Provider<PushMessageManager> pushMessageManagerProvider;

  public SettingsFragmentViewModel_Factory_MembersInjector(
      Provider<AppRepository> appRepositoryProvider,
      Provider<LocalRepository> localRepositoryProvider,
      Provider<PushMessageManager> pushMessageManagerProvider) {
    this.appRepositoryProvider = appRepositoryProvider;
    this.localRepositoryProvider = localRepositoryProvider;
    this.pushMessageManagerProvider = pushMessageManagerProvider;
  }

  public static MembersInjector<SettingsFragmentViewModel.Factory> create(
      Provider<AppRepository> appRepositoryProvider,
      Provider<LocalRepository> localRepositoryProvider,
      Provider<PushMessageManager> pushMessageManagerProvider) {
    return new SettingsFragmentViewModel_Factory_MembersInjector(appRepositoryProvider, localRepositoryProvider, pushMessageManagerProvider);
  }

  /**
   * Each call fetches fresh values from the providers and overwrites the fields, so injecting the
   * same factory twice replaces its dependencies.
   */
  @Override
  public void injectMembers(SettingsFragmentViewModel.Factory instance) {
    injectAppRepository(instance, appRepositoryProvider.get());
    injectLocalRepository(instance, localRepositoryProvider.get());
    injectPushMessageManager(instance, pushMessageManagerProvider.get());
  }

  public static void injectAppRepository(SettingsFragmentViewModel.Factory instance,
      AppRepository appRepository) {
    // Assigns the field directly, so the field must be visible within this package. There is no
    // null check here, so a null from a caller is stored as is.
    instance.appRepository = appRepository;
  }

  public static void injectLocalRepository(SettingsFragmentViewModel.Factory instance,
      LocalRepository localRepository) {
    instance.localRepository = localRepository;
  }

  public static void injectPushMessageManager(SettingsFragmentViewModel.Factory instance,
      PushMessageManager pushMessageManager) {
    instance.pushMessageManager = pushMessageManager;
  }
}
