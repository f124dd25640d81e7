/*
 * Declares the view fields and the bindable comment for the support ticket message row, plus
 * static factories. The inflate overloads create the item_support_ticket_message layout together
 * with its binding, and bind attaches a binding to a view that is already inflated. Overloads
 * without a component pass DataBindingUtil's default component. setComment is left abstract for
 * the subclass that writes the views.
 */
package com.elvilio.mobile.module.support.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.elvilio.mobile.module.data.entity.supportTicket.TicketComment;
import com.elvilio.mobile.module.support.R;

public abstract class ItemSupportTicketMessageBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnShowMore;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvComment;

  /**
   * Holds the bound comment, written by the subclass's setComment. getComment returns null until a
   * comment is set.
   */
  @Bindable
  protected TicketComment mComment;

  /**
   * _localFieldCount is the number of observable fields the binding watches; the views are stored
   * once and never reassigned.
   */
  protected ItemSupportTicketMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnShowMore, TextView tvAuthor, TextView tvComment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnShowMore = btnShowMore;
    this.tvAuthor = tvAuthor;
    this.tvComment = tvComment;
  }

  public abstract void setComment(@Nullable TicketComment comment);

  @Nullable
  public TicketComment getComment() {
    return mComment;
  }

  @NonNull
  public static ItemSupportTicketMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSupportTicketMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated row is added to root as a child.
    return ViewDataBinding.<ItemSupportTicketMessageBinding>inflateInternal(inflater, R.layout.item_support_ticket_message, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSupportTicketMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSupportTicketMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root view itself.
    return ViewDataBinding.<ItemSupportTicketMessageBinding>inflateInternal(inflater, R.layout.item_support_ticket_message, null, false, component);
  }

  public static ItemSupportTicketMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSupportTicketMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of the item_support_ticket_message layout, and casts the result
    // to this binding type.
    return (ItemSupportTicketMessageBinding)bind(component, view, R.layout.item_support_ticket_message);
  }
}
