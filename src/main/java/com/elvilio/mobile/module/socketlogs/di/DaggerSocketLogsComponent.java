/*
 * Implements SocketLogsComponent by filling a SocketConnectionLogsFragment's viewModelFactory from
 * a SocketLogsComponentDependencies object. Callers go through builder(),
 * socketLogsComponentDependencies(...) and build(), then call inject(fragment). Each inject
 * creates a new SocketConnectionLogsViewModel.Factory around the socket client the dependencies
 * return at that moment. It then hands that factory to
 * SocketConnectionLogsFragment_MembersInjector.injectViewModelFactory.
 */
package com.elvilio.mobile.module.socketlogs.di;

import com.elvilio.mobile.module.socketlogs.SocketConnectionLogsFragment;
import com.elvilio.mobile.module.socketlogs.SocketConnectionLogsFragment_MembersInjector;
import com.elvilio.mobile.module.socketlogs.SocketConnectionLogsViewModel;

import dagger.internal.Preconditions;

public final class DaggerSocketLogsComponent implements SocketLogsComponent {
  private SocketLogsComponentDependencies socketLogsComponentDependencies;

  private DaggerSocketLogsComponent(Builder builder) {
    this.socketLogsComponentDependencies = builder.socketLogsComponentDependencies;
  }

  public static Builder builder() {
    return new Builder();
  }

  private SocketConnectionLogsViewModel.Factory getFactory() {
    // A null socket client from provideSocketClient fails here with the given message instead of
    // reaching the Factory.
    return new SocketConnectionLogsViewModel.Factory(Preconditions.checkNotNull(socketLogsComponentDependencies.provideSocketClient(), "Cannot return null from a non-@Nullable component method"));
  }

  @Override
  public void inject(SocketConnectionLogsFragment fragment) {
    injectSocketConnectionLogsFragment(fragment);
  }

  private SocketConnectionLogsFragment injectSocketConnectionLogsFragment(
      SocketConnectionLogsFragment instance) {
    SocketConnectionLogsFragment_MembersInjector.injectViewModelFactory(instance, getFactory());
    return instance;
  }

  public static final class Builder {
    private SocketLogsComponentDependencies socketLogsComponentDependencies;

    private Builder() {
    }

    public SocketLogsComponent build() {
      // Throws if socketLogsComponentDependencies was never supplied. With the null check in the
      // setter, a built component always holds one.
      Preconditions.checkBuilderRequirement(socketLogsComponentDependencies, SocketLogsComponentDependencies.class);
      return new DaggerSocketLogsComponent(this);
    }

    @Deprecated
    public Builder module(Module module) {
      Preconditions.checkNotNull(module);
      return this;
    }

    public Builder socketLogsComponentDependencies(SocketLogsComponentDependencies socketLogsComponentDependencies) {
      this.socketLogsComponentDependencies = Preconditions.checkNotNull(socketLogsComponentDependencies);
      return this;
    }
  }
}
