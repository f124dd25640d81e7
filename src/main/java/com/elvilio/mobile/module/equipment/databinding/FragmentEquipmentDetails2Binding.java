/*
 * Declares the binding type for the fragment_equipment_details2 layout and exposes its
 * RecyclerView as the recyclerView field, so callers can attach an adapter and layout manager
 * themselves. The inflate and bind overloads without a component argument pass DataBindingUtil's
 * default component to their counterparts, which leave inflation and building the concrete
 * subclass to the ViewDataBinding base, keyed by the layout id.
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
 * Binding for the equipment details panel: one list of cards.
 */
public abstract class FragmentEquipmentDetails2Binding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the view the subclass found under R.id.recyclerView.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  /**
   * Takes the list view already found, so the subclass must locate it before calling.
   */
  protected FragmentEquipmentDetails2Binding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentEquipmentDetails2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /** Use the method without bindingComponent parameter instead. */
  @NonNull
  @Deprecated
  public static FragmentEquipmentDetails2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The base inflates the details layout and builds the subclass for it.
    return ViewDataBinding.<FragmentEquipmentDetails2Binding>inflateInternal(inflater, R.layout.fragment_equipment_details2, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEquipmentDetails2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /** Use the method without bindingComponent parameter instead. */
  @NonNull
  @Deprecated
  public static FragmentEquipmentDetails2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root without parent layout params.
    return ViewDataBinding.<FragmentEquipmentDetails2Binding>inflateInternal(inflater, R.layout.fragment_equipment_details2, null, false, component);
  }

  public static FragmentEquipmentDetails2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /** Use the method without bindingComponent parameter instead. */
  @Deprecated
  public static FragmentEquipmentDetails2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_equipment_details2, since the base
    // picks the binding class by that layout id.
    return (FragmentEquipmentDetails2Binding)bind(component, view, R.layout.fragment_equipment_details2);
  }
}
