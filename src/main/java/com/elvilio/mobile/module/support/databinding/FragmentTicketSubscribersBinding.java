/*
 * Declares the view fields and the dataIsEmpty variable for the ticket subscribers screen, and the
 * static ways to create the binding. The inflate overloads load layout
 * fragment_ticket_subscribers, and bind attaches to a view already inflated from that layout.
 * FragmentTicketSubscribersBindingImpl supplies setDataIsEmpty, and that setter is how the stored
 * value reaches the views.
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
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.elvilio.mobile.module.support.R;
import com.elvilio.mobile.module.ui.view.EmptyList;

public abstract class FragmentTicketSubscribersBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final EmptyList emptyBlock;

  @NonNull
  public final RecyclerView lvSubscribers;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Holds the last value passed to setDataIsEmpty, possibly null; the subclass reads it when it
   * rebinds.
   */
  @Bindable
  protected Boolean mDataIsEmpty;

  protected FragmentTicketSubscribersBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbar, EmptyList emptyBlock,
      RecyclerView lvSubscribers, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.emptyBlock = emptyBlock;
    this.lvSubscribers = lvSubscribers;
    this.toolbar = toolbar;
  }

  /**
   * The shown implementation stores the value, marks it dirty and schedules a rebind.
   */
  public abstract void setDataIsEmpty(@Nullable Boolean dataIsEmpty);

  @Nullable
  public Boolean getDataIsEmpty() {
    return mDataIsEmpty;
  }

  @NonNull
  public static FragmentTicketSubscribersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component; the four-argument form does the work.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTicketSubscribersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout into root, attaching it only when attachToRoot is true, and returns the
    // binding for the new views.
    return ViewDataBinding.<FragmentTicketSubscribersBinding>inflateInternal(inflater, R.layout.fragment_ticket_subscribers, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTicketSubscribersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTicketSubscribersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the returned root view
    // itself.
    return ViewDataBinding.<FragmentTicketSubscribersBinding>inflateInternal(inflater, R.layout.fragment_ticket_subscribers, null, false, component);
  }

  public static FragmentTicketSubscribersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTicketSubscribersBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes that the view was inflated from fragment_ticket_subscribers.
    return (FragmentTicketSubscribersBinding)bind(component, view, R.layout.fragment_ticket_subscribers);
  }
}
