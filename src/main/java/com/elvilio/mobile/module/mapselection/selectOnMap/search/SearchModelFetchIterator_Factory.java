/*
 * Supplies SearchModelFetchIterator objects built from four repositories: geocoding, equipment,
 * landmarks and geofences. An instance stores one Provider per repository, and get() hands them to
 * the static provideInstance, which calls get() on each and passes the results to the constructor.
 * create is the static way to build such a factory, and newSearchModelFetchIterator builds the
 * iterator from repositories the caller already holds.
 */
package com.elvilio.mobile.module.mapselection.selectOnMap.search;

import com.elvilio.mobile.module.data.repository.GeocodingRepository;
import com.elvilio.mobile.module.data.repository.GeofencesRepository;
import com.elvilio.mobile.module.data.repository.LandmarksRepository;
import com.elvilio.mobile.module.data.repository.equipment.EquipmentRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchModelFetchIterator_Factory implements Factory<SearchModelFetchIterator> {
    /**
     * The four Provider fields are set once in the constructor and only read afterwards; their
     * order matches the parameter order of the SearchModelFetchIterator constructor.
     */
    private final Provider<GeocodingRepository> geocoderRepositoryProvider;

    private final Provider<EquipmentRepository> equipmentRepositoryProvider;

    private final Provider<LandmarksRepository> landmarksRepositoryProvider;

    private final Provider<GeofencesRepository> geofencesRepositoryProvider;

    public SearchModelFetchIterator_Factory(Provider<GeocodingRepository> geocoderRepositoryProvider,
                                            Provider<EquipmentRepository> equipmentRepositoryProvider,
                                            Provider<LandmarksRepository> landmarksRepositoryProvider,
                                            Provider<GeofencesRepository> geofencesRepositoryProvider) {
        this.geocoderRepositoryProvider = geocoderRepositoryProvider;
        this.equipmentRepositoryProvider = equipmentRepositoryProvider;
        this.landmarksRepositoryProvider = landmarksRepositoryProvider;
        this.geofencesRepositoryProvider = geofencesRepositoryProvider;
    }

    @Override
    public SearchModelFetchIterator get() {
        // Each call builds a new SearchModelFetchIterator; whether the repositories underneath are
        // shared depends on how each Provider is scoped.
        return provideInstance(geocoderRepositoryProvider,
                equipmentRepositoryProvider,
                landmarksRepositoryProvider,
                geofencesRepositoryProvider);
    }

    public static SearchModelFetchIterator provideInstance(
            Provider<GeocodingRepository> geocoderRepositoryProvider,
            Provider<EquipmentRepository> equipmentRepositoryProvider,
            Provider<LandmarksRepository> landmarksRepositoryProvider,
            Provider<GeofencesRepository> geofencesRepositoryProvider) {
        // Providers are resolved left to right: geocoding, equipment, landmarks, geofences. If one
        // throws, the later ones are not asked and no iterator is built.
        return new SearchModelFetchIterator(
                geocoderRepositoryProvider.get(),
                equipmentRepositoryProvider.get(),
                landmarksRepositoryProvider.get(),
                geofencesRepositoryProvider.get());
    }

    public static SearchModelFetchIterator_Factory create(
            Provider<GeocodingRepository> geocoderRepositoryProvider,
            Provider<EquipmentRepository> equipmentRepositoryProvider,
            Provider<LandmarksRepository> landmarksRepositoryProvider,
            Provider<GeofencesRepository> geofencesRepositoryProvider) {
        // Only stores the Providers; nothing is resolved until get() is called.
        return new SearchModelFetchIterator_Factory(geocoderRepositoryProvider,
                equipmentRepositoryProvider,
                landmarksRepositoryProvider,
                geofencesRepositoryProvider);
    }

    public static SearchModelFetchIterator newSearchModelFetchIterator(GeocodingRepository geocoderRepository,
                                                                       EquipmentRepository equipmentRepository,
                                                                       LandmarksRepository landmarksRepository,
                                                                       GeofencesRepository geofencesRepository) {
        // Mirrors provideInstance without Provider lookups. The four parameter types all differ,
        // so a swapped argument fails to compile.
        return new SearchModelFetchIterator(geocoderRepository, equipmentRepository, landmarksRepository, geofencesRepository);
    }
}
