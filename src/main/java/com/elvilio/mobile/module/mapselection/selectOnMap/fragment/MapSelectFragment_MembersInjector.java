/*
 * Fills the viewModelFactory field of a MapSelectFragment. The injector keeps one Provider, and
 * each injectMembers call asks it for a factory and writes that factory through the static
 * injectViewModelFactory, which callers can also use directly.
 */
package com.elvilio.mobile.module.mapselection.selectOnMap.fragment;

import dagger.MembersInjector;

public final class MapSelectFragment_MembersInjector implements MembersInjector<MapSelectFragment> {
    private final javax.inject.Provider<MapSelectViewModel.SelectOnMapViewModelFactory> viewModelFactoryProvider;

    public MapSelectFragment_MembersInjector(javax.inject.Provider<MapSelectViewModel.SelectOnMapViewModelFactory> viewModelFactoryProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    public static MembersInjector<MapSelectFragment> create(javax.inject.Provider<MapSelectViewModel.SelectOnMapViewModelFactory> viewModelFactoryProvider) {
        return new MapSelectFragment_MembersInjector(viewModelFactoryProvider);
    }

    @Override
    public void injectMembers(MapSelectFragment instance) {
        // A new get() runs on every injection, so whether fragments share one factory depends on
        // how the Provider is scoped.
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
    }

    public static void injectViewModelFactory(MapSelectFragment instance, MapSelectViewModel.SelectOnMapViewModelFactory viewModelFactory) {
        // Assigns the field directly, so viewModelFactory must stay visible to this class in the
        // same package.
        instance.viewModelFactory = viewModelFactory;
    }
}
