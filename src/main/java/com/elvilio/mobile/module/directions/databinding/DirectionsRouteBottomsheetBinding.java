/*
 * Declares the binding type for the route bottom sheet layout. It holds the bindings of its two
 * included layouts, header and content. Every static inflate and bind overload ends in
 * ViewDataBinding with this layout's id, and overloads without a component fill in the default
 * one.
 */
package com.elvilio.mobile.module.directions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.elvilio.mobile.module.directions.R;

/**
 * Binding for R.layout.directions_route_bottomsheet.
 */
public abstract class DirectionsRouteBottomsheetBinding extends ViewDataBinding {
  @NonNull
  public final DirectionsRouteBottomsheetContentBinding content;

  /**
   * The included header binding, assigned once by the constructor.
   */
  @NonNull
  public final DirectionsRouteBottomsheetHeaderBinding header;

  /**
   * _localFieldCount is the number of observed slots the subclass tracks. The implementation below
   * passes 2, one for each included binding.
   */
  protected DirectionsRouteBottomsheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DirectionsRouteBottomsheetContentBinding content,
      DirectionsRouteBottomsheetHeaderBinding header) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.header = header;
  }

  @NonNull
  public static DirectionsRouteBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes on the app's default DataBindingComponent, which is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DirectionsRouteBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the view takes layout params from root but is not added to it.
    return ViewDataBinding.<DirectionsRouteBottomsheetBinding>inflateInternal(inflater, R.layout.directions_route_bottomsheet, root, attachToRoot, component);
  }

  @NonNull
  public static DirectionsRouteBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DirectionsRouteBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout params from a container.
    return ViewDataBinding.<DirectionsRouteBottomsheetBinding>inflateInternal(inflater, R.layout.directions_route_bottomsheet, null, false, component);
  }

  public static DirectionsRouteBottomsheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DirectionsRouteBottomsheetBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to have been inflated from this layout; the result is cast to this
    // type.
    return (DirectionsRouteBottomsheetBinding)bind(component, view, R.layout.directions_route_bottomsheet);
  }
}
