/*
 * Types the views of the equipment history toolbar layout: an AppBarLayout at the top, a Toolbar
 * and a BadgeView. It can be inflated through the static methods or reached as the toolbarWrapper
 * field of the history media screen's binding, which includes this layout. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent() on to the Object-typed variants, which hand
 * the layout id to the data binding library.
 */
package com.elvilio.mobile.module.history.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.elvilio.mobile.module.history.R;
import com.elvilio.mobile.module.ui.view.BadgeView;

public abstract class FragmentEquipmentHistoryToolbarBinding extends ViewDataBinding {
  /**
   * appBar is the top view of the layout, so it is the same view getRoot() returns.
   */
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final BadgeView toolbarBadge;

  /**
   * Subclasses pass the views found in the tree; they are stored once and never reassigned.
   */
  protected FragmentEquipmentHistoryToolbarBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBar, Toolbar toolbar, BadgeView toolbarBadge) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.toolbar = toolbar;
    this.toolbarBadge = toolbarBadge;
  }

  @NonNull
  public static FragmentEquipmentHistoryToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentEquipmentHistoryToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout params for the AppBarLayout, and attachToRoot true also adds
    // it to root.
    return ViewDataBinding.<FragmentEquipmentHistoryToolbarBinding>inflateInternal(inflater, R.layout.fragment_equipment_history_toolbar, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEquipmentHistoryToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentEquipmentHistoryToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached tree with no parent layout params applied.
    return ViewDataBinding.<FragmentEquipmentHistoryToolbarBinding>inflateInternal(inflater, R.layout.fragment_equipment_history_toolbar, null, false, component);
  }

  public static FragmentEquipmentHistoryToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentEquipmentHistoryToolbarBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id decides which binding class is built, so view should be the AppBarLayout at
    // the top of this layout.
    return (FragmentEquipmentHistoryToolbarBinding)bind(component, view, R.layout.fragment_equipment_history_toolbar);
  }
}
