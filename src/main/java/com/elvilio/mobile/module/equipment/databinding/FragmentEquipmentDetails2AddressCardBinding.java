/*
 * Declares the binding type for the fragment_equipment_details2_address_card layout and exposes
 * its EquipmentAddress view as the eqAddress field. The inflate and bind overloads without a
 * component argument pass DataBindingUtil's default component to their counterparts, which leave
 * inflation and creating the concrete subclass to the ViewDataBinding base, keyed by the layout
 * id. No bindable variable is declared, so callers fill eqAddress directly.
 */
package com.elvilio.mobile.module.equipment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvilio.mobile.module.equipment.R;

/**
 * Binding for the address card of the equipment details panel.
 */
public abstract class FragmentEquipmentDetails2AddressCardBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the view the subclass found under R.id.eqAddress.
   */
  @NonNull
  public final com.elvilio.mobile.module.ui.view.EquipmentAddress eqAddress;

  /**
   * Takes the view already found rather than looking it up, so the subclass must locate it before
   * calling.
   */
  protected FragmentEquipmentDetails2AddressCardBinding(Object _bindingComponent, View _root, int _localFieldCount, com.elvilio.mobile.module.ui.view.EquipmentAddress eqAddress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.eqAddress = eqAddress;
  }

  @NonNull
  public static FragmentEquipmentDetails2AddressCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /** Use the method without bindingComponent parameter instead. */
  @NonNull
  @Deprecated
  public static FragmentEquipmentDetails2AddressCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The base inflates the address card layout and builds the subclass for it.
    return ViewDataBinding.<FragmentEquipmentDetails2AddressCardBinding>inflateInternal(inflater, R.layout.fragment_equipment_details2_address_card, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEquipmentDetails2AddressCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /** Use the method without bindingComponent parameter instead. */
  @NonNull
  @Deprecated
  public static FragmentEquipmentDetails2AddressCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root without parent layout params.
    return ViewDataBinding.<FragmentEquipmentDetails2AddressCardBinding>inflateInternal(inflater, R.layout.fragment_equipment_details2_address_card, null, false, component);
  }

  public static FragmentEquipmentDetails2AddressCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /** Use the method without bindingComponent parameter instead. */
  @Deprecated
  public static FragmentEquipmentDetails2AddressCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from the address card layout, since the base picks
    // the binding class by that layout id.
    return (FragmentEquipmentDetails2AddressCardBinding)bind(component, view, R.layout.fragment_equipment_details2_address_card);
  }
}
