/*
 * Declares the binding for the custom fields edit screen, edit_equipment_custom_fields_fragment.
 * It exposes an AppBarLayout with a Toolbar and a LinearLayout container named layout, and it
 * holds an EditCustomFieldsViewModel under viewModel. The static methods inflate or bind the
 * layout with the default component and return the concrete subclass, which watches the view
 * model's loading state.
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
 * Binding for the custom fields screen: the drop-down rows are added to layout by the fragment.
 */
public abstract class EditEquipmentCustomFieldsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.appbar.AppBarLayout appbar;

  /**
   * Exposed so that code outside the binding can add or remove children; the binding itself never
   * writes to it.
   */
  @NonNull
  public final android.widget.LinearLayout layout;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  @Bindable
  protected com.elvilio.mobile.module.equipment.edit.customfields.EditCustomFieldsViewModel mViewModel;

  /**
   * The views arrive in the order appbar, layout, toolbar, which is the order of the parameters
   * and not their slot order in the mapped array.
   */
  protected EditEquipmentCustomFieldsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.appbar.AppBarLayout appbar, android.widget.LinearLayout layout, androidx.appcompat.widget.Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.layout = layout;
    this.toolbar = toolbar;
  }

  /**
   * Null is allowed; the loading flag then unboxes to false on the next rebind.
   */
  public abstract void setViewModel(@Nullable com.elvilio.mobile.module.equipment.edit.customfields.EditCustomFieldsViewModel viewModel);

  @Nullable
  public com.elvilio.mobile.module.equipment.edit.customfields.EditCustomFieldsViewModel getViewModel() {
    // Null until setViewModel is called.
    return mViewModel;
  }

  @NonNull
  public static EditEquipmentCustomFieldsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /** Use the method without bindingComponent parameter instead. */
  @NonNull
  @Deprecated
  public static EditEquipmentCustomFieldsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater: true adds the screen to root, while false only takes
    // layout parameters from it.
    return ViewDataBinding.<EditEquipmentCustomFieldsFragmentBinding>inflateInternal(inflater, R.layout.edit_equipment_custom_fields_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static EditEquipmentCustomFieldsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /** Use the method without bindingComponent parameter instead. */
  @NonNull
  @Deprecated
  public static EditEquipmentCustomFieldsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Without a parent, the layout parameters declared on the root element are not applied until
    // the screen is added to a container.
    return ViewDataBinding.<EditEquipmentCustomFieldsFragmentBinding>inflateInternal(inflater, R.layout.edit_equipment_custom_fields_fragment, null, false, component);
  }

  public static EditEquipmentCustomFieldsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /** Use the method without bindingComponent parameter instead. */
  @Deprecated
  public static EditEquipmentCustomFieldsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of edit_equipment_custom_fields_fragment for the cast to hold.
    return (EditEquipmentCustomFieldsFragmentBinding)bind(component, view, R.layout.edit_equipment_custom_fields_fragment);
  }
}
