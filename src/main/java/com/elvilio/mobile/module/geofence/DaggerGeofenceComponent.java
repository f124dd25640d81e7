/*
 * Wires the geofence details screen. A Builder collects the required
 * GeofenceComponentDependencies, and build() fails if it was never set. inject() gives
 * GeofenceDetailsFragment a GeofenceDetailsViewModel.Factory built from the dependency's geofences
 * repository, creating a new factory on each injection.
 */
package com.elvilio.mobile.module.geofence;

import com.elvilio.mobile.module.geofence.details.GeofenceDetailsFragment;
import com.elvilio.mobile.module.geofence.details.GeofenceDetailsFragment_MembersInjector;
import com.elvilio.mobile.module.geofence.details.GeofenceDetailsViewModel;

import dagger.internal.Preconditions;

public final class DaggerGeofenceComponent implements GeofenceComponent {
  private GeofenceComponentDependencies geofenceComponentDependencies;

  private DaggerGeofenceComponent(Builder builder) {
    this.geofenceComponentDependencies = builder.geofenceComponentDependencies;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * A null repository from the dependency fails fast here with a NullPointerException carrying the
   * message below.
   */
  private GeofenceDetailsViewModel.Factory getFactory() {
    return new GeofenceDetailsViewModel.Factory(
        Preconditions.checkNotNull(
            geofenceComponentDependencies.provideGeofencesRepository(),
            "Cannot return null from a non-@Nullable component method"));
  }

  @Override
  public void inject(GeofenceDetailsFragment fragment) {
    injectGeofenceDetailsFragment(fragment);
  }

  private GeofenceDetailsFragment injectGeofenceDetailsFragment(GeofenceDetailsFragment instance) {
    // Uses the members injector's static setter, which assigns the fragment's viewModelFactory
    // field directly.
    GeofenceDetailsFragment_MembersInjector.injectViewModelFactory(instance, getFactory());
    return instance;
  }

  public static final class Builder {
    private GeofenceComponentDependencies geofenceComponentDependencies;

    private Builder() {}

    public GeofenceComponent build() {
      // Throws if the geofenceComponentDependencies setter below was never called, so the
      // component never holds a null dependency.
      Preconditions.checkBuilderRequirement(
          geofenceComponentDependencies, GeofenceComponentDependencies.class);
      return new DaggerGeofenceComponent(this);
    }

    @Deprecated
    public Builder module(Module module) {
      // Only null-checks the argument. The module is not stored and has no effect on the
      // component.
      Preconditions.checkNotNull(module);
      return this;
    }

    public Builder geofenceComponentDependencies(
        GeofenceComponentDependencies geofenceComponentDependencies) {
      this.geofenceComponentDependencies = Preconditions.checkNotNull(geofenceComponentDependencies);
      return this;
    }
  }
}
