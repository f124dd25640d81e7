/*
 * Assembles a DrawerViewModel.Factory from seven dependencies: the app, notification,
 * support-ticket and incident repositories, the app info model, and the logout and account-switch
 * session actions. Each dependency comes from its own provider, held in a final field that the
 * constructor sets once. get() passes all seven providers to provideInstance, which resolves them
 * in constructor order and builds the factory. create() builds this Dagger factory, and
 * newFactory() builds the view-model factory from objects that are already resolved.
 */
package com.elvilio.mobile.module.drawer;

import com.elvilio.mobile.module.core.models.AppInfoModel;
import com.elvilio.mobile.module.data.SessionLogout;
import com.elvilio.mobile.module.data.repository.AppRepository;
import com.elvilio.mobile.module.data.repository.IncidentsRepository;
import com.elvilio.mobile.module.data.repository.NotificationRepository;
import com.elvilio.mobile.module.data.repository.SupportTicketsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DrawerViewModel_Factory_Factory implements Factory<DrawerViewModel.Factory> {
  private final Provider<AppRepository> appRepositoryProvider;

  private final Provider<NotificationRepository> notificationRepositoryProvider;

  private final Provider<SupportTicketsRepository> supportTicketsRepositoryProvider;

  private final Provider<IncidentsRepository> incidentsRepositoryProvider;

  private final Provider<AppInfoModel> appInfoModelProvider;

  private final Provider<SessionLogout> sessionLogoutProvider;

  private final Provider<SessionSwitchAccount> sessionSwitchAccountProvider;

  public DrawerViewModel_Factory_Factory(Provider<AppRepository> appRepositoryProvider,
      Provider<NotificationRepository> notificationRepositoryProvider,
      Provider<SupportTicketsRepository> supportTicketsRepositoryProvider,
      Provider<IncidentsRepository> incidentsRepositoryProvider,
      Provider<AppInfoModel> appInfoModelProvider,
      Provider<SessionLogout> sessionLogoutProvider,
      Provider<SessionSwitchAccount> sessionSwitchAccountProvider) {
    this.appRepositoryProvider = appRepositoryProvider;
    this.notificationRepositoryProvider = notificationRepositoryProvider;
    this.supportTicketsRepositoryProvider = supportTicketsRepositoryProvider;
    this.incidentsRepositoryProvider = incidentsRepositoryProvider;
    this.appInfoModelProvider = appInfoModelProvider;
    this.sessionLogoutProvider = sessionLogoutProvider;
    this.sessionSwitchAccountProvider = sessionSwitchAccountProvider;
  }

  @Override
  public DrawerViewModel.Factory get() {
    // The providers are queried again on every call, so each new factory receives whatever
    // instances they return at that moment, either shared or new depending on their scoping.
    return provideInstance(appRepositoryProvider, notificationRepositoryProvider, supportTicketsRepositoryProvider, incidentsRepositoryProvider, appInfoModelProvider, sessionLogoutProvider, sessionSwitchAccountProvider);
  }

  public static DrawerViewModel.Factory provideInstance(Provider<AppRepository> appRepositoryProvider,
      Provider<NotificationRepository> notificationRepositoryProvider,
      Provider<SupportTicketsRepository> supportTicketsRepositoryProvider,
      Provider<IncidentsRepository> incidentsRepositoryProvider,
      Provider<AppInfoModel> appInfoModelProvider,
      Provider<SessionLogout> sessionLogoutProvider,
      Provider<SessionSwitchAccount> sessionSwitchAccountProvider) {
    // The seven arguments are positional and must follow the order of the Factory constructor.
    // Because every parameter type differs, a mismatch shows up as a compile error rather than as
    // wrong wiring.
    return new DrawerViewModel.Factory(appRepositoryProvider.get(), notificationRepositoryProvider.get(), supportTicketsRepositoryProvider.get(), incidentsRepositoryProvider.get(), appInfoModelProvider.get(), sessionLogoutProvider.get(), sessionSwitchAccountProvider.get());
  }

  /**
   * Only stores the providers; nothing is resolved until get() is called, so a failing provider
   * fails only at that point.
   */
  public static DrawerViewModel_Factory_Factory create(
      Provider<AppRepository> appRepositoryProvider,
      Provider<NotificationRepository> notificationRepositoryProvider,
      Provider<SupportTicketsRepository> supportTicketsRepositoryProvider,
      Provider<IncidentsRepository> incidentsRepositoryProvider,
      Provider<AppInfoModel> appInfoModelProvider,
      Provider<SessionLogout> sessionLogoutProvider,
      Provider<SessionSwitchAccount> sessionSwitchAccountProvider) {
    return new DrawerViewModel_Factory_Factory(appRepositoryProvider, notificationRepositoryProvider, supportTicketsRepositoryProvider, incidentsRepositoryProvider, appInfoModelProvider, sessionLogoutProvider, sessionSwitchAccountProvider);
  }

  /**
   * Takes resolved objects in the same order as provideInstance and performs no lookup.
   */
  public static DrawerViewModel.Factory newFactory(AppRepository appRepository,
      NotificationRepository notificationRepository,
      SupportTicketsRepository supportTicketsRepository,
      IncidentsRepository incidentsRepository, AppInfoModel appInfoModel,
      SessionLogout sessionLogout, SessionSwitchAccount sessionSwitchAccount) {
    return new DrawerViewModel.Factory(appRepository, notificationRepository, supportTicketsRepository, incidentsRepository, appInfoModel, sessionLogout, sessionSwitchAccount);
  }
}
