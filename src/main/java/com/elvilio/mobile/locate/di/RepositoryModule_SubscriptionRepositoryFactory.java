/*
 * Builds a SubscriptionRepository backed by an ApiService through
 * RepositoryModule.subscriptionRepository. The ApiService is held as a provider and resolved in
 * provideInstance on each get(). proxySubscriptionRepository then calls the module and rejects a
 * null result, and nothing is kept between calls.
 */
package com.elvilio.mobile.locate.di;

import com.elvilio.mobile.module.data.repository.SubscriptionRepository;
import com.elvilio.mobile.module.data.server.ApiService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the SubscriptionRepository that RepositoryModule.subscriptionRepository provides.
 */
public final class RepositoryModule_SubscriptionRepositoryFactory implements Factory<SubscriptionRepository> {
  private final RepositoryModule module;

  /**
   * This stays unresolved until get(), so making the factory does not build the ApiService. A new
   * ApiService is looked up on every get().
   */
  private final Provider<ApiService> apiServiceProvider;

  public RepositoryModule_SubscriptionRepositoryFactory(RepositoryModule module, Provider<ApiService> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public SubscriptionRepository get() {
    return provideInstance(module, apiServiceProvider);
  }

  public static RepositoryModule_SubscriptionRepositoryFactory create(RepositoryModule module, Provider<ApiService> apiServiceProvider) {
    return new RepositoryModule_SubscriptionRepositoryFactory(module, apiServiceProvider);
  }

  public static SubscriptionRepository provideInstance(RepositoryModule module, Provider<ApiService> apiServiceProvider) {
    return proxySubscriptionRepository(module, apiServiceProvider.get());
  }

  public static SubscriptionRepository proxySubscriptionRepository(RepositoryModule instance, ApiService apiService) {
    // checkNotNull turns a null repository into a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.subscriptionRepository(apiService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
