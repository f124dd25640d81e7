/*
 * Declares the typed handles for the directions route screen and the bindable
 * DirectionsRouteViewModel. The app bar and bottom sheet are held as their own bindings, alongside
 * the location button, loading panel, map frame and scroll area. The static inflate and bind
 * overloads all go through the route fragment layout id, and the concrete subclass fills the
 * fields and implements setVm.
 */
package com.elvilio.mobile.module.directions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.elvilio.mobile.module.directions.R;
import com.elvilio.mobile.module.directions.routes.DirectionsRouteViewModel;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Binding for R.layout.directions_route_fragment.
 */
public abstract class DirectionsRouteFragmentBinding extends ViewDataBinding {
  /**
   * This is the binding of the included app bar layout, not a view; the app bar's own views are
   * reached through it.
   */
  @NonNull
  public final AppbarSimpleBinding appBar;

  /**
   * This is the binding of the included bottom sheet layout; its views are reached through it.
   */
  @NonNull
  public final DirectionsRouteBottomsheetBinding bottomSheet;

  @NonNull
  public final FloatingActionButton fabMyLocation;

  @NonNull
  public final LinearLayout loading;

  /**
   * FrameLayout for the map area; nothing in this binding adds content to it.
   */
  @NonNull
  public final FrameLayout map;

  @NonNull
  public final NestedScrollView nestedScroll;

  /**
   * Screen model set through setVm; it may be null.
   */
  @Bindable
  protected DirectionsRouteViewModel mVm;

  /**
   * The views and included bindings are passed in already resolved, so each final field stays
   * fixed for the binding's life.
   */
  protected DirectionsRouteFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppbarSimpleBinding appBar,
      DirectionsRouteBottomsheetBinding bottomSheet,
      FloatingActionButton fabMyLocation,
      LinearLayout loading,
      FrameLayout map,
      NestedScrollView nestedScroll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.bottomSheet = bottomSheet;
    this.fabMyLocation = fabMyLocation;
    this.loading = loading;
    this.map = map;
    this.nestedScroll = nestedScroll;
  }

  public abstract void setVm(@Nullable DirectionsRouteViewModel vm);

  @Nullable
  public DirectionsRouteViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static DirectionsRouteFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes on the default component registered with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DirectionsRouteFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated layout is added to root; when it is false, root
    // still supplies layout parameters.
    return ViewDataBinding.<DirectionsRouteFragmentBinding>inflateInternal(inflater, R.layout.directions_route_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static DirectionsRouteFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DirectionsRouteFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must attach the returned root view itself.
    return ViewDataBinding.<DirectionsRouteFragmentBinding>inflateInternal(inflater, R.layout.directions_route_fragment, null, false, component);
  }

  public static DirectionsRouteFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DirectionsRouteFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from the route fragment layout, and the result is cast to
    // this type.
    return (DirectionsRouteFragmentBinding)bind(component, view, R.layout.directions_route_fragment);
  }
}
