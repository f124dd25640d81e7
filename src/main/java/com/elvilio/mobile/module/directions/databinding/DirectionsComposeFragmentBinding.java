/*
 * View holder for the directions_compose_fragment screen: the app bar, list, action buttons and
 * their rows, plus the binding of an included empty-state layout. It also stores two bindable
 * variables, a view model and a listener. Their setters are abstract, so the concrete binding
 * decides which of them triggers a rebind. The shorter inflate and bind overloads delegate to the
 * component-taking ones, which name this layout's resource.
 */
package com.elvilio.mobile.module.directions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.elvilio.mobile.module.directions.R;
import com.elvilio.mobile.module.directions.selectPoints.ComposeDirectionsListener;
import com.elvilio.mobile.module.directions.selectPoints.ComposeDirectionsViewModel;

public abstract class DirectionsComposeFragmentBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton addPoint;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final LinearLayout buttons;

  @NonNull
  public final MaterialButton clearAll;

  /**
   * A binding of the included empty-state layout, not a view. Reach its root through getRoot; the
   * containing binding drives its invalidation and rebinds.
   */
  @NonNull
  public final DirectionsComposeEmptyBinding empty;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final MaterialButton makeDirections;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Held for layout expressions. getListener returns whatever was last set, possibly null.
   */
  @Bindable
  protected ComposeDirectionsListener mListener;

  /**
   * Source of the LiveData the concrete binding observes for empty state and button enablement. It
   * may be null, in which case the observed values read as false.
   */
  @Bindable
  protected ComposeDirectionsViewModel mVm;

  /**
   * Receives views already resolved by the concrete subclass. The local field count sizes the set
   * of observables the base class may track.
   */
  protected DirectionsComposeFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton addPoint, AppBarLayout appBarLayout,
      LinearLayout buttons, MaterialButton clearAll, DirectionsComposeEmptyBinding empty,
      LinearLayout linearLayout3, MaterialButton makeDirections, RecyclerView recyclerView,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addPoint = addPoint;
    this.appBarLayout = appBarLayout;
    this.buttons = buttons;
    this.clearAll = clearAll;
    this.empty = empty;
    this.linearLayout3 = linearLayout3;
    this.makeDirections = makeDirections;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  public abstract void setListener(@Nullable ComposeDirectionsListener listener);

  public abstract void setVm(@Nullable ComposeDirectionsViewModel vm);

  @Nullable
  public ComposeDirectionsListener getListener() {
    return mListener;
  }

  @Nullable
  public ComposeDirectionsViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static DirectionsComposeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, which is null unless the app installed one
    // through setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.directions_compose_fragment, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static DirectionsComposeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DirectionsComposeFragmentBinding>inflateInternal(inflater, R.layout.directions_compose_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static DirectionsComposeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.directions_compose_fragment, null, false, component)
   */
  @NonNull
  @Deprecated
  public static DirectionsComposeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the root detached; the caller must add it to a
    // container.
    return ViewDataBinding.<DirectionsComposeFragmentBinding>inflateInternal(inflater, R.layout.directions_compose_fragment, null, false, component);
  }

  public static DirectionsComposeFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static DirectionsComposeFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Resolves the binding for the directions_compose_fragment layout on this view and narrows it
    // to this type.
    return (DirectionsComposeFragmentBinding)bind(component, view, R.layout.directions_compose_fragment);
  }
}
