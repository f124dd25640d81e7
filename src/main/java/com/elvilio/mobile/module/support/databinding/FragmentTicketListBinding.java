/*
 * Declares the view handles and the three nullable variables of the ticket list layout: ticket
 * state, a data-is-empty flag and a loading state. It also provides static ways to inflate or bind
 * that layout. The setters are abstract and are supplied by a concrete subclass; the getters
 * return whatever was last set, or null before any set.
 */
package com.elvilio.mobile.module.support.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.elvilio.mobile.module.data.entity.supportTicket.SupportTicketEntity;
import com.elvilio.mobile.module.support.R;
import com.elvilio.mobile.module.support.etc.DataSourceContract;
import com.elvilio.mobile.module.ui.view.EmptyList;

public abstract class FragmentTicketListBinding extends ViewDataBinding {
  @NonNull
  public final EmptyList emptyBlock;

  @NonNull
  public final ConstraintLayout loading;

  @NonNull
  public final RecyclerView lvTickets;

  @NonNull
  public final SwipeRefreshLayout vgRefresh;

  /**
   * The three protected fields back the getters below; each stays null until its setter is called.
   */
  @Bindable
  protected SupportTicketEntity.TicketState mTicketState;

  /**
   * A Boolean object rather than a primitive, so it can be left null, and getDataIsEmpty returns
   * null before any call to setDataIsEmpty.
   */
  @Bindable
  protected Boolean mDataIsEmpty;

  @Bindable
  protected DataSourceContract.LoadingState mLoadingState;

  /**
   * _localFieldCount is passed on to ViewDataBinding, and the four views arrive already located by
   * the subclass.
   */
  protected FragmentTicketListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmptyList emptyBlock, ConstraintLayout loading, RecyclerView lvTickets,
      SwipeRefreshLayout vgRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyBlock = emptyBlock;
    this.loading = loading;
    this.lvTickets = lvTickets;
    this.vgRefresh = vgRefresh;
  }

  public abstract void setTicketState(@Nullable SupportTicketEntity.TicketState ticketState);

  @Nullable
  public SupportTicketEntity.TicketState getTicketState() {
    return mTicketState;
  }

  public abstract void setDataIsEmpty(@Nullable Boolean dataIsEmpty);

  @Nullable
  public Boolean getDataIsEmpty() {
    return mDataIsEmpty;
  }

  public abstract void setLoadingState(@Nullable DataSourceContract.LoadingState loadingState);

  @Nullable
  public DataSourceContract.LoadingState getLoadingState() {
    return mLoadingState;
  }

  @NonNull
  public static FragmentTicketListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component and passes the parent and attach choice through
    // unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTicketListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTicketListBinding>inflateInternal(inflater, R.layout.fragment_ticket_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTicketListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTicketListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTicketListBinding>inflateInternal(inflater, R.layout.fragment_ticket_list, null, false, component);
  }

  /**
   * Expects a view inflated from R.layout.fragment_ticket_list and wraps it with the default
   * binding component.
   */
  public static FragmentTicketListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTicketListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentTicketListBinding)bind(component, view, R.layout.fragment_ticket_list);
  }
}
