/*
 * Builds a Dagger component whose only injection target is NoInternetFragment. The router comes
 * from a SupportScreensDependencies object supplied from outside, not from a local module. The
 * dependencies must be passed to the builder before build(). Each inject call then asks that
 * object for a router and writes it into the fragment.
 */
package com.elvilio.mobile.module.supportscreens.di;

import com.elvilio.mobile.module.supportscreens.NoInternetFragment;
import com.elvilio.mobile.module.supportscreens.NoInternetFragment_MembersInjector;

import dagger.internal.Preconditions;

@SuppressWarnings("unchecked")
public final class DaggerSupportScreensComponent implements SupportScreensComponent {
  private SupportScreensDependencies supportScreensDependencies;

  private DaggerSupportScreensComponent(Builder builder) {
    this.supportScreensDependencies = builder.supportScreensDependencies;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(NoInternetFragment fragment) {
    injectNoInternetFragment(fragment);
  }

  private NoInternetFragment injectNoInternetFragment(NoInternetFragment instance) {
    // If the dependencies return a null router, checkNotNull throws with this message before the
    // fragment field is written.
    NoInternetFragment_MembersInjector.injectRouter(instance, Preconditions.checkNotNull(supportScreensDependencies.provideSupportScreenRouter(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class Builder {
    private SupportScreensDependencies supportScreensDependencies;

    private Builder() {
    }

    public Builder supportScreensDependencies(
        SupportScreensDependencies supportScreensDependencies) {
      this.supportScreensDependencies = Preconditions.checkNotNull(supportScreensDependencies);
      return this;
    }

    /**
     * The module is null-checked and then discarded. It has no effect on the component that is
     * built.
     */
    @Deprecated
    public Builder module(Module supportScreensModule) {
      Preconditions.checkNotNull(supportScreensModule);
      return this;
    }

    public SupportScreensComponent build() {
      // Throws if supportScreensDependencies was never set.
      Preconditions.checkBuilderRequirement(supportScreensDependencies, SupportScreensDependencies.class);
      return new DaggerSupportScreensComponent(this);
    }
  }
}
