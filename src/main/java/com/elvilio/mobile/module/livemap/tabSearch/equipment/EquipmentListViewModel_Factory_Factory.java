/*
 * Builds EquipmentListViewModel.Factory objects for Dagger from four dependencies: the equipment
 * repository, the app repository, the Action Cable socket client and the badge builder. get()
 * hands the stored providers to the static provideInstance, which resolves each one and passes the
 * results to the Factory constructor. create() wraps four providers in a new instance of this
 * class. newFactory builds the same Factory from values that are already resolved.
 */
package com.elvilio.mobile.module.livemap.tabSearch.equipment;

import com.elvilio.mobile.module.data.repository.AppRepository;
import com.elvilio.mobile.module.data.repository.equipment.EquipmentRepository;
import com.elvilio.mobile.module.data.socket.actionCable.ActionCableSocketClient;
import com.elvilio.mobile.module.equipment.details.header.EquipmentBadgeBuilder;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EquipmentListViewModel_Factory_Factory implements Factory<EquipmentListViewModel.Factory> {
  /**
   * The providers are stored unresolved, so no dependency is fetched until get() runs.
   */
  private final Provider<EquipmentRepository> equipmentRepositoryProvider;

  private final Provider<AppRepository> appRepositoryProvider;

  private final Provider<ActionCableSocketClient> actionCableSocketClientProvider;

  private final Provider<EquipmentBadgeBuilder> badgeBuilderProvider;

  public EquipmentListViewModel_Factory_Factory(
      Provider<EquipmentRepository> equipmentRepositoryProvider,
      Provider<AppRepository> appRepositoryProvider,
      Provider<ActionCableSocketClient> actionCableSocketClientProvider,
      Provider<EquipmentBadgeBuilder> badgeBuilderProvider) {
    this.equipmentRepositoryProvider = equipmentRepositoryProvider;
    this.appRepositoryProvider = appRepositoryProvider;
    this.actionCableSocketClientProvider = actionCableSocketClientProvider;
    this.badgeBuilderProvider = badgeBuilderProvider;
  }

  @Override
  public EquipmentListViewModel.Factory get() {
    // Every get() call resolves all four providers again and builds a new Factory, because nothing
    // is cached in this class.
    return provideInstance(equipmentRepositoryProvider, appRepositoryProvider, actionCableSocketClientProvider, badgeBuilderProvider);
  }

  public static EquipmentListViewModel.Factory provideInstance(
      Provider<EquipmentRepository> equipmentRepositoryProvider,
      Provider<AppRepository> appRepositoryProvider,
      Provider<ActionCableSocketClient> actionCableSocketClientProvider,
      Provider<EquipmentBadgeBuilder> badgeBuilderProvider) {
    // Java evaluates the arguments left to right. The providers are therefore resolved in
    // constructor order, and an exception from one stops the later ones from being asked.
    return new EquipmentListViewModel.Factory(equipmentRepositoryProvider.get(), appRepositoryProvider.get(), actionCableSocketClientProvider.get(), badgeBuilderProvider.get());
  }

  public static EquipmentListViewModel_Factory_Factory create(
      Provider<EquipmentRepository> equipmentRepositoryProvider,
      Provider<AppRepository> appRepositoryProvider,
      Provider<ActionCableSocketClient> actionCableSocketClientProvider,
      Provider<EquipmentBadgeBuilder> badgeBuilderProvider) {
    return new EquipmentListViewModel_Factory_Factory(equipmentRepositoryProvider, appRepositoryProvider, actionCableSocketClientProvider, badgeBuilderProvider);
  }

  public static EquipmentListViewModel.Factory newFactory(EquipmentRepository equipmentRepository,
      AppRepository appRepository, ActionCableSocketClient actionCableSocketClient,
      EquipmentBadgeBuilder badgeBuilder) {
    // Use this when all four objects are already in hand, because it skips the Provider step
    // entirely.
    return new EquipmentListViewModel.Factory(equipmentRepository, appRepository, actionCableSocketClient, badgeBuilder);
  }
}
