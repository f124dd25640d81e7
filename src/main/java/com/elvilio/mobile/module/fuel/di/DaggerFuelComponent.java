/*
 * Builds the fuel chart screen's object graph from an external FuelComponentDependencies, which
 * the Builder must receive before build(). Injecting a FuelChartFragment sets its view model
 * factory to a new FuelChartViewModel.Factory made from the equipment, app and fuel repositories
 * that dependency provides. Nothing is cached between injections.
 */
package com.elvilio.mobile.module.fuel.di;

import com.elvilio.mobile.module.fuel.FuelChartFragment;
import com.elvilio.mobile.module.fuel.FuelChartFragment_MembersInjector;
import com.elvilio.mobile.module.fuel.model.FuelChartViewModel;

import dagger.internal.Preconditions;

public final class DaggerFuelComponent implements FuelComponent {
  /**
   * Copied from the Builder. build() rejects a missing value, so this is non-null after
   * construction.
   */
  private FuelComponentDependencies fuelComponentDependencies;

  private DaggerFuelComponent(Builder builder) {
    this.fuelComponentDependencies = builder.fuelComponentDependencies;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * If any provide method returns null, checkNotNull throws a NullPointerException with the
   * message below rather than passing null into the factory.
   */
  private FuelChartViewModel.Factory getFactory() {
    return new FuelChartViewModel.Factory(
        Preconditions.checkNotNull(
            fuelComponentDependencies.provideEquipmentRepository(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            fuelComponentDependencies.provideAppRepository(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            fuelComponentDependencies.provideFuelRepository(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Performs no injection, because the factory receives its repositories only through its
   * constructor.
   */
  @Override
  public void inject(FuelChartViewModel.Factory factory) {}

  @Override
  public void inject(FuelChartFragment fragment) {
    injectFuelChartFragment(fragment);
  }

  private FuelChartFragment injectFuelChartFragment(FuelChartFragment instance) {
    FuelChartFragment_MembersInjector.injectViewModelFactory(instance, getFactory());
    return instance;
  }

  public static final class Builder {
    private FuelComponentDependencies fuelComponentDependencies;

    private Builder() {}

    public FuelComponent build() {
      Preconditions.checkBuilderRequirement(
          fuelComponentDependencies, FuelComponentDependencies.class);
      return new DaggerFuelComponent(this);
    }

    @Deprecated
    public Builder module(Module module) {
      Preconditions.checkNotNull(module);
      return this;
    }

    public Builder fuelComponentDependencies(FuelComponentDependencies fuelComponentDependencies) {
      this.fuelComponentDependencies = Preconditions.checkNotNull(fuelComponentDependencies);
      return this;
    }
  }
}
