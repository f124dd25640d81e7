/*
 * Declares the binding contract for the switch property layout: factory methods that inflate or
 * attach to R.layout.edit_equipment_property_switch, and two bindable values, title and checked,
 * that a concrete subclass renders. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). The setters are abstract so the subclass can record what
 * changed, while the getters read the protected fields directly.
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

public abstract class EditEquipmentPropertySwitchBinding extends ViewDataBinding {

  @NonNull

  public static EditEquipmentPropertySwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull

  @Deprecated
  public static EditEquipmentPropertySwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflated hierarchy is added to root only when attachToRoot is true.
    return ViewDataBinding.<EditEquipmentPropertySwitchBinding>inflateInternal(inflater, R.layout.edit_equipment_property_switch, root, attachToRoot, component);
  }

  @NonNull

  public static EditEquipmentPropertySwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull

  @Deprecated
  public static EditEquipmentPropertySwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attaching, the caller must add the returned root view to a container
    // itself.
    return ViewDataBinding.<EditEquipmentPropertySwitchBinding>inflateInternal(inflater, R.layout.edit_equipment_property_switch, null, false, component);
  }

  public static EditEquipmentPropertySwitchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EditEquipmentPropertySwitchBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this layout.
    return (EditEquipmentPropertySwitchBinding)bind(component, view, R.layout.edit_equipment_property_switch);
  }

  /**
   * Boxed so it can be null; the implementation unboxes null as unchecked.
   */
  @Nullable
  @Bindable
  protected Boolean mChecked;
  @Nullable
  @Bindable
  protected String mTitle;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks.
   */
  protected EditEquipmentPropertySwitchBinding(@NonNull Object _bindingComponent, @NonNull View _root,
                                               int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setTitle(@Nullable String Title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setChecked(@Nullable Boolean Checked);

  @Nullable
  public Boolean getChecked() {
    return mChecked;
  }
}
