/*
 * Gives typed access to the marker row of the equipment edit list, built from the
 * edit_equipment_property_image layout. It exposes the EquipmentMarkerView preview and holds three
 * bindable strings: a title, a marker type and a marker color. The subclass implements the
 * abstract setters, which store each value and arrange a rebind. The getters return the stored
 * values. The static inflate and bind overloads either inflate the layout or wrap an existing
 * view, and the non-deprecated ones pass DataBindingUtil's default component on.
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
 * Binding for the marker row of the edit list: a title and the marker preview.
 */
public abstract class EditEquipmentPropertyImageBinding extends ViewDataBinding {
  /**
   * The marker preview has an id in the layout, so it is exposed to callers directly. It is set
   * once in the constructor.
   */
  @NonNull
  public final com.elvilio.mobile.module.equipment.ui.EquipmentMarkerView image;

  @Bindable
  protected java.lang.String mTitle;

  /**
   * Holds the value most recently given to setMarkerType. It is null until a value is set.
   */
  @Bindable
  protected java.lang.String mMarkerType;

  /**
   * Holds the value most recently given to setMarkerColor. It is null until a value is set.
   */
  @Bindable
  protected java.lang.String mMarkerColor;

  /**
   * The image view comes from the subclass's mapped bindings array, and the base class stores it
   * unchanged.
   */
  protected EditEquipmentPropertyImageBinding(Object _bindingComponent, View _root, int _localFieldCount, com.elvilio.mobile.module.equipment.ui.EquipmentMarkerView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
  }

  public abstract void setTitle(@Nullable java.lang.String title);

  @Nullable
  public java.lang.String getTitle() {
    return mTitle;
  }

  /**
   * The implementation must store the value in mMarkerType so that getMarkerType returns it. A
   * null type is accepted.
   */
  public abstract void setMarkerType(@Nullable java.lang.String markerType);

  @Nullable
  public java.lang.String getMarkerType() {
    return mMarkerType;
  }

  /**
   * The implementation must store the value in mMarkerColor so that getMarkerColor returns it. A
   * null color is accepted.
   */
  public abstract void setMarkerColor(@Nullable java.lang.String markerColor);

  @Nullable
  public java.lang.String getMarkerColor() {
    return mMarkerColor;
  }

  /**
   * When attachToRoot is true the inflated row is added to root. Otherwise root only supplies
   * layout parameters, and it may be null.
   */
  @NonNull
  public static EditEquipmentPropertyImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /** Use the method without bindingComponent parameter instead. */
  @NonNull
  @Deprecated
  public static EditEquipmentPropertyImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EditEquipmentPropertyImageBinding>inflateInternal(inflater, R.layout.edit_equipment_property_image, root, attachToRoot, component);
  }

  @NonNull
  public static EditEquipmentPropertyImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /** Use the method without bindingComponent parameter instead. */
  @NonNull
  @Deprecated
  public static EditEquipmentPropertyImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<EditEquipmentPropertyImageBinding>inflateInternal(inflater, R.layout.edit_equipment_property_image, null, false, component);
  }

  public static EditEquipmentPropertyImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /** Use the method without bindingComponent parameter instead. */
  @Deprecated
  public static EditEquipmentPropertyImageBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view tree that was inflated from edit_equipment_property_image. The cast relies on
    // ViewDataBinding.bind returning a binding for that layout id.
    return (EditEquipmentPropertyImageBinding)bind(component, view, R.layout.edit_equipment_property_image);
  }
}
