/*
 * Builds a NotificationRepository on demand by resolving five dependencies from providers and
 * handing them to RepositoryModule.provideNotificationRepository. The constructor and create only
 * store the module and the providers. Each later get call goes through provideInstance, which
 * pulls one value from every provider. It then goes through proxyProvideNotificationRepository,
 * which invokes the module and rejects a null result. Nothing is cached here, so every get call
 * asks each provider again and runs the module method again.
 */
package com.elvilio.mobile.locate.di;

import android.content.Context;

import com.elvilio.mobile.module.data.dao.LocalDbService;
import com.elvilio.mobile.module.data.repository.AppRepository;
import com.elvilio.mobile.module.data.repository.LocalRepository;
import com.elvilio.mobile.module.data.repository.NotificationRepository;
import com.elvilio.mobile.module.data.repository.RemoteRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideNotificationRepositoryFactory implements Factory<NotificationRepository> {
  /**
   * Module whose provideNotificationRepository method does the actual construction; it is held and
   * not called until get runs.
   */
  private final RepositoryModule module;

  private final Provider<Context> contextProvider;

  private final Provider<LocalRepository> localRepositoryProvider;

  private final Provider<AppRepository> appRepositoryProvider;

  private final Provider<RemoteRepository> remoteRepositoryProvider;

  private final Provider<LocalDbService> dbProvider;

  public RepositoryModule_ProvideNotificationRepositoryFactory(RepositoryModule module,
      Provider<Context> contextProvider, Provider<LocalRepository> localRepositoryProvider,
      Provider<AppRepository> appRepositoryProvider,
      Provider<RemoteRepository> remoteRepositoryProvider, Provider<LocalDbService> dbProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.localRepositoryProvider = localRepositoryProvider;
    this.appRepositoryProvider = appRepositoryProvider;
    this.remoteRepositoryProvider = remoteRepositoryProvider;
    this.dbProvider = dbProvider;
  }

  @Override
  public NotificationRepository get() {
    return provideInstance(module, contextProvider, localRepositoryProvider, appRepositoryProvider, remoteRepositoryProvider, dbProvider);
  }

  public static NotificationRepository provideInstance(RepositoryModule module,
      Provider<Context> contextProvider, Provider<LocalRepository> localRepositoryProvider,
      Provider<AppRepository> appRepositoryProvider,
      Provider<RemoteRepository> remoteRepositoryProvider, Provider<LocalDbService> dbProvider) {
    // Java evaluates arguments left to right, so dependencies are requested in this order:
    // context, local repository, app repository, remote repository, database service. If one
    // provider throws, the later ones are not asked and the module is never called.
    return proxyProvideNotificationRepository(module, contextProvider.get(), localRepositoryProvider.get(), appRepositoryProvider.get(), remoteRepositoryProvider.get(), dbProvider.get());
  }

  public static RepositoryModule_ProvideNotificationRepositoryFactory create(RepositoryModule module,
      Provider<Context> contextProvider, Provider<LocalRepository> localRepositoryProvider,
      Provider<AppRepository> appRepositoryProvider,
      Provider<RemoteRepository> remoteRepositoryProvider, Provider<LocalDbService> dbProvider) {
    return new RepositoryModule_ProvideNotificationRepositoryFactory(module, contextProvider, localRepositoryProvider, appRepositoryProvider, remoteRepositoryProvider, dbProvider);
  }

  public static NotificationRepository proxyProvideNotificationRepository(RepositoryModule instance,
      Context context, LocalRepository localRepository, AppRepository appRepository,
      RemoteRepository remoteRepository, LocalDbService dbService) {
    // Preconditions.checkNotNull throws a NullPointerException carrying this message when the
    // module returns null, so get never hands out null.
    return Preconditions.checkNotNull(instance.provideNotificationRepository(context, localRepository, appRepository, remoteRepository, dbService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
