/*
 * Inflates or binds the deleting_equipment_denied layout and returns its typed binding object.
 * Each inflate or bind overload without a component argument fills in
 * DataBindingUtil.getDefaultComponent() and forwards to the matching overload that takes one. That
 * overload calls the ViewDataBinding helpers with the layout id. The binding exposes no variables
 * and no view fields of its own.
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

public abstract class DeletingEquipmentDeniedBinding extends ViewDataBinding {
  protected DeletingEquipmentDeniedBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * A non-null root lets the root element's layout parameters be resolved against it even when
   * attachToRoot is false. When attachToRoot is true, the view is also added to root.
   */
  public static DeletingEquipmentDeniedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /** Use the method without bindingComponent parameter instead. */
  @Deprecated
  public static DeletingEquipmentDeniedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<DeletingEquipmentDeniedBinding>inflateInternal(inflater, R.layout.deleting_equipment_denied, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * itself.
   */
  public static DeletingEquipmentDeniedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /** Use the method without bindingComponent parameter instead. */
  @Deprecated
  public static DeletingEquipmentDeniedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<DeletingEquipmentDeniedBinding>inflateInternal(inflater, R.layout.deleting_equipment_denied, null, false, bindingComponent);
  }

  /**
   * Expects a view that was already inflated from deleting_equipment_denied. The cast in the
   * component overload assumes the binding found for it is of this type.
   */
  public static DeletingEquipmentDeniedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /** Use the method without bindingComponent parameter instead. */
  @Deprecated
  public static DeletingEquipmentDeniedBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (DeletingEquipmentDeniedBinding)bind(bindingComponent, view, R.layout.deleting_equipment_denied);
  }
}
