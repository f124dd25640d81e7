/*
 * Declares the typed handle for the deleting_equipment_mantainance_logs_item row layout. It
 * exposes the num text view and holds a LogItem as its vm variable. Callers inflate or bind the
 * row through the static overloads, then give it an item with setVm. The subclass stores the item
 * in mVm, marks the binding dirty, and writes the title and formatted date into the row on the
 * next pass. Overloads without a component pass DataBindingUtil.getDefaultComponent().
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
 * Binding for one maintenance or metrics log row: number, title and the added-at date.
 */
public abstract class DeletingEquipmentMantainanceLogsItemBinding extends ViewDataBinding {
  /**
   * The only row view exposed to callers; nothing here binds it from vm, so whoever builds the row
   * sets its text.
   */
  @NonNull
  public final com.google.android.material.textview.MaterialTextView num;

  /**
   * Written only by the subclass's setVm and read back by getVm; it stays null until an item is
   * given.
   */
  @Bindable
  protected com.elvilio.mobile.module.equipment.deleting.model.LogItem mVm;

  /**
   * The subclass passes 0 for _localFieldCount and the view it found under the num id.
   */
  protected DeletingEquipmentMantainanceLogsItemBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.textview.MaterialTextView num) {
    super(_bindingComponent, _root, _localFieldCount);
    this.num = num;
  }

  /**
   * The subclass stores the value in mVm and schedules a rebind; null blanks the title and date on
   * the next pass.
   */
  public abstract void setVm(@Nullable com.elvilio.mobile.module.equipment.deleting.model.LogItem vm);

  @Nullable
  public com.elvilio.mobile.module.equipment.deleting.model.LogItem getVm() {
    // Returns the last value given to setVm, including null.
    return mVm;
  }

  @NonNull
  public static DeletingEquipmentMantainanceLogsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot decides whether the row is added to root right away or only takes its layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /** Use the method without bindingComponent parameter instead. */
  @NonNull
  @Deprecated
  public static DeletingEquipmentMantainanceLogsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DeletingEquipmentMantainanceLogsItemBinding>inflateInternal(inflater, R.layout.deleting_equipment_mantainance_logs_item, root, attachToRoot, component);
  }

  @NonNull
  public static DeletingEquipmentMantainanceLogsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /** Use the method without bindingComponent parameter instead. */
  @NonNull
  @Deprecated
  public static DeletingEquipmentMantainanceLogsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DeletingEquipmentMantainanceLogsItemBinding>inflateInternal(inflater, R.layout.deleting_equipment_mantainance_logs_item, null, false, component);
  }

  public static DeletingEquipmentMantainanceLogsItemBinding bind(@NonNull View view) {
    // The view must come from the deleting_equipment_mantainance_logs_item layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /** Use the method without bindingComponent parameter instead. */
  @Deprecated
  public static DeletingEquipmentMantainanceLogsItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (DeletingEquipmentMantainanceLogsItemBinding)bind(component, view, R.layout.deleting_equipment_mantainance_logs_item);
  }
}
