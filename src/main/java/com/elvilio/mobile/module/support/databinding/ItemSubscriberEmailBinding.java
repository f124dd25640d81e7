/*
 * Declares the views of one subscriber row and the bound SubscriptionEmail. The views are a remove
 * button, an icon, a container and two text views. The class also offers inflate and bind entry
 * points for layout item_subscriber_email. setSubscriber is abstract;
 * ItemSubscriberEmailBindingImpl implements it by storing the value and rebinding the icon and
 * both texts.
 */
package com.elvilio.mobile.module.support.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvilio.mobile.module.data.entity.supportTicket.SubscriptionEmail;
import com.elvilio.mobile.module.support.R;

public abstract class ItemSubscriberEmailBinding extends ViewDataBinding {
  /**
   * The binding writes nothing to btnRemove; any behaviour on it comes from the code holding the
   * binding.
   */
  @NonNull
  public final AppCompatImageButton btnRemove;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final ConstraintLayout item;

  @NonNull
  public final TextView tvAccountName;

  @NonNull
  public final TextView tvNaming;

  /**
   * Last subscriber passed to setSubscriber, possibly null; it is read whenever the row rebinds.
   */
  @Bindable
  protected SubscriptionEmail mSubscriber;

  /**
   * The five views arrive already located in the inflated layout and stay fixed for this binding.
   */
  protected ItemSubscriberEmailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageButton btnRemove, AppCompatImageView icon, ConstraintLayout item,
      TextView tvAccountName, TextView tvNaming) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRemove = btnRemove;
    this.icon = icon;
    this.item = item;
    this.tvAccountName = tvAccountName;
    this.tvNaming = tvNaming;
  }

  public abstract void setSubscriber(@Nullable SubscriptionEmail subscriber);

  @Nullable
  public SubscriptionEmail getSubscriber() {
    return mSubscriber;
  }

  @NonNull
  public static ItemSubscriberEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component and delegates to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSubscriberEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_subscriber_email into root, attaching it only when attachToRoot is true.
    return ViewDataBinding.<ItemSubscriberEmailBinding>inflateInternal(inflater, R.layout.item_subscriber_email, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSubscriberEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSubscriberEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller adds the returned row itself.
    return ViewDataBinding.<ItemSubscriberEmailBinding>inflateInternal(inflater, R.layout.item_subscriber_email, null, false, component);
  }

  public static ItemSubscriberEmailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSubscriberEmailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from item_subscriber_email.
    return (ItemSubscriberEmailBinding)bind(component, view, R.layout.item_subscriber_email);
  }
}
