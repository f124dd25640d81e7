/*
 * Declares the binding type for the first speeding tab layout. It exposes no views by id and only
 * carries an EditSpeedingDetectionViewModel for a subclass to set. Its static inflate overloads
 * either forward with the default DataBindingComponent or inflate edit_equipment_speeding_tab1
 * through inflateInternal. bind attaches to a view that was already inflated from that layout.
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
import com.elvilio.mobile.module.equipment.edit.speeding.EditSpeedingDetectionViewModel;

public abstract class EditEquipmentSpeedingTab1Binding extends ViewDataBinding {
  /**
   * Set by the subclass's setViewModel; null until then.
   */
  @Bindable
  protected EditSpeedingDetectionViewModel mViewModel;

  /**
   * There are no view fields, so only the component, root and observed-field count are passed up.
   */
  protected EditEquipmentSpeedingTab1Binding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable EditSpeedingDetectionViewModel viewModel);

  @Nullable
  public EditSpeedingDetectionViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static EditEquipmentSpeedingTab1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditEquipmentSpeedingTab1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root and the binding is still
    // returned.
    return ViewDataBinding.<EditEquipmentSpeedingTab1Binding>inflateInternal(inflater, R.layout.edit_equipment_speeding_tab1, root, attachToRoot, component);
  }

  @NonNull
  public static EditEquipmentSpeedingTab1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditEquipmentSpeedingTab1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EditEquipmentSpeedingTab1Binding>inflateInternal(inflater, R.layout.edit_equipment_speeding_tab1, null, false, component);
  }

  /**
   * Expects a view that was inflated from edit_equipment_speeding_tab1, using the default
   * DataBindingComponent.
   */
  public static EditEquipmentSpeedingTab1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EditEquipmentSpeedingTab1Binding bind(@NonNull View view,
      @Nullable Object component) {
    return (EditEquipmentSpeedingTab1Binding)bind(component, view, R.layout.edit_equipment_speeding_tab1);
  }
}
