/*
 * Declares the typed binding for the item_support_ticket_info layout, which presents one ticket's
 * details. It exposes final references to a button, a divider, a status view and pairs of title
 * and value text views, along with ConstraintLayout containers named after the same fields, and
 * one bindable ticket. Static inflate and bind methods produce an instance, and a subclass
 * implements setTicket to supply what the views display.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.elvilio.mobile.module.data.entity.supportTicket.SupportTicketEntity;
import com.elvilio.mobile.module.support.R;

public abstract class ItemSupportTicketInfoBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnManage;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView tvCreator;

  @NonNull
  public final TextView tvCreatorTitle;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvDescriptionTitle;

  @NonNull
  public final TextView tvEquipment;

  @NonNull
  public final TextView tvEquipmentTitle;

  @NonNull
  public final TextView tvOpened;

  @NonNull
  public final TextView tvOpenedTitle;

  @NonNull
  public final TextView tvReporter;

  @NonNull
  public final TextView tvReporterTitle;

  @NonNull
  public final TextView tvResolved;

  @NonNull
  public final TextView tvResolvedTitle;

  @NonNull
  public final TextView tvResolver;

  @NonNull
  public final TextView tvResolverTitle;

  @NonNull
  public final MaterialTextView tvStatus;

  @NonNull
  public final TextView tvSummary;

  @NonNull
  public final ConstraintLayout vgCreator;

  @NonNull
  public final ConstraintLayout vgDescription;

  @NonNull
  public final ConstraintLayout vgEquipment;

  @NonNull
  public final ConstraintLayout vgLabelComments;

  @NonNull
  public final ConstraintLayout vgOpened;

  @NonNull
  public final ConstraintLayout vgReporter;

  @NonNull
  public final ConstraintLayout vgResolved;

  @NonNull
  public final ConstraintLayout vgResolver;

  @NonNull
  public final ConstraintLayout vgTitle;

  @NonNull
  public final ConstraintLayout vgWatcher;

  /**
   * Assigned by the subclass setter; getTicket returns whatever was last set, which may be null.
   */
  @Bindable
  protected SupportTicketEntity mTicket;

  /**
   * Each view argument is stored unchanged in a public final field, so the references stay fixed
   * for the binding's lifetime. The parameter order must match the subclass's call: most arguments
   * share the TextView or ConstraintLayout type, so a swapped pair would still compile.
   */
  protected ItemSupportTicketInfoBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull MaterialButton btnManage, @NonNull View divider,
      @NonNull TextView tvCreator, @NonNull TextView tvCreatorTitle,
      @NonNull TextView tvDescription, @NonNull TextView tvDescriptionTitle,
      @NonNull TextView tvEquipment, @NonNull TextView tvEquipmentTitle,
      @NonNull TextView tvOpened, @NonNull TextView tvOpenedTitle, @NonNull TextView tvReporter,
      @NonNull TextView tvReporterTitle, @NonNull TextView tvResolved,
      @NonNull TextView tvResolvedTitle, @NonNull TextView tvResolver,
      @NonNull TextView tvResolverTitle, @NonNull MaterialTextView tvStatus,
      @NonNull TextView tvSummary, @NonNull ConstraintLayout vgCreator,
      @NonNull ConstraintLayout vgDescription, @NonNull ConstraintLayout vgEquipment,
      @NonNull ConstraintLayout vgLabelComments, @NonNull ConstraintLayout vgOpened,
      @NonNull ConstraintLayout vgReporter, @NonNull ConstraintLayout vgResolved,
      @NonNull ConstraintLayout vgResolver, @NonNull ConstraintLayout vgTitle,
      @NonNull ConstraintLayout vgWatcher) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnManage = btnManage;
    this.divider = divider;
    this.tvCreator = tvCreator;
    this.tvCreatorTitle = tvCreatorTitle;
    this.tvDescription = tvDescription;
    this.tvDescriptionTitle = tvDescriptionTitle;
    this.tvEquipment = tvEquipment;
    this.tvEquipmentTitle = tvEquipmentTitle;
    this.tvOpened = tvOpened;
    this.tvOpenedTitle = tvOpenedTitle;
    this.tvReporter = tvReporter;
    this.tvReporterTitle = tvReporterTitle;
    this.tvResolved = tvResolved;
    this.tvResolvedTitle = tvResolvedTitle;
    this.tvResolver = tvResolver;
    this.tvResolverTitle = tvResolverTitle;
    this.tvStatus = tvStatus;
    this.tvSummary = tvSummary;
    this.vgCreator = vgCreator;
    this.vgDescription = vgDescription;
    this.vgEquipment = vgEquipment;
    this.vgLabelComments = vgLabelComments;
    this.vgOpened = vgOpened;
    this.vgReporter = vgReporter;
    this.vgResolved = vgResolved;
    this.vgResolver = vgResolver;
    this.vgTitle = vgTitle;
    this.vgWatcher = vgWatcher;
  }

  /**
   * Abstract here; the implementation owns dirty tracking and scheduling the rebind.
   */
  public abstract void setTicket(@Nullable SupportTicketEntity ticket);

  @Nullable
  public SupportTicketEntity getTicket() {
    return mTicket;
  }

  @NonNull
  public static ItemSupportTicketInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, avoiding the overload that is marked deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSupportTicketInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed, so this factory only ever produces bindings for
    // item_support_ticket_info.
    return ViewDataBinding.<ItemSupportTicketInfoBinding>inflateInternal(inflater, R.layout.item_support_ticket_info, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSupportTicketInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSupportTicketInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the view detached; the caller adds it to a
    // container.
    return ViewDataBinding.<ItemSupportTicketInfoBinding>inflateInternal(inflater, R.layout.item_support_ticket_info, null, false, component);
  }

  @NonNull
  public static ItemSupportTicketInfoBinding bind(@NonNull View view) {
    // Attaches to a view that was already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSupportTicketInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from item_support_ticket_info.
    return (ItemSupportTicketInfoBinding)bind(component, view, R.layout.item_support_ticket_info);
  }
}
