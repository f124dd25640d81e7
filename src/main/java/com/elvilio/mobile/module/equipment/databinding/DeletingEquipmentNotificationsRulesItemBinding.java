/*
 * Declares the binding for one notification rule row layout, which holds a NotificationModel under
 * the vm variable. Callers inflate or bind the row through the static methods and then pass the
 * model to setVm. The subclass implements setVm to store the model and refresh the row's texts.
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
 * Binding for one notification rule row: stars, name, equipment and geographic condition.
 */
public abstract class DeletingEquipmentNotificationsRulesItemBinding extends ViewDataBinding {
  @Bindable
  protected com.elvilio.mobile.module.equipment.deleting.model.NotificationModel mVm;

  /**
   * _localFieldCount is 0 for this row, so nothing inside the model is observed.
   */
  protected DeletingEquipmentNotificationsRulesItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Accepts null; the subclass then clears all four texts on the next rebind.
   */
  public abstract void setVm(@Nullable com.elvilio.mobile.module.equipment.deleting.model.NotificationModel vm);

  @Nullable
  public com.elvilio.mobile.module.equipment.deleting.model.NotificationModel getVm() {
    // Returns the last model passed to setVm, or null before the first call.
    return mVm;
  }

  @NonNull
  public static DeletingEquipmentNotificationsRulesItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /** Use the method without bindingComponent parameter instead. */
  @NonNull
  @Deprecated
  public static DeletingEquipmentNotificationsRulesItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the row is added to root at once; with false, root only provides the
    // layout parameters and the caller adds the row itself.
    return ViewDataBinding.<DeletingEquipmentNotificationsRulesItemBinding>inflateInternal(inflater, R.layout.deleting_equipment_notifications_rules_item, root, attachToRoot, component);
  }

  @NonNull
  public static DeletingEquipmentNotificationsRulesItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /** Use the method without bindingComponent parameter instead. */
  @NonNull
  @Deprecated
  public static DeletingEquipmentNotificationsRulesItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Without a parent, layout parameters on the row's root element are not applied until the row
    // is added to a container.
    return ViewDataBinding.<DeletingEquipmentNotificationsRulesItemBinding>inflateInternal(inflater, R.layout.deleting_equipment_notifications_rules_item, null, false, component);
  }

  public static DeletingEquipmentNotificationsRulesItemBinding bind(@NonNull View view) {
    // The view must be the root of deleting_equipment_notifications_rules_item for the cast to
    // hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /** Use the method without bindingComponent parameter instead. */
  @Deprecated
  public static DeletingEquipmentNotificationsRulesItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (DeletingEquipmentNotificationsRulesItemBinding)bind(component, view, R.layout.deleting_equipment_notifications_rules_item);
  }
}
