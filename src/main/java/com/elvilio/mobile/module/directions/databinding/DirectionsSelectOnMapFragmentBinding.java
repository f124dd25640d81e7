/*
 * Typed handle on the directions_select_on_map_fragment layout. It exposes the included bottom
 * card binding and the map's FragmentContainerView as final fields, and offers static ways to get
 * an instance. The inflate overloads without a component fall back to DataBindingUtil's default
 * component. They delegate to the overloads that take one, and those ask
 * ViewDataBinding.inflateInternal to inflate this layout. bind does the same for a view that is
 * already inflated, and DirectionsSelectOnMapFragmentBindingImpl supplies the field values through
 * the protected constructor.
 */
package com.elvilio.mobile.module.directions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.elvilio.mobile.module.directions.R;

public abstract class DirectionsSelectOnMapFragmentBinding extends ViewDataBinding {
  /**
   * Binding of the included card layout; the subclass also registers it as a contained binding, so
   * the card's changes and rebinds follow this binding.
   */
  @NonNull
  public final DirectionsSelectOnMapCardBinding bottomPanel;

  @NonNull
  public final FragmentContainerView mapFrame;

  /**
   * _localFieldCount goes straight to ViewDataBinding; the subclass passes 1, for its single
   * observed child, the card.
   */
  protected DirectionsSelectOnMapFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DirectionsSelectOnMapCardBinding bottomPanel,
      FragmentContainerView mapFrame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomPanel = bottomPanel;
    this.mapFrame = mapFrame;
  }

  @NonNull
  public static DirectionsSelectOnMapFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DirectionsSelectOnMapFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot keep their LayoutInflater meaning here, so with false the view comes
    // back detached.
    return ViewDataBinding.<DirectionsSelectOnMapFragmentBinding>inflateInternal(inflater, R.layout.directions_select_on_map_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static DirectionsSelectOnMapFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DirectionsSelectOnMapFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root view is returned detached and gets no parent
    // layout parameters.
    return ViewDataBinding.<DirectionsSelectOnMapFragmentBinding>inflateInternal(inflater, R.layout.directions_select_on_map_fragment, null, false, component);
  }

  public static DirectionsSelectOnMapFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DirectionsSelectOnMapFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from directions_select_on_map_fragment, since
    // bind looks the binding up by that layout id.
    return (DirectionsSelectOnMapFragmentBinding)bind(component, view, R.layout.directions_select_on_map_fragment);
  }
}
