/*
 * Builds SignInViewModel.Factory objects for Dagger. The class holds eight providers, one per
 * dependency, and get passes them to provideInstance. provideInstance creates a Factory with its
 * no-argument constructor, then fills its fields one by one through the static setters of
 * SignInViewModel_Factory_MembersInjector. create wraps providers into a new instance of this
 * class, while newFactory returns a Factory with no fields set.
 */
package com.dravilin.signin;

import com.elvilio.mobile.module.core.PushMessageManager;
import com.elvilio.mobile.module.core.models.AppInfoModel;
import com.elvilio.mobile.module.data.RestoreSession;
import com.elvilio.mobile.module.data.repository.AppRepository;
import com.elvilio.mobile.module.data.repository.LocalRepository;
import com.elvilio.mobile.module.data.repository.NotificationRepository;
import com.elvilio.mobile.module.data.repository.RemoteRepository;
import com.elvilio.mobile.module.data.socket.actionCable.ActionCableSocketClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignInViewModel_Factory_Factory implements Factory<SignInViewModel.Factory> {
  /**
   * Providers are stored rather than values, so each get call fetches the dependencies anew from
   * them.
   */
  private final Provider<AppRepository> appRepositoryProvider;

  private final Provider<LocalRepository> localRepositoryProvider;

  private final Provider<RemoteRepository> remoteRepositoryProvider;

  private final Provider<NotificationRepository> notificationRepositoryProvider;

  private final Provider<ActionCableSocketClient> socketClientProvider;

  private final Provider<RestoreSession> restoreSessionProvider;

  private final Provider<PushMessageManager> pushMessageManagerProvider;

  private final Provider<AppInfoModel> appInfoModelProvider;

  public SignInViewModel_Factory_Factory(
      Provider<AppRepository> appRepositoryProvider,
      Provider<LocalRepository> localRepositoryProvider,
      Provider<RemoteRepository> remoteRepositoryProvider,
      Provider<NotificationRepository> notificationRepositoryProvider,
      Provider<ActionCableSocketClient> socketClientProvider,
      Provider<RestoreSession> restoreSessionProvider,
      Provider<PushMessageManager> pushMessageManagerProvider,
      Provider<AppInfoModel> appInfoModelProvider) {
    this.appRepositoryProvider = appRepositoryProvider;
    this.localRepositoryProvider = localRepositoryProvider;
    this.remoteRepositoryProvider = remoteRepositoryProvider;
    this.notificationRepositoryProvider = notificationRepositoryProvider;
    this.socketClientProvider = socketClientProvider;
    this.restoreSessionProvider = restoreSessionProvider;
    this.pushMessageManagerProvider = pushMessageManagerProvider;
    this.appInfoModelProvider = appInfoModelProvider;
  }

  @Override
  public SignInViewModel.Factory get() {
    // Each call builds a new Factory; this class keeps no instance between calls.
    return provideInstance(appRepositoryProvider, localRepositoryProvider, remoteRepositoryProvider, notificationRepositoryProvider, socketClientProvider, restoreSessionProvider, pushMessageManagerProvider, appInfoModelProvider);
  }

  public static SignInViewModel.Factory provideInstance(
      Provider<AppRepository> appRepositoryProvider,
      Provider<LocalRepository> localRepositoryProvider,
      Provider<RemoteRepository> remoteRepositoryProvider,
      Provider<NotificationRepository> notificationRepositoryProvider,
      Provider<ActionCableSocketClient> socketClientProvider,
      Provider<RestoreSession> restoreSessionProvider,
      Provider<PushMessageManager> pushMessageManagerProvider,
      Provider<AppInfoModel> appInfoModelProvider) {
    // Field injection is needed because the Factory is built with no arguments, and it is returned
    // only after all eight fields have been assigned.
    SignInViewModel.Factory instance = new SignInViewModel.Factory();
    // The order of these get calls sets the order in which dependencies are obtained, from the app
    // repository first to the app info model last. If a provider throws, no Factory is returned.
    SignInViewModel_Factory_MembersInjector.injectAppRepository(instance, appRepositoryProvider.get());
    SignInViewModel_Factory_MembersInjector.injectLocalRepository(instance, localRepositoryProvider.get());
    SignInViewModel_Factory_MembersInjector.injectRemoteRepository(instance, remoteRepositoryProvider.get());
    SignInViewModel_Factory_MembersInjector.injectNotificationRepository(instance, notificationRepositoryProvider.get());
    SignInViewModel_Factory_MembersInjector.injectSocketClient(instance, socketClientProvider.get());
    SignInViewModel_Factory_MembersInjector.injectRestoreSession(instance, restoreSessionProvider.get());
    SignInViewModel_Factory_MembersInjector.injectPushMessageManager(instance, pushMessageManagerProvider.get());
    SignInViewModel_Factory_MembersInjector.injectAppInfoModel(instance, appInfoModelProvider.get());
    return instance;
  }

  /**
   * Returns the wrapper itself, not a Factory; nothing is fetched from the providers until get is
   * called.
   */
  public static SignInViewModel_Factory_Factory create(
      Provider<AppRepository> appRepositoryProvider,
      Provider<LocalRepository> localRepositoryProvider,
      Provider<RemoteRepository> remoteRepositoryProvider,
      Provider<NotificationRepository> notificationRepositoryProvider,
      Provider<ActionCableSocketClient> socketClientProvider,
      Provider<RestoreSession> restoreSessionProvider,
      Provider<PushMessageManager> pushMessageManagerProvider,
      Provider<AppInfoModel> appInfoModelProvider) {
    return new SignInViewModel_Factory_Factory(appRepositoryProvider, localRepositoryProvider, remoteRepositoryProvider, notificationRepositoryProvider, socketClientProvider, restoreSessionProvider, pushMessageManagerProvider, appInfoModelProvider);
  }

  /**
   * Returns a Factory with none of its eight fields assigned, so filling them is left to the
   * caller, for example through SignInViewModel_Factory_MembersInjector.
   */
  public static SignInViewModel.Factory newFactory() {
    return new SignInViewModel.Factory();
  }
}
