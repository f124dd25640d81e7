/*
 * Exposes the named views of one event row in the equipment history list: three TextViews, a
 * LinearLayout, an image, a MaterialButton and a Guideline. All static inflate and bind methods
 * end in the data binding library, which creates the concrete subclass for
 * fragment_equipment_history_listitem_event. The library passes the found views into the protected
 * constructor, where they become final fields. Variants without a component argument fill in
 * DataBindingUtil.getDefaultComponent().
 */
package com.elvilio.mobile.module.history.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.elvilio.mobile.module.history.R;

/**
 * No field holds the root view; getRoot() inherited from ViewDataBinding returns it.
 */
public abstract class FragmentEquipmentHistoryListitemEventBinding extends ViewDataBinding {
  public final TextView address;

  public final LinearLayout content;

  /**
   * A Guideline draws nothing and only serves as an anchor for constraints in its ConstraintLayout
   * parent.
   */
  public final Guideline guideline2;

  public final AppCompatImageView image;

  public final MaterialButton mediaButton;

  public final TextView time;

  public final TextView title;

  /**
   * Views arrive in alphabetical field order, not in the order the tree walk finds them; the
   * subclass picks each one from its slot to match.
   */
  protected FragmentEquipmentHistoryListitemEventBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView address, LinearLayout content, Guideline guideline2,
      AppCompatImageView image, MaterialButton mediaButton, TextView time, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.content = content;
    this.guideline2 = guideline2;
    this.image = image;
    this.mediaButton = mediaButton;
    this.time = time;
    this.title = title;
  }

  @NonNull
  public static FragmentEquipmentHistoryListitemEventBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentEquipmentHistoryListitemEventBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // attachToRoot true with a non-null root adds the row to root right away; false only uses root
    // for layout params.
    return ViewDataBinding.<FragmentEquipmentHistoryListitemEventBinding>inflateInternal(inflater, R.layout.fragment_equipment_history_listitem_event, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEquipmentHistoryListitemEventBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentEquipmentHistoryListitemEventBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the row is returned detached.
    return ViewDataBinding.<FragmentEquipmentHistoryListitemEventBinding>inflateInternal(inflater, R.layout.fragment_equipment_history_listitem_event, null, false, component);
  }

  public static FragmentEquipmentHistoryListitemEventBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentEquipmentHistoryListitemEventBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id passed here decides which binding class is built, so view should be the top
    // view of this row layout.
    return (FragmentEquipmentHistoryListitemEventBinding)bind(component, view, R.layout.fragment_equipment_history_listitem_event);
  }
}
