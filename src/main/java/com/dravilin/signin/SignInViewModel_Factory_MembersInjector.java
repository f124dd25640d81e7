/*
 * Injects the eight dependencies of SignInViewModel.Factory into an instance that already exists.
 * The constructor and create store one provider per dependency. injectMembers calls get on each
 * provider in a fixed order and passes the result to a matching static setter, which writes the
 * field directly. SignInViewModel_Factory_Factory.provideInstance uses the same static setters, so
 * both paths fill the fields in the same order and the same way.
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

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SignInViewModel_Factory_MembersInjector implements MembersInjector<SignInViewModel.Factory> {
  /**
   * Each field holds a provider rather than a value, so the dependency is only fetched when
   * injectMembers runs.
   */
  private final Provider<AppRepository> appRepositoryProvider;

  private final Provider<LocalRepository> localRepositoryProvider;

  private final Provider<RemoteRepository> remoteRepositoryProvider;

  private final Provider<NotificationRepository> notificationRepositoryProvider;

  private final Provider<ActionCableSocketClient> socketClientProvider;

  private final Provider<RestoreSession> restoreSessionProvider;

  private final Provider<PushMessageManager> pushMessageManagerProvider;

  private final Provider<AppInfoModel> appInfoModelProvider;

  /**
   * Providers are kept as given and none is called here, so building the injector creates no
   * dependencies.
   */
  public SignInViewModel_Factory_MembersInjector(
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

  /**
   * Returns the injector typed only as the MembersInjector interface, so callers rely on
   * injectMembers alone.
   */
  public static MembersInjector<SignInViewModel.Factory> create(
      Provider<AppRepository> appRepositoryProvider,
      Provider<LocalRepository> localRepositoryProvider,
      Provider<RemoteRepository> remoteRepositoryProvider,
      Provider<NotificationRepository> notificationRepositoryProvider,
      Provider<ActionCableSocketClient> socketClientProvider,
      Provider<RestoreSession> restoreSessionProvider,
      Provider<PushMessageManager> pushMessageManagerProvider,
      Provider<AppInfoModel> appInfoModelProvider) {
    return new SignInViewModel_Factory_MembersInjector(appRepositoryProvider, localRepositoryProvider, remoteRepositoryProvider, notificationRepositoryProvider, socketClientProvider, restoreSessionProvider, pushMessageManagerProvider, appInfoModelProvider);
  }

  @Override
  public void injectMembers(SignInViewModel.Factory instance) {
    // Fields are filled in this order: the four repositories, then the socket client, session
    // restore, push manager and app info model. A provider that throws stops the run and leaves
    // every later field unset.
    injectAppRepository(instance, appRepositoryProvider.get());
    injectLocalRepository(instance, localRepositoryProvider.get());
    injectRemoteRepository(instance, remoteRepositoryProvider.get());
    injectNotificationRepository(instance, notificationRepositoryProvider.get());
    injectSocketClient(instance, socketClientProvider.get());
    injectRestoreSession(instance, restoreSessionProvider.get());
    injectPushMessageManager(instance, pushMessageManagerProvider.get());
    injectAppInfoModel(instance, appInfoModelProvider.get());
  }

  /**
   * Each setter assigns the field directly, which requires the field to be visible within this
   * package; passing null stores null.
   */
  public static void injectAppRepository(SignInViewModel.Factory instance,
      AppRepository appRepository) {
    instance.appRepository = appRepository;
  }

  public static void injectLocalRepository(SignInViewModel.Factory instance,
      LocalRepository localRepository) {
    instance.localRepository = localRepository;
  }

  public static void injectRemoteRepository(SignInViewModel.Factory instance,
      RemoteRepository remoteRepository) {
    instance.remoteRepository = remoteRepository;
  }

  public static void injectNotificationRepository(SignInViewModel.Factory instance,
      NotificationRepository notificationRepository) {
    instance.notificationRepository = notificationRepository;
  }

  public static void injectSocketClient(SignInViewModel.Factory instance,
      ActionCableSocketClient socketClient) {
    // This overwrites any socket client set earlier, and a second injectMembers call replaces
    // every field with fresh provider results.
    instance.socketClient = socketClient;
  }

  public static void injectRestoreSession(SignInViewModel.Factory instance,
      RestoreSession restoreSession) {
    instance.restoreSession = restoreSession;
  }

  public static void injectPushMessageManager(SignInViewModel.Factory instance,
      PushMessageManager pushMessageManager) {
    instance.pushMessageManager = pushMessageManager;
  }

  public static void injectAppInfoModel(SignInViewModel.Factory instance, AppInfoModel appInfoModel) {
    instance.appInfoModel = appInfoModel;
  }
}
