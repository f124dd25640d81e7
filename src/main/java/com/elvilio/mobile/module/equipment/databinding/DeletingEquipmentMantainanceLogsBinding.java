/*
 * Declares the typed handle for the deleting_equipment_mantainance_logs card layout and exposes
 * its cardContent container to callers. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout. The bind overloads wrap a view that was
 * already inflated from it. The concrete instance is DeletingEquipmentMantainanceLogsBindingImpl,
 * which passes the container up through the protected constructor. Overloads without a component
 * argument fill it in with DataBindingUtil.getDefaultComponent().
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
 * Binding for one card of the deleting screen (deleting_equipment_mantainance_logs); the rows are added to cardContent.
 */
public abstract class DeletingEquipmentMantainanceLogsBinding extends ViewDataBinding {
  /**
   * Set once in the constructor and never reassigned; the subclass supplies the view it found
   * under the cardContent id.
   */
  @NonNull
  public final android.widget.LinearLayout cardContent;

  /**
   * Only the subclass calls this; it passes 0 for _localFieldCount because the layout observes no
   * fields.
   */
  protected DeletingEquipmentMantainanceLogsBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout cardContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardContent = cardContent;
  }

  @NonNull
  public static DeletingEquipmentMantainanceLogsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the inflated card is added to root; otherwise root only supplies
    // layout parameters and the caller attaches the view later.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /** Use the method without bindingComponent parameter instead. */
  @NonNull
  @Deprecated
  public static DeletingEquipmentMantainanceLogsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DeletingEquipmentMantainanceLogsBinding>inflateInternal(inflater, R.layout.deleting_equipment_mantainance_logs, root, attachToRoot, component);
  }

  @NonNull
  public static DeletingEquipmentMantainanceLogsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /** Use the method without bindingComponent parameter instead. */
  @NonNull
  @Deprecated
  public static DeletingEquipmentMantainanceLogsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DeletingEquipmentMantainanceLogsBinding>inflateInternal(inflater, R.layout.deleting_equipment_mantainance_logs, null, false, component);
  }

  public static DeletingEquipmentMantainanceLogsBinding bind(@NonNull View view) {
    // The view must have been inflated from the deleting_equipment_mantainance_logs layout for the
    // lookup by that layout id to yield this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /** Use the method without bindingComponent parameter instead. */
  @Deprecated
  public static DeletingEquipmentMantainanceLogsBinding bind(@NonNull View view, @Nullable Object component) {
    return (DeletingEquipmentMantainanceLogsBinding)bind(component, view, R.layout.deleting_equipment_mantainance_logs);
  }
}
