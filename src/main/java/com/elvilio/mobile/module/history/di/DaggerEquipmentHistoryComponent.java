/*
 * Wires the equipment history fragments and dialogs with view-model factories and a router, all
 * drawn from an EquipmentHistoryComponentDependencies object. Callers must go through builder(),
 * set the dependencies, call build(), and only then call inject. Each inject call that sets
 * something builds a new view-model factory through a private getter. That getter asks the
 * dependencies object for each repository at that moment and stops with a NullPointerException if
 * any of them is null. The finished instance is then assigned onto the fragment through its
 * MembersInjector's static setter.
 */
package com.elvilio.mobile.module.history.di;

import com.elvilio.mobile.module.history.calendar.HistoryCalendarDialogFragment;
import com.elvilio.mobile.module.history.calendar.HistoryCalendarDialogFragment_MembersInjector;
import com.elvilio.mobile.module.history.calendar.HistoryCalendarDialogViewModel;
import com.elvilio.mobile.module.history.equipment.EquipmentHistoryFragment;
import com.elvilio.mobile.module.history.equipment.EquipmentHistoryFragment_MembersInjector;
import com.elvilio.mobile.module.history.equipment.media.HistoryMediaFragment;
import com.elvilio.mobile.module.history.equipment.media.HistoryMediaFragment_MembersInjector;
import com.elvilio.mobile.module.history.equipment.media.HistoryMediaViewModelFactory;
import com.elvilio.mobile.module.history.equipment.model.HistoryViewModel;
import com.elvilio.mobile.module.history.equipment.pagerEvents.EquipmentHistoryEventsSliderFragment;
import com.elvilio.mobile.module.history.equipment.player.EquipmentHistoryPlayerFragment;
import com.elvilio.mobile.module.history.panorama.PanoramaFragment;
import com.elvilio.mobile.module.history.selectEvents.SelectEventTypesDialog;
import com.elvilio.mobile.module.history.selectEvents.SelectEventTypesDialogModel;
import com.elvilio.mobile.module.history.selectEvents.SelectEventTypesDialog_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerEquipmentHistoryComponent implements EquipmentHistoryComponent {
  /**
   * Set once from the builder and never replaced; every factory getter reads it again on each
   * call, so repositories are fetched at injection time rather than when the component is built.
   */
  private EquipmentHistoryComponentDependencies equipmentHistoryComponentDependencies;

  private DaggerEquipmentHistoryComponent(Builder builder) {
    this.equipmentHistoryComponentDependencies = builder.equipmentHistoryComponentDependencies;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each public inject that assigns fields hands off to a private helper; the helper returns the
   * same instance, which these overrides ignore.
   */
  @Override
  public void inject(EquipmentHistoryFragment fragment) {
    injectEquipmentHistoryFragment(fragment);
  }

  @Override
  public void inject(EquipmentHistoryEventsSliderFragment fragment) {}

  @Override
  public void inject(EquipmentHistoryPlayerFragment fragment) {}

  @Override
  public void inject(PanoramaFragment fragment) {}

  @Override
  public void inject(HistoryMediaFragment fragment) {
    injectHistoryMediaFragment(fragment);
  }

  @Override
  public void inject(HistoryCalendarDialogFragment fragment) {
    injectHistoryCalendarDialogFragment(fragment);
  }

  @Override
  public void inject(SelectEventTypesDialog dialog) {
    injectSelectEventTypesDialog(dialog);
  }

  /**
   * Builds a new factory on every call, so two injected fragments never share one. The four values
   * are passed in constructor order: map settings, equipment, equipment history, then remote
   * repository. If any provide method returns null, Preconditions.checkNotNull throws a
   * NullPointerException with the given message before the factory exists.
   */
  private HistoryViewModel.Factory getHistoryViewModelFactory() {
    return new HistoryViewModel.Factory(
        Preconditions.checkNotNull(
            equipmentHistoryComponentDependencies.provideMapSettingsRepository(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            equipmentHistoryComponentDependencies.provideEquipmentRepository(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            equipmentHistoryComponentDependencies.provideEquipmentHistoryRepository(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            equipmentHistoryComponentDependencies.provideRemoteRepository(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Same per-call pattern for the media screen, fetching the media task repository, the API
   * service and the equipment repository in that constructor order.
   */
  private HistoryMediaViewModelFactory getHistoryMediaViewModelFactory() {
    return new HistoryMediaViewModelFactory(
        Preconditions.checkNotNull(
            equipmentHistoryComponentDependencies.provideMediaTaskRepository(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            equipmentHistoryComponentDependencies.provideApiService(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            equipmentHistoryComponentDependencies.provideEquipmentRepository(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Calendar dialog factory built from the equipment, remote and equipment history repositories,
   * in that order; a null from any of them throws before construction.
   */
  private HistoryCalendarDialogViewModel.Factory getHistoryCalendarDialogViewModelFactory() {
    return new HistoryCalendarDialogViewModel.Factory(
        Preconditions.checkNotNull(
            equipmentHistoryComponentDependencies.provideEquipmentRepository(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            equipmentHistoryComponentDependencies.provideRemoteRepository(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            equipmentHistoryComponentDependencies.provideEquipmentHistoryRepository(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Needs only the event types repository, checked for null in the same way.
   */
  private SelectEventTypesDialogModel.Factory getSelectEventTypesDialogModelFactory() {
    return new SelectEventTypesDialogModel.Factory(
        Preconditions.checkNotNull(
            equipmentHistoryComponentDependencies.provideEventTypesRepository(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Assigns the view-model factory first and the router second. If the router provider returns
   * null, the NullPointerException comes after the factory has already been stored, leaving the
   * fragment half-filled.
   */
  private EquipmentHistoryFragment injectEquipmentHistoryFragment(
      EquipmentHistoryFragment instance) {
    EquipmentHistoryFragment_MembersInjector.injectViewModelFactory(instance,
        getHistoryViewModelFactory());
    EquipmentHistoryFragment_MembersInjector.injectRouter(instance,
        Preconditions.checkNotNull(
            equipmentHistoryComponentDependencies.provideEquipmentHistoryRouter(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private HistoryMediaFragment injectHistoryMediaFragment(HistoryMediaFragment instance) {
    HistoryMediaFragment_MembersInjector.injectViewModelFactory(instance,
        getHistoryMediaViewModelFactory());
    return instance;
  }

  private HistoryCalendarDialogFragment injectHistoryCalendarDialogFragment(
      HistoryCalendarDialogFragment instance) {
    HistoryCalendarDialogFragment_MembersInjector.injectViewModelFactory(instance,
        getHistoryCalendarDialogViewModelFactory());
    return instance;
  }

  private SelectEventTypesDialog injectSelectEventTypesDialog(SelectEventTypesDialog instance) {
    SelectEventTypesDialog_MembersInjector.injectViewModelFactory(instance,
        getSelectEventTypesDialogModelFactory());
    return instance;
  }

  /**
   * Collects the one required dependency before the component can be created; its private
   * constructor leaves builder() as the only way to get one.
   */
  public static final class Builder {
    private EquipmentHistoryComponentDependencies equipmentHistoryComponentDependencies;

    private Builder() {
    }

    @Deprecated
    public Builder module(Module module) {
      Preconditions.checkNotNull(module);
      return this;
    }

    public Builder equipmentHistoryComponentDependencies(
        EquipmentHistoryComponentDependencies equipmentHistoryComponentDependencies) {
      // A null argument is rejected here at once with a NullPointerException, so the field is
      // either unset or non-null.
      this.equipmentHistoryComponentDependencies = Preconditions.checkNotNull(equipmentHistoryComponentDependencies);
      return this;
    }

    public EquipmentHistoryComponent build() {
      // If the setter was never called, this throws an IllegalStateException naming the
      // dependencies class instead of returning a component whose first inject would fail.
      Preconditions.checkBuilderRequirement(equipmentHistoryComponentDependencies, EquipmentHistoryComponentDependencies.class);
      return new DaggerEquipmentHistoryComponent(this);
    }
  }
}
