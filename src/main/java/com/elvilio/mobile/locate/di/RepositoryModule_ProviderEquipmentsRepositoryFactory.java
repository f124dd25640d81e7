/*
 * Builds an EquipmentRepository by handing five dependencies to
 * RepositoryModule.providerEquipmentsRepository: a LocalDatabase, an AppRepository, a
 * RemoteRepository, an ActionCableSocketClient and an EquipmentTypesRepository. The factory is
 * made with create or the constructor, which store the module and the five providers without
 * calling them. Each get call runs provideInstance, which asks every provider for a value. It then
 * runs proxyProviderEquipmentsRepository, which invokes the module and rejects a null result.
 * Because nothing is cached, repeated get calls produce repeated module calls and repeated
 * provider lookups.
 */
package com.elvilio.mobile.locate.di;

import com.elvilio.mobile.module.data.dao.LocalDatabase;
import com.elvilio.mobile.module.data.repository.AppRepository;
import com.elvilio.mobile.module.data.repository.EquipmentTypesRepository;
import com.elvilio.mobile.module.data.repository.RemoteRepository;
import com.elvilio.mobile.module.data.repository.equipment.EquipmentRepository;
import com.elvilio.mobile.module.data.socket.actionCable.ActionCableSocketClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProviderEquipmentsRepositoryFactory implements Factory<EquipmentRepository> {
  private final RepositoryModule module;

  private final Provider<LocalDatabase> dbProvider;

  private final Provider<AppRepository> appRepositoryProvider;

  private final Provider<RemoteRepository> remoteRepositoryProvider;

  /**
   * Socket client provider. Like the others, it is consulted only on get, so creating this factory
   * does not by itself obtain a socket client.
   */
  private final Provider<ActionCableSocketClient> actionCableSocketClientProvider;

  private final Provider<EquipmentTypesRepository> equipmentTypesRepositoryProvider;

  public RepositoryModule_ProviderEquipmentsRepositoryFactory(RepositoryModule module,
      Provider<LocalDatabase> dbProvider, Provider<AppRepository> appRepositoryProvider,
      Provider<RemoteRepository> remoteRepositoryProvider,
      Provider<ActionCableSocketClient> actionCableSocketClientProvider,
      Provider<EquipmentTypesRepository> equipmentTypesRepositoryProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
    this.appRepositoryProvider = appRepositoryProvider;
    this.remoteRepositoryProvider = remoteRepositoryProvider;
    this.actionCableSocketClientProvider = actionCableSocketClientProvider;
    this.equipmentTypesRepositoryProvider = equipmentTypesRepositoryProvider;
  }

  @Override
  public EquipmentRepository get() {
    return provideInstance(module, dbProvider, appRepositoryProvider, remoteRepositoryProvider, actionCableSocketClientProvider, equipmentTypesRepositoryProvider);
  }

  public static EquipmentRepository provideInstance(RepositoryModule module,
      Provider<LocalDatabase> dbProvider, Provider<AppRepository> appRepositoryProvider,
      Provider<RemoteRepository> remoteRepositoryProvider,
      Provider<ActionCableSocketClient> actionCableSocketClientProvider,
      Provider<EquipmentTypesRepository> equipmentTypesRepositoryProvider) {
    // Values are fetched left to right: database, app repository, remote repository, socket
    // client, equipment types repository. If, for example, the remote repository provider throws,
    // the socket client and equipment types providers are never called and the module method does
    // not run.
    return proxyProviderEquipmentsRepository(module, dbProvider.get(), appRepositoryProvider.get(), remoteRepositoryProvider.get(), actionCableSocketClientProvider.get(), equipmentTypesRepositoryProvider.get());
  }

  public static RepositoryModule_ProviderEquipmentsRepositoryFactory create(RepositoryModule module,
      Provider<LocalDatabase> dbProvider, Provider<AppRepository> appRepositoryProvider,
      Provider<RemoteRepository> remoteRepositoryProvider,
      Provider<ActionCableSocketClient> actionCableSocketClientProvider,
      Provider<EquipmentTypesRepository> equipmentTypesRepositoryProvider) {
    return new RepositoryModule_ProviderEquipmentsRepositoryFactory(module, dbProvider, appRepositoryProvider, remoteRepositoryProvider, actionCableSocketClientProvider, equipmentTypesRepositoryProvider);
  }

  public static EquipmentRepository proxyProviderEquipmentsRepository(RepositoryModule instance,
      LocalDatabase localDatabase, AppRepository appRepository,
      RemoteRepository remoteRepository, ActionCableSocketClient actionCableSocketClient,
      EquipmentTypesRepository equipmentTypesRepository) {
    // checkNotNull returns the module's result unchanged when it is non-null and otherwise throws
    // NullPointerException with the message shown.
    return Preconditions.checkNotNull(instance.providerEquipmentsRepository(localDatabase, appRepository, remoteRepository, actionCableSocketClient, equipmentTypesRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
