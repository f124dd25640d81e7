/*
 * Declares the typed binding for the item_support_ticket layout. It holds final references to that
 * layout's views and one bindable ticket. Its static inflate and bind methods create an instance
 * or attach one to an existing view. Callers obtain a binding and then pass a ticket to setTicket,
 * whose concrete implementation fills the views.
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

import com.google.android.material.textview.MaterialTextView;
import com.elvilio.mobile.module.data.entity.supportTicket.SupportTicketEntity;
import com.elvilio.mobile.module.support.R;

public abstract class ItemSupportTicketBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clDateId;

  @NonNull
  public final ConstraintLayout item;

  @NonNull
  public final MaterialTextView tvDate;

  @NonNull
  public final MaterialTextView tvId;

  @NonNull
  public final TextView tvReporter;

  @NonNull
  public final MaterialTextView tvTicketCount;

  @NonNull
  public final TextView tvTicketName;

  /**
   * Read by getTicket and assigned by the implementation's setter; it stays null until a ticket is
   * set.
   */
  @Bindable
  protected SupportTicketEntity mTicket;

  /**
   * Receives views already located in the inflated hierarchy; _localFieldCount is the number of
   * observable fields the subclass tracks, and the implementation passes 0.
   */
  protected ItemSupportTicketBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull ConstraintLayout clDateId, @NonNull ConstraintLayout item,
      @NonNull MaterialTextView tvDate, @NonNull MaterialTextView tvId,
      @NonNull TextView tvReporter, @NonNull MaterialTextView tvTicketCount,
      @NonNull TextView tvTicketName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clDateId = clDateId;
    this.item = item;
    this.tvDate = tvDate;
    this.tvId = tvId;
    this.tvReporter = tvReporter;
    this.tvTicketCount = tvTicketCount;
    this.tvTicketName = tvTicketName;
  }

  /**
   * Null is accepted: the implementation then shows "#0" as the id and "0" as the count, and hides
   * the reporter line.
   */
  public abstract void setTicket(@Nullable SupportTicketEntity ticket);

  @Nullable
  public SupportTicketEntity getTicket() {
    return mTicket;
  }

  @NonNull
  public static ItemSupportTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the application-wide default DataBindingComponent, so any binding adapters supplied
    // through it apply to this row.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSupportTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the root ViewGroup only supplies layout parameters and the view is
    // not added to it.
    return ViewDataBinding.<ItemSupportTicketBinding>inflateInternal(inflater, R.layout.item_support_ticket, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSupportTicketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSupportTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must add the returned root view to a container
    // itself.
    return ViewDataBinding.<ItemSupportTicketBinding>inflateInternal(inflater, R.layout.item_support_ticket, null, false, component);
  }

  @NonNull
  public static ItemSupportTicketBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSupportTicketBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from item_support_ticket.
    return (ItemSupportTicketBinding)bind(component, view, R.layout.item_support_ticket);
  }
}
