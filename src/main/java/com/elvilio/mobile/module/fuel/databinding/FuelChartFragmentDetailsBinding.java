/*
 * Declares the binding type for the details sub-layout, which exposes one TextView and holds a
 * FuelChartSummaryModel; the static inflate and bind methods return the binding for
 * R.layout.fuel_chart_fragment_details, using the default component when none is given.
 */
package com.elvilio.mobile.module.fuel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvilio.mobile.module.fuel.R;
import com.elvilio.mobile.module.fuel.model.FuelChartSummaryModel;

public abstract class FuelChartFragmentDetailsBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleView;

  /**
   * Holds the summary for this layout; the content binding passes in vm.getSummary() whenever its
   * view model changes.
   */
  @Bindable
  protected FuelChartSummaryModel mVm;

  /**
   * The local field count tells the base class how many observable fields this layout tracks.
   */
  protected FuelChartFragmentDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
  }

  /**
   * Called by the content binding with vm.getSummary(), or with null when that binding has no view
   * model.
   */
  public abstract void setVm(@Nullable FuelChartSummaryModel vm);

  @Nullable
  public FuelChartSummaryModel getVm() {
    return mVm;
  }

  @NonNull
  public static FuelChartFragmentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FuelChartFragmentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching only when attachToRoot is true, and
    // returns its binding.
    return ViewDataBinding.<FuelChartFragmentDetailsBinding>inflateInternal(inflater, R.layout.fuel_chart_fragment_details, root, attachToRoot, component);
  }

  @NonNull
  public static FuelChartFragmentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FuelChartFragmentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root view is not attached anywhere.
    return ViewDataBinding.<FuelChartFragmentDetailsBinding>inflateInternal(inflater, R.layout.fuel_chart_fragment_details, null, false, component);
  }

  /**
   * Binds an already-inflated view instead of inflating a new one; the view should come from this
   * layout.
   */
  public static FuelChartFragmentDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FuelChartFragmentDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id passed here matching this binding type.
    return (FuelChartFragmentDetailsBinding)bind(component, view, R.layout.fuel_chart_fragment_details);
  }
}
