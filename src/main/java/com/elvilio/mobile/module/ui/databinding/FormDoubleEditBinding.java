/*
 * Binds the double-value form layout, R.layout.form_double_edit, to two variables: a hint string
 * and an EditDoubleFormField. No child views are exposed as fields; the concrete subclass keeps
 * its own references. Callers inflate or bind, then call setHint and setField, whose
 * implementations store the value and schedule a rebind, while getHint and getField only return
 * the stored values. Overloads without a component argument forward using
 * DataBindingUtil.getDefaultComponent().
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
import com.elvilio.mobile.module.ui.form.field.EditDoubleFormField;

/**
 * Base class for inflated views with DataBinding
 */
public abstract class FormDoubleEditBinding extends ViewDataBinding {
  @Bindable
  protected String mHint;

  /**
   * Form field whose value, visibility, enabled state, error, suffix, input type and max length
   * drive the text input; it may be null, and the subclass then applies false, null or 0 to the
   * views.
   */
  @Bindable
  protected EditDoubleFormField mField;

  /**
   * No views are passed up; _localFieldCount tells the base class how many observable slots to
   * reserve.
   */
  protected FormDoubleEditBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setHint(@Nullable String hint);

  @Nullable
  public String getHint() {
    return mHint;
  }

  public abstract void setField(@Nullable EditDoubleFormField field);

  @Nullable
  public EditDoubleFormField getField() {
    return mField;
  }

  @NonNull
  public static FormDoubleEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FormDoubleEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.form_double_edit under root, attaching it only when attachToRoot is true.
    return ViewDataBinding.<FormDoubleEditBinding>inflateInternal(inflater, R.layout.form_double_edit, root, attachToRoot, component);
  }

  @NonNull
  public static FormDoubleEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FormDoubleEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: no parent, and attachToRoot false.
    return ViewDataBinding.<FormDoubleEditBinding>inflateInternal(inflater, R.layout.form_double_edit, null, false, component);
  }

  public static FormDoubleEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FormDoubleEditBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an existing view under this layout id and narrows it to this type.
    return (FormDoubleEditBinding)bind(component, view, R.layout.form_double_edit);
  }
}
