/*
 * Declares the binding type for the edit_equipment_vehicle_form layout: it holds one bindable
 * VehicleDetailsForm model and offers static factories that inflate that layout or attach to a
 * view already inflated from it. Each inflate and bind overload without a component argument
 * forwards to its counterpart with DataBindingUtil's default component, and those counterparts
 * hand the layout id to the ViewDataBinding base, which builds the concrete subclass. The setter
 * is abstract, so getFormModel only returns what a subclass has stored in mFormModel.
 */
package com.elvilio.mobile.module.equipment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvilio.mobile.module.equipment.R;

/**
 * Binding for the vehicle details form rows.
 */
public abstract class EditEquipmentVehicleFormBinding extends ViewDataBinding {
  /**
   * Starts as null, and only subclass code writes it because setFormModel is abstract here.
   */
  @Bindable
  protected com.elvilio.mobile.module.equipment.edit.vehicle.VehicleDetailsForm mFormModel;

  /**
   * _localFieldCount is the number of observable slots the subclass will track; it goes unchanged
   * to the base.
   */
  protected EditEquipmentVehicleFormBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Left to the concrete binding, which decides when the new model reaches the views.
   */
  public abstract void setFormModel(@Nullable com.elvilio.mobile.module.equipment.edit.vehicle.VehicleDetailsForm formModel);

  @Nullable
  public com.elvilio.mobile.module.equipment.edit.vehicle.VehicleDetailsForm getFormModel() {
    return mFormModel;
  }

  @NonNull
  public static EditEquipmentVehicleFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root only supplies layout params when attachToRoot is false, as with LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /** Use the method without bindingComponent parameter instead. */
  @NonNull
  @Deprecated
  public static EditEquipmentVehicleFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflation and choosing the subclass happen in the base, keyed by the layout id.
    return ViewDataBinding.<EditEquipmentVehicleFormBinding>inflateInternal(inflater, R.layout.edit_equipment_vehicle_form, root, attachToRoot, component);
  }

  @NonNull
  public static EditEquipmentVehicleFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /** Use the method without bindingComponent parameter instead. */
  @NonNull
  @Deprecated
  public static EditEquipmentVehicleFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root view without parent layout
    // params.
    return ViewDataBinding.<EditEquipmentVehicleFormBinding>inflateInternal(inflater, R.layout.edit_equipment_vehicle_form, null, false, component);
  }

  public static EditEquipmentVehicleFormBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /** Use the method without bindingComponent parameter instead. */
  @Deprecated
  public static EditEquipmentVehicleFormBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from edit_equipment_vehicle_form, since the base
    // picks the binding class from that layout id.
    return (EditEquipmentVehicleFormBinding)bind(component, view, R.layout.edit_equipment_vehicle_form);
  }
}
