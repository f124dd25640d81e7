/*
 * Exposes the views of the create-ticket layout as typed final fields, and carries one bindable
 * value: the RequestState of the ticket being created. The setter for that value is abstract, so a
 * concrete subclass decides how a new state reaches the views. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.fragment_create_ticket. The bind overloads wrap a
 * view that is already inflated from that layout. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.elvilio.mobile.module.support.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;
import com.elvilio.mobile.module.support.R;
import com.elvilio.mobile.module.support.etc.RequestState;

public abstract class FragmentCreateTicketBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final MaterialButton btnAddEquipment;

  @NonNull
  public final MaterialButton btnAddWatcher;

  @NonNull
  public final MaterialButton btnSubmit;

  @NonNull
  public final EditText etDescription;

  @NonNull
  public final EditText etSummary;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvEquipmentTitle;

  @NonNull
  public final TextView tvWatchersTitle;

  @NonNull
  public final ChipGroup vgChipEquipments;

  @NonNull
  public final ChipGroup vgChipWatcher;

  @NonNull
  public final ConstraintLayout vgEquipment;

  @NonNull
  public final ConstraintLayout vgWatchers;

  /**
   * Holds the last value given to setRequestStateCreating, null included. The subclass reads it
   * when it refreshes the views, and getRequestStateCreating returns it unchanged.
   */
  @Bindable
  protected RequestState mRequestStateCreating;

  /**
   * The subclass passes in each view after looking it up in the inflated layout. _localFieldCount
   * goes straight to ViewDataBinding; FragmentCreateTicketBindingImpl passes 0 because it observes
   * no fields.
   */
  protected FragmentCreateTicketBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, MaterialButton btnAddEquipment, MaterialButton btnAddWatcher,
      MaterialButton btnSubmit, EditText etDescription, EditText etSummary, Toolbar toolbar,
      TextView tvEquipmentTitle, TextView tvWatchersTitle, ChipGroup vgChipEquipments,
      ChipGroup vgChipWatcher, ConstraintLayout vgEquipment, ConstraintLayout vgWatchers) {
    // The super call must come first; only after it are the final view fields assigned, exactly
    // once.
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.btnAddEquipment = btnAddEquipment;
    this.btnAddWatcher = btnAddWatcher;
    this.btnSubmit = btnSubmit;
    this.etDescription = etDescription;
    this.etSummary = etSummary;
    this.toolbar = toolbar;
    this.tvEquipmentTitle = tvEquipmentTitle;
    this.tvWatchersTitle = tvWatchersTitle;
    this.vgChipEquipments = vgChipEquipments;
    this.vgChipWatcher = vgChipWatcher;
    this.vgEquipment = vgEquipment;
    this.vgWatchers = vgWatchers;
  }

  /**
   * Left abstract so the concrete binding can set its dirty bit and schedule a rebind along with
   * storing the value.
   */
  public abstract void setRequestStateCreating(@Nullable RequestState requestStateCreating);

  @Nullable
  public RequestState getRequestStateCreating() {
    return mRequestStateCreating;
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters, and the caller must add the
   * returned binding's root view itself.
   */
  @NonNull
  public static FragmentCreateTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates fragment_create_ticket and returns the binding for it, typed as this
   * class. component may be null.
   */
  @NonNull
  @Deprecated
  public static FragmentCreateTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCreateTicketBinding>inflateInternal(inflater, R.layout.fragment_create_ticket, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout parameters from a container.
   */
  @NonNull
  public static FragmentCreateTicketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreateTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCreateTicketBinding>inflateInternal(inflater, R.layout.fragment_create_ticket, null, false, component);
  }

  /**
   * The view must have been inflated from fragment_create_ticket, because the lookup is made
   * against that layout id.
   */
  public static FragmentCreateTicketBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCreateTicketBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCreateTicketBinding)bind(component, view, R.layout.fragment_create_ticket);
  }
}
