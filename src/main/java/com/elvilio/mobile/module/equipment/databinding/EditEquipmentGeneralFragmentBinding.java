/*
 * Declares the binding for the general information edit screen, edit_equipment_general_fragment.
 * It exposes the AppBarLayout and the Toolbar and holds an EditEquipmentGeneralViewModel under
 * viewModel. The static methods inflate or bind the layout with the default component and return
 * the concrete subclass. That subclass passes the view model's form to the included form binding
 * and its loading state to the loading layout.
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
 * Binding for the general information screen: toolbar, the general form and the loading overlay.
 */
public abstract class EditEquipmentGeneralFragmentBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.appbar.AppBarLayout appbar;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  @Bindable
  protected com.elvilio.mobile.module.equipment.edit.general.EditEquipmentGeneralViewModel mViewModel;

  /**
   * Only two views are exposed; the subclass keeps the form and loading parts as included
   * bindings.
   */
  protected EditEquipmentGeneralFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.appbar.AppBarLayout appbar, androidx.appcompat.widget.Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.toolbar = toolbar;
  }

  /**
   * Null is accepted: the form binding then receives a null form and the loading flag is false.
   */
  public abstract void setViewModel(@Nullable com.elvilio.mobile.module.equipment.edit.general.EditEquipmentGeneralViewModel viewModel);

  @Nullable
  public com.elvilio.mobile.module.equipment.edit.general.EditEquipmentGeneralViewModel getViewModel() {
    // Null until setViewModel is called.
    return mViewModel;
  }

  @NonNull
  public static EditEquipmentGeneralFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /** Use the method without bindingComponent parameter instead. */
  @NonNull
  @Deprecated
  public static EditEquipmentGeneralFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the screen is added to root; with false, root only supplies the
    // layout parameters.
    return ViewDataBinding.<EditEquipmentGeneralFragmentBinding>inflateInternal(inflater, R.layout.edit_equipment_general_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static EditEquipmentGeneralFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /** Use the method without bindingComponent parameter instead. */
  @NonNull
  @Deprecated
  public static EditEquipmentGeneralFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Without a parent, the layout parameters on the root element are not applied until the view
    // is added to a container.
    return ViewDataBinding.<EditEquipmentGeneralFragmentBinding>inflateInternal(inflater, R.layout.edit_equipment_general_fragment, null, false, component);
  }

  public static EditEquipmentGeneralFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /** Use the method without bindingComponent parameter instead. */
  @Deprecated
  public static EditEquipmentGeneralFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of edit_equipment_general_fragment for the cast to hold.
    return (EditEquipmentGeneralFragmentBinding)bind(component, view, R.layout.edit_equipment_general_fragment);
  }
}
