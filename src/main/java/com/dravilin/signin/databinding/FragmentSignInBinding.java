/*
 * Holds typed references to the eight widgets of the sign-in form and offers static ways to get a
 * binding for fragment_sign_in, by inflating the layout or by wrapping a view already inflated
 * from it. Each overload without a component argument passes DataBindingUtil's default component
 * to a deprecated overload. That overload hands the layout id to ViewDataBinding, and the app's
 * mapper then picks the concrete class. The fields are final and are set once, in the constructor.
 */
package com.dravilin.signin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravilin.signin.R;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * The e-mail/password form, included in layout_sign_in_activity. Views are found by id; it binds no
 * variable.
 */
public abstract class FragmentSignInBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonSignIn;

  @NonNull
  public final Button buttonSignInByGoogle;

  @NonNull
  public final Button buttonSignUp;

  @NonNull
  public final TextInputEditText fieldLogin;

  @NonNull
  public final TextInputEditText fieldPassword;

  @NonNull
  public final TextView forgotPassword;

  @NonNull
  public final TextInputLayout loginInputLayout;

  @NonNull
  public final TextInputLayout passwordInputLayout;

  /**
   * _localFieldCount is the number of observable slots the subclass watches;
   * FragmentSignInBindingImpl passes 0 because it observes nothing.
   */
  protected FragmentSignInBinding(Object _bindingComponent, View _root, int _localFieldCount, Button buttonSignIn, Button buttonSignInByGoogle, Button buttonSignUp, TextInputEditText fieldLogin, TextInputEditText fieldPassword, TextView forgotPassword, TextInputLayout loginInputLayout, TextInputLayout passwordInputLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonSignIn = buttonSignIn;
    this.buttonSignInByGoogle = buttonSignInByGoogle;
    this.buttonSignUp = buttonSignUp;
    this.fieldLogin = fieldLogin;
    this.fieldPassword = fieldPassword;
    this.forgotPassword = forgotPassword;
    this.loginInputLayout = loginInputLayout;
    this.passwordInputLayout = passwordInputLayout;
  }

  @NonNull
  public static FragmentSignInBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout params, and a null root supplies none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSignInBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSignInBinding>inflateInternal(inflater, R.layout.fragment_sign_in, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSignInBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root view gets no layout params from a container until it
    // is added to one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSignInBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentSignInBinding>inflateInternal(inflater, R.layout.fragment_sign_in, null, false, component);
  }

  @NonNull
  public static FragmentSignInBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSignInBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of a tree inflated from fragment_sign_in.
    return (FragmentSignInBinding) bind(component, view, R.layout.fragment_sign_in);
  }
}
