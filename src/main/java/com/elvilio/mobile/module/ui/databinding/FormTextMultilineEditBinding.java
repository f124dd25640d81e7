/*
 * Declares the abstract binding for the form_text_multiline_edit layout, holding the hint and
 * field variables that the concrete binding reads and offering static inflate and bind entry
 * points. Each overload without a component argument uses DataBindingUtil.getDefaultComponent(),
 * and every path ends in inflateInternal or bind with the same layout id.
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
import com.elvilio.mobile.module.ui.form.field.EditTextFormField;

public abstract class FormTextMultilineEditBinding extends ViewDataBinding {
  /**
   * Written only through the subclass setter, which also marks the hint dirty and notifies
   * BR.hint.
   */
  @Bindable
  protected String mHint;

  @Bindable
  protected EditTextFormField mField;

  /**
   * _localFieldCount is the number of observable slots the subclass registers; the concrete
   * multiline binding passes 4.
   */
  protected FormTextMultilineEditBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setHint(@Nullable String hint);

  @Nullable
  public String getHint() {
    return mHint;
  }

  public abstract void setField(@Nullable EditTextFormField field);

  @Nullable
  public EditTextFormField getField() {
    return mField;
  }

  @NonNull
  public static FormTextMultilineEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FormTextMultilineEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the inflated view is returned without being added to root.
    return ViewDataBinding.<FormTextMultilineEditBinding>inflateInternal(inflater, R.layout.form_text_multiline_edit, root, attachToRoot, component);
  }

  @NonNull
  public static FormTextMultilineEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FormTextMultilineEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given here, so the inflated root is returned detached.
    return ViewDataBinding.<FormTextMultilineEditBinding>inflateInternal(inflater, R.layout.form_text_multiline_edit, null, false, component);
  }

  public static FormTextMultilineEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FormTextMultilineEditBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a form_text_multiline_edit layout; the result is cast to this
    // type.
    return (FormTextMultilineEditBinding)bind(component, view, R.layout.form_text_multiline_edit);
  }
}
