/*
 * Base type for the binding of the form_text_edit layout. It keeps the bindable hint and
 * EditTextFormField, exposes getters for both, and leaves the setters abstract. The static inflate
 * and bind overloads without a component fall through to those taking DataBindingUtil's default
 * component. The overloads without a parent inflate with a null root and do not attach.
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

public abstract class FormTextEditBinding extends ViewDataBinding {

  @Bindable
  protected String mHint;

  @Bindable
  protected EditTextFormField mField;

  /**
   * _localFieldCount is the number of observed slots the concrete binding registers. It goes
   * unchanged to ViewDataBinding.
   */
  protected FormTextEditBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract, so the concrete binding decides how a new hint is stored and marked for rebinding.
   * getHint just returns mHint.
   */
  public abstract void setHint(@Nullable String Hint);

  @Nullable
  public String getHint() {
    return mHint;
  }

  public abstract void setField(@Nullable EditTextFormField Field);

  @Nullable
  public EditTextFormField getField() {
    return mField;
  }

  @NonNull
  public static FormTextEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FormTextEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.form_text_edit under the given parent, attaching only when attachToRoot is
    // true.
    return ViewDataBinding.<FormTextEditBinding>inflateInternal(inflater, R.layout.form_text_edit, root, attachToRoot, component);
  }

  @NonNull
  public static FormTextEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FormTextEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FormTextEditBinding>inflateInternal(inflater, R.layout.form_text_edit, null, false, component);
  }

  public static FormTextEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FormTextEditBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to a view already inflated from form_text_edit. The lookup is keyed by the layout
    // id, and the result is cast to this type.
    return (FormTextEditBinding)bind(component, view, R.layout.form_text_edit);
  }
}
