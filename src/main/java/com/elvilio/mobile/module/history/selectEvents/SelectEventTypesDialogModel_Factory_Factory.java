/*
 * Supplies SelectEventTypesDialogModel.Factory instances to Dagger from a single event-types
 * repository provider. get() forwards the stored provider to provideInstance, which resolves it
 * and wraps the repository in a new Factory. newFactory does the same from a repository that is
 * already resolved.
 */
package com.elvilio.mobile.module.history.selectEvents;

import com.elvilio.mobile.module.data.repository.EventTypesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectEventTypesDialogModel_Factory_Factory implements Factory<SelectEventTypesDialogModel.Factory> {
  private final Provider<EventTypesRepository> eventTypesRepositoryProvider;

  public SelectEventTypesDialogModel_Factory_Factory(
      Provider<EventTypesRepository> eventTypesRepositoryProvider) {
    this.eventTypesRepositoryProvider = eventTypesRepositoryProvider;
  }

  @Override
  public SelectEventTypesDialogModel.Factory get() {
    // The repository is looked up on every call, so no Factory is reused between calls.
    return provideInstance(eventTypesRepositoryProvider);
  }

  public static SelectEventTypesDialogModel.Factory provideInstance(
      Provider<EventTypesRepository> eventTypesRepositoryProvider) {
    return new SelectEventTypesDialogModel.Factory(eventTypesRepositoryProvider.get());
  }

  public static SelectEventTypesDialogModel_Factory_Factory create(
      Provider<EventTypesRepository> eventTypesRepositoryProvider) {
    return new SelectEventTypesDialogModel_Factory_Factory(eventTypesRepositoryProvider);
  }

  public static SelectEventTypesDialogModel.Factory newFactory(
      EventTypesRepository eventTypesRepository) {
    return new SelectEventTypesDialogModel.Factory(eventTypesRepository);
  }
}
