/*
 * Binds the empty-list layout, R.layout.component_empty_list, and exposes its image view and text
 * view as final fields, so callers can reach them without lookups. Callers either inflate the
 * layout through one of the static inflate overloads or attach to an already inflated view through
 * bind. The overloads without a component argument fill in DataBindingUtil.getDefaultComponent()
 * and forward to the Object-typed variants, which hand the layout id to ViewDataBinding. A
 * concrete subclass supplies the views through the protected constructor.
 */
package com.elvilio.mobile.module.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvilio.mobile.module.ui.R;

/**
 * Base class for inflated views with DataBinding
 */
public abstract class ComponentEmptyListBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView appCompatImageView2;

  @NonNull
  public final TextView textView;

  /**
   * Takes views already located in the inflated hierarchy; _localFieldCount is the number of
   * observable slots the base class reserves, passed straight through.
   */
  protected ComponentEmptyListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView appCompatImageView2, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatImageView2 = appCompatImageView2;
    this.textView = textView;
  }

  @NonNull
  public static ComponentEmptyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, so the result is the same as calling the four-argument form
    // with DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ComponentEmptyListBinding inflate(
    @NonNull LayoutInflater inflater,
    @Nullable ViewGroup root,
    boolean attachToRoot,
    @Nullable Object component) {
    return ViewDataBinding.<ComponentEmptyListBinding>inflateInternal(inflater, R.layout.component_empty_list, root, attachToRoot, component);
  }

  @NonNull
  public static ComponentEmptyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ComponentEmptyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root is detached and the
    // caller must add it to a container.
    return ViewDataBinding.<ComponentEmptyListBinding>inflateInternal(inflater, R.layout.component_empty_list, null, false, component);
  }

  public static ComponentEmptyListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ComponentEmptyListBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an existing view under this layout id and narrows it to this type.
    return (ComponentEmptyListBinding)bind(component, view, R.layout.component_empty_list);
  }
}
