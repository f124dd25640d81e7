/*
 * Declares the views of the temp_sensors_main_fragment layout and the view model variable, and
 * offers the ways to get a binding for that layout. The inflate overloads without a component pass
 * the one from DataBindingUtil to their deprecated twins. Those twins inflate through
 * ViewDataBinding.inflateInternal, and bind casts whatever ViewDataBinding.bind returns for a view
 * of that layout. A subclass supplies the views to the constructor and owns how setVm stores and
 * applies the view model.
 */
package com.elvilio.mobile.module.tempsensors.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.elvilio.mobile.module.tempsensors.R;
import com.elvilio.mobile.module.tempsensors.TempSensorsMainViewModel;

/**
 * This is the base for the temperature sensors screen layout: the toolbar, the tab bar and the
 * pager of the tabs, and the vm, which the concrete class sets through setVm.
 */
public abstract class TempSensorsMainFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabBar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Written only by the subclass's setVm, so getVm returns null until setVm has been called.
   */
  @Bindable
  protected TempSensorsMainViewModel mVm;

  /**
   * The subclass passes views it has already found in _root, and _localFieldCount is the number of
   * observable fields it watches.
   */
  protected TempSensorsMainFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TabLayout tabBar, Toolbar toolbar, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabBar = tabBar;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  public abstract void setVm(@Nullable TempSensorsMainViewModel vm);

  @Nullable
  public TempSensorsMainViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static TempSensorsMainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TempSensorsMainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<TempSensorsMainFragmentBinding>inflateInternal(inflater, R.layout.temp_sensors_main_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static TempSensorsMainFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TempSensorsMainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the caller must add the returned root view to a
    // hierarchy itself.
    return ViewDataBinding.<TempSensorsMainFragmentBinding>inflateInternal(inflater, R.layout.temp_sensors_main_fragment, null, false, component);
  }

  @NonNull
  public static TempSensorsMainFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TempSensorsMainFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of a temp_sensors_main_fragment layout.
    return (TempSensorsMainFragmentBinding)bind(component, view, R.layout.temp_sensors_main_fragment);
  }
}
