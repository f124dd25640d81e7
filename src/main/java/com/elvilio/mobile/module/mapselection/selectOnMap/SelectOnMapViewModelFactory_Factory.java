/*
 * Supplies SelectOnMapViewModelFactory instances from providers of its two iterators. get
 * delegates to the static provideInstance, which pulls a FetchIterator and a
 * SearchModelFetchIterator and constructs a new factory each time. create stores the providers
 * only, and newSelectOnMapViewModelFactory builds from instances directly.
 */
package com.elvilio.mobile.module.mapselection.selectOnMap;

import com.elvilio.mobile.module.mapselection.selectOnMap.search.SearchModelFetchIterator;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SelectOnMapViewModelFactory_Factory implements Factory<SelectOnMapViewModelFactory> {
  private final Provider<FetchIterator> fetchIteratorProvider;

  private final Provider<SearchModelFetchIterator> searchModelFetchIteratorProvider;

  public SelectOnMapViewModelFactory_Factory(Provider<FetchIterator> fetchIteratorProvider,
      Provider<SearchModelFetchIterator> searchModelFetchIteratorProvider) {
    this.fetchIteratorProvider = fetchIteratorProvider;
    this.searchModelFetchIteratorProvider = searchModelFetchIteratorProvider;
  }

  @Override
  public SelectOnMapViewModelFactory get() {
    // Each call yields a new factory, with both iterators taken fresh from their providers.
    return provideInstance(fetchIteratorProvider, searchModelFetchIteratorProvider);
  }

  public static SelectOnMapViewModelFactory provideInstance(
      Provider<FetchIterator> fetchIteratorProvider,
      Provider<SearchModelFetchIterator> searchModelFetchIteratorProvider) {
    // The FetchIterator is obtained before the SearchModelFetchIterator, matching the constructor
    // order.
    return new SelectOnMapViewModelFactory(fetchIteratorProvider.get(), searchModelFetchIteratorProvider.get());
  }

  public static SelectOnMapViewModelFactory_Factory create(
      Provider<FetchIterator> fetchIteratorProvider,
      Provider<SearchModelFetchIterator> searchModelFetchIteratorProvider) {
    return new SelectOnMapViewModelFactory_Factory(fetchIteratorProvider, searchModelFetchIteratorProvider);
  }

  public static SelectOnMapViewModelFactory newSelectOnMapViewModelFactory(
      FetchIterator fetchIterator, SearchModelFetchIterator searchModelFetchIterator) {
    // Bypasses the providers entirely and uses the given iterators as they are.
    return new SelectOnMapViewModelFactory(fetchIterator, searchModelFetchIterator);
  }
}
