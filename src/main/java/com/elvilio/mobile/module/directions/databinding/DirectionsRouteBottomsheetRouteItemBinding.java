/*
 * Declares the typed view references and the bindable RouteListItem for a route list row, along
 * with the static entry points that build one. Each inflate overload ends in inflateInternal with
 * the row layout, and bind wraps a view already inflated from that layout. The concrete subclass
 * supplies setVm and fills the three view fields in its constructor.
 */
package com.elvilio.mobile.module.directions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.elvilio.mobile.module.directions.R;
import com.elvilio.mobile.module.directions.routes.model.RouteListItem;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for R.layout.directions_route_bottomsheet_route_item.
 */
public abstract class DirectionsRouteBottomsheetRouteItemBinding extends ViewDataBinding {
  /**
   * Text view for the row's distance; like the other view fields, it is set once in the
   * constructor and never reassigned.
   */
  @NonNull
  public final MaterialTextView distance;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final MaterialTextView title;

  /**
   * Current row model, written by the subclass's setVm and read by getVm and the subclass's
   * binding pass; it may be null.
   */
  @Bindable
  protected RouteListItem mVm;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks; the views arrive
   * already looked up from the inflated tree.
   */
  protected DirectionsRouteBottomsheetRouteItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView distance,
      AppCompatImageView icon,
      MaterialTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.distance = distance;
    this.icon = icon;
    this.title = title;
  }

  public abstract void setVm(@Nullable RouteListItem vm);

  @Nullable
  public RouteListItem getVm() {
    return mVm;
  }

  @NonNull
  public static DirectionsRouteBottomsheetRouteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes on the default component registered with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DirectionsRouteBottomsheetRouteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DirectionsRouteBottomsheetRouteItemBinding>inflateInternal(inflater, R.layout.directions_route_bottomsheet_route_item, root, attachToRoot, component);
  }

  @NonNull
  public static DirectionsRouteBottomsheetRouteItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DirectionsRouteBottomsheetRouteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DirectionsRouteBottomsheetRouteItemBinding>inflateInternal(inflater, R.layout.directions_route_bottomsheet_route_item, null, false, component);
  }

  /**
   * The view must be the root of this row layout.
   */
  public static DirectionsRouteBottomsheetRouteItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DirectionsRouteBottomsheetRouteItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's result for the row layout id is cast to this type.
    return (DirectionsRouteBottomsheetRouteItemBinding)bind(component, view, R.layout.directions_route_bottomsheet_route_item);
  }
}
