/*
 * Builds CreateEquipmentViewModel.Factory objects from providers of an AppRepository, a
 * FetchUseCase and a CreateEquipmentUseCase. An instance made by create holds the three providers.
 * get() hands them to provideInstance, which resolves each one and calls the constructor.
 * newFactory takes already resolved values for callers that skip providers.
 */
package com.elvilio.mobile.module.equipment.create;

import com.elvilio.mobile.module.data.repository.AppRepository;
import com.elvilio.mobile.module.equipment.create.usecase.CreateEquipmentUseCase;
import com.elvilio.mobile.module.equipment.create.usecase.FetchUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateEquipmentViewModel_Factory_Factory implements Factory<CreateEquipmentViewModel.Factory> {
  /**
   * The three provider fields are fixed at construction and read on every get().
   */
  private final Provider<AppRepository> appRepositoryProvider;

  private final Provider<FetchUseCase> fetchUseCaseProvider;

  private final Provider<CreateEquipmentUseCase> createUseCaseProvider;

  public CreateEquipmentViewModel_Factory_Factory(Provider<AppRepository> appRepositoryProvider,
      Provider<FetchUseCase> fetchUseCaseProvider,
      Provider<CreateEquipmentUseCase> createUseCaseProvider) {
    this.appRepositoryProvider = appRepositoryProvider;
    this.fetchUseCaseProvider = fetchUseCaseProvider;
    this.createUseCaseProvider = createUseCaseProvider;
  }

  @Override
  public CreateEquipmentViewModel.Factory get() {
    return provideInstance(appRepositoryProvider, fetchUseCaseProvider, createUseCaseProvider);
  }

  public static CreateEquipmentViewModel.Factory provideInstance(Provider<AppRepository> appRepositoryProvider,
      Provider<FetchUseCase> fetchUseCaseProvider,
      Provider<CreateEquipmentUseCase> createUseCaseProvider) {
    // Providers are resolved in argument order, app repository first, once per call, so each get()
    // yields a new Factory.
    return new CreateEquipmentViewModel.Factory(appRepositoryProvider.get(), fetchUseCaseProvider.get(), createUseCaseProvider.get());
  }

  public static CreateEquipmentViewModel_Factory_Factory create(
      Provider<AppRepository> appRepositoryProvider, Provider<FetchUseCase> fetchUseCaseProvider,
      Provider<CreateEquipmentUseCase> createUseCaseProvider) {
    return new CreateEquipmentViewModel_Factory_Factory(appRepositoryProvider, fetchUseCaseProvider, createUseCaseProvider);
  }

  /**
   * Makes the same constructor call as provideInstance without any provider lookup, and the
   * argument order must match the Factory constructor.
   */
  public static CreateEquipmentViewModel.Factory newFactory(AppRepository appRepository, FetchUseCase fetchUseCase,
      CreateEquipmentUseCase createUseCase) {
    return new CreateEquipmentViewModel.Factory(appRepository, fetchUseCase, createUseCase);
  }
}
