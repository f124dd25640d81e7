/*
 * Declares the view handles and the nullable acl variable for the support tickets screen, and
 * provides static ways to inflate or bind its layout. The concrete subclass supplies setAcl.
 * Callers obtain an instance from inflate or bind, then pass a SupportPropertiesModel through
 * setAcl so the screen's views can follow it.
 */
package com.elvilio.mobile.module.support.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.elvilio.mobile.module.support.R;
import com.elvilio.mobile.module.support.SupportPropertiesModel;

public abstract class FragmentSupportTicketsBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final TabLayout slidingTabs;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Holds the last value passed to setAcl; getAcl returns it, and it is null until setAcl is first
   * called.
   */
  @Bindable
  protected SupportPropertiesModel mAcl;

  /**
   * _localFieldCount is the number of observable slots the subclass may register; the views arrive
   * already located by the subclass.
   */
  protected FragmentSupportTicketsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, FloatingActionButton fab, TabLayout slidingTabs, Toolbar toolbar,
      ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.fab = fab;
    this.slidingTabs = slidingTabs;
    this.toolbar = toolbar;
    this.viewpager = viewpager;
  }

  public abstract void setAcl(@Nullable SupportPropertiesModel acl);

  @Nullable
  public SupportPropertiesModel getAcl() {
    return mAcl;
  }

  @NonNull
  public static FragmentSupportTicketsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component, so callers do not need to supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSupportTicketsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSupportTicketsBinding>inflateInternal(inflater, R.layout.fragment_support_tickets, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSupportTicketsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so layout parameters from a parent are not
    // applied and the caller must add the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSupportTicketsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSupportTicketsBinding>inflateInternal(inflater, R.layout.fragment_support_tickets, null, false, component);
  }

  /**
   * Expects a view already inflated from R.layout.fragment_support_tickets and wraps it instead of
   * inflating a new one.
   */
  public static FragmentSupportTicketsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSupportTicketsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSupportTicketsBinding)bind(component, view, R.layout.fragment_support_tickets);
  }
}
