/*
 * Builds TabMapViewModel.Factory objects from seven dependencies: the app, equipment, landmarks,
 * geofences, map settings and notification repositories, plus an ActionCable socket client. An
 * instance holds one provider per dependency. get passes all seven to provideInstance, which pulls
 * a value from each and calls the Factory constructor. newFactory does the same from ready values,
 * and create is a static way to build the provider-holding object.
 */
package com.elvilio.mobile.module.livemap.tabMap;

import com.elvilio.mobile.module.data.repository.AppRepository;
import com.elvilio.mobile.module.data.repository.GeofencesRepository;
import com.elvilio.mobile.module.data.repository.LandmarksRepository;
import com.elvilio.mobile.module.data.repository.MapSettingsRepository;
import com.elvilio.mobile.module.data.repository.NotificationRepository;
import com.elvilio.mobile.module.data.repository.equipment.EquipmentRepository;
import com.elvilio.mobile.module.data.socket.actionCable.ActionCableSocketClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TabMapViewModel_Factory_Factory implements Factory<TabMapViewModel.Factory> {
  /**
   * The providers are kept unresolved, so no dependency is requested until get runs; each one is
   * read once per get call.
   */
  private final Provider<AppRepository> appRepositoryProvider;

  private final Provider<EquipmentRepository> equipmentRepositoryProvider;

  private final Provider<LandmarksRepository> landmarksRepositoryProvider;

  private final Provider<GeofencesRepository> geofencesRepositoryProvider;

  private final Provider<MapSettingsRepository> mapSettingsRepositoryProvider;

  private final Provider<NotificationRepository> notificationRepositoryProvider;

  private final Provider<ActionCableSocketClient> actionCableSocketClientProvider;

  /**
   * Stores the providers exactly as given, without checking them. A null provider fails only
   * later, when get calls it.
   */
  public TabMapViewModel_Factory_Factory(Provider<AppRepository> appRepositoryProvider,
      Provider<EquipmentRepository> equipmentRepositoryProvider,
      Provider<LandmarksRepository> landmarksRepositoryProvider,
      Provider<GeofencesRepository> geofencesRepositoryProvider,
      Provider<MapSettingsRepository> mapSettingsRepositoryProvider,
      Provider<NotificationRepository> notificationRepositoryProvider,
      Provider<ActionCableSocketClient> actionCableSocketClientProvider) {
    this.appRepositoryProvider = appRepositoryProvider;
    this.equipmentRepositoryProvider = equipmentRepositoryProvider;
    this.landmarksRepositoryProvider = landmarksRepositoryProvider;
    this.geofencesRepositoryProvider = geofencesRepositoryProvider;
    this.mapSettingsRepositoryProvider = mapSettingsRepositoryProvider;
    this.notificationRepositoryProvider = notificationRepositoryProvider;
    this.actionCableSocketClientProvider = actionCableSocketClientProvider;
  }

  @Override
  public TabMapViewModel.Factory get() {
    return provideInstance(appRepositoryProvider, equipmentRepositoryProvider, landmarksRepositoryProvider, geofencesRepositoryProvider, mapSettingsRepositoryProvider, notificationRepositoryProvider, actionCableSocketClientProvider);
  }

  /**
   * Every parameter has a distinct type, so swapping two arguments in the constructor call fails
   * to compile rather than wiring the wrong repository into the Factory.
   */
  public static TabMapViewModel.Factory provideInstance(
      Provider<AppRepository> appRepositoryProvider,
      Provider<EquipmentRepository> equipmentRepositoryProvider,
      Provider<LandmarksRepository> landmarksRepositoryProvider,
      Provider<GeofencesRepository> geofencesRepositoryProvider,
      Provider<MapSettingsRepository> mapSettingsRepositoryProvider,
      Provider<NotificationRepository> notificationRepositoryProvider,
      Provider<ActionCableSocketClient> actionCableSocketClientProvider) {
    // Java evaluates the arguments left to right. The app repository is therefore resolved first
    // and the socket client last, all before the Factory constructor runs.
    return new TabMapViewModel.Factory(appRepositoryProvider.get(), equipmentRepositoryProvider.get(), landmarksRepositoryProvider.get(), geofencesRepositoryProvider.get(), mapSettingsRepositoryProvider.get(), notificationRepositoryProvider.get(), actionCableSocketClientProvider.get());
  }

  /**
   * Static equivalent of the constructor; it only stores the seven providers and resolves none of
   * them.
   */
  public static TabMapViewModel_Factory_Factory create(
      Provider<AppRepository> appRepositoryProvider,
      Provider<EquipmentRepository> equipmentRepositoryProvider,
      Provider<LandmarksRepository> landmarksRepositoryProvider,
      Provider<GeofencesRepository> geofencesRepositoryProvider,
      Provider<MapSettingsRepository> mapSettingsRepositoryProvider,
      Provider<NotificationRepository> notificationRepositoryProvider,
      Provider<ActionCableSocketClient> actionCableSocketClientProvider) {
    return new TabMapViewModel_Factory_Factory(appRepositoryProvider, equipmentRepositoryProvider, landmarksRepositoryProvider, geofencesRepositoryProvider, mapSettingsRepositoryProvider, notificationRepositoryProvider, actionCableSocketClientProvider);
  }

  /**
   * Bypasses providers entirely and passes the seven given objects straight to the Factory
   * constructor, in the same order provideInstance uses.
   */
  public static TabMapViewModel.Factory newFactory(AppRepository appRepository,
      EquipmentRepository equipmentRepository, LandmarksRepository landmarksRepository,
      GeofencesRepository geofencesRepository, MapSettingsRepository mapSettingsRepository,
      NotificationRepository notificationRepository,
      ActionCableSocketClient actionCableSocketClient) {
    return new TabMapViewModel.Factory(appRepository, equipmentRepository, landmarksRepository, geofencesRepository, mapSettingsRepository, notificationRepository, actionCableSocketClient);
  }
}
