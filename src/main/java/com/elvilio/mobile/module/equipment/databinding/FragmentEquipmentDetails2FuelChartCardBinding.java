/*
 * Declares the typed binding for the fuel chart card layout. It exposes the details button, the
 * LineChart and the bindings of the included loading and error layouts as final fields, which the
 * subclass looks up and passes to the constructor. The card has no variables, so callers fill the
 * chart and drive the overlays directly through these fields. Every inflate and bind overload ends
 * with the fuel chart card layout id, and the shorter ones supply the default binding component.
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
 * Binding for the fuel chart card: the chart with its loading and error overlays and the details button.
 */
public abstract class FragmentEquipmentDetails2FuelChartCardBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.button.MaterialButton button;

  @NonNull
  public final com.github.mikephil.charting.charts.LineChart chart;

  /**
   * This is a nested binding, not a view: its root view comes from getRoot(), and the card's
   * subclass forwards invalidation and lifecycle to it.
   */
  @NonNull
  public final com.elvilio.mobile.module.ui.databinding.ErrorBinding errorWrapper;

  @NonNull
  public final com.elvilio.mobile.module.resources.databinding.LoadingBinding loadingWrapper;

  /**
   * Parameter order is button, chart, error, loading; the subclass passes binding slots 5, 4, 3
   * and 2 in that order.
   */
  protected FragmentEquipmentDetails2FuelChartCardBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.button.MaterialButton button, com.github.mikephil.charting.charts.LineChart chart, com.elvilio.mobile.module.ui.databinding.ErrorBinding errorWrapper, com.elvilio.mobile.module.resources.databinding.LoadingBinding loadingWrapper) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.chart = chart;
    this.errorWrapper = errorWrapper;
    this.loadingWrapper = loadingWrapper;
  }

  @NonNull
  public static FragmentEquipmentDetails2FuelChartCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /** Use the method without bindingComponent parameter instead. */
  @NonNull
  @Deprecated
  public static FragmentEquipmentDetails2FuelChartCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters and the card is not added to it.
    return ViewDataBinding.<FragmentEquipmentDetails2FuelChartCardBinding>inflateInternal(inflater, R.layout.fragment_equipment_details2_fuel_chart_card, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEquipmentDetails2FuelChartCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /** Use the method without bindingComponent parameter instead. */
  @NonNull
  @Deprecated
  public static FragmentEquipmentDetails2FuelChartCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated detached, with no parent layout parameters.
    return ViewDataBinding.<FragmentEquipmentDetails2FuelChartCardBinding>inflateInternal(inflater, R.layout.fragment_equipment_details2_fuel_chart_card, null, false, component);
  }

  public static FragmentEquipmentDetails2FuelChartCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /** Use the method without bindingComponent parameter instead. */
  @Deprecated
  public static FragmentEquipmentDetails2FuelChartCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fuel chart card layout.
    return (FragmentEquipmentDetails2FuelChartCardBinding)bind(component, view, R.layout.fragment_equipment_details2_fuel_chart_card);
  }
}
