/*
 * Builds the messages component from one MessagesComponentDependencies object, supplied through
 * Builder before build. The two inject methods set a router and a view model factory on
 * MessagesFragment or MessagesOutage. Both values come from provider methods on the dependencies
 * object, and each result is checked for null. Every inject call creates a new view model factory,
 * so no factory instance is shared between screens or injections.
 */
package com.elvilio.mobile.module.messages.di;

import static dagger.internal.Preconditions.checkBuilderRequirement;
import static dagger.internal.Preconditions.checkNotNull;

import com.elvilio.mobile.module.messages.main.MessagesFragment;
import com.elvilio.mobile.module.messages.main.MessagesFragment_MembersInjector;
import com.elvilio.mobile.module.messages.main.MessagesViewModel;
import com.elvilio.mobile.module.messages.outage.MessagesOutage;
import com.elvilio.mobile.module.messages.outage.MessagesOutageViewModel;
import com.elvilio.mobile.module.messages.outage.MessagesOutage_MembersInjector;

public final class DaggerMessagesComponent implements MessagesComponent {
  /**
   * Copied from the builder in the constructor; every provider call in this class goes through it.
   */
  private MessagesComponentDependencies messagesComponentDependencies;

  private DaggerMessagesComponent(Builder builder) {
    this.messagesComponentDependencies = builder.messagesComponentDependencies;
  }

  public static Builder builder() {
    return new Builder();
  }

  private MessagesViewModel.Factory getFactory() {
    // A null from either repository method throws NullPointerException with the given message
    // before the factory is built. The arguments are passed in constructor order: notifications
    // first, then app version.
    return new MessagesViewModel.Factory(checkNotNull(messagesComponentDependencies.provideNotificationRepository(), "Cannot return null from a non-@Nullable component method"), checkNotNull(messagesComponentDependencies.provideAppVersionRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  private MessagesOutageViewModel.Factory getFactory2() {
    // The outage factory needs only the notification repository.
    return new MessagesOutageViewModel.Factory(checkNotNull(messagesComponentDependencies.provideNotificationRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  @Override
  public void inject(MessagesFragment fragment) {
    injectMessagesFragment(fragment);
  }

  @Override
  public void inject(MessagesOutage messagesOutage) {
    injectMessagesOutage(messagesOutage);
  }

  private MessagesFragment injectMessagesFragment(MessagesFragment instance) {
    // Fragment fields are set through the static injector helpers, not through a MembersInjector
    // instance.
    MessagesFragment_MembersInjector.injectViewModelFactory(instance, getFactory());
    MessagesFragment_MembersInjector.injectRouter(instance, checkNotNull(messagesComponentDependencies.provideRouter(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private MessagesOutage injectMessagesOutage(MessagesOutage instance) {
    // A null router from the dependencies fails here before the view model factory is created.
    MessagesOutage_MembersInjector.injectRouter(instance, checkNotNull(messagesComponentDependencies.provideRouter(), "Cannot return null from a non-@Nullable component method"));
    MessagesOutage_MembersInjector.injectViewModelFactory(instance, getFactory2());
    return instance;
  }

  public static final class Builder {
    private MessagesComponentDependencies messagesComponentDependencies;

    private Builder() {
    }

    public MessagesComponent build() {
      // Throws if messagesComponentDependencies was never set, so every built component holds a
      // non-null dependencies object.
      checkBuilderRequirement(messagesComponentDependencies, MessagesComponentDependencies.class);
      return new DaggerMessagesComponent(this);
    }

    @Deprecated
    public Builder module(Module messagesModule) {
      // The module is only null-checked and not stored, so build never reads it.
      checkNotNull(messagesModule);
      return this;
    }

    public Builder messagesComponentDependencies(
        MessagesComponentDependencies messagesComponentDependencies) {
      // Rejects null at once, so the failure points at this call rather than at build.
      this.messagesComponentDependencies = checkNotNull(messagesComponentDependencies);
      return this;
    }
  }
}
