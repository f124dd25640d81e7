/*
 * Injects the incidents fragments from one IncidentsComponentDependencies object that the Builder
 * must receive before build. Each fragment inject call hands a router and a view-model factory to
 * that fragment's members-injector helpers. Every router and repository is fetched from the
 * dependencies again on each injection and checked for null, and each view-model factory is built
 * new for that call. Injecting IncidentsSharedModel or IncidentsFilterFragment does nothing.
 */
package com.elvilio.mobile.module.incidents.di;

import com.elvilio.mobile.module.incidents.factory.IncidentDetailsViewModelFactory;
import com.elvilio.mobile.module.incidents.factory.IncidentPointInfoViewModelFactory;
import com.elvilio.mobile.module.incidents.factory.IncidentTimelineViewModelFactory;
import com.elvilio.mobile.module.incidents.factory.IncidentsViewModelFactory;
import com.elvilio.mobile.module.incidents.model.IncidentsSharedModel;
import com.elvilio.mobile.module.incidents.ui.IncidentDetailsFragment;
import com.elvilio.mobile.module.incidents.ui.IncidentDetailsFragment_MembersInjector;
import com.elvilio.mobile.module.incidents.ui.IncidentPointInfoFragment;
import com.elvilio.mobile.module.incidents.ui.IncidentPointInfoFragment_MembersInjector;
import com.elvilio.mobile.module.incidents.ui.IncidentTimelineFragment;
import com.elvilio.mobile.module.incidents.ui.IncidentTimelineFragment_MembersInjector;
import com.elvilio.mobile.module.incidents.ui.IncidentsFilterFragment;
import com.elvilio.mobile.module.incidents.ui.IncidentsFragment;
import com.elvilio.mobile.module.incidents.ui.IncidentsFragment_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerIncidentsComponent implements IncidentsComponent {
  /**
   * The only source of routers and repositories, copied from the builder at construction; nothing
   * fetched through it is cached, so each injection asks it again.
   */
  private IncidentsComponentDependencies incidentsComponentDependencies;

  private DaggerIncidentsComponent(Builder builder) {
    this.incidentsComponentDependencies = builder.incidentsComponentDependencies;
  }

  /**
   * Returns a fresh Builder; build throws unless incidentsComponentDependencies was set on it
   * first.
   */
  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  @Override
  public void inject(IncidentsSharedModel incidentsSharedModel) {
    // This type has no injected members.
  }

  @SuppressWarnings("unchecked")
  @Override
  public void inject(IncidentsFilterFragment incidentsFilterFragment) {
    // This type has no injected members.
  }

  @SuppressWarnings("unchecked")
  @Override
  public void inject(IncidentDetailsFragment incidentDetailsFragment) {
    // The helper returns the same fragment, and that return value is dropped here.
    injectIncidentDetailsFragment(incidentDetailsFragment);
  }

  @SuppressWarnings("unchecked")
  @Override
  public void inject(IncidentPointInfoFragment incidentPointInfoFragment) {
    injectIncidentPointInfoFragment(incidentPointInfoFragment);
  }

  @SuppressWarnings("unchecked")
  @Override
  public void inject(IncidentsFragment incidentsFragment) {
    injectIncidentsFragment(incidentsFragment);
  }

  @SuppressWarnings("unchecked")
  @Override
  public void inject(IncidentTimelineFragment incidentTimelineFragment) {
    injectIncidentTimelineFragment(incidentTimelineFragment);
  }

  @SuppressWarnings("unchecked")
  private IncidentDetailsFragment injectIncidentDetailsFragment(IncidentDetailsFragment instance) {
    // The router is set before the factory is built, so a null router from the dependencies throws
    // NullPointerException with this message and the factory is never created.
    IncidentDetailsFragment_MembersInjector.injectRouter(
        instance,
        Preconditions.checkNotNull(
            incidentsComponentDependencies.provideIncidentsRouter(),
            "Cannot return null from a non-@Nullable component method"));
    // The factory is a new instance per injection, so two details fragments never share one.
    IncidentDetailsFragment_MembersInjector.injectViewModelFactory(
        instance, getIncidentDetailsViewModelFactory());
    return instance;
  }

  @SuppressWarnings("unchecked")
  private IncidentPointInfoFragment injectIncidentPointInfoFragment(
      IncidentPointInfoFragment instance) {
    IncidentPointInfoFragment_MembersInjector.injectRouter(
        instance,
        Preconditions.checkNotNull(
            incidentsComponentDependencies.provideIncidentsRouter(),
            "Cannot return null from a non-@Nullable component method"));
    IncidentPointInfoFragment_MembersInjector.injectViewModelFactory(
        instance, getIncidentPointInfoViewModelFactory());
    return instance;
  }

  @SuppressWarnings("unchecked")
  private IncidentsFragment injectIncidentsFragment(IncidentsFragment instance) {
    IncidentsFragment_MembersInjector.injectRouter(
        instance,
        Preconditions.checkNotNull(
            incidentsComponentDependencies.provideIncidentsRouter(),
            "Cannot return null from a non-@Nullable component method"));
    IncidentsFragment_MembersInjector.injectViewModelFactory(
        instance, getIncidentsViewModelFactory());
    return instance;
  }

  @SuppressWarnings("unchecked")
  private IncidentTimelineFragment injectIncidentTimelineFragment(
      IncidentTimelineFragment instance) {
    IncidentTimelineFragment_MembersInjector.injectRouter(
        instance,
        Preconditions.checkNotNull(
            incidentsComponentDependencies.provideIncidentsRouter(),
            "Cannot return null from a non-@Nullable component method"));
    // The timeline factory takes no repositories, so it is constructed directly rather than
    // through a helper and touches the dependencies only for the router.
    IncidentTimelineFragment_MembersInjector.injectViewModelFactory(
        instance, new IncidentTimelineViewModelFactory());
    return instance;
  }

  /**
   * Fetches the app repository and then the incidents repository, null-checking each before
   * passing them in that order to the constructor.
   */
  private IncidentDetailsViewModelFactory getIncidentDetailsViewModelFactory() {
    return new IncidentDetailsViewModelFactory(
        Preconditions.checkNotNull(
            incidentsComponentDependencies.provideAppRepository(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            incidentsComponentDependencies.provideIncidentsRepository(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Same pattern as the details factory, but the first argument is the geocoding repository.
   */
  private IncidentPointInfoViewModelFactory getIncidentPointInfoViewModelFactory() {
    return new IncidentPointInfoViewModelFactory(
        Preconditions.checkNotNull(
            incidentsComponentDependencies.provideGeocodingRepository(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            incidentsComponentDependencies.provideIncidentsRepository(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Needs only the incidents repository, which is fetched and null-checked on each call.
   */
  private IncidentsViewModelFactory getIncidentsViewModelFactory() {
    return new IncidentsViewModelFactory(
        Preconditions.checkNotNull(
            incidentsComponentDependencies.provideIncidentsRepository(),
            "Cannot return null from a non-@Nullable component method"));
  }

  public static final class Builder {
    private IncidentsComponentDependencies incidentsComponentDependencies;

    private Builder() {}

    /**
     * checkBuilderRequirement throws IllegalStateException if the dependencies were never set, so
     * a component cannot exist without them.
     */
    public IncidentsComponent build() {
      Preconditions.checkBuilderRequirement(
          incidentsComponentDependencies, IncidentsComponentDependencies.class);
      return new DaggerIncidentsComponent(this);
    }

    @Deprecated
    public Builder module(Module module) {
      // Only rejects null; the module is discarded and the builder's state is unchanged.
      Preconditions.checkNotNull(module);
      return this;
    }

    public Builder incidentsComponentDependencies(
        IncidentsComponentDependencies incidentsComponentDependencies) {
      // Null is rejected at once rather than at build; calling this twice keeps the last value.
      this.incidentsComponentDependencies =
          Preconditions.checkNotNull(incidentsComponentDependencies);
      return this;
    }
  }
}
