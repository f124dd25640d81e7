/*
 * Wires the support screens from a single SupportComponentDependencies object. Each public inject
 * method hands its target to a private helper. The helper asks the dependencies for the router and
 * repositories, builds new view-model factories around them, and writes both into the target
 * through the static MembersInjector helpers. Nothing is cached, so every inject call builds fresh
 * factory objects and queries the dependencies again. Every dependency value passes
 * Preconditions.checkNotNull, so a null from any provide method fails with NullPointerException at
 * injection time rather than later inside the screen.
 */
package com.elvilio.mobile.module.support.di;

import com.elvilio.mobile.module.support.addSubscriberPage.AddSubscriberFragment;
import com.elvilio.mobile.module.support.addSubscriberPage.AddSubscriberFragment_MembersInjector;
import com.elvilio.mobile.module.support.addSubscriberPage.AddSubscriberViewModel;
import com.elvilio.mobile.module.support.addSubscriberPage.AddSubscriberViewModel_Factory_MembersInjector;
import com.elvilio.mobile.module.support.createSubscriberPage.CreateSubscriberDialog;
import com.elvilio.mobile.module.support.createSubscriberPage.CreateSubscriberDialogViewModel;
import com.elvilio.mobile.module.support.createSubscriberPage.CreateSubscriberDialog_MembersInjector;
import com.elvilio.mobile.module.support.createTicketPage.CreateTicketFragment;
import com.elvilio.mobile.module.support.createTicketPage.CreateTicketFragment_MembersInjector;
import com.elvilio.mobile.module.support.createTicketPage.CreateTicketViewModel;
import com.elvilio.mobile.module.support.selectEquipment.SelectEquipmentFragment;
import com.elvilio.mobile.module.support.selectEquipment.SelectEquipmentViewModel;
import com.elvilio.mobile.module.support.selectEquipment.SelectEquipmentViewModel_Factory_MembersInjector;
import com.elvilio.mobile.module.support.supportPage.SupportFragment;
import com.elvilio.mobile.module.support.supportPage.SupportFragment_MembersInjector;
import com.elvilio.mobile.module.support.supportPage.SupportPageViewModel;
import com.elvilio.mobile.module.support.ticketPage.SupportTicketFragment;
import com.elvilio.mobile.module.support.ticketPage.SupportTicketFragment_MembersInjector;
import com.elvilio.mobile.module.support.ticketPage.SupportTicketViewModel;
import com.elvilio.mobile.module.support.ticketSubsribersPage.TicketSubscribersFragment;
import com.elvilio.mobile.module.support.ticketSubsribersPage.TicketSubscribersFragment_MembersInjector;
import com.elvilio.mobile.module.support.ticketSubsribersPage.TicketSubscribersViewModel;
import com.elvilio.mobile.module.support.ticketsPage.SupportTicketsFragment;
import com.elvilio.mobile.module.support.ticketsPage.SupportTicketsFragment_MembersInjector;
import com.elvilio.mobile.module.support.ticketsPage.SupportTicketsViewModel;
import com.elvilio.mobile.module.support.ticketsPage.ticketsListPage.SupportTicketsListFragment;
import com.elvilio.mobile.module.support.ticketsPage.ticketsListPage.SupportTicketsListFragment_MembersInjector;
import com.elvilio.mobile.module.support.ticketsPage.ticketsListPage.SupportTicketsListViewModel;

import dagger.internal.Preconditions;

/**
 * Holds no cached objects. Two inject calls for the same screen type therefore get distinct
 * factory instances, while the router and repositories are whatever the dependencies return on
 * each call.
 */
public final class DaggerSupportComponent implements SupportComponent {
  /**
   * The one source of the router and of every repository this component hands out. It is read on
   * every injection, so it must be set before any inject call, which the constructor ensures.
   */
  private SupportComponentDependencies supportComponentDependencies;

  /**
   * Takes the dependencies that build() has already checked, and this class never reassigns the
   * field, so it stays non-null afterwards.
   */
  private DaggerSupportComponent(Builder builder) {
    this.supportComponentDependencies = builder.supportComponentDependencies;
  }

