/*
 * Gives typed access to a search result row laid out by directions_select_on_map_search_item and
 * bound to one SearchViewModelItem. Instances come from inflate or bind, which pass that layout id
 * to the ViewDataBinding helpers. The overloads without a component use
 * DataBindingUtil.getDefaultComponent(). The row exposes no view fields, so callers change it only
 * through setVm, which the subclass implements.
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

import com.elvilio.mobile.module.mapselection.R;
import com.elvilio.mobile.module.mapselection.selectOnMap.search.model.SearchViewModelItem;

@SuppressWarnings("unchecked")
public abstract class DirectionsSelectOnMapSearchItemBinding extends ViewDataBinding {
  /**
   * The current row model, which stays null until setVm is called.
   */
  @Bindable
  protected SearchViewModelItem mVm;

  protected DirectionsSelectOnMapSearchItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // No view references are taken here, unlike in the search panel binding.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Nullable
  public SearchViewModelItem getVm() {
    return mVm;
  }

  public abstract void setVm(@Nullable SearchViewModelItem vm);

  @NonNull
  public static DirectionsSelectOnMapSearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DirectionsSelectOnMapSearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DirectionsSelectOnMapSearchItemBinding>inflateInternal(inflater, R.layout.directions_select_on_map_search_item, root, attachToRoot, component);
  }

  @NonNull
  public static DirectionsSelectOnMapSearchItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with a null parent and attachToRoot false, so the root must be added to
    // its container later.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DirectionsSelectOnMapSearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DirectionsSelectOnMapSearchItemBinding>inflateInternal(inflater, R.layout.directions_select_on_map_search_item, null, false, component);
  }

  @NonNull
  public static DirectionsSelectOnMapSearchItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DirectionsSelectOnMapSearchItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view is expected to be the root of a directions_select_on_map_search_item layout, and
    // the result is cast to this type.
    return (DirectionsSelectOnMapSearchItemBinding)bind(component, view, R.layout.directions_select_on_map_search_item);
  }
}
