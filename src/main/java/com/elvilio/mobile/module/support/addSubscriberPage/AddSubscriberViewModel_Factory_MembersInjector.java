/*
 * Sets the repository field on an AddSubscriberViewModel.Factory. injectMembers takes one
 * SubscriptionRepository from the stored provider and passes it to the static injectRepository,
 * which assigns the field directly; create builds this injector from a provider.
 */
package com.elvilio.mobile.module.support.addSubscriberPage;

import com.elvilio.mobile.module.data.repository.SubscriptionRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddSubscriberViewModel_Factory_MembersInjector implements MembersInjector<AddSubscriberViewModel.Factory> {
  private final Provider<SubscriptionRepository> repositoryProvider;

  public AddSubscriberViewModel_Factory_MembersInjector(
      Provider<SubscriptionRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<AddSubscriberViewModel.Factory> create(
      Provider<SubscriptionRepository> repositoryProvider) {
    return new AddSubscriberViewModel_Factory_MembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(AddSubscriberViewModel.Factory instance) {
    // Asks the provider on each call, so a factory injected twice may receive a different
    // repository unless the provider returns the same one.
    injectRepository(instance, repositoryProvider.get());
  }

  public static void injectRepository(AddSubscriberViewModel.Factory instance,
      SubscriptionRepository repository) {
    instance.repository = repository;
  }
}
