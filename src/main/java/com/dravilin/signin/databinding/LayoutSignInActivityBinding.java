/*
 * Binding type for layout_sign_in_activity: it exposes the app version text and the nested sign-in
 * form binding, and holds the loading variable that drives the progress view. Subclasses implement
 * setLoading to store the value and schedule a rebind; getLoading only reads the value last
 * stored. Static inflate and bind overloads resolve the layout through DataBindingUtil's default
 * component.
 */
package com.dravilin.signin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravilin.signin.R;

public abstract class LayoutSignInActivityBinding extends ViewDataBinding {
  @NonNull
  public final TextView appVersion;

  /**
   * A full FragmentSignInBinding for the included form, so its widgets are reached through it
   * (signInForm.fieldLogin and so on) rather than as fields here.
   */
  @NonNull
  public final FragmentSignInBinding signInForm;

  /**
   * The subclass passes 1 local field, the slot that watches the included form binding.
   */
  protected LayoutSignInActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView appVersion, FragmentSignInBinding signInForm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appVersion = appVersion;
    this.signInForm = signInForm;
  }

  /**
   * True shows the progress view; null counts as false.
   */
  @Bindable
  protected Boolean mLoading;

  /**
   * An implementation must also mark the loading flag dirty; storing mLoading alone leaves the
   * progress view as it is until some other rebind.
   */
  public abstract void setLoading(@Nullable Boolean loading);

  @Nullable
  public Boolean getLoading() {
    // Returns the stored Boolean as is, so it can be null even while the view shows the
    // not-loading state.
    return mLoading;
  }

  @NonNull
  public static LayoutSignInActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSignInActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutSignInActivityBinding>inflateInternal(inflater, R.layout.layout_sign_in_activity, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSignInActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSignInActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutSignInActivityBinding>inflateInternal(inflater, R.layout.layout_sign_in_activity, null, false, component);
  }

  @NonNull
  public static LayoutSignInActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSignInActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutSignInActivityBinding) bind(component, view, R.layout.layout_sign_in_activity);
  }
}
