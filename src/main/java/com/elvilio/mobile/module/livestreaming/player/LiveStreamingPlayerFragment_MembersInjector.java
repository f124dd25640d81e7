/*
 * Fills in LiveStreamingPlayerFragment's viewModelFactory field from a Dagger provider. Each call
 * to injectMembers asks the provider for a factory and passes it to the static
 * injectViewModelFactory, which writes the field directly.
 */
package com.elvilio.mobile.module.livestreaming.player;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets only the viewModelFactory field of LiveStreamingPlayerFragment. That field must remain visible
 * within this package.
 */
public final class LiveStreamingPlayerFragment_MembersInjector implements MembersInjector<LiveStreamingPlayerFragment> {
  private final Provider<LiveStreamingPlayerViewModel.Factory> viewModelFactoryProvider;

  public LiveStreamingPlayerFragment_MembersInjector(
      Provider<LiveStreamingPlayerViewModel.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<LiveStreamingPlayerFragment> create(
      Provider<LiveStreamingPlayerViewModel.Factory> viewModelFactoryProvider) {
    return new LiveStreamingPlayerFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(LiveStreamingPlayerFragment instance) {
    // get() runs again on every injection. Whether two fragments share one factory therefore
    // depends on how the provider is scoped.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(LiveStreamingPlayerFragment instance,
      LiveStreamingPlayerViewModel.Factory viewModelFactory) {
    // This is a direct field write with no null check. Whatever the provider returned is stored as
    // is.
    instance.viewModelFactory = viewModelFactory;
  }
}
