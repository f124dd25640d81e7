/*
 * Declares the typed binding for the ticket screen layout: one final field per named view, set
 * once by the constructor, plus the bindable SupportTicketState that the concrete subclass stores
 * through setState. Every static inflate and bind overload ends in ViewDataBinding with
 * R.layout.fragment_support_ticket. The shorter overloads only fill in the default component and,
 * for inflate, a null parent.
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
 * Base type for the fragment_support_ticket layout: the ticket list, the reply box and its send
 * button, bound to a SupportTicketState.
 */
public abstract class FragmentSupportTicketBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.appbar.AppBarLayout appbar;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageButton btnSend;

  @NonNull
  public final android.widget.EditText inputAnswer;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView lvTicket;

  @NonNull
  public final android.widget.ProgressBar progressSend;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView tvId;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout vgAnswerSend;

  @NonNull
  public final android.view.View view;

  /**
   * Read by getState; null until a state is stored.
   */
  @Bindable
  protected com.elvilio.mobile.module.support.ticketPage.SupportTicketState mState;

  /**
   * Takes the views a subclass has already resolved, in parameter order, and passes only the local
   * field count on to ViewDataBinding.
   */
  protected FragmentSupportTicketBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.appbar.AppBarLayout appbar,
      androidx.appcompat.widget.AppCompatImageButton btnSend,
      android.widget.EditText inputAnswer,
      androidx.recyclerview.widget.RecyclerView lvTicket,
      android.widget.ProgressBar progressSend,
      androidx.appcompat.widget.Toolbar toolbar,
      com.google.android.material.textview.MaterialTextView tvId,
      androidx.constraintlayout.widget.ConstraintLayout vgAnswerSend,
      android.view.View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.btnSend = btnSend;
    this.inputAnswer = inputAnswer;
    this.lvTicket = lvTicket;
    this.progressSend = progressSend;
    this.toolbar = toolbar;
    this.tvId = tvId;
    this.vgAnswerSend = vgAnswerSend;
    this.view = view;
  }

  /**
   * Abstract here, so storing a state and rebinding are up to the concrete subclass; Kotlin's
   * binding.state assignment calls this method.
   */
  public abstract void setState(@Nullable com.elvilio.mobile.module.support.ticketPage.SupportTicketState state);

  @Nullable
  public com.elvilio.mobile.module.support.ticketPage.SupportTicketState getState() {
    return mState;
  }

  /**
   * Uses the default DataBindingComponent, which stays null unless the app sets one through
   * DataBindingUtil.
   */
  @NonNull
  public static FragmentSupportTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentSupportTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout into root, attaching only when attachToRoot is true, and returns its
    // binding; component goes through unchanged as an Object.
    return ViewDataBinding.<FragmentSupportTicketBinding>inflateInternal(inflater, R.layout.fragment_support_ticket, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSupportTicketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentSupportTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root, the inflated root gets no layout params from a parent until it is added to
    // one.
    return ViewDataBinding.<FragmentSupportTicketBinding>inflateInternal(inflater, R.layout.fragment_support_ticket, null, false, component);
  }

  public static FragmentSupportTicketBinding bind(@NonNull View view) {
    // view must be the root of an already inflated fragment_support_ticket layout; the default
    // component is used.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentSupportTicketBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSupportTicketBinding)bind(component, view, R.layout.fragment_support_ticket);
  }
}
