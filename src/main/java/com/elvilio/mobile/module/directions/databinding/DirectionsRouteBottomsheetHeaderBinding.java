/*
 * Declares the binding type for the route bottom sheet header layout, with two text views,
 * distance and title, and a bindable RouteHeaderModel variable. setVm is abstract, so a subclass
 * decides how the model reaches the views. getVm returns the stored field, which stays null until
 * something assigns it. The static inflate and bind overloads end in ViewDataBinding with this
 * layout's id, and those without a component fill in the default one.
 */
package com.elvilio.mobile.module.directions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.elvilio.mobile.module.directions.R;
import com.elvilio.mobile.module.directions.routes.model.RouteHeaderModel;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for R.layout.directions_route_bottomsheet_header.
 */
public abstract class DirectionsRouteBottomsheetHeaderBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView distance;

  @NonNull
  public final MaterialTextView title;

  @Bindable
  protected RouteHeaderModel mVm;

  /**
   * Both view fields are final and are set once here from views the subclass found.
   */
  protected DirectionsRouteBottomsheetHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView distance,
      MaterialTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.distance = distance;
    this.title = title;
  }

  public abstract void setVm(@Nullable RouteHeaderModel vm);

  @Nullable
  public RouteHeaderModel getVm() {
    return mVm;
  }

  @NonNull
  public static DirectionsRouteBottomsheetHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes on the default component, which is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DirectionsRouteBottomsheetHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params.
    return ViewDataBinding.<DirectionsRouteBottomsheetHeaderBinding>inflateInternal(inflater, R.layout.directions_route_bottomsheet_header, root, attachToRoot, component);
  }

  @NonNull
  public static DirectionsRouteBottomsheetHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DirectionsRouteBottomsheetHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so there are no container layout params.
    return ViewDataBinding.<DirectionsRouteBottomsheetHeaderBinding>inflateInternal(inflater, R.layout.directions_route_bottomsheet_header, null, false, component);
  }

  public static DirectionsRouteBottomsheetHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DirectionsRouteBottomsheetHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to come from this layout; the result is cast to this type.
    return (DirectionsRouteBottomsheetHeaderBinding)bind(component, view, R.layout.directions_route_bottomsheet_header);
  }
}
