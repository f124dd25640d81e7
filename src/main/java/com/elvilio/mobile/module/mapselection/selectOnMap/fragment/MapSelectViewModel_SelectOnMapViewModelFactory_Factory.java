/*
 * Builds MapSelectViewModel.SelectOnMapViewModelFactory objects from a FetchIterator and a
 * SearchModelFetchIterator. The factory instance keeps the two Providers, and get() passes them to
 * the static provideInstance, which resolves both and calls the constructor. create wraps given
 * Providers in a new factory, while newSelectOnMapViewModelFactory builds the view-model factory
 * from dependencies already in hand.
 */
package com.elvilio.mobile.module.mapselection.selectOnMap.fragment;

import com.elvilio.mobile.module.mapselection.selectOnMap.FetchIterator;
import com.elvilio.mobile.module.mapselection.selectOnMap.search.SearchModelFetchIterator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MapSelectViewModel_SelectOnMapViewModelFactory_Factory implements Factory<MapSelectViewModel.SelectOnMapViewModelFactory> {
    /**
     * Set once in the constructor and read on each get(); the result is not cached in this class.
     */
    private final Provider<FetchIterator> fetchIteratorProvider;

    private final Provider<SearchModelFetchIterator> searchModelFetchIteratorProvider;

    public MapSelectViewModel_SelectOnMapViewModelFactory_Factory(
            Provider<FetchIterator> fetchIteratorProvider,
            Provider<SearchModelFetchIterator> searchModelFetchIteratorProvider) {
        this.fetchIteratorProvider = fetchIteratorProvider;
        this.searchModelFetchIteratorProvider = searchModelFetchIteratorProvider;
    }

    @Override
    public MapSelectViewModel.SelectOnMapViewModelFactory get() {
        return provideInstance(fetchIteratorProvider, searchModelFetchIteratorProvider);
    }

    public static MapSelectViewModel.SelectOnMapViewModelFactory provideInstance(
            Provider<FetchIterator> fetchIteratorProvider,
            Provider<SearchModelFetchIterator> searchModelFetchIteratorProvider) {
        // Arguments are resolved in constructor order, fetch iterator first, so any side effects
        // of the Providers happen in that order.
        return new MapSelectViewModel.SelectOnMapViewModelFactory(
                fetchIteratorProvider.get(), searchModelFetchIteratorProvider.get());
    }

    public static MapSelectViewModel_SelectOnMapViewModelFactory_Factory create(
            Provider<FetchIterator> fetchIteratorProvider,
            Provider<SearchModelFetchIterator> searchModelFetchIteratorProvider) {
        return new MapSelectViewModel_SelectOnMapViewModelFactory_Factory(fetchIteratorProvider, searchModelFetchIteratorProvider);
    }

    /**
     * Takes finished dependencies instead of Providers, so no get() call is made and the caller
     * decides which instances are passed.
     */
    public static MapSelectViewModel.SelectOnMapViewModelFactory newSelectOnMapViewModelFactory(FetchIterator fetchIterator,
                                                                                                SearchModelFetchIterator searchModelFetchIterator) {
        return new MapSelectViewModel.SelectOnMapViewModelFactory(fetchIterator, searchModelFetchIterator);
    }
}
