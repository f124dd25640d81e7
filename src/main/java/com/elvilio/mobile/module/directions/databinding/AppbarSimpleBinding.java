/*
 * Typed view holder for the appbar_simple layout that exposes the app bar and its toolbar as final
 * fields and keeps a bindable title for the concrete subclass to push into the views. Every
 * inflate and bind overload ends in a component-taking form that names this layout's resource, so
 * all entry points yield the same binding type.
 */
package com.elvilio.mobile.module.directions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.elvilio.mobile.module.directions.R;

public abstract class AppbarSimpleBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Backing value for getTitle. It is written by the subclass's setTitle, which also turns the
   * change into a toolbar update.
   */
  @Bindable
  protected String mTitle;

  protected AppbarSimpleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.toolbar = toolbar;
  }

  /**
   * Abstract so the concrete binding can mark itself dirty and schedule a rebind, not just store
   * the string.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static AppbarSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, which is null unless the app installed one
    // through setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.appbar_simple, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static AppbarSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppbarSimpleBinding>inflateInternal(inflater, R.layout.appbar_simple, root, attachToRoot, component);
  }

  @NonNull
  public static AppbarSimpleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.appbar_simple, null, false, component)
   */
  @NonNull
  @Deprecated
  public static AppbarSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // container itself.
    return ViewDataBinding.<AppbarSimpleBinding>inflateInternal(inflater, R.layout.appbar_simple, null, false, component);
  }

  public static AppbarSimpleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static AppbarSimpleBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for the appbar_simple layout on this view and narrows it to this type.
    return (AppbarSimpleBinding)bind(component, view, R.layout.appbar_simple);
  }
}
