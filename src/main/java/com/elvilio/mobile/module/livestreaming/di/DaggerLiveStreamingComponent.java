/*
 * Builds the live-streaming component from an outside LiveStreamingComponentDependencies and uses
 * it to fill a LiveStreamingPlayerFragment's view model factory. The builder must receive the
 * dependencies before build is called. Each inject call then creates a fresh
 * LiveStreamingPlayerViewModel.Factory from the equipment and media device repositories and hands
 * it to the fragment's members injector.
 */
package com.elvilio.mobile.module.livestreaming.di;

import com.elvilio.mobile.module.livestreaming.player.LiveStreamingPlayerFragment;
import com.elvilio.mobile.module.livestreaming.player.LiveStreamingPlayerFragment_MembersInjector;
import com.elvilio.mobile.module.livestreaming.player.LiveStreamingPlayerViewModel;

import dagger.internal.Preconditions;

public final class DaggerLiveStreamingComponent implements LiveStreamingComponent {
  private LiveStreamingComponentDependencies liveStreamingComponentDependencies;

  private DaggerLiveStreamingComponent(Builder builder) {
    this.liveStreamingComponentDependencies = builder.liveStreamingComponentDependencies;

  }

  public static Builder builder() {
    return new Builder();
  }

  private LiveStreamingPlayerViewModel.Factory getFactory() {
    // Both repositories are fetched again on every call and are not cached. A null from either
    // method fails at once with a NullPointerException carrying the message shown.
    return new LiveStreamingPlayerViewModel.Factory(Preconditions.checkNotNull(liveStreamingComponentDependencies.provideEquipmentRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(liveStreamingComponentDependencies.provideMediaDeviceRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  private LiveStreamingPlayerFragment injectLiveStreamingPlayerFragment(LiveStreamingPlayerFragment instance) {
    LiveStreamingPlayerFragment_MembersInjector.injectViewModelFactory(instance, getFactory());
    return instance;
  }

  @Override
  public void inject(LiveStreamingPlayerFragment fragment) {
    injectLiveStreamingPlayerFragment(fragment);
  }

  public static final class Builder {
    private LiveStreamingComponentDependencies liveStreamingComponentDependencies;

    private Builder() {
    }

    @Deprecated
    public Builder module(Module module) {
      Preconditions.checkNotNull(module);
      return this;
    }

    public Builder liveStreamingComponentDependencies(
        LiveStreamingComponentDependencies liveStreamingComponentDependencies) {
      this.liveStreamingComponentDependencies = Preconditions.checkNotNull(liveStreamingComponentDependencies);
      return this;
    }

    public LiveStreamingComponent build() {
      // Throws IllegalStateException when the dependencies were never set, so build cannot return
      // a component that would only fail later in getFactory.
      Preconditions.checkBuilderRequirement(liveStreamingComponentDependencies, LiveStreamingComponentDependencies.class);
      return new DaggerLiveStreamingComponent(this);
    }
  }
}
