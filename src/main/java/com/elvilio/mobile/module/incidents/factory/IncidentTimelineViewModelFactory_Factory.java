/*
 * Supplies IncidentTimelineViewModelFactory, which needs no inputs, so one stateless instance
 * serves every caller.
 */
package com.elvilio.mobile.module.incidents.factory;

import dagger.internal.Factory;

public final class IncidentTimelineViewModelFactory_Factory
    implements Factory<IncidentTimelineViewModelFactory> {
  /**
   * With no providers to hold, a single shared instance is enough.
   */
  private static final IncidentTimelineViewModelFactory_Factory INSTANCE =
      new IncidentTimelineViewModelFactory_Factory();

  @Override
  public IncidentTimelineViewModelFactory get() {
    return provideInstance();
  }

  public static IncidentTimelineViewModelFactory provideInstance() {
    return new IncidentTimelineViewModelFactory();
  }

  /**
   * Always returns the same shared instance, yet each get on it still constructs a new factory.
   */
  public static IncidentTimelineViewModelFactory_Factory create() {
    return INSTANCE;
  }

  public static IncidentTimelineViewModelFactory newIncidentTimelineViewModelFactory() {
    return new IncidentTimelineViewModelFactory();
  }
}
