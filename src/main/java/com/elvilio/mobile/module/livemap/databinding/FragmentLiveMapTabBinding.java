/*
 * Typed entry point for the fragment_live_map_tab layout, which exposes no views as fields. The
 * inflate overloads build a new view tree from the layout, either under a parent or detached, and
 * the bind overloads wrap a view tree that already exists. The variants without a component
 * argument pass DataBindingUtil's default component on.
 */
package com.elvilio.mobile.module.livemap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.elvilio.mobile.module.livemap.R;

/**
 * Binding for R.layout.fragment_live_map_tab.
 */
public abstract class FragmentLiveMapTabBinding extends ViewDataBinding {
  /**
   * There are no view fields to set, so only the base state is passed on.
   */
  protected FragmentLiveMapTabBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentLiveMapTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLiveMapTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters for the inflated root, and attachToRoot decides whether that
    // root is also added to it.
    return ViewDataBinding.<FragmentLiveMapTabBinding>inflateInternal(inflater, R.layout.fragment_live_map_tab, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLiveMapTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLiveMapTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflate: no parent is given and nothing is attached.
    return ViewDataBinding.<FragmentLiveMapTabBinding>inflateInternal(inflater, R.layout.fragment_live_map_tab, null, false, component);
  }

  public static FragmentLiveMapTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLiveMapTabBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which binding to create for the view, and the result is
    // cast to this type.
    return (FragmentLiveMapTabBinding)bind(component, view, R.layout.fragment_live_map_tab);
  }
}
