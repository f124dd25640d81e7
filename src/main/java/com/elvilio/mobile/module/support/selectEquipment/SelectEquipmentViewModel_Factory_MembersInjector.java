/*
 * Fills the repository field of SelectEquipmentViewModel.Factory with an EquipmentRepository. The
 * instance form pulls a fresh value from its Provider on each injectMembers call. The static
 * injectRepository writes a given repository directly, and that is the path DaggerSupportComponent
 * uses. Neither form checks for null.
 */
package com.elvilio.mobile.module.support.selectEquipment;

import com.elvilio.mobile.module.data.repository.equipment.EquipmentRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectEquipmentViewModel_Factory_MembersInjector implements MembersInjector<SelectEquipmentViewModel.Factory> {
  private final Provider<EquipmentRepository> repositoryProvider;

  public SelectEquipmentViewModel_Factory_MembersInjector(
      Provider<EquipmentRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<SelectEquipmentViewModel.Factory> create(
      Provider<EquipmentRepository> repositoryProvider) {
    return new SelectEquipmentViewModel_Factory_MembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(SelectEquipmentViewModel.Factory instance) {
    injectRepository(instance, repositoryProvider.get());
  }

  public static void injectRepository(SelectEquipmentViewModel.Factory instance,
      EquipmentRepository repository) {
    // Writes the field directly from this class, so the field must stay accessible within this
    // package.
    instance.repository = repository;
  }
}
