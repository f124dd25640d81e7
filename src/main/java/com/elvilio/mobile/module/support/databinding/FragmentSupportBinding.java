/*
 * Base binding for the fragment_support layout. It holds the toolbar, the FAQ and tickets groups
 * and the unreadComments value, and leaves the setter abstract for a subclass. Every inflate
 * overload goes through inflateInternal with this layout, and bind wraps a view that has already
 * been inflated. The overloads without a component pass DataBindingUtil's default component.
 */
package com.elvilio.mobile.module.support.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvilio.mobile.module.support.R;

/**
 * Binding for the fragment_support layout: the FAQ and tickets entries, and the unread-comments
 * badge on the tickets entry.
 */
public abstract class FragmentSupportBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  @NonNull
  public final android.widget.LinearLayout vgFAQ;

  @NonNull
  public final android.widget.LinearLayout vgTickets;

  /**
   * Stays null until setUnreadComments runs; the getter returns it unchanged.
   */
  @Bindable
  protected java.lang.Integer mUnreadComments;

  protected FragmentSupportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.Toolbar toolbar,
      android.widget.LinearLayout vgFAQ,
      android.widget.LinearLayout vgTickets) {
    // _localFieldCount is the number of observed fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.vgFAQ = vgFAQ;
    this.vgTickets = vgTickets;
  }

  public abstract void setUnreadComments(@Nullable java.lang.Integer unreadComments);

  @Nullable
  public java.lang.Integer getUnreadComments() {
    return mUnreadComments;
  }

  @NonNull
  public static FragmentSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the view is added to root; with false, root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSupportBinding>inflateInternal(inflater, R.layout.fragment_support, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSupportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view is not attached and no parent supplies layout params for its root.
    return ViewDataBinding.<FragmentSupportBinding>inflateInternal(inflater, R.layout.fragment_support, null, false, component);
  }

  public static FragmentSupportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentSupportBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_support.
    return (FragmentSupportBinding)bind(component, view, R.layout.fragment_support);
  }
}
