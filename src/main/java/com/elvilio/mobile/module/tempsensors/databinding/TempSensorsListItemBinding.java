/*
 * Declares the binding type for one sensors list row, with a single bindable SensorViewModel whose
 * setter the generated subclass supplies. The static inflate and bind overloads fill in the
 * default component and, for the short inflate form, a null parent, then all resolve to
 * R.layout.temp_sensors_list_item.
 */
package com.elvilio.mobile.module.tempsensors.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvilio.mobile.module.tempsensors.R;
import com.elvilio.mobile.module.tempsensors.tabSensors.model.SensorViewModel;

/**
 * This is the base for one row of the sensors list: the sensor's name and its min and max
 * thresholds, all bound from the vm.
 */
public abstract class TempSensorsListItemBinding extends ViewDataBinding {
  /**
   * Stays null until setVm stores a value; getVm returns it as is.
   */
  @Bindable
  protected SensorViewModel mVm;

  /**
   * No view fields are held here, so only the local field count goes to ViewDataBinding.
   */
  protected TempSensorsListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVm(@Nullable SensorViewModel vm);

  @Nullable
  public SensorViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static TempSensorsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TempSensorsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the row layout into root, attaching only when attachToRoot is true, and returns its
    // binding.
    return ViewDataBinding.<TempSensorsListItemBinding>inflateInternal(inflater, R.layout.temp_sensors_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static TempSensorsListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TempSensorsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root, the row's root gets no layout params from a parent until it is added to
    // one.
    return ViewDataBinding.<TempSensorsListItemBinding>inflateInternal(inflater, R.layout.temp_sensors_list_item, null, false, component);
  }

  @NonNull
  public static TempSensorsListItemBinding bind(@NonNull View view) {
    // Uses the default DataBindingComponent set through DataBindingUtil, or null if none was set.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TempSensorsListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a temp_sensors_list_item layout.
    return (TempSensorsListItemBinding)bind(component, view, R.layout.temp_sensors_list_item);
  }
}
