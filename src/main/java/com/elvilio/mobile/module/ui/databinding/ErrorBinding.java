/*
 * Binds the error layout, R.layout.error, to a single String variable, message, which is shown in
 * the layout's MaterialTextView. Callers create the binding with an inflate overload or attach it
 * with bind, then call setMessage. The concrete subclass stores the value in mMessage and
 * schedules a rebind, while getMessage only returns the stored value. Overloads without a
 * component argument forward to the Object-typed variants using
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

import com.google.android.material.textview.MaterialTextView;
import com.elvilio.mobile.module.ui.R;

/**
 * Base class for inflated views with DataBinding
 */
public abstract class ErrorBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView appCompatTextView;

  @Bindable
  protected String mMessage;

  protected ErrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView appCompatTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatTextView = appCompatTextView;
  }

  /**
   * The concrete subclass stores the value in mMessage and requests a rebind, so the text view
   * changes on the next executeBindings rather than at once.
   */
  public abstract void setMessage(@Nullable String message);

  @Nullable
  public String getMessage() {
    return mMessage;
  }

  @NonNull
  public static ErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.error under root, attaching it only when attachToRoot is true.
    return ViewDataBinding.<ErrorBinding>inflateInternal(inflater, R.layout.error, root, attachToRoot, component);
  }

  @NonNull
  public static ErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the root comes back detached.
    return ViewDataBinding.<ErrorBinding>inflateInternal(inflater, R.layout.error, null, false, component);
  }

  public static ErrorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ErrorBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an existing view under this layout id and narrows it to this type.
    return (ErrorBinding)bind(component, view, R.layout.error);
  }
}
