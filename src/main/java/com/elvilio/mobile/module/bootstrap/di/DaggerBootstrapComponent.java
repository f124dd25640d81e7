/*
 * Wires the boot screen: a Builder takes the outside dependencies and an optional Module, build()
 * makes the component, and inject() fills four fields of a BootstrapFragment. Each injection asks
 * the dependencies afresh for every value and builds a new in-app updater and view-model factory,
 * keeping nothing between calls. Each value from the dependencies goes through checkNotNull, so a
 * provider returning null fails the injection with a NullPointerException naming the non-@Nullable
 * method.
 */
package com.elvilio.mobile.module.bootstrap.di;

import static dagger.internal.Preconditions.checkBuilderRequirement;
import static dagger.internal.Preconditions.checkNotNull;

import com.elvilio.mobile.module.bootstrap.BootstrapFragment;
import com.elvilio.mobile.module.bootstrap.BootstrapFragment_MembersInjector;
import com.elvilio.mobile.module.bootstrap.BootstrapViewModel;
import com.elvilio.mobile.module.bootstrap.InAppUpdate;

public final class DaggerBootstrapComponent implements BootstrapComponent {
  /**
   * Set only from the Builder; every provider call in this class goes through it.
   */
  private BootstrapComponentDependencies bootstrapComponentDependencies;

  private Module module;

  private DaggerBootstrapComponent(Builder builder) {
    this.bootstrapComponentDependencies = builder.bootstrapComponentDependencies;
    this.module = builder.module;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Goes through the Module's provider with the app info, so each call yields a new updater.
   */
  private InAppUpdate getInAppUpdate() {
    return Module_ProvideInAppUpdateFactory.proxyProvideInAppUpdate(module, checkNotNull(bootstrapComponentDependencies.provideAppInfoModel(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * The eight arguments must keep the order of BootstrapViewModel.Factory's constructor: app,
   * local, remote, notification and app version repositories, socket client, session restore,
   * logout.
   */
  private BootstrapViewModel.Factory getFactory() {
    return new BootstrapViewModel.Factory(checkNotNull(bootstrapComponentDependencies.provideAppRepository(), "Cannot return null from a non-@Nullable component method"), checkNotNull(bootstrapComponentDependencies.provideLocalRepository(), "Cannot return null from a non-@Nullable component method"), checkNotNull(bootstrapComponentDependencies.provideRemoteRepository(), "Cannot return null from a non-@Nullable component method"), checkNotNull(bootstrapComponentDependencies.provideNotificationRepository(), "Cannot return null from a non-@Nullable component method"), checkNotNull(bootstrapComponentDependencies.provideAppVersionRepository(), "Cannot return null from a non-@Nullable component method"), checkNotNull(bootstrapComponentDependencies.provideActionCableSocketClient(), "Cannot return null from a non-@Nullable component method"), checkNotNull(bootstrapComponentDependencies.provideRestoreSession(), "Cannot return null from a non-@Nullable component method"), checkNotNull(bootstrapComponentDependencies.provideSessionLogout(), "Cannot return null from a non-@Nullable component method"));
  }

  @Override
  public void inject(BootstrapFragment fragment) {
    injectBootstrapFragment(fragment);
  }

  private BootstrapFragment injectBootstrapFragment(BootstrapFragment instance) {
    // App info is asked for here and again inside getInAppUpdate, so one injection calls
    // provideAppInfoModel twice.
    BootstrapFragment_MembersInjector.injectAppInfoModel(instance, checkNotNull(bootstrapComponentDependencies.provideAppInfoModel(), "Cannot return null from a non-@Nullable component method"));
    BootstrapFragment_MembersInjector.injectInAppUpdate(instance, getInAppUpdate());
    BootstrapFragment_MembersInjector.injectRouter(instance, checkNotNull(bootstrapComponentDependencies.provideBootstrapRouter(), "Cannot return null from a non-@Nullable component method"));
    BootstrapFragment_MembersInjector.injectViewModelFactory(instance, getFactory());
    return instance;
  }

  public static final class Builder {
    private BootstrapComponentDependencies bootstrapComponentDependencies;

    private Module module;

    private Builder() {
    }

    public Builder module(Module module) {
      // Null is refused here, at once, rather than at build().
      this.module = checkNotNull(module);
      return this;
    }

    public Builder bootstrapComponentDependencies(
        BootstrapComponentDependencies bootstrapComponentDependencies) {
      this.bootstrapComponentDependencies = checkNotNull(bootstrapComponentDependencies);
      return this;
    }

    public BootstrapComponent build() {
      // A missing Module is replaced by a new one, while missing dependencies make
      // checkBuilderRequirement throw an IllegalStateException.
      if (module == null) {
        this.module = new Module();
      }
      checkBuilderRequirement(bootstrapComponentDependencies, BootstrapComponentDependencies.class);
      return new DaggerBootstrapComponent(this);
    }
  }
}
