/*
 * Supplies CreateSubscriberDialogViewModel.Factory instances built around a
 * SubscriptionRepository. get forwards to provideInstance, which asks the stored provider for a
 * repository and constructs a new Factory with it, so each get call yields a fresh Factory object.
 * newFactory skips the provider for callers that already hold a repository, and create wraps a
 * provider in this class.
 */
package com.elvilio.mobile.module.support.createSubscriberPage;

import com.elvilio.mobile.module.data.repository.SubscriptionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateSubscriberDialogViewModel_Factory_Factory implements Factory<CreateSubscriberDialogViewModel.Factory> {
  private final Provider<SubscriptionRepository> subscriptionRepositoryProvider;

  public CreateSubscriberDialogViewModel_Factory_Factory(
      Provider<SubscriptionRepository> subscriptionRepositoryProvider) {
    this.subscriptionRepositoryProvider = subscriptionRepositoryProvider;
  }

  @Override
  public CreateSubscriberDialogViewModel.Factory get() {
    return provideInstance(subscriptionRepositoryProvider);
  }

  public static CreateSubscriberDialogViewModel.Factory provideInstance(
      Provider<SubscriptionRepository> subscriptionRepositoryProvider) {
    // Whether successive factories share one repository depends on what the provider returns, not
    // on this class.
    return new CreateSubscriberDialogViewModel.Factory(subscriptionRepositoryProvider.get());
  }

  public static CreateSubscriberDialogViewModel_Factory_Factory create(
      Provider<SubscriptionRepository> subscriptionRepositoryProvider) {
    return new CreateSubscriberDialogViewModel_Factory_Factory(subscriptionRepositoryProvider);
  }

  public static CreateSubscriberDialogViewModel.Factory newFactory(
      SubscriptionRepository subscriptionRepository) {
    // Same construction as provideInstance, minus the provider lookup.
    return new CreateSubscriberDialogViewModel.Factory(subscriptionRepository);
  }
}
