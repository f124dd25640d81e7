/*
 * Builds the view-model factories and router that the temperature-sensor screens need, and writes
 * them into each fragment. A caller gets a Builder, supplies a TempSensorsComponentDependencies
 * (required) and optionally a Module, then calls build. After that, each fragment inject call
 * pulls repositories and the router from those dependencies and null-checks them. It then builds a
 * fresh factory and hands it to the matching members injector. The component keeps only the two
 * references taken from the builder, so nothing it provides is cached between calls.
 */
package com.elvilio.mobile.module.tempsensors.di;

import com.elvilio.mobile.module.data.repository.TemperatureSensorsRepository;
import com.elvilio.mobile.module.tempsensors.TempSensorsMainFragment;
import com.elvilio.mobile.module.tempsensors.TempSensorsMainFragment_MembersInjector;
import com.elvilio.mobile.module.tempsensors.TempSensorsMainViewModel;
import com.elvilio.mobile.module.tempsensors.edit.EditTempSensorFragment;
import com.elvilio.mobile.module.tempsensors.edit.EditTempSensorFragment_MembersInjector;
import com.elvilio.mobile.module.tempsensors.edit.EditTempSensorViewModel;
import com.elvilio.mobile.module.tempsensors.tabCharts.TabChartsFragment;
import com.elvilio.mobile.module.tempsensors.tabCharts.TabChartsFragment_MembersInjector;
import com.elvilio.mobile.module.tempsensors.tabCharts.TabChartsViewModel;
import com.elvilio.mobile.module.tempsensors.tabSensors.SensorsFragment;
import com.elvilio.mobile.module.tempsensors.tabSensors.SensorsFragment_MembersInjector;
import com.elvilio.mobile.module.tempsensors.tabSensors.SensorsViewModel;

import dagger.internal.Preconditions;

public final class DaggerTempSensorsComponent implements TempSensorsComponent {
  /**
   * Source of the equipment, app and server-service repositories and of the router; build refuses
   * to run while it is unset.
   */
  private TempSensorsComponentDependencies tempSensorsComponentDependencies;

  /**
   * Used only to make the temperature-sensors repository; the builder puts in a new Module when
   * none was given.
   */
  private Module module;

