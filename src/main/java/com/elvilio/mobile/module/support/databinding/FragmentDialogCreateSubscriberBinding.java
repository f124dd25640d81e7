/*
 * Exposes the views of the create-subscriber dialog as final fields, with the included loading
 * layout held as its own LoadingBinding. It also carries two bindable values: the creation
 * RequestState and a validation message. Both setters are abstract, and the getters return the
 * stored fields unchanged. Every inflate and bind overload resolves to
 * R.layout.fragment_dialog_create_subscriber. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package com.elvilio.mobile.module.support.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.elvilio.mobile.module.resources.databinding.LoadingBinding;
import com.elvilio.mobile.module.support.R;
import com.elvilio.mobile.module.support.etc.RequestState;

public abstract class FragmentDialogCreateSubscriberBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout actionBlock;

  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final MaterialButton btnOk;

  @NonNull
  public final TextInputEditText etInputEmail;

  @NonNull
  public final TextInputLayout inputEmail;

  @NonNull
  public final TextView label;

  @Bindable
  protected RequestState mRequestStateCreating;

  /**
   * Null or empty means there is no error; the concrete binding turns error display on only for
   * non-empty text.
   */
  @Bindable
  protected String mValidationMessage;

  /**
   * This is a nested binding, not a View; its root view is reached through loading.getRoot().
   */
  @NonNull
  public final LoadingBinding loading;

  /**
   * FragmentDialogCreateSubscriberBindingImpl passes 1 for _localFieldCount, because it observes
   * one field: this loading binding.
   */
  protected FragmentDialogCreateSubscriberBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout actionBlock, MaterialButton btnCancel,
      MaterialButton btnOk, TextInputEditText etInputEmail, TextInputLayout inputEmail,
      TextView label, LoadingBinding loading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBlock = actionBlock;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.etInputEmail = etInputEmail;
    this.inputEmail = inputEmail;
    this.label = label;
    this.loading = loading;
  }

  /**
   * Left abstract so the subclass can set its own dirty bit and schedule a rebind.
   */
  public abstract void setValidationMessage(@Nullable String validationMessage);

  @Nullable
  public String getValidationMessage() {
    return mValidationMessage;
  }

  /**
   * As with the message, the subclass stores the state, sets its own bit and requests a rebind.
   */
  public abstract void setRequestStateCreating(@Nullable RequestState requestStateCreating);

  @Nullable
  public RequestState getRequestStateCreating() {
    return mRequestStateCreating;
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters, and the caller adds the
   * returned root view itself.
   */
  @NonNull
  public static FragmentDialogCreateSubscriberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDialogCreateSubscriberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDialogCreateSubscriberBinding>inflateInternal(inflater, R.layout.fragment_dialog_create_subscriber, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent container, so the root view gets no layout parameters from one.
   */
  @NonNull
  public static FragmentDialogCreateSubscriberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDialogCreateSubscriberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDialogCreateSubscriberBinding>inflateInternal(inflater, R.layout.fragment_dialog_create_subscriber, null, false, component);
  }

  /**
   * The view must come from fragment_dialog_create_subscriber, since the lookup uses that layout
   * id.
   */
  public static FragmentDialogCreateSubscriberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDialogCreateSubscriberBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentDialogCreateSubscriberBinding)bind(component, view, R.layout.fragment_dialog_create_subscriber);
  }
}
