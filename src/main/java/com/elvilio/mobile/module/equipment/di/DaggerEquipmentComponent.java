/*
 * Wires the equipment screens. Each inject method takes a fragment, builds the view-model factory
 * that screen needs from repositories supplied by an EquipmentComponentDependencies object, and
 * stores it through the fragment's MembersInjector setters; the details screen also gets a router.
 * The Builder must receive the dependencies object before build(), while the Module is optional
 * and defaults to a new instance. Nothing is cached: every injection asks the dependencies for
 * references again and constructs new factories and use-case objects. Any null a provide method
 * returns makes checkNotNull throw a NullPointerException with the fixed message instead of
 * injecting null.
 */
package com.elvilio.mobile.module.equipment.di;

import com.elvilio.mobile.module.data.repository.DeviceRepositoryImpl;
import com.elvilio.mobile.module.data.server.ApiDeviceService;
import com.elvilio.mobile.module.equipment.create.CreateEquipmentFragment;
import com.elvilio.mobile.module.equipment.create.CreateEquipmentFragment_MembersInjector;
import com.elvilio.mobile.module.equipment.create.CreateEquipmentViewModel;
import com.elvilio.mobile.module.equipment.create.usecase.CreateEquipmentUseCaseImpl;
import com.elvilio.mobile.module.equipment.create.usecase.FetchUseCaseImpl;
import com.elvilio.mobile.module.equipment.deleting.EquipmentDeletingFragment;
import com.elvilio.mobile.module.equipment.deleting.EquipmentDeletingFragment_MembersInjector;
import com.elvilio.mobile.module.equipment.deleting.EquipmentDeletingViewModel;
import com.elvilio.mobile.module.equipment.details.EquipmentDetailsFragment;
import com.elvilio.mobile.module.equipment.details.EquipmentDetailsFragment_MembersInjector;
import com.elvilio.mobile.module.equipment.details.EquipmentDetailsViewModel;
import com.elvilio.mobile.module.equipment.edit.EditEquipmentFragment;
import com.elvilio.mobile.module.equipment.edit.EditEquipmentFragment_MembersInjector;
import com.elvilio.mobile.module.equipment.edit.EditEquipmentViewModel;
import com.elvilio.mobile.module.equipment.edit.customfields.EditCustomFieldsFragment;
import com.elvilio.mobile.module.equipment.edit.customfields.EditCustomFieldsFragment_MembersInjector;
import com.elvilio.mobile.module.equipment.edit.customfields.EditCustomFieldsViewModel;
import com.elvilio.mobile.module.equipment.edit.editMarker.MarkerColorDialogFragment;
import com.elvilio.mobile.module.equipment.edit.editMarker.MarkerColorDialogFragment_MembersInjector;
import com.elvilio.mobile.module.equipment.edit.editMarker.MarkerColorDialogViewModel;
import com.elvilio.mobile.module.equipment.edit.eqsettings.EditEquipmentSettingsFragment;
import com.elvilio.mobile.module.equipment.edit.eqsettings.EditEquipmentSettingsFragment_MembersInjector;
import com.elvilio.mobile.module.equipment.edit.eqsettings.EditEquipmentSettingsViewModel;
import com.elvilio.mobile.module.equipment.edit.general.EditEquipmentGeneralFragment;
import com.elvilio.mobile.module.equipment.edit.general.EditEquipmentGeneralFragment_MembersInjector;
import com.elvilio.mobile.module.equipment.edit.general.EditEquipmentGeneralViewModel;
import com.elvilio.mobile.module.equipment.edit.notes.EditNotesFragment;
import com.elvilio.mobile.module.equipment.edit.notes.EditNotesFragment_MembersInjector;
import com.elvilio.mobile.module.equipment.edit.notes.EditNotesViewModel;
import com.elvilio.mobile.module.equipment.edit.speeding.EditSpeedingDetectionFragment;
import com.elvilio.mobile.module.equipment.edit.speeding.EditSpeedingDetectionFragment_MembersInjector;
import com.elvilio.mobile.module.equipment.edit.speeding.EditSpeedingDetectionViewModel;
import com.elvilio.mobile.module.equipment.edit.vehicle.EditVehicleDetailsFragment;
import com.elvilio.mobile.module.equipment.edit.vehicle.EditVehicleDetailsFragment_MembersInjector;
import com.elvilio.mobile.module.equipment.edit.vehicle.EditVehicleDetailsViewModel;

import dagger.internal.Preconditions;

public final class DaggerEquipmentComponent implements EquipmentComponent {
  /**
   * Source of every repository, the Retrofit instance and the details router; copied once from the
   * Builder, which guarantees it is non-null.
   */
  private EquipmentComponentDependencies equipmentComponentDependencies;

