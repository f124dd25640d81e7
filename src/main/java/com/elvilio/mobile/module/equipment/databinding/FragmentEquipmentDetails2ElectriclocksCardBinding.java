/*
 * Declares the binding type for the fragment_equipment_details2_electriclocks_card layout and
 * exposes five of its views as fields: the container LinearLayout, the error LinearLayout with its
 * errorText and reload button, and the loading ProgressBar. The binding declares no bindable
 * variable, so callers switch these views and fill the container themselves. The inflate and bind
 * overloads without a component argument pass DataBindingUtil's default component to their
 * counterparts, which leave inflation and building the concrete subclass to the ViewDataBinding
 * base, keyed by the layout id.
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
 * Binding for the electric locks card: the rows container, the error block with its reload button and the progress view.
 */
public abstract class FragmentEquipmentDetails2ElectriclocksCardBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once in the constructor from the view the subclass found by the
   * matching id.
   */
  @NonNull
  public final android.widget.LinearLayout container;

  @NonNull
  public final android.widget.LinearLayout error;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView errorText;

  @NonNull
  public final android.widget.ProgressBar loading;

  @NonNull
  public final com.google.android.material.button.MaterialButton reload;

  /**
   * Views arrive in the order container, error, errorText, loading, reload; the subclass passes
   * binding indexes 1 to 5 in that order, so reordering these parameters means reordering those
   * indexes too.
   */
  protected FragmentEquipmentDetails2ElectriclocksCardBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout container, android.widget.LinearLayout error, com.google.android.material.textview.MaterialTextView errorText, android.widget.ProgressBar loading, com.google.android.material.button.MaterialButton reload) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.error = error;
    this.errorText = errorText;
    this.loading = loading;
    this.reload = reload;
  }

  @NonNull
  public static FragmentEquipmentDetails2ElectriclocksCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /** Use the method without bindingComponent parameter instead. */
  @NonNull
  @Deprecated
  public static FragmentEquipmentDetails2ElectriclocksCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The base inflates the electric locks card layout and builds the subclass for it.
    return ViewDataBinding.<FragmentEquipmentDetails2ElectriclocksCardBinding>inflateInternal(inflater, R.layout.fragment_equipment_details2_electriclocks_card, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEquipmentDetails2ElectriclocksCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /** Use the method without bindingComponent parameter instead. */
  @NonNull
  @Deprecated
  public static FragmentEquipmentDetails2ElectriclocksCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root without parent layout params.
    return ViewDataBinding.<FragmentEquipmentDetails2ElectriclocksCardBinding>inflateInternal(inflater, R.layout.fragment_equipment_details2_electriclocks_card, null, false, component);
  }

  public static FragmentEquipmentDetails2ElectriclocksCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /** Use the method without bindingComponent parameter instead. */
  @Deprecated
  public static FragmentEquipmentDetails2ElectriclocksCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from the electric locks card layout, since the base
    // picks the binding class by that layout id.
    return (FragmentEquipmentDetails2ElectriclocksCardBinding)bind(component, view, R.layout.fragment_equipment_details2_electriclocks_card);
  }
}
