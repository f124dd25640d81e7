/*
 * Declares the typed binding for the properties card layout, exposing the LinearLayout properties
 * as a final field set by the subclass's constructor. It has no bindable variables, so callers add
 * and remove rows on that layout themselves. Every inflate and bind overload ends with the
 * properties card layout id, and the shorter ones pass the default binding component.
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
 * Binding for the properties card; the rows are added to properties.
 */
public abstract class FragmentEquipmentDetails2PropertiesCardBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout properties;

  /**
   * The subclass passes binding slot 1 as properties.
   */
  protected FragmentEquipmentDetails2PropertiesCardBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout properties) {
    super(_bindingComponent, _root, _localFieldCount);
    this.properties = properties;
  }

  @NonNull
  public static FragmentEquipmentDetails2PropertiesCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /** Use the method without bindingComponent parameter instead. */
  @NonNull
  @Deprecated
  public static FragmentEquipmentDetails2PropertiesCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters.
    return ViewDataBinding.<FragmentEquipmentDetails2PropertiesCardBinding>inflateInternal(inflater, R.layout.fragment_equipment_details2_properties_card, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEquipmentDetails2PropertiesCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /** Use the method without bindingComponent parameter instead. */
  @NonNull
  @Deprecated
  public static FragmentEquipmentDetails2PropertiesCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated detached, without parent layout parameters.
    return ViewDataBinding.<FragmentEquipmentDetails2PropertiesCardBinding>inflateInternal(inflater, R.layout.fragment_equipment_details2_properties_card, null, false, component);
  }

  public static FragmentEquipmentDetails2PropertiesCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /** Use the method without bindingComponent parameter instead. */
  @Deprecated
  public static FragmentEquipmentDetails2PropertiesCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated properties card layout.
    return (FragmentEquipmentDetails2PropertiesCardBinding)bind(component, view, R.layout.fragment_equipment_details2_properties_card);
  }
}
