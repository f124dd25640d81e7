/*
 * Declares the view-facing binding of fuel_chart_fragment_content: the line chart, the day
 * navigation buttons inside buttonsGroup and the included legend binding, plus a view model that
 * the parent fragment binding passes in through setVm. The static inflate and bind factories
 * mirror those of FuelChartFragmentBinding but target R.layout.fuel_chart_fragment_content.
 */
package com.elvilio.mobile.module.fuel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.button.MaterialButton;
import com.elvilio.mobile.module.fuel.R;
import com.elvilio.mobile.module.fuel.model.FuelChartViewModel;

public abstract class FuelChartFragmentContentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat buttonsGroup;

  @NonNull
  public final LineChart chart;

  @NonNull
  public final MaterialButton currentDay;

  /**
   * Binding of the included legend layout, built together with this one.
   */
  @NonNull
  public final FuelChartFragmentLegendBinding legend;

  @NonNull
  public final MaterialButton nextDay;

  @NonNull
  public final MaterialButton prevDay;

  /**
   * Stays null until the enclosing FuelChartFragmentBindingImpl, or another caller, invokes setVm.
   */
  @Bindable
  protected FuelChartViewModel mVm;

  /**
   * The subclass resolves the views and passes them in the order listed; they are stored as given.
   */
  protected FuelChartFragmentContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayoutCompat buttonsGroup, LineChart chart,
      MaterialButton currentDay, FuelChartFragmentLegendBinding legend, MaterialButton nextDay,
      MaterialButton prevDay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonsGroup = buttonsGroup;
    this.chart = chart;
    this.currentDay = currentDay;
    this.legend = legend;
    this.nextDay = nextDay;
    this.prevDay = prevDay;
  }

  public abstract void setVm(@Nullable FuelChartViewModel vm);

  @Nullable
  public FuelChartViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FuelChartFragmentContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Chains to the deprecated overload with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FuelChartFragmentContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; otherwise root, if given, only
    // supplies layout parameters.
    return ViewDataBinding.<FuelChartFragmentContentBinding>inflateInternal(inflater, R.layout.fuel_chart_fragment_content, root, attachToRoot, component);
  }

  @NonNull
  public static FuelChartFragmentContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FuelChartFragmentContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FuelChartFragmentContentBinding>inflateInternal(inflater, R.layout.fuel_chart_fragment_content, null, false, component);
  }

  @NonNull
  public static FuelChartFragmentContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FuelChartFragmentContentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the mapper returning a FuelChartFragmentContentBinding for this layout
    // id; a view tagged for another layout throws in DataBinderMapperImpl before the cast is
    // reached.
    return (FuelChartFragmentContentBinding)bind(component, view, R.layout.fuel_chart_fragment_content);
  }
}
