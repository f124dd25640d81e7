/*
 * Wires five landmark fragments with view model factories built from a single
 * LandmarksComponentDependencies object. The Builder must receive that object before build; each
 * inject overload routes to a private method that calls the matching static MembersInjector setter
 * with a freshly built factory. Nothing is cached: every getter asks the dependencies for
 * repositories again and wraps each answer in Preconditions.checkNotNull. A null from the
 * dependencies therefore throws NullPointerException during injection, not later when the view
 * model runs.
 */
package com.elvilio.mobile.module.landmark.di;

import com.elvilio.mobile.module.landmark.deleting.DeleteLandmarkFragment;
import com.elvilio.mobile.module.landmark.deleting.DeleteLandmarkFragment_MembersInjector;
import com.elvilio.mobile.module.landmark.deleting.DeleteLandmarkViewModel;
import com.elvilio.mobile.module.landmark.details.LandmarkDetailsFragment;
import com.elvilio.mobile.module.landmark.details.LandmarkDetailsFragment_MembersInjector;
import com.elvilio.mobile.module.landmark.details.LandmarkDetailsViewModel;
import com.elvilio.mobile.module.landmark.edit.LandmarkEditFragment;
import com.elvilio.mobile.module.landmark.edit.LandmarkEditFragment_MembersInjector;
import com.elvilio.mobile.module.landmark.edit.LandmarkEditViewModel;
import com.elvilio.mobile.module.landmark.edit.map.SelectOnMapLandmarkFragment;
import com.elvilio.mobile.module.landmark.edit.map.SelectOnMapLandmarkFragment_MembersInjector;
import com.elvilio.mobile.module.landmark.edit.map.SelectOnMapLandmarkViewModel;
import com.elvilio.mobile.module.landmark.edit.marker.MarkerColorDialogFragment;
import com.elvilio.mobile.module.landmark.edit.marker.MarkerColorDialogFragment_MembersInjector;
import com.elvilio.mobile.module.landmark.edit.marker.MarkerColorDialogViewModel;
import com.elvilio.mobile.module.landmark.edit.usecase.FetchUseCase;
import com.elvilio.mobile.module.landmark.edit.usecase.SaveUseCase;

import dagger.internal.Preconditions;

public final class DaggerLandmarksComponent implements LandmarksComponent {
  /**
   * Set once from the builder; every factory and use case below reads repositories through this
   * reference.
   */
  private LandmarksComponentDependencies landmarksComponentDependencies;

  private DaggerLandmarksComponent(Builder builder) {
    // Copies the builder's reference, so later calls on that builder do not change this component.
    this.landmarksComponentDependencies = builder.landmarksComponentDependencies;

  }

  public static Builder builder() {
    return new Builder();
  }

