/*
 * Defines the typed binding for the electric lock row layout. The two bindable variables, vm and
 * actions, live in protected fields, and a concrete subclass fills them through the abstract
 * setters. Static factories either inflate the row layout or attach to a view already inflated
 * from it. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with
 * the same layout id, and the shorter overloads supply DataBindingUtil.getDefaultComponent(). The
 * getters only return the last stored value and start no rebind.
 */
package com.elvilio.mobile.module.equipment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvilio.mobile.module.equipment.R;

/**
 * Binding for one electric lock row: vm gives the name and the activation state, actions takes the tap.
 */
public abstract class FragmentEquipmentDetails2ElectriclocksCardItemBinding extends ViewDataBinding {
  @Bindable
  protected com.elvilio.mobile.locate.screens.equipment.model.ElectricLocksCardModel.ItemModel mVm;

  @Bindable
  protected com.elvilio.mobile.locate.screens.equipment.adapter.ElectricLockItemActions mActions;

  /**
   * The local field count is the number of observable fields the subclass watches and is passed
   * unchanged to ViewDataBinding.
   */
  protected FragmentEquipmentDetails2ElectriclocksCardItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the value, mark it dirty and schedule a rebind, so the views change only
   * on the next binding pass, not during this call.
   */
  public abstract void setVm(@Nullable com.elvilio.mobile.locate.screens.equipment.model.ElectricLocksCardModel.ItemModel vm);

  @Nullable
  public com.elvilio.mobile.locate.screens.equipment.model.ElectricLocksCardModel.ItemModel getVm() {
    return mVm;
  }

  public abstract void setActions(@Nullable com.elvilio.mobile.locate.screens.equipment.adapter.ElectricLockItemActions actions);

  @Nullable
  public com.elvilio.mobile.locate.screens.equipment.adapter.ElectricLockItemActions getActions() {
    return mActions;
  }

  @NonNull
  public static FragmentEquipmentDetails2ElectriclocksCardItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /** Use the method without bindingComponent parameter instead. */
  @NonNull
  @Deprecated
  public static FragmentEquipmentDetails2ElectriclocksCardItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the row layout and binds it; when attachToRoot is false, root only
    // supplies layout parameters and the row is not added to it.
    return ViewDataBinding.<FragmentEquipmentDetails2ElectriclocksCardItemBinding>inflateInternal(inflater, R.layout.fragment_equipment_details2_electriclocks_card_item, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEquipmentDetails2ElectriclocksCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /** Use the method without bindingComponent parameter instead. */
  @NonNull
  @Deprecated
  public static FragmentEquipmentDetails2ElectriclocksCardItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null root and attachToRoot false, the row is inflated detached and without parent
    // layout parameters.
    return ViewDataBinding.<FragmentEquipmentDetails2ElectriclocksCardItemBinding>inflateInternal(inflater, R.layout.fragment_equipment_details2_electriclocks_card_item, null, false, component);
  }

  public static FragmentEquipmentDetails2ElectriclocksCardItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /** Use the method without bindingComponent parameter instead. */
  @Deprecated
  public static FragmentEquipmentDetails2ElectriclocksCardItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated lock row layout; the result of bind is cast to this
    // type.
    return (FragmentEquipmentDetails2ElectriclocksCardItemBinding)bind(component, view, R.layout.fragment_equipment_details2_electriclocks_card_item);
  }
}