  /**
   * Entry point for callers. The returned Builder starts empty, and build() throws
   * IllegalStateException until supportComponentDependencies(...) has been given.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each public inject overload forwards to a private helper that fills the target's fields; the
   * helper's return value is discarded here.
   */
  @Override
  public void inject(TicketSubscribersFragment fragment) {
    injectTicketSubscribersFragment(fragment);
  }

  @Override
  public void inject(SupportTicketsFragment fragment) {
    injectSupportTicketsFragment(fragment);
  }

  @Override
  public void inject(SupportTicketsListFragment fragment) {
    injectSupportTicketsListFragment(fragment);
  }

  @Override
  public void inject(SupportTicketFragment fragment) {
    injectSupportTicketFragment(fragment);
  }

  @Override
  public void inject(SupportFragment fragment) {
    injectSupportFragment(fragment);
  }

  @Override
  public void inject(CreateSubscriberDialog dialog) {
    injectCreateSubscriberDialog(dialog);
  }

  @Override
  public void inject(SelectEquipmentFragment fragment) {
  }

  @Override
  public void inject(AddSubscriberFragment fragment) {
    injectAddSubscriberFragment(fragment);
  }

  @Override
  public void inject(CreateTicketFragment fragment) {
    injectCreateTicketFragment(fragment);
  }

  /**
   * Fills a factory object created elsewhere. Here the repository goes into a field of the
   * factory, whereas the other view-model factories below receive theirs through their
   * constructors.
   */
  @Override
  public void inject(SelectEquipmentViewModel.Factory factory) {
    injectFactory(factory);
  }

  /**
   * Same pattern for the add-subscriber factory, which receives the subscription repository.
   */
  @Override
  public void inject(AddSubscriberViewModel.Factory factory) {
    injectFactory2(factory);
  }

