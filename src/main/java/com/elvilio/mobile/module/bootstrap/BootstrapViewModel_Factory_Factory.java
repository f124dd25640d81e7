/*
 * Builds BootstrapViewModel.Factory objects from eight dependencies. get hands the stored
 * providers to provideInstance, which takes one value from each and calls the Factory constructor.
 * newFactory does the same construction from ready instances, and create wraps the providers in a
 * new instance of this class. There is no null check, unlike the module-backed factories, because
 * a constructor call cannot yield null. Nothing is cached, so each get builds a new Factory and
 * queries all eight providers again.
 */
package com.elvilio.mobile.module.bootstrap;

import com.elvilio.mobile.module.data.RestoreSession;
import com.elvilio.mobile.module.data.SessionLogout;
import com.elvilio.mobile.module.data.repository.AppRepository;
import com.elvilio.mobile.module.data.repository.AppVersionRepository;
import com.elvilio.mobile.module.data.repository.LocalRepository;
import com.elvilio.mobile.module.data.repository.NotificationRepository;
import com.elvilio.mobile.module.data.repository.RemoteRepository;
import com.elvilio.mobile.module.data.socket.actionCable.ActionCableSocketClient;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Factory appears twice in the name because this class produces BootstrapViewModel.Factory, which
 * is itself a factory. That matches the type of BootstrapFragment's viewModelFactory field.
 */
public final class BootstrapViewModel_Factory_Factory implements Factory<BootstrapViewModel.Factory> {
  private final Provider<AppRepository> appRepositoryProvider;

  private final Provider<LocalRepository> localRepositoryProvider;

  private final Provider<RemoteRepository> remoteRepositoryProvider;

  private final Provider<NotificationRepository> notificationRepositoryProvider;

  private final Provider<AppVersionRepository> appVersionRepositoryProvider;

  private final Provider<ActionCableSocketClient> actionCableSocketClientProvider;

  private final Provider<RestoreSession> restoreSessionProvider;

  /**
   * ServicesModule_ProvideSessionLogoutFactory matches this provider's type. If it fills this
   * slot, each get here also triggers that factory's seven provider lookups and its module call.
   */
  private final Provider<SessionLogout> sessionLogoutProvider;

  public BootstrapViewModel_Factory_Factory(Provider<AppRepository> appRepositoryProvider,
      Provider<LocalRepository> localRepositoryProvider,
      Provider<RemoteRepository> remoteRepositoryProvider,
      Provider<NotificationRepository> notificationRepositoryProvider,
      Provider<AppVersionRepository> appVersionRepositoryProvider,
      Provider<ActionCableSocketClient> actionCableSocketClientProvider,
      Provider<RestoreSession> restoreSessionProvider,
      Provider<SessionLogout> sessionLogoutProvider) {
    this.appRepositoryProvider = appRepositoryProvider;
    this.localRepositoryProvider = localRepositoryProvider;
    this.remoteRepositoryProvider = remoteRepositoryProvider;
    this.notificationRepositoryProvider = notificationRepositoryProvider;
    this.appVersionRepositoryProvider = appVersionRepositoryProvider;
    this.actionCableSocketClientProvider = actionCableSocketClientProvider;
    this.restoreSessionProvider = restoreSessionProvider;
    this.sessionLogoutProvider = sessionLogoutProvider;
  }

  @Override
  public BootstrapViewModel.Factory get() {
    return provideInstance(appRepositoryProvider, localRepositoryProvider, remoteRepositoryProvider, notificationRepositoryProvider, appVersionRepositoryProvider, actionCableSocketClientProvider, restoreSessionProvider, sessionLogoutProvider);
  }

  public static BootstrapViewModel.Factory provideInstance(
      Provider<AppRepository> appRepositoryProvider,
      Provider<LocalRepository> localRepositoryProvider,
      Provider<RemoteRepository> remoteRepositoryProvider,
      Provider<NotificationRepository> notificationRepositoryProvider,
      Provider<AppVersionRepository> appVersionRepositoryProvider,
      Provider<ActionCableSocketClient> actionCableSocketClientProvider,
      Provider<RestoreSession> restoreSessionProvider,
      Provider<SessionLogout> sessionLogoutProvider) {
    // The arguments follow the Factory constructor's parameter order, and all eight types differ,
    // so a misordering fails to compile instead of swapping values. Providers are queried left to
    // right, so if any throws, the later ones are not called and no Factory is built.
    return new BootstrapViewModel.Factory(appRepositoryProvider.get(), localRepositoryProvider.get(), remoteRepositoryProvider.get(), notificationRepositoryProvider.get(), appVersionRepositoryProvider.get(), actionCableSocketClientProvider.get(), restoreSessionProvider.get(), sessionLogoutProvider.get());
  }

  public static BootstrapViewModel_Factory_Factory create(
      Provider<AppRepository> appRepositoryProvider,
      Provider<LocalRepository> localRepositoryProvider,
      Provider<RemoteRepository> remoteRepositoryProvider,
      Provider<NotificationRepository> notificationRepositoryProvider,
      Provider<AppVersionRepository> appVersionRepositoryProvider,
      Provider<ActionCableSocketClient> actionCableSocketClientProvider,
      Provider<RestoreSession> restoreSessionProvider,
      Provider<SessionLogout> sessionLogoutProvider) {
    return new BootstrapViewModel_Factory_Factory(appRepositoryProvider, localRepositoryProvider, remoteRepositoryProvider, notificationRepositoryProvider, appVersionRepositoryProvider, actionCableSocketClientProvider, restoreSessionProvider, sessionLogoutProvider);
  }

  /**
   * Skips providers entirely, for callers that already hold all eight instances.
   */
  public static BootstrapViewModel.Factory newFactory(AppRepository appRepository,
      LocalRepository localRepository, RemoteRepository remoteRepository,
      NotificationRepository notificationRepository,
      AppVersionRepository appVersionRepository, ActionCableSocketClient actionCableSocketClient,
      RestoreSession restoreSession, SessionLogout sessionLogout) {
    return new BootstrapViewModel.Factory(appRepository, localRepository, remoteRepository, notificationRepository, appVersionRepository, actionCableSocketClient, restoreSession, sessionLogout);
  }
}
