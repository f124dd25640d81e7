/*
 * Gives typed access to the buffer tab of the speeding editor, built from the
 * edit_equipment_speeding_tab2 layout. It holds the bindable EditSpeedingDetectionViewModel, from
 * which the concrete subclass reads the buffering form's threshold, its measure and its help text.
 * setViewModel is abstract so the subclass can mark its dirty bit and schedule a rebind. The
 * static inflate and bind overloads either inflate the layout or wrap an existing view, and the
 * non-deprecated ones pass DataBindingUtil's default component on.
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
 * Binding for the buffer-over-limit tab: the buffer value, its measure and the help text.
 */
public abstract class EditEquipmentSpeedingTab2Binding extends ViewDataBinding {
  /**
   * Holds the model most recently given to setViewModel. It is null until one is set, and the
   * bindings then show empty fields.
   */
  @Bindable
  protected com.elvilio.mobile.module.equipment.edit.speeding.EditSpeedingDetectionViewModel mViewModel;

  /**
   * No views are exposed as fields. _localFieldCount is the number of observable slots the
   * subclass registers, which is one for the help-text LiveData.
   */
  protected EditEquipmentSpeedingTab2Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The implementation must store the model in mViewModel so that getViewModel returns it, and it
   * must request a rebind.
   */
  public abstract void setViewModel(@Nullable com.elvilio.mobile.module.equipment.edit.speeding.EditSpeedingDetectionViewModel viewModel);

  @Nullable
  public com.elvilio.mobile.module.equipment.edit.speeding.EditSpeedingDetectionViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * When attachToRoot is true the inflated tab is added to root. Otherwise root only supplies
   * layout parameters, and it may be null.
   */
  @NonNull
  public static EditEquipmentSpeedingTab2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /** Use the method without bindingComponent parameter instead. */
  @NonNull
  @Deprecated
  public static EditEquipmentSpeedingTab2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EditEquipmentSpeedingTab2Binding>inflateInternal(inflater, R.layout.edit_equipment_speeding_tab2, root, attachToRoot, component);
  }

  @NonNull
  public static EditEquipmentSpeedingTab2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /** Use the method without bindingComponent parameter instead. */
  @NonNull
  @Deprecated
  public static EditEquipmentSpeedingTab2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<EditEquipmentSpeedingTab2Binding>inflateInternal(inflater, R.layout.edit_equipment_speeding_tab2, null, false, component);
  }

  /**
   * Wraps a view tree that was inflated from edit_equipment_speeding_tab2. The cast relies on
   * ViewDataBinding.bind returning a binding for that layout id.
   */
  public static EditEquipmentSpeedingTab2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /** Use the method without bindingComponent parameter instead. */
  @Deprecated
  public static EditEquipmentSpeedingTab2Binding bind(@NonNull View view, @Nullable Object component) {
    return (EditEquipmentSpeedingTab2Binding)bind(component, view, R.layout.edit_equipment_speeding_tab2);
  }
}
