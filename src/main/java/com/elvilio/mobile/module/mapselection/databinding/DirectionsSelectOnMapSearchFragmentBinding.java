/*
 * Gives typed access to the views and the bound SearchViewModel of the
 * directions_select_on_map_search_fragment layout. Callers get an instance through inflate or
 * bind, and each of these passes that layout id to the ViewDataBinding helpers. The overloads
 * without a component argument supply DataBindingUtil.getDefaultComponent(). setVm is abstract, so
 * storing the model and scheduling the view refresh are left to the subclass.
 */
package com.elvilio.mobile.module.mapselection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elvilio.mobile.module.mapselection.R;
import com.elvilio.mobile.module.mapselection.selectOnMap.search.model.SearchViewModel;

@SuppressWarnings("unchecked")
public abstract class DirectionsSelectOnMapSearchFragmentBinding extends ViewDataBinding {
  /**
   * Holds the model last passed to setVm, and getVm returns it as is, so it stays null until a
   * model is assigned.
   */
  @Bindable
  protected SearchViewModel mVm;

  protected DirectionsSelectOnMapSearchFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView list) {
    super(_bindingComponent, _root, _localFieldCount);
    // The RecyclerView is handed in by the subclass constructor, and because the field is final,
    // list keeps that one view for the life of this binding.
    this.list = list;
  }

  @NonNull
  public final RecyclerView list;

  @Nullable
  public SearchViewModel getVm() {
    return mVm;
  }

  public abstract void setVm(@Nullable SearchViewModel vm);

  @NonNull
  public static DirectionsSelectOnMapSearchFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Behaves like the four-argument inflate, using the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DirectionsSelectOnMapSearchFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<DirectionsSelectOnMapSearchFragmentBinding>inflateInternal(inflater, R.layout.directions_select_on_map_search_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static DirectionsSelectOnMapSearchFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and with attachToRoot false, so the caller must add getRoot() to a
    // parent itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DirectionsSelectOnMapSearchFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DirectionsSelectOnMapSearchFragmentBinding>inflateInternal(inflater, R.layout.directions_select_on_map_search_fragment, null, false, component);
  }

  @NonNull
  public static DirectionsSelectOnMapSearchFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DirectionsSelectOnMapSearchFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view is expected to be the root of a directions_select_on_map_search_fragment layout,
    // and the result is cast to this type.
    return (DirectionsSelectOnMapSearchFragmentBinding)bind(component, view, R.layout.directions_select_on_map_search_fragment);
  }
}