  /**
   * Builds a new factory around the support-tickets repository on each call. Both the subscribers
   * screen and the single-ticket screen call it, so each gets its own instance.
   */
  private TicketSubscribersViewModel.Factory getFactory() {
    // checkNotNull throws NullPointerException with this message if the dependency method returns
    // null.
    return new TicketSubscribersViewModel.Factory(Preconditions.checkNotNull(supportComponentDependencies.provideSupportTicketsRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  private SupportTicketsViewModel.Factory getFactory2() {
    // Unlike the other ticket factories, this one is built from the app repository alone.
    return new SupportTicketsViewModel.Factory(Preconditions.checkNotNull(supportComponentDependencies.provideAppRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  private SupportTicketsListViewModel.Factory getFactory3() {
    return new SupportTicketsListViewModel.Factory(Preconditions.checkNotNull(supportComponentDependencies.provideSupportTicketsRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  private TicketSubscribersFragment injectTicketSubscribersFragment(TicketSubscribersFragment instance) {
    TicketSubscribersFragment_MembersInjector.injectRouter(instance, Preconditions.checkNotNull(supportComponentDependencies.provideSupportRouter(), "Cannot return null from a non-@Nullable component method"));
    TicketSubscribersFragment_MembersInjector.injectViewModelFactory(instance, getFactory());
    return instance;
  }

  private SupportTicketsFragment injectSupportTicketsFragment(SupportTicketsFragment instance) {
    SupportTicketsFragment_MembersInjector.injectViewModelFactory(instance, getFactory2());
    SupportTicketsFragment_MembersInjector.injectRouter(instance, Preconditions.checkNotNull(supportComponentDependencies.provideSupportRouter(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private SupportTicketsListFragment injectSupportTicketsListFragment(SupportTicketsListFragment instance) {
    SupportTicketsListFragment_MembersInjector.injectViewModelFactory(instance, getFactory3());
    SupportTicketsListFragment_MembersInjector.injectRouter(instance, Preconditions.checkNotNull(supportComponentDependencies.provideSupportRouter(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private SupportTicketViewModel.Factory getFactory4() {
    // Needs three repositories, passed as tickets, subscription, app in the order the Factory
    // constructor takes them.
    return new SupportTicketViewModel.Factory(Preconditions.checkNotNull(supportComponentDependencies.provideSupportTicketsRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(supportComponentDependencies.provideSubscriptionRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(supportComponentDependencies.provideAppRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * The ticket screen receives the router and two factories: one for its own view model and, via
   * getFactory(), one for the subscribers view model.
   */
  private SupportTicketFragment injectSupportTicketFragment(SupportTicketFragment instance) {
    SupportTicketFragment_MembersInjector.injectSubscribersVMFactory(instance, getFactory());
    SupportTicketFragment_MembersInjector.injectViewModelFactory(instance, getFactory4());
    SupportTicketFragment_MembersInjector.injectRouter(instance, Preconditions.checkNotNull(supportComponentDependencies.provideSupportRouter(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private SupportPageViewModel.Factory getFactory5() {
    return new SupportPageViewModel.Factory(Preconditions.checkNotNull(supportComponentDependencies.provideAppRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(supportComponentDependencies.provideSupportTicketsRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  private SupportFragment injectSupportFragment(SupportFragment instance) {
    SupportFragment_MembersInjector.injectRouter(instance, Preconditions.checkNotNull(supportComponentDependencies.provideSupportRouter(), "Cannot return null from a non-@Nullable component method"));
    SupportFragment_MembersInjector.injectViewModelFactory(instance, getFactory5());
    return instance;
  }

  /**
   * The dialog's factory depends only on the subscription repository.
   */
  private CreateSubscriberDialogViewModel.Factory getFactory6() {
    return new CreateSubscriberDialogViewModel.Factory(Preconditions.checkNotNull(supportComponentDependencies.provideSubscriptionRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Dialogs receive no router, only their view-model factory.
   */
  private CreateSubscriberDialog injectCreateSubscriberDialog(CreateSubscriberDialog instance) {
    CreateSubscriberDialog_MembersInjector.injectViewModelFactory(instance, getFactory6());
    return instance;
  }

  /**
   * Only the router is set here; the add-subscriber view-model factory gets its repository
   * separately, through inject(AddSubscriberViewModel.Factory).
   */
  private AddSubscriberFragment injectAddSubscriberFragment(AddSubscriberFragment instance) {
    AddSubscriberFragment_MembersInjector.injectRouter(instance, Preconditions.checkNotNull(supportComponentDependencies.provideSupportRouter(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private CreateTicketViewModel.Factory getFactory7() {
    return new CreateTicketViewModel.Factory(Preconditions.checkNotNull(supportComponentDependencies.provideSupportTicketsRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  private CreateTicketFragment injectCreateTicketFragment(CreateTicketFragment instance) {
    CreateTicketFragment_MembersInjector.injectRouter(instance, Preconditions.checkNotNull(supportComponentDependencies.provideSupportRouter(), "Cannot return null from a non-@Nullable component method"));
    CreateTicketFragment_MembersInjector.injectViewModelFactory(instance, getFactory7());
    return instance;
  }

  private SelectEquipmentViewModel.Factory injectFactory(SelectEquipmentViewModel.Factory instance) {
    // This is the only place in the component that reads providerEquipmentRepository.
    SelectEquipmentViewModel_Factory_MembersInjector.injectRepository(instance, Preconditions.checkNotNull(supportComponentDependencies.providerEquipmentRepository(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private AddSubscriberViewModel.Factory injectFactory2(AddSubscriberViewModel.Factory instance) {
    AddSubscriberViewModel_Factory_MembersInjector.injectRepository(instance, Preconditions.checkNotNull(supportComponentDependencies.provideSubscriptionRepository(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Collects the one required SupportComponentDependencies. build() may be called more than once,
   * and each call creates a new component that shares the same dependencies object.
   */
  public static final class Builder {
    private SupportComponentDependencies supportComponentDependencies;

    private Builder() {
    }

    public SupportComponent build() {
      // Throws IllegalStateException naming SupportComponentDependencies if the setter was never
      // called.
      Preconditions.checkBuilderRequirement(supportComponentDependencies, SupportComponentDependencies.class);
      return new DaggerSupportComponent(this);
    }

    /**
     * The module argument is only null-checked and then dropped, so it has no effect on the built
     * component.
     */
    @Deprecated
    public Builder module(Module module) {
      Preconditions.checkNotNull(module);
      return this;
    }

    public Builder supportComponentDependencies(
        SupportComponentDependencies supportComponentDependencies) {
      // A null argument fails here with NullPointerException rather than at build(); a second call
      // replaces the earlier value.
      this.supportComponentDependencies = Preconditions.checkNotNull(supportComponentDependencies);
      return this;
    }
  }
}
