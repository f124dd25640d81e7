/*
 * Builds a settings component that fills in the settings screens from a supplied dependencies
 * object and a module. Callers set up a Builder, call build, and then pass a fragment or a
 * view-model factory to an inject overload. Each overload hands off to a private helper that
 * writes a router and a view-model factory into the target. Nothing is cached: every injection
 * asks the dependencies object for its repositories and managers again, and fails with a
 * null-pointer exception if any of them returns null.
 */
package com.elvilio.mobile.module.settings.di;

import static dagger.internal.Preconditions.checkBuilderRequirement;
import static dagger.internal.Preconditions.checkNotNull;

import com.elvilio.mobile.module.settings.SettingsFragment;
import com.elvilio.mobile.module.settings.SettingsFragment_MembersInjector;
import com.elvilio.mobile.module.settings.UserSettingsFragment;
import com.elvilio.mobile.module.settings.UserSettingsFragment_MembersInjector;
import com.elvilio.mobile.module.settings.model.SettingsFragmentViewModel;
import com.elvilio.mobile.module.settings.model.SettingsFragmentViewModel_Factory_Factory;
import com.elvilio.mobile.module.settings.model.SettingsFragmentViewModel_Factory_MembersInjector;
import com.elvilio.mobile.module.settings.model.UserSettingsViewModel;

public final class DaggerSettingsComponent implements SettingsComponent {
  /**
   * Supplies the repositories, push manager, coordinator and settings router. The builder sets it
   * once and requires it to be non-null.
   */
  private SettingsComponentDependencies settingsComponentDependencies;

  /**
   * Supplies the user-settings router. The builder puts in a new Module when none was given.
   */
  private Module module;

  private DaggerSettingsComponent(Builder builder) {
    this.settingsComponentDependencies = builder.settingsComponentDependencies;
    this.module = builder.module;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Creates an empty factory and then fills its three fields through injectFactory. Both steps are
   * needed for this to return a usable factory.
   */
  private SettingsFragmentViewModel.Factory getFactory() {
    return injectFactory(SettingsFragmentViewModel_Factory_Factory.newFactory());
  }

  /**
   * This factory takes its four dependencies through its constructor, so nothing is injected into
   * it afterwards.
   */
  private UserSettingsViewModel.Factory getUserSettingsViewModelFactory() {
    return new UserSettingsViewModel.Factory(checkNotNull(settingsComponentDependencies.providerAppRepository(), "Cannot return null from a non-@Nullable component method"), checkNotNull(settingsComponentDependencies.providerLocalRepository(), "Cannot return null from a non-@Nullable component method"), checkNotNull(settingsComponentDependencies.provideRemoteRepository(), "Cannot return null from a non-@Nullable component method"), checkNotNull(settingsComponentDependencies.provideUserSettingsCoordinator(), "Cannot return null from a non-@Nullable component method"));
  }

  @Override
  public void inject(SettingsFragment settingsFragment) {
    injectSettingsFragment(settingsFragment);
  }

  @Override
  public void inject(SettingsFragmentViewModel.Factory factory) {
    injectFactory(factory);
  }

  @Override
  public void inject(UserSettingsFragment fragment) {
    injectUserSettingsFragment(fragment);
  }

  @Override
  public void inject(UserSettingsViewModel.Factory factory) {
  }

  /**
   * Writes the app repository, local repository and push manager into an existing factory and
   * returns that same instance. It serves both factories made here and factories passed in from
   * outside.
   */
  private SettingsFragmentViewModel.Factory injectFactory(
      SettingsFragmentViewModel.Factory instance) {
    SettingsFragmentViewModel_Factory_MembersInjector.injectAppRepository(instance, checkNotNull(settingsComponentDependencies.providerAppRepository(), "Cannot return null from a non-@Nullable component method"));
    SettingsFragmentViewModel_Factory_MembersInjector.injectLocalRepository(instance, checkNotNull(settingsComponentDependencies.providerLocalRepository(), "Cannot return null from a non-@Nullable component method"));
    SettingsFragmentViewModel_Factory_MembersInjector.injectPushMessageManager(instance, checkNotNull(settingsComponentDependencies.providePushMessageManager(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private SettingsFragment injectSettingsFragment(SettingsFragment instance) {
    // The view-model factory is built fresh on each call, so two fragments injected one after the
    // other get separate factories.
    SettingsFragment_MembersInjector.injectRouter(instance, checkNotNull(settingsComponentDependencies.provideSettingsRouter(), "Cannot return null from a non-@Nullable component method"));
    SettingsFragment_MembersInjector.injectViewModelFactory(instance, getFactory());
    return instance;
  }

  private UserSettingsFragment injectUserSettingsFragment(UserSettingsFragment instance) {
    // The router comes from the module, not the dependencies object, which is why build must make
    // sure a module exists.
    UserSettingsFragment_MembersInjector.injectRouter(instance, Module_ProvideUserSettingsRouterFactory.proxyProvideUserSettingsRouter(module));
    UserSettingsFragment_MembersInjector.injectViewModelFactory(instance, getUserSettingsViewModelFactory());
    return instance;
  }

  public static final class Builder {
    private SettingsComponentDependencies settingsComponentDependencies;

    private Module module;

    private Builder() {
    }

    public Builder module(Module module) {
      this.module = checkNotNull(module);
      return this;
    }

    public Builder settingsComponentDependencies(
        SettingsComponentDependencies settingsComponentDependencies) {
      this.settingsComponentDependencies = checkNotNull(settingsComponentDependencies);
      return this;
    }

    public SettingsComponent build() {
      // The module is optional; if it was never set, a default instance is used.
      if (module == null) {
        this.module = new Module();
      }
      // Throws if settingsComponentDependencies was never supplied, so the gap shows up at build
      // time instead of at the first injection.
      checkBuilderRequirement(settingsComponentDependencies, SettingsComponentDependencies.class);
      return new DaggerSettingsComponent(this);
    }
  }
}
