/*
 * Builds the map-selection component from one required dependencies object and uses it to inject a
 * MapSelectFragment with a view-model factory. Each inject call builds a new factory with a new
 * FetchIterator and SearchModelFetchIterator, asking the dependencies for the repositories again;
 * nothing is cached. The Builder must receive the dependencies before build.
 */
package com.elvilio.mobile.module.mapselection.di;

import com.elvilio.mobile.module.mapselection.selectOnMap.FetchIterator;
import com.elvilio.mobile.module.mapselection.selectOnMap.fragment.MapSelectFragment;
import com.elvilio.mobile.module.mapselection.selectOnMap.fragment.MapSelectFragment_MembersInjector;
import com.elvilio.mobile.module.mapselection.selectOnMap.fragment.MapSelectViewModel;
import com.elvilio.mobile.module.mapselection.selectOnMap.search.SearchModelFetchIterator;

import dagger.internal.Preconditions;

@SuppressWarnings("unchecked")
public final class DaggerMapSelectionComponent implements MapSelectionComponent {
  /**
   * The component's only state, copied once from the builder.
   */
  private MapSelectionComponentDependencies mapSelectionComponentDependencies;

  private DaggerMapSelectionComponent(Builder builder) {
    this.mapSelectionComponentDependencies = builder.mapSelectionComponentDependencies;
  }

  public static Builder builder() {
    return new Builder();
  }

  private FetchIterator getFetchIterator() {
    // The five repositories are requested on every call. A null from any of them throws
    // NullPointerException with the given message.
    return new FetchIterator(Preconditions.checkNotNull(mapSelectionComponentDependencies.provideEquipmentRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(mapSelectionComponentDependencies.provideLandmarksRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(mapSelectionComponentDependencies.provideGeofencesRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(mapSelectionComponentDependencies.provideMapSettingsRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(mapSelectionComponentDependencies.provideAppRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  private SearchModelFetchIterator getSearchModelFetchIterator() {
    // Equipment, landmarks and geofences repositories are requested here a second time, separately
    // from getFetchIterator.
    return new SearchModelFetchIterator(Preconditions.checkNotNull(mapSelectionComponentDependencies.provideGeocodingRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(mapSelectionComponentDependencies.provideEquipmentRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(mapSelectionComponentDependencies.provideLandmarksRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(mapSelectionComponentDependencies.provideGeofencesRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  private MapSelectViewModel.SelectOnMapViewModelFactory getSelectOnMapViewModelFactory() {
    // A new factory and two new iterators are built for each injection.
    return new MapSelectViewModel.SelectOnMapViewModelFactory(getFetchIterator(), getSearchModelFetchIterator());
  }

  @Override
  public void inject(MapSelectFragment fragment) {
    injectMapSelectFragment(fragment);
  }

  private MapSelectFragment injectMapSelectFragment(MapSelectFragment instance) {
    // Sets the fragment's viewModelFactory. The returned instance is ignored by inject.
    MapSelectFragment_MembersInjector.injectViewModelFactory(instance, getSelectOnMapViewModelFactory());
    return instance;
  }

  public static final class Builder {
    private MapSelectionComponentDependencies mapSelectionComponentDependencies;

    private Builder() {
    }

    public Builder mapSelectionComponentDependencies(
        MapSelectionComponentDependencies mapSelectionComponentDependencies) {
      // A null dependencies object is rejected here, before build.
      this.mapSelectionComponentDependencies = Preconditions.checkNotNull(mapSelectionComponentDependencies);
      return this;
    }

    /**
     * @deprecated The module instance is not used by the component; it is only checked for null.
     */
    @Deprecated
    public Builder module(Module module) {
      Preconditions.checkNotNull(module);
      return this;
    }

    public MapSelectionComponent build() {
      // Throws IllegalStateException if the dependencies were never supplied.
      Preconditions.checkBuilderRequirement(mapSelectionComponentDependencies, MapSelectionComponentDependencies.class);
      return new DaggerMapSelectionComponent(this);
    }
  }
}
