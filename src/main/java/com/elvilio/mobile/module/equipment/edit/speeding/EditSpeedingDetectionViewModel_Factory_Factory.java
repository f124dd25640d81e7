/*
 * Produces EditSpeedingDetectionViewModel.Factory objects as a Dagger Factory from an equipment
 * repository and an app repository. The constructor stores both providers. get() delegates to
 * provideInstance, which takes one value from each provider and builds the Factory. create makes
 * this class from providers, and newFactory builds from values already in hand.
 */
package com.elvilio.mobile.module.equipment.edit.speeding;

import com.elvilio.mobile.module.data.repository.AppRepository;
import com.elvilio.mobile.module.data.repository.equipment.EquipmentRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditSpeedingDetectionViewModel_Factory_Factory implements Factory<EditSpeedingDetectionViewModel.Factory> {
  private final Provider<EquipmentRepository> equipmentRepositoryProvider;

  private final Provider<AppRepository> appRepositoryProvider;

  public EditSpeedingDetectionViewModel_Factory_Factory(
      Provider<EquipmentRepository> equipmentRepositoryProvider,
      Provider<AppRepository> appRepositoryProvider) {
    this.equipmentRepositoryProvider = equipmentRepositoryProvider;
    this.appRepositoryProvider = appRepositoryProvider;
  }

  @Override
  public EditSpeedingDetectionViewModel.Factory get() {
    // No caching: every get() yields a new Factory and queries both providers again.
    return provideInstance(equipmentRepositoryProvider, appRepositoryProvider);
  }

  public static EditSpeedingDetectionViewModel.Factory provideInstance(
      Provider<EquipmentRepository> equipmentRepositoryProvider,
      Provider<AppRepository> appRepositoryProvider) {
    // Order matters: the equipment repository comes first and the app repository second, as the
    // Factory constructor expects.
    return new EditSpeedingDetectionViewModel.Factory(equipmentRepositoryProvider.get(), appRepositoryProvider.get());
  }

  public static EditSpeedingDetectionViewModel_Factory_Factory create(
      Provider<EquipmentRepository> equipmentRepositoryProvider,
      Provider<AppRepository> appRepositoryProvider) {
    return new EditSpeedingDetectionViewModel_Factory_Factory(equipmentRepositoryProvider, appRepositoryProvider);
  }

  /**
   * Equivalent to provideInstance without provider lookups.
   */
  public static EditSpeedingDetectionViewModel.Factory newFactory(
      EquipmentRepository equipmentRepository, AppRepository appRepository) {
    return new EditSpeedingDetectionViewModel.Factory(equipmentRepository, appRepository);
  }
}
