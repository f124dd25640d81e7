/*
 * Sets App's dependencies field: injectMembers asks the provider for the map only when it is
 * called, then writes it through the static helper. The helper can also set the field directly,
 * without a provider.
 */
package com.elvilio.mobile.locate;

import com.dravilin.signin.ComponentDependencies;

import dagger.MembersInjector;

import java.util.Map;

import javax.inject.Provider;

/**
 * Assigns the map of component dependencies on an App that already exists.
 */
public final class App_MembersInjector implements MembersInjector<App> {
  private final Provider<Map<Class<? extends ComponentDependencies>, ComponentDependencies>> dependenciesProvider;

  public App_MembersInjector(
      Provider<Map<Class<? extends ComponentDependencies>, ComponentDependencies>> dependenciesProvider) {
    this.dependenciesProvider = dependenciesProvider;
  }

  public static MembersInjector<App> create(
      Provider<Map<Class<? extends ComponentDependencies>, ComponentDependencies>> dependenciesProvider) {
    return new App_MembersInjector(dependenciesProvider);
  }

  @Override
  public void injectMembers(App instance) {
    injectDependencies(instance, dependenciesProvider.get());
  }

  public static void injectDependencies(App instance,
      Map<Class<? extends ComponentDependencies>, ComponentDependencies> dependencies) {
    // Overwrites any earlier map; a second injection replaces the entries rather than merging
    // them.
    instance.dependencies = dependencies;
  }
}