  private LandmarkDetailsViewModel.Factory getLandmarkDetailsViewModelFactory() {
    // Each call queries the dependencies three times and returns a new Factory, so two details
    // fragments get separate factory objects.
    return new LandmarkDetailsViewModel.Factory(Preconditions.checkNotNull(landmarksComponentDependencies.provideLandmarksRepository(), "Cannot return null from a non-@Nullable component method"),Preconditions.checkNotNull(landmarksComponentDependencies.provideGeocodingRepository(), "Cannot return null from a non-@Nullable component method"),Preconditions.checkNotNull(landmarksComponentDependencies.provideAppRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * FetchUseCase draws on the groups repository, unlike SaveUseCase, which takes geocoding
   * instead.
   */
  private FetchUseCase getFetchUseCase() {
    return new FetchUseCase(Preconditions.checkNotNull(landmarksComponentDependencies.provideLandmarksRepository(), "Cannot return null from a non-@Nullable component method"),Preconditions.checkNotNull(landmarksComponentDependencies.provideGroupsRepository(), "Cannot return null from a non-@Nullable component method"),Preconditions.checkNotNull(landmarksComponentDependencies.provideAppRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  private SaveUseCase getSaveUseCase() {
    return new SaveUseCase(Preconditions.checkNotNull(landmarksComponentDependencies.provideLandmarksRepository(), "Cannot return null from a non-@Nullable component method"),Preconditions.checkNotNull(landmarksComponentDependencies.provideGeocodingRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  private LandmarkEditViewModel.Factory getLandmarkEditViewModelFactory() {
    // Arguments resolve in order: landmarks repository, then FetchUseCase, then SaveUseCase, then
    // geocoding. The landmarks repository is requested three separate times, once directly and
    // once inside each use case, so sharing one instance depends on the dependencies object.
    return new LandmarkEditViewModel.Factory(Preconditions.checkNotNull(landmarksComponentDependencies.provideLandmarksRepository(), "Cannot return null from a non-@Nullable component method"),getFetchUseCase(),getSaveUseCase(),Preconditions.checkNotNull(landmarksComponentDependencies.provideGeocodingRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  private DeleteLandmarkViewModel.Factory getDeleteLandmarkViewModelFactory() {
    return new DeleteLandmarkViewModel.Factory(Preconditions.checkNotNull(landmarksComponentDependencies.provideLandmarksRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  private SelectOnMapLandmarkViewModel.Factory getSelectOnMapLandmarkViewModelFactory() {
    return new SelectOnMapLandmarkViewModel.Factory(Preconditions.checkNotNull(landmarksComponentDependencies.provideGeocodingRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  @Override
  public void inject(LandmarkDetailsFragment fragment) {
    injectLandmarkDetailsFragment(fragment);
  }

  @Override
  public void inject(LandmarkEditFragment fragment) {
    injectLandmarkEditFragment(fragment);
  }

  @Override
  public void inject(MarkerColorDialogFragment fragment) {
    injectMarkerColorDialogFragment(fragment);
  }

  @Override
  public void inject(DeleteLandmarkFragment fragment) {
    injectDeleteLandmarkFragment(fragment);
  }

  @Override
  public void inject(SelectOnMapLandmarkFragment fragment) {
    injectSelectOnMapLandmarkFragment(fragment);
  }

  private LandmarkDetailsFragment injectLandmarkDetailsFragment(LandmarkDetailsFragment instance) {
    // The router is assigned before the factory is built; if a repository then comes back null,
    // the fragment is left with its router set but no factory.
    LandmarkDetailsFragment_MembersInjector.injectRouter(instance, Preconditions.checkNotNull(landmarksComponentDependencies.provideLandmarkDetailsRouter(), "Cannot return null from a non-@Nullable component method"));
    LandmarkDetailsFragment_MembersInjector.injectViewModelFactory(instance, getLandmarkDetailsViewModelFactory());
    return instance;
  }

  private LandmarkEditFragment injectLandmarkEditFragment(LandmarkEditFragment instance) {
    LandmarkEditFragment_MembersInjector.injectViewModelFactory(instance, getLandmarkEditViewModelFactory());
    return instance;
  }

  private MarkerColorDialogFragment injectMarkerColorDialogFragment(MarkerColorDialogFragment instance) {
    // This factory takes no repositories, so it needs no dependency lookups or null checks.
    MarkerColorDialogFragment_MembersInjector.injectViewModelFactory(instance, new MarkerColorDialogViewModel.Factory());
    return instance;
  }

  private DeleteLandmarkFragment injectDeleteLandmarkFragment(DeleteLandmarkFragment instance) {
    // The delete factory needs only the landmarks repository.
    DeleteLandmarkFragment_MembersInjector.injectViewModelFactory(instance, getDeleteLandmarkViewModelFactory());
    return instance;
  }

  private SelectOnMapLandmarkFragment injectSelectOnMapLandmarkFragment(SelectOnMapLandmarkFragment instance) {
    // The map-selection factory needs only the geocoding repository.
    SelectOnMapLandmarkFragment_MembersInjector.injectViewModelFactory(instance, getSelectOnMapLandmarkViewModelFactory());
    return instance;
  }

  /**
   * Collects the single required dependencies object; build is the only way to get a
   * DaggerLandmarksComponent, since its constructor is private.
   */
  public static final class Builder {
    private LandmarksComponentDependencies landmarksComponentDependencies;

    private Builder() {
    }

    public LandmarksComponent build() {
      // Throws IllegalStateException when landmarksComponentDependencies was never set, so a
      // component can't exist without its source of repositories.
      Preconditions.checkBuilderRequirement(landmarksComponentDependencies, LandmarksComponentDependencies.class);
      return new DaggerLandmarksComponent(this);
    }

    /**
     * Only rejects null; the Module is not stored, so passing one changes nothing in the built
     * component.
     */
    @Deprecated
    public Builder module(Module module) {
      Preconditions.checkNotNull(module);
      return this;
    }

    public Builder landmarksComponentDependencies(LandmarksComponentDependencies landmarksComponentDependencies) {
      // Null is rejected here at once, and calling this again replaces the earlier value.
      this.landmarksComponentDependencies = Preconditions.checkNotNull(landmarksComponentDependencies);
      return this;
    }
  }
}
