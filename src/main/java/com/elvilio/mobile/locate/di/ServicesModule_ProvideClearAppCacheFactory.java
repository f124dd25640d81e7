/*
 * Builds a ClearAppCache from four repositories (local, equipment, landmarks and geofences)
 * through ServicesModule.provideClearAppCache. The factory stores the module and four providers.
 * get() hands them to provideInstance, which resolves all four and passes the values to
 * proxyProvideClearAppCache, the one place the module is called. A null from the module becomes an
 * exception, and since no result is stored, each get() resolves all four repositories and calls
 * the module again.
 */
package com.elvilio.mobile.locate.di;

import com.elvilio.mobile.module.core.etc.ClearAppCache;
import com.elvilio.mobile.module.data.repository.GeofencesRepository;
import com.elvilio.mobile.module.data.repository.LandmarksRepository;
import com.elvilio.mobile.module.data.repository.LocalRepository;
import com.elvilio.mobile.module.data.repository.equipment.EquipmentRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the ClearAppCache that ServicesModule.provideClearAppCache provides.
 */
public final class ServicesModule_ProvideClearAppCacheFactory implements Factory<ClearAppCache> {
  private final ServicesModule module;

  /**
   * All four dependencies are stored as providers, so building this factory does not build any
   * repository. Each one is obtained only during get().
   */
  private final Provider<LocalRepository> localRepositoryProvider;

  private final Provider<EquipmentRepository> equipmentRepositoryProvider;

  private final Provider<LandmarksRepository> landmarksRepositoryProvider;

  private final Provider<GeofencesRepository> geofencesRepositoryProvider;

  public ServicesModule_ProvideClearAppCacheFactory(ServicesModule module, Provider<LocalRepository> localRepositoryProvider, Provider<EquipmentRepository> equipmentRepositoryProvider, Provider<LandmarksRepository> landmarksRepositoryProvider, Provider<GeofencesRepository> geofencesRepositoryProvider) {
    this.module = module;
    this.localRepositoryProvider = localRepositoryProvider;
    this.equipmentRepositoryProvider = equipmentRepositoryProvider;
    this.landmarksRepositoryProvider = landmarksRepositoryProvider;
    this.geofencesRepositoryProvider = geofencesRepositoryProvider;
  }

  @Override
  public ClearAppCache get() {
    return provideInstance(module, localRepositoryProvider, equipmentRepositoryProvider, landmarksRepositoryProvider, geofencesRepositoryProvider);
  }

  public static ServicesModule_ProvideClearAppCacheFactory create(ServicesModule module, Provider<LocalRepository> localRepositoryProvider, Provider<EquipmentRepository> equipmentRepositoryProvider, Provider<LandmarksRepository> landmarksRepositoryProvider, Provider<GeofencesRepository> geofencesRepositoryProvider) {
    // create() and the constructor take the same arguments in the same order and do the same
    // thing.
    return new ServicesModule_ProvideClearAppCacheFactory(module, localRepositoryProvider, equipmentRepositoryProvider, landmarksRepositoryProvider, geofencesRepositoryProvider);
  }

  public static ClearAppCache provideInstance(ServicesModule module, Provider<LocalRepository> localRepositoryProvider, Provider<EquipmentRepository> equipmentRepositoryProvider, Provider<LandmarksRepository> landmarksRepositoryProvider, Provider<GeofencesRepository> geofencesRepositoryProvider) {
    // The providers are asked in argument order: local, equipment, landmarks, geofences. For
    // example, if the landmarks provider throws, the local and equipment repositories have already
    // been obtained, the geofences provider is never asked, and the module is not called.
    return proxyProvideClearAppCache(module, localRepositoryProvider.get(), equipmentRepositoryProvider.get(), landmarksRepositoryProvider.get(), geofencesRepositoryProvider.get());
  }

  public static ClearAppCache proxyProvideClearAppCache(ServicesModule instance, LocalRepository localRepository, EquipmentRepository equipmentRepository, LandmarksRepository landmarksRepository, GeofencesRepository geofencesRepository) {
    // checkNotNull throws a NullPointerException with this message if provideClearAppCache returns
    // null.
    return Preconditions.checkNotNull(instance.provideClearAppCache(localRepository, equipmentRepository, landmarksRepository, geofencesRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
