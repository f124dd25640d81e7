/*
 * Declares the views of one short equipment row and the bound EquipmentEntity. The views are an
 * item container, an icon and two text views. The class also offers inflate and bind entry points
 * for layout item_short_equipment. setEquipment is abstract, so a subclass decides how the entity
 * reaches the views.
 */
package com.elvilio.mobile.module.support.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvilio.mobile.module.data.entity.EquipmentEntity;
import com.elvilio.mobile.module.support.R;

public abstract class ItemShortEquipmentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout item;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvGroup;

  @NonNull
  public final TextView tvName;

  /**
   * Last value given to setEquipment; it may be null.
   */
  @Bindable
  protected EquipmentEntity mEquipment;

  /**
   * The views arrive already located in the inflated layout and are kept in final fields, so they
   * cannot be swapped after construction.
   */
  protected ItemShortEquipmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout item, ImageView ivIcon, TextView tvGroup, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.item = item;
    this.ivIcon = ivIcon;
    this.tvGroup = tvGroup;
    this.tvName = tvName;
  }

  public abstract void setEquipment(@Nullable EquipmentEntity equipment);

  @Nullable
  public EquipmentEntity getEquipment() {
    return mEquipment;
  }

  @NonNull
  public static ItemShortEquipmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemShortEquipmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_short_equipment into root, attaching it only when attachToRoot is true.
    return ViewDataBinding.<ItemShortEquipmentBinding>inflateInternal(inflater, R.layout.item_short_equipment, root, attachToRoot, component);
  }

  @NonNull
  public static ItemShortEquipmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemShortEquipmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attaching, the caller adds the returned root view itself.
    return ViewDataBinding.<ItemShortEquipmentBinding>inflateInternal(inflater, R.layout.item_short_equipment, null, false, component);
  }

  public static ItemShortEquipmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemShortEquipmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from item_short_equipment.
    return (ItemShortEquipmentBinding)bind(component, view, R.layout.item_short_equipment);
  }
}
