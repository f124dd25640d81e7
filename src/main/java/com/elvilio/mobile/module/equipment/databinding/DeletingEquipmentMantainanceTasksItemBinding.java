/*
 * Declares the typed handle for the deleting_equipment_mantainance_tasks_item row layout. It
 * exposes the num text view and holds a MaintenanceTasks as its vm variable. Callers create the
 * row through the static inflate or bind overloads, then pass the task with setVm. The subclass
 * stores the task in mVm, marks the binding dirty, and on the next pass shows the task's title and
 * toggles the overdue mark. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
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
 * Binding for one maintenance task row: number, title and the overdue mark.
 */
public abstract class DeletingEquipmentMantainanceTasksItemBinding extends ViewDataBinding {
  /**
   * The only row view exposed to callers; vm does not set its text, so the code that builds the
   * row fills it in.
   */
  @NonNull
  public final com.google.android.material.textview.MaterialTextView num;

  /**
   * Written only by the subclass's setVm and returned by getVm; null until a task is given.
   */
  @Bindable
  protected com.elvilio.mobile.module.equipment.deleting.model.MaintenanceTasks mVm;

  /**
   * The subclass passes 0 for _localFieldCount and the view found under the num id.
   */
  protected DeletingEquipmentMantainanceTasksItemBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.textview.MaterialTextView num) {
    super(_bindingComponent, _root, _localFieldCount);
    this.num = num;
  }

  /**
   * The subclass stores the task in mVm and schedules a rebind; null clears the title and hides
   * the overdue mark on the next pass.
   */
  public abstract void setVm(@Nullable com.elvilio.mobile.module.equipment.deleting.model.MaintenanceTasks vm);

  @Nullable
  public com.elvilio.mobile.module.equipment.deleting.model.MaintenanceTasks getVm() {
    // Returns whatever setVm last stored, including null.
    return mVm;
  }

  @NonNull
  public static DeletingEquipmentMantainanceTasksItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot chooses between adding the row to root at once or only taking root's layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /** Use the method without bindingComponent parameter instead. */
  @NonNull
  @Deprecated
  public static DeletingEquipmentMantainanceTasksItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DeletingEquipmentMantainanceTasksItemBinding>inflateInternal(inflater, R.layout.deleting_equipment_mantainance_tasks_item, root, attachToRoot, component);
  }

  @NonNull
  public static DeletingEquipmentMantainanceTasksItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller attaches getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /** Use the method without bindingComponent parameter instead. */
  @NonNull
  @Deprecated
  public static DeletingEquipmentMantainanceTasksItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DeletingEquipmentMantainanceTasksItemBinding>inflateInternal(inflater, R.layout.deleting_equipment_mantainance_tasks_item, null, false, component);
  }

  public static DeletingEquipmentMantainanceTasksItemBinding bind(@NonNull View view) {
    // The view must come from the deleting_equipment_mantainance_tasks_item layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /** Use the method without bindingComponent parameter instead. */
  @Deprecated
  public static DeletingEquipmentMantainanceTasksItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (DeletingEquipmentMantainanceTasksItemBinding)bind(component, view, R.layout.deleting_equipment_mantainance_tasks_item);
  }
}
