/*
 * Supplies DataLoaderModel instances built around a RemoteRepository. get() and provideInstance
 * ask the provider for a repository on every call and build a new model each time. create only
 * wraps the provider, and newDataLoaderModel skips the provider and takes a repository directly.
 */
package com.elvilio.mobile.module.history.equipment;

import com.elvilio.mobile.module.data.repository.RemoteRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DataLoaderModel_Factory implements Factory<DataLoaderModel> {
  private final Provider<RemoteRepository> remoteRepositoryProvider;

  public DataLoaderModel_Factory(Provider<RemoteRepository> remoteRepositoryProvider) {
    this.remoteRepositoryProvider = remoteRepositoryProvider;
  }

  @Override
  public DataLoaderModel get() {
    return provideInstance(remoteRepositoryProvider);
  }

  public static DataLoaderModel provideInstance(
      Provider<RemoteRepository> remoteRepositoryProvider) {
    return new DataLoaderModel(remoteRepositoryProvider.get());
  }

  public static DataLoaderModel_Factory create(
      Provider<RemoteRepository> remoteRepositoryProvider) {
    return new DataLoaderModel_Factory(remoteRepositoryProvider);
  }

  public static DataLoaderModel newDataLoaderModel(RemoteRepository remoteRepository) {
    return new DataLoaderModel(remoteRepository);
  }
}
