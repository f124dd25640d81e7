/*
 * Declares the typed binding for the temperature sensors card, holding the button and the
 * LinearLayout properties as final fields set by the subclass's constructor. It declares no
 * bindable variables, so callers work with these views directly. Every inflate and bind overload
 * ends with the temperature sensors card layout id, and the shorter ones pass the default binding
 * component.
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
 * Binding for the temperature sensors card: the sensor rows and the details button.
 */
public abstract class FragmentEquipmentDetails2TempsensorsCardBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.button.MaterialButton button;

  @NonNull
  public final android.widget.LinearLayout properties;

  /**
   * Parameter order is button, then properties.
   */
  protected FragmentEquipmentDetails2TempsensorsCardBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.button.MaterialButton button, android.widget.LinearLayout properties) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.properties = properties;
  }

  @NonNull
  public static FragmentEquipmentDetails2TempsensorsCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /** Use the method without bindingComponent parameter instead. */
  @NonNull
  @Deprecated
  public static FragmentEquipmentDetails2TempsensorsCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters.
    return ViewDataBinding.<FragmentEquipmentDetails2TempsensorsCardBinding>inflateInternal(inflater, R.layout.fragment_equipment_details2_tempsensors_card, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEquipmentDetails2TempsensorsCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /** Use the method without bindingComponent parameter instead. */
  @NonNull
  @Deprecated
  public static FragmentEquipmentDetails2TempsensorsCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated detached, without parent layout parameters.
    return ViewDataBinding.<FragmentEquipmentDetails2TempsensorsCardBinding>inflateInternal(inflater, R.layout.fragment_equipment_details2_tempsensors_card, null, false, component);
  }

  public static FragmentEquipmentDetails2TempsensorsCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /** Use the method without bindingComponent parameter instead. */
  @Deprecated
  public static FragmentEquipmentDetails2TempsensorsCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated temperature sensors card layout.
    return (FragmentEquipmentDetails2TempsensorsCardBinding)bind(component, view, R.layout.fragment_equipment_details2_tempsensors_card);
  }
}
