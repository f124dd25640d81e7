/*
 * Gives typed access to the card layout deleting_equipment_notifications_rules. Its static inflate
 * and bind methods create a binding or attach one through ViewDataBinding, and the subclass fills
 * cardContent from its mapped view array.
 */
package com.elvilio.mobile.module.equipment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvilio.mobile.module.equipment.R;

/**
 * Binding for one card of the deleting screen (deleting_equipment_notifications_rules); the rows are added to cardContent.
 */
public abstract class DeletingEquipmentNotificationsRulesBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the mapped views and non-null afterwards, so callers can add
   * children right after inflate returns.
   */
  @NonNull
  public final android.widget.LinearLayout cardContent;

  /**
   * _localFieldCount is the number of observable slots the subclass registers; for this layout the
   * subclass passes 0.
   */
  protected DeletingEquipmentNotificationsRulesBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout cardContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardContent = cardContent;
  }

  @NonNull
  public static DeletingEquipmentNotificationsRulesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component is whatever DataBindingUtil.setDefaultComponent last installed, or
    // null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /** Use the method without bindingComponent parameter instead. */
  @NonNull
  @Deprecated
  public static DeletingEquipmentNotificationsRulesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated card is added to root; with a non-null root and false,
    // root only supplies the layout parameters.
    return ViewDataBinding.<DeletingEquipmentNotificationsRulesBinding>inflateInternal(inflater, R.layout.deleting_equipment_notifications_rules, root, attachToRoot, component);
  }

  @NonNull
  public static DeletingEquipmentNotificationsRulesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /** Use the method without bindingComponent parameter instead. */
  @NonNull
  @Deprecated
  public static DeletingEquipmentNotificationsRulesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so layout parameters declared on the card's root element are not
    // resolved until the view is added to a container.
    return ViewDataBinding.<DeletingEquipmentNotificationsRulesBinding>inflateInternal(inflater, R.layout.deleting_equipment_notifications_rules, null, false, component);
  }

  public static DeletingEquipmentNotificationsRulesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /** Use the method without bindingComponent parameter instead. */
  @Deprecated
  public static DeletingEquipmentNotificationsRulesBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout for the cast to the binding type to hold.
    return (DeletingEquipmentNotificationsRulesBinding)bind(component, view, R.layout.deleting_equipment_notifications_rules);
  }
}
