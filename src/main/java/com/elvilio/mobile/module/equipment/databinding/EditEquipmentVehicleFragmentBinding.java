/*
 * Declares the typed binding for the edit_equipment_vehicle_fragment layout. It exposes the app
 * bar and toolbar views, holds the bindable view model that a concrete subclass applies, and
 * provides static inflate and bind factories that all resolve to that layout.
 */
package com.elvilio.mobile.module.equipment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.elvilio.mobile.module.equipment.R;
import com.elvilio.mobile.module.equipment.edit.vehicle.EditVehicleDetailsViewModel;

public abstract class EditEquipmentVehicleFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Written by the subclass's setViewModel and returned by getViewModel.
   */
  @Bindable
  protected EditVehicleDetailsViewModel mViewModel;

  /**
   * _localFieldCount sizes the base class's table of observed fields.
   */
  protected EditEquipmentVehicleFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbar, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable EditVehicleDetailsViewModel viewModel);

  @Nullable
  public EditVehicleDetailsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static EditEquipmentVehicleFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads without a component use DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditEquipmentVehicleFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and builds its binding. attachToRoot has the same meaning as in
    // LayoutInflater.
    return ViewDataBinding.<EditEquipmentVehicleFragmentBinding>inflateInternal(inflater, R.layout.edit_equipment_vehicle_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static EditEquipmentVehicleFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditEquipmentVehicleFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<EditEquipmentVehicleFragmentBinding>inflateInternal(inflater, R.layout.edit_equipment_vehicle_fragment, null, false, component);
  }

  public static EditEquipmentVehicleFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EditEquipmentVehicleFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view that is already inflated. The base bind chooses the binding class by layout id,
    // and the cast depends on that.
    return (EditEquipmentVehicleFragmentBinding)bind(component, view, R.layout.edit_equipment_vehicle_fragment);
  }
}
