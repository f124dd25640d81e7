/*
 * Declares the typed binding for the incidents filter screen. It exposes an app bar, a toolbar and
 * four SwitchCompat toggles named for the new, in-progress, resolved and dismissed states, and it
 * holds the bound IncidentsFilterViewModel in mVm. The switches are public final fields, so screen
 * code can read them or attach listeners directly. Its static inflate and bind methods all resolve
 * to R.layout.incidents_filter. setVm is abstract, so the concrete binding returned by inflate or
 * bind decides how the model reaches the views.
 */
package com.elvilio.mobile.module.incidents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvilio.mobile.module.incidents.R;
import com.elvilio.mobile.module.incidents.model.IncidentsFilterViewModel;

public abstract class IncidentsFilterBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.appbar.AppBarLayout appBar;

  @NonNull
  public final SwitchCompat stateDismissed;

  @NonNull
  public final SwitchCompat stateInProgress;

  @NonNull
  public final SwitchCompat stateNew;

  @NonNull
  public final SwitchCompat stateResolved;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected IncidentsFilterViewModel mVm;

  /**
   * Views arrive already resolved, and the constructor only stores them. The arguments are matched
   * by position, so the four switches must be passed in the order dismissed, in progress, new,
   * resolved.
   */
  protected IncidentsFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.appbar.AppBarLayout appBar, SwitchCompat stateDismissed,
      SwitchCompat stateInProgress, SwitchCompat stateNew, SwitchCompat stateResolved,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.stateDismissed = stateDismissed;
    this.stateInProgress = stateInProgress;
    this.stateNew = stateNew;
    this.stateResolved = stateResolved;
    this.toolbar = toolbar;
  }

  /**
   * Concrete bindings store vm in mVm; getVm returns null until then.
   */
  public abstract void setVm(@Nullable IncidentsFilterViewModel vm);

  @Nullable
  public IncidentsFilterViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static IncidentsFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static IncidentsFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters and, when attachToRoot is true, also becomes the parent of
    // the inflated hierarchy.
    return ViewDataBinding.<IncidentsFilterBinding>inflateInternal(inflater, R.layout.incidents_filter, root, attachToRoot, component);
  }

  @NonNull
  public static IncidentsFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static IncidentsFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the layout's root layout parameters are not applied until the
    // view is added to a container.
    return ViewDataBinding.<IncidentsFilterBinding>inflateInternal(inflater, R.layout.incidents_filter, null, false, component);
  }

  public static IncidentsFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static IncidentsFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // bind reuses an existing view; the cast relies on the library mapping
    // R.layout.incidents_filter to this binding type.
    return (IncidentsFilterBinding)bind(component, view, R.layout.incidents_filter);
  }
}
