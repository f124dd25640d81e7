/*
 * Exposes the four child views of the sensor row layout as public final fields. It also offers
 * static ways to create the binding, either by inflating the layout or by attaching to a view that
 * is already inflated. Every overload leads into ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the layout id fragment_equipment_details2_tempsensors_card_item.
 * FragmentEquipmentDetails2TempsensorsCardItemBindingImpl fills the fields through the protected
 * constructor.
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
 * Binding for one temperature sensor row: colour mark, name, min/max and value.
 */
public abstract class FragmentEquipmentDetails2TempsensorsCardItemBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View chartColor;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView subTitle;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView title;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView value;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks;
   * FragmentEquipmentDetails2TempsensorsCardItemBindingImpl passes 0.
   */
  protected FragmentEquipmentDetails2TempsensorsCardItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View chartColor, com.google.android.material.textview.MaterialTextView subTitle, com.google.android.material.textview.MaterialTextView title, com.google.android.material.textview.MaterialTextView value) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chartColor = chartColor;
    this.subTitle = subTitle;
    this.title = title;
    this.value = value;
  }

  @NonNull
  public static FragmentEquipmentDetails2TempsensorsCardItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component; with attachToRoot true, the inflated view is added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /** Use the method without bindingComponent parameter instead. */
  @NonNull
  @Deprecated
  public static FragmentEquipmentDetails2TempsensorsCardItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEquipmentDetails2TempsensorsCardItemBinding>inflateInternal(inflater, R.layout.fragment_equipment_details2_tempsensors_card_item, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEquipmentDetails2TempsensorsCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes the default component on, so the result is the same as inflating with a null parent
    // and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /** Use the method without bindingComponent parameter instead. */
  @NonNull
  @Deprecated
  public static FragmentEquipmentDetails2TempsensorsCardItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // There is no parent and no attach, so the layout params on the XML root are not resolved
    // against a container, and the caller must add the view itself.
    return ViewDataBinding.<FragmentEquipmentDetails2TempsensorsCardItemBinding>inflateInternal(inflater, R.layout.fragment_equipment_details2_tempsensors_card_item, null, false, component);
  }

  public static FragmentEquipmentDetails2TempsensorsCardItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /** Use the method without bindingComponent parameter instead. */
  @Deprecated
  public static FragmentEquipmentDetails2TempsensorsCardItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this layout id and casts it; the view is expected to be the root of
    // that layout.
    return (FragmentEquipmentDetails2TempsensorsCardItemBinding)bind(component, view, R.layout.fragment_equipment_details2_tempsensors_card_item);
  }
}
