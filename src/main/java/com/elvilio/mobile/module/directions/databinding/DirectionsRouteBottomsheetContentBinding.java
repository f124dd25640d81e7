/*
 * Declares the binding type for the route bottom sheet content layout and exposes its RecyclerView
 * as list. Every static inflate and bind overload ends in ViewDataBinding with this layout's id,
 * and overloads without a component fill in the default one.
 */
package com.elvilio.mobile.module.directions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.elvilio.mobile.module.directions.R;

/**
 * Binding for R.layout.directions_route_bottomsheet_content.
 */
public abstract class DirectionsRouteBottomsheetContentBinding extends ViewDataBinding {
  /**
   * The RecyclerView found by id, cast from the bindings array by the subclass.
   */
  @NonNull
  public final RecyclerView list;

  protected DirectionsRouteBottomsheetContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView list) {
    // The implementation passes 0 here because the layout observes nothing.
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
  }

  @NonNull
  public static DirectionsRouteBottomsheetContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes on the default component, which is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DirectionsRouteBottomsheetContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params.
    return ViewDataBinding.<DirectionsRouteBottomsheetContentBinding>inflateInternal(inflater, R.layout.directions_route_bottomsheet_content, root, attachToRoot, component);
  }

  @NonNull
  public static DirectionsRouteBottomsheetContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DirectionsRouteBottomsheetContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so there are no container layout params.
    return ViewDataBinding.<DirectionsRouteBottomsheetContentBinding>inflateInternal(inflater, R.layout.directions_route_bottomsheet_content, null, false, component);
  }

  public static DirectionsRouteBottomsheetContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DirectionsRouteBottomsheetContentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to come from this layout; the result is cast to this type.
    return (DirectionsRouteBottomsheetContentBinding)bind(component, view, R.layout.directions_route_bottomsheet_content);
  }
}
