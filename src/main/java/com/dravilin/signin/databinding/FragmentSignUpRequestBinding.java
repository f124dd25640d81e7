/*
 * Exposes the toolbar and web view of the sign-up request screen, with static ways to get a
 * binding for fragment_sign_up_request, by inflating it or by wrapping a view already inflated
 * from it. The short overloads pass DataBindingUtil's default component to the deprecated ones.
 * Those hand the layout id to ViewDataBinding, which returns the concrete binding.
 */
package com.dravilin.signin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravilin.signin.R;

public abstract class FragmentSignUpRequestBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final WebView webview;

  /**
   * The views arrive already resolved and the fields are final, so they never change after
   * construction; the subclass passes 0 local fields.
   */
  protected FragmentSignUpRequestBinding(Object _bindingComponent, View _root, int _localFieldCount, Toolbar toolbar, WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.webview = webview;
  }

  @NonNull
  public static FragmentSignUpRequestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the tree is added to root; otherwise root, if given, only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSignUpRequestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSignUpRequestBinding>inflateInternal(inflater, R.layout.fragment_sign_up_request, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSignUpRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSignUpRequestBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Without a parent the root has no container layout params until it is attached.
    return ViewDataBinding.<FragmentSignUpRequestBinding>inflateInternal(inflater, R.layout.fragment_sign_up_request, null, false, component);
  }

  @NonNull
  public static FragmentSignUpRequestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSignUpRequestBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from fragment_sign_up_request.
    return (FragmentSignUpRequestBinding) bind(component, view, R.layout.fragment_sign_up_request);
  }
}
