/*
 * Builds a GroupsRepository for Dagger by passing an ApiGroupsService, obtained from
 * serverProvider, to RepositoryModule.provideGroupsRepository. get() runs provideInstance, which
 * resolves the provider and calls the proxy that invokes the module.
 */
package com.elvilio.mobile.locate.di;

import com.elvilio.mobile.module.data.repository.GroupsRepository;
import com.elvilio.mobile.module.data.server.ApiGroupsService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideGroupsRepositoryFactory implements Factory<GroupsRepository> {
  private final RepositoryModule module;

  /**
   * Holds the ApiGroupsService source; it is queried on every get(), since no repository is
   * stored.
   */
  private final Provider<ApiGroupsService> serverProvider;

  public RepositoryModule_ProvideGroupsRepositoryFactory(RepositoryModule module,
      Provider<ApiGroupsService> serverProvider) {
    this.module = module;
    this.serverProvider = serverProvider;
  }

  @Override
  public GroupsRepository get() {
    return provideInstance(module, serverProvider);
  }

  public static RepositoryModule_ProvideGroupsRepositoryFactory create(RepositoryModule module,
      Provider<ApiGroupsService> serverProvider) {
    return new RepositoryModule_ProvideGroupsRepositoryFactory(module, serverProvider);
  }

  public static GroupsRepository provideInstance(RepositoryModule instance,
      Provider<ApiGroupsService> serverProvider) {
    return proxyProvideGroupsRepository(instance, serverProvider.get());
  }

  public static GroupsRepository proxyProvideGroupsRepository(RepositoryModule instance,
      ApiGroupsService server) {
    // The proxy can be called directly with an ApiGroupsService already in hand. A null from the
    // module raises a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideGroupsRepository(server), "Cannot return null from a non-@Nullable @Provides method");
  }
}
