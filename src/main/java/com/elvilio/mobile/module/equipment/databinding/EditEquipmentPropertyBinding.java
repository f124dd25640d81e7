/*
 * Gives typed access to one row of the equipment edit list, built from the edit_equipment_property
 * layout, with two bindable strings: title and subtitle. The subclass implements the abstract
 * setters, which store each value and schedule a rebind. The getters return the stored values. The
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
 * Binding for one row of the equipment edit list: a title and a subtitle.
 */
public abstract class EditEquipmentPropertyBinding extends ViewDataBinding {
  @Bindable
  protected java.lang.String mTitle;

  @Bindable
  protected java.lang.String mSubtitle;

  /**
   * No views are exposed as fields, because the row has no id-only views. The subclass passes 0
   * local fields since it observes nothing.
   */
  protected EditEquipmentPropertyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The implementation must store the value in mTitle and mark the title binding dirty. A null
   * title is accepted.
   */
  public abstract void setTitle(@Nullable java.lang.String title);

  @Nullable
  public java.lang.String getTitle() {
    return mTitle;
  }

  /**
   * The implementation must store the value in mSubtitle and mark the subtitle binding dirty. A
   * null subtitle is accepted.
   */
  public abstract void setSubtitle(@Nullable java.lang.String subtitle);

  @Nullable
  public java.lang.String getSubtitle() {
    return mSubtitle;
  }

  @NonNull
  public static EditEquipmentPropertyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /** Use the method without bindingComponent parameter instead. */
  @NonNull
  @Deprecated
  public static EditEquipmentPropertyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EditEquipmentPropertyBinding>inflateInternal(inflater, R.layout.edit_equipment_property, root, attachToRoot, component);
  }

  @NonNull
  public static EditEquipmentPropertyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /** Use the method without bindingComponent parameter instead. */
  @NonNull
  @Deprecated
  public static EditEquipmentPropertyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<EditEquipmentPropertyBinding>inflateInternal(inflater, R.layout.edit_equipment_property, null, false, component);
  }

  /**
   * Wraps a view tree that was inflated from edit_equipment_property. The cast relies on
   * ViewDataBinding.bind returning a binding for that layout id.
   */
  public static EditEquipmentPropertyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /** Use the method without bindingComponent parameter instead. */
  @Deprecated
  public static EditEquipmentPropertyBinding bind(@NonNull View view, @Nullable Object component) {
    return (EditEquipmentPropertyBinding)bind(component, view, R.layout.edit_equipment_property);
  }
}
