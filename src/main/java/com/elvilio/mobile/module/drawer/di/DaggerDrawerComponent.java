/*
 * Wires a DrawerFragment from a single DrawerComponentDependencies object. The Builder collects
 * that object, and build() rejects a missing one. inject() then pulls the router and every
 * repository out of it on each call. Nothing is cached, so each injection builds a new
 * SessionSwitchAccount and a new DrawerViewModel.Factory. Every dependency method the code calls
 * is null-checked, so a null result fails with a NullPointerException instead of being injected.
 */
package com.elvilio.mobile.module.drawer.di;

import com.elvilio.mobile.module.drawer.DrawerFragment;
import com.elvilio.mobile.module.drawer.DrawerFragment_MembersInjector;
import com.elvilio.mobile.module.drawer.DrawerViewModel;
import com.elvilio.mobile.module.drawer.SessionSwitchAccount;

import dagger.internal.Preconditions;

public final class DaggerDrawerComponent implements DrawerComponent {
  /**
   * Set once in the constructor from the Builder, and build() guarantees it is non-null, so the
   * provider calls below never dereference null.
   */
  private DrawerComponentDependencies drawerComponentDependencies;

  private DaggerDrawerComponent(Builder builder) {
    this.drawerComponentDependencies = builder.drawerComponentDependencies;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Built fresh on each call from three dependencies. getFactory evaluates this as its last
   * argument, after its other six, so provideAppRepository is requested twice in one injection.
   */
  private SessionSwitchAccount getSessionSwitchAccount() {
    return new SessionSwitchAccount(Preconditions.checkNotNull(drawerComponentDependencies.provideLocalRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(drawerComponentDependencies.provideAppRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(drawerComponentDependencies.provideClearAppCache(), "Cannot return null from a non-@Nullable component method"));
  }

  private DrawerViewModel.Factory getFactory() {
    return new DrawerViewModel.Factory(Preconditions.checkNotNull(drawerComponentDependencies.provideAppRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(drawerComponentDependencies.provideNotificationRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(drawerComponentDependencies.provideSupportTicketsRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(drawerComponentDependencies.provideIncidentsRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(drawerComponentDependencies.provideAppInfoModel(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(drawerComponentDependencies.provideSessionLogout(), "Cannot return null from a non-@Nullable component method"), getSessionSwitchAccount());
  }

  @Override
  public void inject(DrawerFragment fragment) {
    injectDrawerFragment(fragment);
  }

  private DrawerFragment injectDrawerFragment(DrawerFragment instance) {
    // The router is injected before the factory is built, so a null router stops injection before
    // any repository is requested.
    DrawerFragment_MembersInjector.injectRouter(instance, Preconditions.checkNotNull(drawerComponentDependencies.provideDrawerRouter(), "Cannot return null from a non-@Nullable component method"));
    DrawerFragment_MembersInjector.injectViewModelFactory(instance, getFactory());
    return instance;
  }

  public static final class Builder {
    private DrawerComponentDependencies drawerComponentDependencies;

    private Builder() {
    }

    public DrawerComponent build() {
      // Throws IllegalStateException when drawerComponentDependencies(...) was never called on
      // this builder.
      Preconditions.checkBuilderRequirement(drawerComponentDependencies, DrawerComponentDependencies.class);
      return new DaggerDrawerComponent(this);
    }

    /**
     * @deprecated The module instance is not used by the component; it is only checked for null.
     */
    @Deprecated
    public Builder module(Module module) {
      Preconditions.checkNotNull(module);
      return this;
    }

    public Builder drawerComponentDependencies(DrawerComponentDependencies drawerComponentDependencies) {
      // Rejects null immediately, and a second call replaces the earlier value.
      this.drawerComponentDependencies = Preconditions.checkNotNull(drawerComponentDependencies);
      return this;
    }
  }
}
