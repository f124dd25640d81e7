/*
 * Wires the sign-in screen's objects from a single SignInComponentDependencies, which must be
 * passed to Builder before build() creates the component. Injecting a SignInFragment makes a new
 * SignInViewModel.Factory, fills it through injectFactory, then gives the fragment that factory
 * and a sign-in router. Injecting an existing factory follows the same injectFactory path.
 * Provided values are fetched from the dependencies at injection time, not cached, and a null one
 * stops injection with an exception.
 */
package com.dravilin.signin.di;

import com.dravilin.signin.SignInFragment;
import com.dravilin.signin.SignInFragment_MembersInjector;
import com.dravilin.signin.SignInViewModel;
import com.dravilin.signin.SignInViewModel_Factory_Factory;
import com.dravilin.signin.SignInViewModel_Factory_MembersInjector;
import com.dravilin.signin.SignUpFragment;

import dagger.internal.Preconditions;

public final class DaggerSignInComponent implements SignInComponent {
  /**
   * Set once by initialize from the builder; every injection reads its values from here.
   */
  private SignInComponentDependencies signInComponentDependencies;

  private DaggerSignInComponent(Builder builder) {
    initialize(builder);

  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each call builds and fills a fresh factory, so two fragment injections get two separate
   * factories.
   */
  private SignInViewModel.Factory getFactory() {
    return injectFactory(SignInViewModel_Factory_Factory.newFactory());
  }

  private void initialize(final Builder builder) {
    this.signInComponentDependencies = builder.signInComponentDependencies;

  }

  @Override
  public void inject(SignInViewModel.Factory target) {
    injectFactory(target);

  }

  @Override
  public void inject(SignUpFragment target) {
  }

  @Override
  public void inject(SignInFragment target) {
    injectSignInFragment(target);

  }

  /**
   * Fills the factory's eight fields in order, calling the matching provide method each time; if
   * any returns null, checkNotNull throws and the fields set before it stay set.
   */
  private SignInViewModel.Factory injectFactory(SignInViewModel.Factory instance) {
    SignInViewModel_Factory_MembersInjector.injectAppRepository(instance, Preconditions.checkNotNull(signInComponentDependencies.provideAppRepository(), "Cannot return null from a non-@Nullable component method"));
    SignInViewModel_Factory_MembersInjector.injectLocalRepository(instance, Preconditions.checkNotNull(signInComponentDependencies.provideLocalRepository(), "Cannot return null from a non-@Nullable component method"));
    SignInViewModel_Factory_MembersInjector.injectRemoteRepository(instance, Preconditions.checkNotNull(signInComponentDependencies.provideRemoteRepository(), "Cannot return null from a non-@Nullable component method"));
    SignInViewModel_Factory_MembersInjector.injectNotificationRepository(instance, Preconditions.checkNotNull(signInComponentDependencies.provideNotificationRepository(), "Cannot return null from a non-@Nullable component method"));
    SignInViewModel_Factory_MembersInjector.injectSocketClient(instance, Preconditions.checkNotNull(signInComponentDependencies.provideSocketClient(), "Cannot return null from a non-@Nullable component method"));
    SignInViewModel_Factory_MembersInjector.injectRestoreSession(instance, Preconditions.checkNotNull(signInComponentDependencies.provideRestoreSession(), "Cannot return null from a non-@Nullable component method"));
    SignInViewModel_Factory_MembersInjector.injectPushMessageManager(instance, Preconditions.checkNotNull(signInComponentDependencies.providePushMessageManager(), "Cannot return null from a non-@Nullable component method"));
    SignInViewModel_Factory_MembersInjector.injectAppInfoModel(instance, Preconditions.checkNotNull(signInComponentDependencies.provideAppInfo(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * The router is injected after the factory, so a null router fails only once the factory is
   * already assigned.
   */
  private SignInFragment injectSignInFragment(SignInFragment instance) {
    SignInFragment_MembersInjector.injectViewModelFactory(instance, getFactory());
    SignInFragment_MembersInjector.injectRouter(instance, Preconditions.checkNotNull(signInComponentDependencies.provideSignInRouter(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class Builder {
    private SignInComponentDependencies signInComponentDependencies;

    private Builder() {
    }

    public SignInComponent build() {
      // Fails here if signInComponentDependencies was never called, rather than later on the first
      // injection.
      Preconditions.checkBuilderRequirement(signInComponentDependencies, SignInComponentDependencies.class);
      return new DaggerSignInComponent(this);
    }

    /**
     * Null-checks the module and otherwise ignores it; the component never stores it.
     */
    @Deprecated
    public Builder module(Module module) {
      Preconditions.checkNotNull(module);
      return this;
    }

    public Builder signInComponentDependencies(SignInComponentDependencies signInComponentDependencies) {
      // Rejects null at once, so build() sees an unset value only when this setter was never
      // called.
      this.signInComponentDependencies = Preconditions.checkNotNull(signInComponentDependencies);
      return this;
    }
  }
}
