/*
 * Declares the typed binding for the incidents list screen. The app bar, the RecyclerView and the
 * toolbar are exposed as final fields, and the IncidentsViewModel is kept in mVm. Its static
 * inflate and bind methods all resolve to R.layout.incidents. IncidentsBindingImpl supplies setVm,
 * and its rebind reads the view model's items to fill the list and to switch between the list and
 * an empty placeholder.
 */
package com.elvilio.mobile.module.incidents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elvilio.mobile.module.incidents.R;
import com.elvilio.mobile.module.incidents.model.IncidentsViewModel;

public abstract class IncidentsBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.appbar.AppBarLayout appbar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected IncidentsViewModel mVm;

  protected IncidentsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.appbar.AppBarLayout appbar, RecyclerView recyclerView,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  /**
   * Implementations store the model and schedule a rebind. With null, the RecyclerView receives a
   * null item list and the placeholder's hidden flag is set.
   */
  public abstract void setVm(@Nullable IncidentsViewModel vm);

  @Nullable
  public IncidentsViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static IncidentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the process-wide default component from DataBindingUtil into the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static IncidentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root may be null when attachToRoot is false; the layout's root then gets no parent layout
    // parameters.
    return ViewDataBinding.<IncidentsBinding>inflateInternal(inflater, R.layout.incidents, root, attachToRoot, component);
  }

  @NonNull
  public static IncidentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static IncidentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned binding's root is detached until the caller adds
    // it.
    return ViewDataBinding.<IncidentsBinding>inflateInternal(inflater, R.layout.incidents, null, false, component);
  }

  public static IncidentsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static IncidentsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root inflated from R.layout.incidents; the cast relies on the library
    // returning this binding type for that id.
    return (IncidentsBinding)bind(component, view, R.layout.incidents);
  }
}
