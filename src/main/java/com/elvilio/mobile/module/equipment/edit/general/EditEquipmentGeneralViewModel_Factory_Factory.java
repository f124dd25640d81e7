/*
 * Builds EditEquipmentGeneralViewModel.Factory objects from an equipment repository, an app
 * repository and a FetchUseCase as a Dagger Factory. The constructor stores three providers. get()
 * passes them to provideInstance, which takes one value from each and calls the Factory
 * constructor. create wraps providers in this class, and newFactory builds directly from values
 * the caller already has.
 */
package com.elvilio.mobile.module.equipment.edit.general;

import com.elvilio.mobile.module.data.repository.AppRepository;
import com.elvilio.mobile.module.data.repository.equipment.EquipmentRepository;
import com.elvilio.mobile.module.equipment.create.usecase.FetchUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditEquipmentGeneralViewModel_Factory_Factory implements Factory<EditEquipmentGeneralViewModel.Factory> {
  private final Provider<EquipmentRepository> equipmentRepositoryProvider;

  private final Provider<AppRepository> appRepositoryProvider;

  private final Provider<FetchUseCase> fetchUseCaseProvider;

  public EditEquipmentGeneralViewModel_Factory_Factory(
      Provider<EquipmentRepository> equipmentRepositoryProvider,
      Provider<AppRepository> appRepositoryProvider,
      Provider<FetchUseCase> fetchUseCaseProvider) {
    this.equipmentRepositoryProvider = equipmentRepositoryProvider;
    this.appRepositoryProvider = appRepositoryProvider;
    this.fetchUseCaseProvider = fetchUseCaseProvider;
  }

  @Override
  public EditEquipmentGeneralViewModel.Factory get() {
    // Nothing is cached here: each get() builds a new Factory and calls get() on all three
    // providers again.
    return provideInstance(equipmentRepositoryProvider, appRepositoryProvider, fetchUseCaseProvider);
  }

  public static EditEquipmentGeneralViewModel.Factory provideInstance(
      Provider<EquipmentRepository> equipmentRepositoryProvider,
      Provider<AppRepository> appRepositoryProvider, Provider<FetchUseCase> fetchUseCaseProvider) {
    // Arguments must follow the Factory constructor's order: equipment repository, app repository,
    // then fetch use case.
    return new EditEquipmentGeneralViewModel.Factory(equipmentRepositoryProvider.get(), appRepositoryProvider.get(), fetchUseCaseProvider.get());
  }

  public static EditEquipmentGeneralViewModel_Factory_Factory create(
      Provider<EquipmentRepository> equipmentRepositoryProvider,
      Provider<AppRepository> appRepositoryProvider, Provider<FetchUseCase> fetchUseCaseProvider) {
    return new EditEquipmentGeneralViewModel_Factory_Factory(equipmentRepositoryProvider, appRepositoryProvider, fetchUseCaseProvider);
  }

  /**
   * Same construction as provideInstance but with no provider lookups, for callers holding the
   * three dependencies.
   */
  public static EditEquipmentGeneralViewModel.Factory newFactory(
      EquipmentRepository equipmentRepository, AppRepository appRepository,
      FetchUseCase fetchUseCase) {
    return new EditEquipmentGeneralViewModel.Factory(equipmentRepository, appRepository, fetchUseCase);
  }
}