  /**
   * Used only to turn Retrofit into an ApiDeviceService; either the Builder's module or a default
   * new Module().
   */
  private Module module;

  /**
   * Copies both references, so later changes to the Builder do not reach a component that is
   * already built.
   */
  private DaggerEquipmentComponent(Builder builder) {
    this.equipmentComponentDependencies = builder.equipmentComponentDependencies;
    this.module = builder.module;
  }

  /**
   * Usage order: builder(), then equipmentComponentDependencies(...), optionally module(...), then
   * build().
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Fetches six repositories in the order the Factory constructor expects. If any provide method
   * returns null, checkNotNull throws before the Factory is constructed. A new Factory is made on
   * each call.
   */
  private EquipmentDetailsViewModel.Factory getEquipmentDetailsViewModelFactory() {
    return new EquipmentDetailsViewModel.Factory(Preconditions.checkNotNull(equipmentComponentDependencies.provideEquipmentRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(equipmentComponentDependencies.provideAppRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(equipmentComponentDependencies.provideGeocodingRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(equipmentComponentDependencies.provideDriversRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(equipmentComponentDependencies.provideElectricLocksRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(equipmentComponentDependencies.provideFuelRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Equipment repository, then app repository; the speeding, settings, notes and deleting
   * factories below take the same pair in the same order.
   */
  private EditEquipmentViewModel.Factory getEditEquipmentViewModelFactory() {
    return new EditEquipmentViewModel.Factory(Preconditions.checkNotNull(equipmentComponentDependencies.provideEquipmentRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(equipmentComponentDependencies.provideAppRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * The marker colour dialog needs only the equipment repository.
   */
  private MarkerColorDialogViewModel.Factory getMarkerColorDialogViewModelFactory() {
    return new MarkerColorDialogViewModel.Factory(Preconditions.checkNotNull(equipmentComponentDependencies.provideEquipmentRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Null-checks the Retrofit reference from the dependencies, then has the module's proxy turn it
   * into an ApiDeviceService.
   */
  private ApiDeviceService getApiDeviceService() {
    return Module_ProvideApiDeviceServiceFactory.proxyProvideApiDeviceService(module, Preconditions.checkNotNull(equipmentComponentDependencies.provideRetrofit(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Each call creates a new ApiDeviceService and a new DeviceRepositoryImpl around it, so no
   * device repository is shared between screens.
   */
  private DeviceRepositoryImpl getDeviceRepositoryImpl() {
    return new DeviceRepositoryImpl(getApiDeviceService());
  }

  /**
   * Combines the equipment and groups repositories with a freshly built DeviceRepositoryImpl. Both
   * the create-equipment and general-edit factories call this, so each gets its own
   * FetchUseCaseImpl and its own ApiDeviceService.
   */
  private FetchUseCaseImpl getFetchUseCaseImpl() {
    return new FetchUseCaseImpl(Preconditions.checkNotNull(equipmentComponentDependencies.provideEquipmentRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(equipmentComponentDependencies.provideGroupsRepository(), "Cannot return null from a non-@Nullable component method"), getDeviceRepositoryImpl());
  }

  /**
   * Needs the remote repository in addition to the equipment and app repositories; only the
   * create-equipment factory uses it.
   */
  private CreateEquipmentUseCaseImpl getCreateEquipmentUseCaseImpl() {
    return new CreateEquipmentUseCaseImpl(Preconditions.checkNotNull(equipmentComponentDependencies.provideEquipmentRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(equipmentComponentDependencies.provideAppRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(equipmentComponentDependencies.provideRemoteRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Builds the deepest graph here in one call: FetchUseCaseImpl, with its DeviceRepositoryImpl and
   * ApiDeviceService, plus CreateEquipmentUseCaseImpl. provideAppRepository and
   * provideEquipmentRepository are each called twice along the way.
   */
  private CreateEquipmentViewModel.Factory getCreateEquipmentViewModelFactory() {
    return new CreateEquipmentViewModel.Factory(Preconditions.checkNotNull(equipmentComponentDependencies.provideAppRepository(), "Cannot return null from a non-@Nullable component method"), getFetchUseCaseImpl(), getCreateEquipmentUseCaseImpl());
  }

  /**
   * Shares getFetchUseCaseImpl with the create-equipment path, so changes there affect both
   * screens.
   */
  private EditEquipmentGeneralViewModel.Factory getEditEquipmentGeneralViewModelFactory() {
    return new EditEquipmentGeneralViewModel.Factory(Preconditions.checkNotNull(equipmentComponentDependencies.provideEquipmentRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(equipmentComponentDependencies.provideAppRepository(), "Cannot return null from a non-@Nullable component method"), getFetchUseCaseImpl());
  }

  /**
   * The only factory in this component that takes the country repository.
   */
  private EditVehicleDetailsViewModel.Factory getEditVehicleDetailsViewModelFactory() {
    return new EditVehicleDetailsViewModel.Factory(Preconditions.checkNotNull(equipmentComponentDependencies.provideEquipmentRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(equipmentComponentDependencies.provideAppRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(equipmentComponentDependencies.provideCountryRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  private EditSpeedingDetectionViewModel.Factory getEditSpeedingDetectionViewModelFactory() {
    return new EditSpeedingDetectionViewModel.Factory(Preconditions.checkNotNull(equipmentComponentDependencies.provideEquipmentRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(equipmentComponentDependencies.provideAppRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  private EditEquipmentSettingsViewModel.Factory getEditEquipmentSettingsViewModelFactory() {
    return new EditEquipmentSettingsViewModel.Factory(Preconditions.checkNotNull(equipmentComponentDependencies.provideEquipmentRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(equipmentComponentDependencies.provideAppRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * The only factory here that uses the property fields repository.
   */
  private EditCustomFieldsViewModel.Factory getEditCustomFieldsViewModelFactory() {
    return new EditCustomFieldsViewModel.Factory(Preconditions.checkNotNull(equipmentComponentDependencies.provideEquipmentRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(equipmentComponentDependencies.provideAppRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(equipmentComponentDependencies.providePropertyFieldsRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  private EditNotesViewModel.Factory getEditNotesViewModelFactory() {
    return new EditNotesViewModel.Factory(Preconditions.checkNotNull(equipmentComponentDependencies.provideEquipmentRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(equipmentComponentDependencies.provideAppRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  private EquipmentDeletingViewModel.Factory getEquipmentDeletingViewModelFactory() {
    return new EquipmentDeletingViewModel.Factory(Preconditions.checkNotNull(equipmentComponentDependencies.provideEquipmentRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(equipmentComponentDependencies.provideAppRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Each public overload delegates to a private helper. Java picks the overload by the argument's
   * static type, so a fragment is injected according to the type it is declared as at the call
   * site.
   */
  @Override
  public void inject(EquipmentDetailsFragment equipmentDetailsFragment) {
    injectEquipmentDetailsFragment(equipmentDetailsFragment);
  }

  @Override
  public void inject(EditEquipmentFragment editEquipmentFragment) {
    injectEditEquipmentFragment(editEquipmentFragment);
  }

  @Override
  public void inject(MarkerColorDialogFragment markerColorDialogFragment) {
    injectMarkerColorDialogFragment(markerColorDialogFragment);
  }

  @Override
  public void inject(CreateEquipmentFragment createEquipmentFragment) {
    injectCreateEquipmentFragment(createEquipmentFragment);
  }

  @Override
  public void inject(EditEquipmentGeneralFragment editEquipmentGeneralFragment) {
    injectEditEquipmentGeneralFragment(editEquipmentGeneralFragment);
  }

  @Override
  public void inject(EditVehicleDetailsFragment editVehicleDetailsFragment) {
    injectEditVehicleDetailsFragment(editVehicleDetailsFragment);
  }

  @Override
  public void inject(EditSpeedingDetectionFragment editSpeedingDetectionFragment) {
    injectEditSpeedingDetectionFragment(editSpeedingDetectionFragment);
  }

  @Override
  public void inject(EditEquipmentSettingsFragment editEquipmentSettingsFragment) {
    injectEditEquipmentSettingsFragment(editEquipmentSettingsFragment);
  }

  @Override
  public void inject(EditCustomFieldsFragment editCustomFieldsFragment) {
    injectEditCustomFieldsFragment(editCustomFieldsFragment);
  }

  @Override
  public void inject(EditNotesFragment editNotesFragment) {
    injectEditNotesFragment(editNotesFragment);
  }

  @Override
  public void inject(EquipmentDeletingFragment equipmentDeletingFragment) {
    injectEquipmentDeletingFragment(equipmentDeletingFragment);
  }

  /**
   * A null router fails checkNotNull before injectRouter runs, so the fragment is left with
   * neither field set.
   */
  private EquipmentDetailsFragment injectEquipmentDetailsFragment(
      EquipmentDetailsFragment instance) {
    EquipmentDetailsFragment_MembersInjector.injectRouter(instance, Preconditions.checkNotNull(equipmentComponentDependencies.provideEquipmentDetailsRouter(), "Cannot return null from a non-@Nullable component method"));
    // Builds a fresh factory on every injection; separate details fragments get separate Factory
    // objects holding whatever repositories the dependencies return.
    EquipmentDetailsFragment_MembersInjector.injectViewModelFactory(instance, getEquipmentDetailsViewModelFactory());
    // The inject overloads ignore this return value; returning the instance only lets the helper
    // be chained.
    return instance;
  }

  private EditEquipmentFragment injectEditEquipmentFragment(EditEquipmentFragment instance) {
    EditEquipmentFragment_MembersInjector.injectViewModelFactory(instance, getEditEquipmentViewModelFactory());
    return instance;
  }

  private MarkerColorDialogFragment injectMarkerColorDialogFragment(
      MarkerColorDialogFragment instance) {
    MarkerColorDialogFragment_MembersInjector.injectViewModelFactory(instance, getMarkerColorDialogViewModelFactory());
    return instance;
  }

  private CreateEquipmentFragment injectCreateEquipmentFragment(
      CreateEquipmentFragment instance) {
    // Injecting a create-equipment fragment builds the whole use-case chain immediately, including
    // a new network service created from Retrofit.
    CreateEquipmentFragment_MembersInjector.injectViewModelFactory(instance, getCreateEquipmentViewModelFactory());
    return instance;
  }

  private EditEquipmentGeneralFragment injectEditEquipmentGeneralFragment(
      EditEquipmentGeneralFragment instance) {
    EditEquipmentGeneralFragment_MembersInjector.injectViewModelFactory(instance, getEditEquipmentGeneralViewModelFactory());
    return instance;
  }

  private EditVehicleDetailsFragment injectEditVehicleDetailsFragment(
      EditVehicleDetailsFragment instance) {
    EditVehicleDetailsFragment_MembersInjector.injectViewModelFactory(instance, getEditVehicleDetailsViewModelFactory());
    return instance;
  }

  private EditSpeedingDetectionFragment injectEditSpeedingDetectionFragment(
      EditSpeedingDetectionFragment instance) {
    EditSpeedingDetectionFragment_MembersInjector.injectViewModelFactory(instance, getEditSpeedingDetectionViewModelFactory());
    return instance;
  }

  private EditEquipmentSettingsFragment injectEditEquipmentSettingsFragment(
      EditEquipmentSettingsFragment instance) {
    EditEquipmentSettingsFragment_MembersInjector.injectViewModelFactory(instance, getEditEquipmentSettingsViewModelFactory());
    return instance;
  }

  private EditCustomFieldsFragment injectEditCustomFieldsFragment(
      EditCustomFieldsFragment instance) {
    EditCustomFieldsFragment_MembersInjector.injectViewModelFactory(instance, getEditCustomFieldsViewModelFactory());
    return instance;
  }

  private EditNotesFragment injectEditNotesFragment(EditNotesFragment instance) {
    EditNotesFragment_MembersInjector.injectViewModelFactory(instance, getEditNotesViewModelFactory());
    return instance;
  }

  private EquipmentDeletingFragment injectEquipmentDeletingFragment(
      EquipmentDeletingFragment instance) {
    // Like the other edit and delete screens, this fragment receives only a view-model factory and
    // no router.
    EquipmentDeletingFragment_MembersInjector.injectViewModelFactory(instance, getEquipmentDeletingViewModelFactory());
    return instance;
  }

  /**
   * Holds the two inputs until build(); its private constructor means it is reached only through
   * DaggerEquipmentComponent.builder().
   */
  public static final class Builder {
    private EquipmentComponentDependencies equipmentComponentDependencies;

    private Module module;

    private Builder() {
    }

    public EquipmentComponent build() {
      // A default Module is supplied only when module(...) was never called, because module(...)
      // itself refuses null.
      if (module == null) {
        this.module = new Module();
      }
      // Runs after the module default, so a missing dependencies object still makes build() throw
      // even though the module was filled in.
      Preconditions.checkBuilderRequirement(equipmentComponentDependencies, EquipmentComponentDependencies.class);
      // The constructor reads the Builder's current fields, so the component is built from
      // whatever the Builder held at this moment.
      return new DaggerEquipmentComponent(this);
    }

    public Builder module(Module module) {
      // Rejects null immediately, so a bad argument fails here rather than in build().
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder equipmentComponentDependencies(
        EquipmentComponentDependencies equipmentComponentDependencies) {
      // Null is refused here; calling this twice keeps the last value.
      this.equipmentComponentDependencies = Preconditions.checkNotNull(equipmentComponentDependencies);
      return this;
    }
  }
}
