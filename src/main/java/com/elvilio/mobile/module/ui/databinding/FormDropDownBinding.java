/*
 * Binds the drop-down form layout, R.layout.form_drop_down, to a hint string and a
 * DropDownFormField. No child views are exposed as fields. setHint and setField are left to a
 * subclass, while getHint and getField return the stored values. Callers create the binding
 * through an inflate overload or attach it to an existing view with bind, and overloads without a
 * component argument forward using DataBindingUtil.getDefaultComponent().
 */
package com.elvilio.mobile.module.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvilio.mobile.module.ui.R;
import com.elvilio.mobile.module.ui.form.field.DropDownFormField;

/**
 * Base class for inflated views with DataBinding
 */
public abstract class FormDropDownBinding extends ViewDataBinding {
  @Bindable
  protected String mHint;

  @Bindable
  protected DropDownFormField mField;

  /**
   * Passes no views to the base class; _localFieldCount reserves that many observable slots.
   */
  protected FormDropDownBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setHint(@Nullable String hint);

  @Nullable
  public String getHint() {
    return mHint;
  }

  public abstract void setField(@Nullable DropDownFormField field);

  @Nullable
  public DropDownFormField getField() {
    return mField;
  }

  @NonNull
  public static FormDropDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FormDropDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.form_drop_down under root, attaching it only when attachToRoot is true.
    return ViewDataBinding.<FormDropDownBinding>inflateInternal(inflater, R.layout.form_drop_down, root, attachToRoot, component);
  }

  @NonNull
  public static FormDropDownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FormDropDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: no parent, and attachToRoot false.
    return ViewDataBinding.<FormDropDownBinding>inflateInternal(inflater, R.layout.form_drop_down, null, false, component);
  }

  public static FormDropDownBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FormDropDownBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an existing view under this layout id and narrows it to this type.
    return (FormDropDownBinding)bind(component, view, R.layout.form_drop_down);
  }
}