  private DaggerTempSensorsComponent(Builder builder) {
    this.tempSensorsComponentDependencies = builder.tempSensorsComponentDependencies;
    this.module = builder.module;

  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each call builds a new factory; a null from either dependency method throws
   * NullPointerException here rather than reaching the view model.
   */
  private TempSensorsMainViewModel.Factory getFactory() {
    return new TempSensorsMainViewModel.Factory(
            Preconditions.checkNotNull(tempSensorsComponentDependencies.provideEquipmentRepository(), "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(tempSensorsComponentDependencies.provideAppRepository(), "Cannot return null from a non-@Nullable component method"));
    }

  /**
   * Asks the module for a repository built from the server service and the equipment repository.
   * Three factory getters call this, each time anew, so every injection triggers its own module
   * call.
   */
  private TemperatureSensorsRepository getTemperatureSensorsRepository() {
    return Module_ProvideSensorsRepositoryFactory.proxyProvideSensorsRepository(
                module,
                Preconditions.checkNotNull(tempSensorsComponentDependencies.provideApiEquipmentTemperatureSensorsService(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(tempSensorsComponentDependencies.provideEquipmentRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Unlike the main-screen factory, this one takes the temperature-sensors repository first, ahead
   * of the equipment and app repositories.
   */
  private SensorsViewModel.Factory getFactory2() {
    return new SensorsViewModel.Factory(
            getTemperatureSensorsRepository(),
            Preconditions.checkNotNull(tempSensorsComponentDependencies.provideEquipmentRepository(), "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(tempSensorsComponentDependencies.provideAppRepository(), "Cannot return null from a non-@Nullable component method"));
    }

  /**
   * The edit and chart factories take the same pair, equipment repository then sensors repository,
   * in that constructor order.
   */
  private EditTempSensorViewModel.Factory getFactory3() {
    return new EditTempSensorViewModel.Factory(
            Preconditions.checkNotNull(tempSensorsComponentDependencies.provideEquipmentRepository(), "Cannot return null from a non-@Nullable component method"),
            getTemperatureSensorsRepository());
    }

  private TabChartsViewModel.Factory getFactory4() {
    return new TabChartsViewModel.Factory(
            Preconditions.checkNotNull(tempSensorsComponentDependencies.provideEquipmentRepository(), "Cannot return null from a non-@Nullable component method"),
            getTemperatureSensorsRepository());
    }

  @Override
  public void inject(TempSensorsMainViewModel.Factory target) {

  }

  @Override
  public void inject(EditTempSensorViewModel.Factory target) {

  }

  @Override
  public void inject(TabChartsViewModel.Factory target) {

  }

  @Override
  public void inject(SensorsViewModel.Factory target) {

  }

  /**
   * Each fragment inject delegates to a private helper that returns the same instance; the
   * returned value is not used here.
   */
  @Override
  public void inject(TempSensorsMainFragment target) {
    injectTempSensorsMainFragment(target);
    }

  private TempSensorsMainFragment injectTempSensorsMainFragment(TempSensorsMainFragment instance) {
    // The injector assigns the field directly, so the fragment's viewModelFactory stays null until
    // this runs.
    TempSensorsMainFragment_MembersInjector.injectViewModelFactory(instance, getFactory());
    return instance;
  }

  @Override
  public void inject(SensorsFragment target) {
    injectSensorsFragment(target);
    }

  private SensorsFragment injectSensorsFragment(SensorsFragment instance) {
    SensorsFragment_MembersInjector.injectViewModelFactory(instance, getFactory2());
    // The factory is written before the router is fetched, so a null router throws after the
    // factory field is already set.
    SensorsFragment_MembersInjector.injectRouter(
        instance,
        Preconditions.checkNotNull(tempSensorsComponentDependencies.provideTempSensorsRouter(), "Cannot return null from a non-@Nullable component method"));
    return instance;
    }

  @Override
  public void inject(EditTempSensorFragment target) {
    injectEditTempSensorFragment(target);
    }

  private EditTempSensorFragment injectEditTempSensorFragment(EditTempSensorFragment instance) {
    EditTempSensorFragment_MembersInjector.injectViewModelFactory(instance, getFactory3());
    return instance;
  }

  @Override
  public void inject(TabChartsFragment target) {
    injectTabChartsFragment(target);
    }

  private TabChartsFragment injectTabChartsFragment(TabChartsFragment instance) {
    TabChartsFragment_MembersInjector.injectViewModelFactory(instance, getFactory4());
    return instance;
  }
  /**
   * Collects the component's inputs; calling build again makes a separate component that shares
   * the same references.
   */
  public static final class Builder {
    private TempSensorsComponentDependencies tempSensorsComponentDependencies;

    private Module module;

    private Builder() {
    }

    /**
     * Falls back to a new Module so callers can skip module(); the dependencies have no default,
     * and checkBuilderRequirement throws IllegalStateException when they were never set.
     */
    public TempSensorsComponent build() {
      if (this.module == null) {
        this.module = new Module();
      }
      Preconditions.checkBuilderRequirement(tempSensorsComponentDependencies, TempSensorsComponentDependencies.class);
      return new DaggerTempSensorsComponent(this);
    }

    /**
     * Rejects null with NullPointerException; a later call replaces the earlier module.
     */
    public Builder module(Module module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * Null is rejected at once, not later at build time.
     */
    public Builder tempSensorsComponentDependencies(
        TempSensorsComponentDependencies tempSensorsComponentDependencies) {
      this.tempSensorsComponentDependencies = Preconditions.checkNotNull(tempSensorsComponentDependencies);
      return this;
    }
  }
}
