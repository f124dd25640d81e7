/*
 * Fills the appRepository and sharedRepository fields of an existing PushMessageService.
 * injectMembers takes one value from each provider and passes it to the matching static setter,
 * which assigns the field directly. Either setter can also be called alone to set one field
 * without touching the other.
 */
package com.elvilio.mobile.locate.services;

import com.elvilio.mobile.module.data.repository.AppRepository;
import com.elvilio.mobile.module.data.repository.SharedRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PushMessageService_MembersInjector implements MembersInjector<PushMessageService> {
  private final Provider<AppRepository> appRepositoryProvider;

  private final Provider<SharedRepository> sharedRepositoryProvider;

  public PushMessageService_MembersInjector(Provider<AppRepository> appRepositoryProvider,
      Provider<SharedRepository> sharedRepositoryProvider) {
    this.appRepositoryProvider = appRepositoryProvider;
    this.sharedRepositoryProvider = sharedRepositoryProvider;
  }

  public static MembersInjector<PushMessageService> create(
      Provider<AppRepository> appRepositoryProvider,
      Provider<SharedRepository> sharedRepositoryProvider) {
    return new PushMessageService_MembersInjector(appRepositoryProvider, sharedRepositoryProvider);
  }

  @Override
  public void injectMembers(PushMessageService instance) {
    // The app repository is written first. If the second provider throws, appRepository has
    // already been set and sharedRepository keeps its old value.
    injectAppRepository(instance, appRepositoryProvider.get());
    injectSharedRepository(instance, sharedRepositoryProvider.get());
  }

  public static void injectAppRepository(PushMessageService instance,
      AppRepository appRepository) {
    // This writes the field directly from another class, so the field cannot be private in
    // PushMessageService.
    instance.appRepository = appRepository;
  }

  public static void injectSharedRepository(PushMessageService instance,
      SharedRepository sharedRepository) {
    instance.sharedRepository = sharedRepository;
  }
}
