/*
 * Declares the view-facing binding of fuel_chart_fragment: final fields expose the app bar, the
 * toolbar and the included content binding, while mVm holds the view model that the concrete
 * subclass sets. Every inflate and bind factory ends in inflateInternal or bind with
 * R.layout.fuel_chart_fragment, so the mapper picks the implementation from the root view's tag.
 */
package com.elvilio.mobile.module.fuel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.elvilio.mobile.module.fuel.R;
import com.elvilio.mobile.module.fuel.model.FuelChartViewModel;

public abstract class FuelChartFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  /**
   * Binding of the included fuel_chart_fragment_content layout; the subclass passes the view model
   * down to it.
   */
  @NonNull
  public final FuelChartFragmentContentBinding content;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Written only by the subclass's setVm; getVm returns null until a view model is set.
   */
  @Bindable
  protected FuelChartViewModel mVm;

  protected FuelChartFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, FuelChartFragmentContentBinding content, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.content = content;
    this.toolbar = toolbar;
  }

  public abstract void setVm(@Nullable FuelChartViewModel vm);

  @Nullable
  public FuelChartViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FuelChartFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component use DataBindingUtil.getDefaultComponent and forward to the
    // deprecated variants.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FuelChartFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FuelChartFragmentBinding>inflateInternal(inflater, R.layout.fuel_chart_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static FuelChartFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FuelChartFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent with attachToRoot false leaves the inflated root detached, for the
    // caller to add.
    return ViewDataBinding.<FuelChartFragmentBinding>inflateInternal(inflater, R.layout.fuel_chart_fragment, null, false, component);
  }

  @NonNull
  public static FuelChartFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FuelChartFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolution goes through the mapper, where DataBinderMapperImpl throws
    // IllegalArgumentException if the view's tag is not layout/fuel_chart_fragment_0.
    return (FuelChartFragmentBinding)bind(component, view, R.layout.fuel_chart_fragment);
  }
}
