/*
 * Base type for the binding of the form_number_edit layout. It holds the bindable hint and
 * EditNumberFormField that subclasses assign, and offers static ways to inflate the layout or
 * attach to a view that already exists. Each overload without a component passes DataBindingUtil's
 * default component to the overload that takes one. The overloads without a parent inflate with a
 * null root and do not attach.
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
import com.elvilio.mobile.module.ui.form.field.EditNumberFormField;

public abstract class FormNumberEditBinding extends ViewDataBinding {

  @Bindable
  protected String mHint;

  @Bindable
  protected EditNumberFormField mField;

  /**
   * _localFieldCount is the number of observable slots the subclass will register. It is passed
   * straight to ViewDataBinding.
   */
  protected FormNumberEditBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * FormNumberEditBindingImpl stores the value in mHint, sets its dirty bit, notifies BR.hint and
   * requests a rebind. getHint only reads the stored field.
   */
  public abstract void setHint(@Nullable String Hint);

  @Nullable
  public String getHint() {
    return mHint;
  }

  /**
   * Accepts null. The implementation then passes null, false or 0 to every field-driven view
   * property.
   */
  public abstract void setField(@Nullable EditNumberFormField Field);

  @Nullable
  public EditNumberFormField getField() {
    return mField;
  }

  @NonNull
  public static FormNumberEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FormNumberEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FormNumberEditBinding>inflateInternal(inflater, R.layout.form_number_edit, root, attachToRoot, component);
  }

  @NonNull
  public static FormNumberEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FormNumberEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FormNumberEditBinding>inflateInternal(inflater, R.layout.form_number_edit, null, false, component);
  }

  public static FormNumberEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FormNumberEditBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from form_number_edit. The layout id lets data binding choose
    // the binding for that layout, and the result is cast to this type.
    return (FormNumberEditBinding)bind(component, view, R.layout.form_number_edit);
  }
}
