/*
 * Wires the immobilizer list and details fragments with the Dagger library, drawing every object
 * from one ImmobilizerComponentDependencies instance handed to the Builder. Callers must run
 * builder(), then immobilizerComponentDependencies(...), then build(), and only then inject(...),
 * since build() rejects a builder that never received the dependencies. Each inject call asks the
 * dependencies object afresh for repositories, router and badge builder, checks each result for
 * null, and writes it into the fragment through the fragments' members injectors. View-model
 * factories are built anew for each injection rather than kept in the component.
 */
package com.elvilio.mobile.module.immobilizer.di;

import com.elvilio.mobile.module.immobilizer.details.ImmobilizerDetailsFragment;
import com.elvilio.mobile.module.immobilizer.details.ImmobilizerDetailsFragment_MembersInjector;
import com.elvilio.mobile.module.immobilizer.details.ImmobilizerDetailsViewModel;
import com.elvilio.mobile.module.immobilizer.list.ImmobilizersListFragment;
import com.elvilio.mobile.module.immobilizer.list.ImmobilizersListFragment_MembersInjector;
import com.elvilio.mobile.module.immobilizer.list.ImmobilizersListViewModel;

import dagger.internal.Preconditions;

public final class DaggerImmobilizerComponent implements ImmobilizerComponent {
  /**
   * Set once from the builder in the constructor and read on every injection; the component holds
   * no other state.
   */
  private ImmobilizerComponentDependencies immobilizerComponentDependencies;

  private DaggerImmobilizerComponent(Builder builder) {
    this.immobilizerComponentDependencies = builder.immobilizerComponentDependencies;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds a new details view-model factory on each call from the app, remote and equipment
   * repositories, in that order; if the dependencies object returns null for any of them,
   * checkNotNull throws NullPointerException with the given message before the factory is made.
   */
  private ImmobilizerDetailsViewModel.Factory getFactory() {
    return new ImmobilizerDetailsViewModel.Factory(
        Preconditions.checkNotNull(
            immobilizerComponentDependencies.provideAppRepository(), "Cannot return null from a non-@Nullable component method"), 
        Preconditions.checkNotNull(
            immobilizerComponentDependencies.provideRemoteRepository(), "Cannot return null from a non-@Nullable component method"), 
        Preconditions.checkNotNull(
            immobilizerComponentDependencies.provideEquipmentRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Takes the same three repositories in the same order as getFactory but feeds the list
   * view-model factory, so the two screens get separate factory objects.
   */
  private ImmobilizersListViewModel.Factory getListViewModelFactory() {
    return new ImmobilizersListViewModel.Factory(
        Preconditions.checkNotNull(
            immobilizerComponentDependencies.provideAppRepository(), "Cannot return null from a non-@Nullable component method"), 
        Preconditions.checkNotNull(
            immobilizerComponentDependencies.provideRemoteRepository(), "Cannot return null from a non-@Nullable component method"), 
        Preconditions.checkNotNull(
            immobilizerComponentDependencies.provideEquipmentRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  @Override
  public void inject(ImmobilizerDetailsFragment fragment) {
    injectImmobilizerDetailsFragment(fragment);
  }

  @Override
  public void inject(ImmobilizersListFragment fragment) {
    injectImmobilizersListFragment(fragment);
  }

  private ImmobilizerDetailsFragment injectImmobilizerDetailsFragment(
      ImmobilizerDetailsFragment instance) {
    ImmobilizerDetailsFragment_MembersInjector.injectViewModelFactory(instance, getFactory());
    ImmobilizerDetailsFragment_MembersInjector.injectBadgeBuilder(instance, Preconditions.checkNotNull(immobilizerComponentDependencies.provideEquipmentBadgeBuilder(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * The router is written first, then the view-model factory, then the badge builder; a null from
   * a later provider stops injection, and the fields already written stay set.
   */
  private ImmobilizersListFragment injectImmobilizersListFragment(
      ImmobilizersListFragment instance) {
    ImmobilizersListFragment_MembersInjector.injectRouter(instance, Preconditions.checkNotNull(immobilizerComponentDependencies.provideImmobilizerRouter(), "Cannot return null from a non-@Nullable component method"));
    ImmobilizersListFragment_MembersInjector.injectViewModelFactory(instance, getListViewModelFactory());
    ImmobilizersListFragment_MembersInjector.injectEquipmentBadgeBuilder(instance, Preconditions.checkNotNull(immobilizerComponentDependencies.provideEquipmentBadgeBuilder(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class Builder {
    private ImmobilizerComponentDependencies immobilizerComponentDependencies;

    private Builder() {
    }

    public ImmobilizerComponent build() {
      Preconditions.checkBuilderRequirement(immobilizerComponentDependencies, ImmobilizerComponentDependencies.class);
      return new DaggerImmobilizerComponent(this);
    }

    @Deprecated
    public Builder module(Module module) {
      Preconditions.checkNotNull(module);
      return this;
    }

    public Builder immobilizerComponentDependencies(
        ImmobilizerComponentDependencies immobilizerComponentDependencies) {
      // Rejects null at once, so a missing dependency surfaces here instead of at build(); a
      // second call replaces the first value.
      this.immobilizerComponentDependencies = Preconditions.checkNotNull(immobilizerComponentDependencies);
      return this;
    }
  }
}
