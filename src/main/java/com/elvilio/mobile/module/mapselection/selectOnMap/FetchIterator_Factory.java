/*
 * Supplies FetchIterator instances from five repository providers. get delegates to the static
 * provideInstance, which pulls one value from each provider and passes them to the constructor,
 * producing a new FetchIterator on every call. create wraps the providers in a factory, and
 * newFetchIterator builds directly from ready instances.
 */
package com.elvilio.mobile.module.mapselection.selectOnMap;

import com.elvilio.mobile.module.data.repository.AppRepository;
import com.elvilio.mobile.module.data.repository.GeofencesRepository;
import com.elvilio.mobile.module.data.repository.LandmarksRepository;
import com.elvilio.mobile.module.data.repository.MapSettingsRepository;
import com.elvilio.mobile.module.data.repository.equipment.EquipmentRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FetchIterator_Factory implements Factory<FetchIterator> {
  private final Provider<EquipmentRepository> equipmentRepositoryProvider;

  private final Provider<LandmarksRepository> landmarksRepositoryProvider;

  private final Provider<GeofencesRepository> geofencesRepositoryProvider;

  private final Provider<MapSettingsRepository> mapSettingsRepositoryProvider;

  private final Provider<AppRepository> appRepositoryProvider;

  public FetchIterator_Factory(Provider<EquipmentRepository> equipmentRepositoryProvider,
      Provider<LandmarksRepository> landmarksRepositoryProvider,
      Provider<GeofencesRepository> geofencesRepositoryProvider,
      Provider<MapSettingsRepository> mapSettingsRepositoryProvider,
      Provider<AppRepository> appRepositoryProvider) {
    this.equipmentRepositoryProvider = equipmentRepositoryProvider;
    this.landmarksRepositoryProvider = landmarksRepositoryProvider;
    this.geofencesRepositoryProvider = geofencesRepositoryProvider;
    this.mapSettingsRepositoryProvider = mapSettingsRepositoryProvider;
    this.appRepositoryProvider = appRepositoryProvider;
  }

  @Override
  public FetchIterator get() {
    // The providers are queried again on each call, so whether repositories are shared depends on
    // the providers themselves.
    return provideInstance(equipmentRepositoryProvider, landmarksRepositoryProvider, geofencesRepositoryProvider, mapSettingsRepositoryProvider, appRepositoryProvider);
  }

  public static FetchIterator provideInstance(
      Provider<EquipmentRepository> equipmentRepositoryProvider,
      Provider<LandmarksRepository> landmarksRepositoryProvider,
      Provider<GeofencesRepository> geofencesRepositoryProvider,
      Provider<MapSettingsRepository> mapSettingsRepositoryProvider,
      Provider<AppRepository> appRepositoryProvider) {
    // The provider calls run in constructor-parameter order: equipment, landmarks, geofences, map
    // settings, app.
    return new FetchIterator(equipmentRepositoryProvider.get(), landmarksRepositoryProvider.get(), geofencesRepositoryProvider.get(), mapSettingsRepositoryProvider.get(), appRepositoryProvider.get());
  }

  public static FetchIterator_Factory create(
      Provider<EquipmentRepository> equipmentRepositoryProvider,
      Provider<LandmarksRepository> landmarksRepositoryProvider,
      Provider<GeofencesRepository> geofencesRepositoryProvider,
      Provider<MapSettingsRepository> mapSettingsRepositoryProvider,
      Provider<AppRepository> appRepositoryProvider) {
    // Only stores the providers; no repository is requested until get is called.
    return new FetchIterator_Factory(equipmentRepositoryProvider, landmarksRepositoryProvider, geofencesRepositoryProvider, mapSettingsRepositoryProvider, appRepositoryProvider);
  }

  public static FetchIterator newFetchIterator(EquipmentRepository equipmentRepository,
      LandmarksRepository landmarksRepository, GeofencesRepository geofencesRepository,
      MapSettingsRepository mapSettingsRepository, AppRepository appRepository) {
    // Takes repositories directly, with no providers and no null checks.
    return new FetchIterator(equipmentRepository, landmarksRepository, geofencesRepository, mapSettingsRepository, appRepository);
  }
}
