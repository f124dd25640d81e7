/*
 * Declares the binding for the temp_sensors_fragment layout. It exposes the included loading
 * layout as loadingWrapper and the list as recyclerView, and it holds a SensorsViewModel in mVm.
 * Instances come from the inflate and bind factories, which pass DataBindingUtil's default
 * component unless one is given. A subclass supplies setVm.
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
import androidx.recyclerview.widget.RecyclerView;

import com.elvilio.mobile.module.resources.databinding.LoadingBinding;
import com.elvilio.mobile.module.tempsensors.R;
import com.elvilio.mobile.module.tempsensors.tabSensors.SensorsViewModel;

public abstract class TempSensorsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LoadingBinding loadingWrapper;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Written only through the subclass's setVm; getVm returns null until a view model is set.
   */
  @Bindable
  protected SensorsViewModel mVm;

  protected TempSensorsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LoadingBinding loadingWrapper, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingWrapper = loadingWrapper;
    this.recyclerView = recyclerView;
  }

  public abstract void setVm(@Nullable SensorsViewModel vm);

  @Nullable
  public SensorsViewModel getVm() {
    return mVm;
  }

  /**
   * With attachToRoot true the inflated layout is added to root; root may be null.
   */
  @NonNull
  public static TempSensorsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TempSensorsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TempSensorsFragmentBinding>inflateInternal(inflater, R.layout.temp_sensors_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent view, for callers that attach the layout themselves.
   */
  @NonNull
  public static TempSensorsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TempSensorsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TempSensorsFragmentBinding>inflateInternal(inflater, R.layout.temp_sensors_fragment, null, false, component);
  }

  /**
   * Wraps a view already inflated from temp_sensors_fragment instead of inflating a new one.
   */
  @NonNull
  public static TempSensorsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TempSensorsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (TempSensorsFragmentBinding)bind(component, view, R.layout.temp_sensors_fragment);
  }
}
