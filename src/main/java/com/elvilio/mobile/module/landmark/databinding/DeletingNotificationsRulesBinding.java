/*
 * Declares the binding for the deleting_notifications_rules layout, exposing its cardContent
 * container as a final field. It has no variables or view model; the delete-landmark screen
 * includes it as contentPanel and controls whether its root is visible. The static inflate and
 * bind overloads all resolve through the library with R.layout.deleting_notifications_rules, using
 * the default component when none is given.
 */
package com.elvilio.mobile.module.landmark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvilio.mobile.module.landmark.R;

public abstract class DeletingNotificationsRulesBinding extends ViewDataBinding {
  /**
   * Holds the container that is captured when the rules layout is bound.
   */
  @NonNull
  public final LinearLayout cardContent;

  protected DeletingNotificationsRulesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout cardContent) {
    // _localFieldCount tells the base class how many observable slots the implementing class will
    // track.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardContent = cardContent;
  }

  @NonNull
  public static DeletingNotificationsRulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeletingNotificationsRulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the view is returned
    // unattached.
    return ViewDataBinding.<DeletingNotificationsRulesBinding>inflateInternal(inflater, R.layout.deleting_notifications_rules, root, attachToRoot, component);
  }

  @NonNull
  public static DeletingNotificationsRulesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeletingNotificationsRulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root gets no parent layout parameters and is not attached.
    return ViewDataBinding.<DeletingNotificationsRulesBinding>inflateInternal(inflater, R.layout.deleting_notifications_rules, null, false, component);
  }

  public static DeletingNotificationsRulesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeletingNotificationsRulesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from deleting_notifications_rules; the runtime picks the
    // implementation by this layout id.
    return (DeletingNotificationsRulesBinding)bind(component, view, R.layout.deleting_notifications_rules);
  }
}
