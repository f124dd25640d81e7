/*
 * Declares the binding for the equipment edit screen, edit_equipment_fragment. It exposes an
 * AppBarLayout, a ConstraintLayout named rootLayout and a Toolbar, and it holds two variables: an
 * EditEquipmentViewModel under vm and an EditEquipmentNavigation under navigator. The static
 * factories inflate or bind the layout with the default component and return the concrete
 * subclass, which implements both setters.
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
 * Binding for the equipment edit list: toolbar, the property rows and two switches.
 */
public abstract class EditEquipmentFragmentBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.appbar.AppBarLayout appbar;

  /**
   * Exposed by its id, so callers can reach this ConstraintLayout without a lookup.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  @Bindable
  protected com.elvilio.mobile.module.equipment.edit.EditEquipmentViewModel mVm;

  /**
   * Held separately from the view model, with its own setter and getter.
   */
  @Bindable
  protected com.elvilio.mobile.module.equipment.edit.EditEquipmentNavigation mNavigator;

  /**
   * Views are passed in field order, appbar, rootLayout, toolbar, and are assigned once here.
   */
  protected EditEquipmentFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.appbar.AppBarLayout appbar, androidx.constraintlayout.widget.ConstraintLayout rootLayout, androidx.appcompat.widget.Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.rootLayout = rootLayout;
    this.toolbar = toolbar;
  }

  /**
   * Implemented by the subclass; getVm only reads the stored field, so calling it before setVm
   * yields null.
   */
  public abstract void setVm(@Nullable com.elvilio.mobile.module.equipment.edit.EditEquipmentViewModel vm);

  @Nullable
  public com.elvilio.mobile.module.equipment.edit.EditEquipmentViewModel getVm() {
    // Null until setVm is called.
    return mVm;
  }

  /**
   * Implemented by the subclass; getNavigator returns null until this is called with a value.
   */
  public abstract void setNavigator(@Nullable com.elvilio.mobile.module.equipment.edit.EditEquipmentNavigation navigator);

  @Nullable
  public com.elvilio.mobile.module.equipment.edit.EditEquipmentNavigation getNavigator() {
    return mNavigator;
  }

  @NonNull
  public static EditEquipmentFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /** Use the method without bindingComponent parameter instead. */
  @NonNull
  @Deprecated
  public static EditEquipmentFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the screen is added to root at once; with false, root only provides
    // the layout parameters.
    return ViewDataBinding.<EditEquipmentFragmentBinding>inflateInternal(inflater, R.layout.edit_equipment_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static EditEquipmentFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /** Use the method without bindingComponent parameter instead. */
  @NonNull
  @Deprecated
  public static EditEquipmentFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Without a parent, the layout parameters declared on the root element are not applied until
    // the view is added to a container.
    return ViewDataBinding.<EditEquipmentFragmentBinding>inflateInternal(inflater, R.layout.edit_equipment_fragment, null, false, component);
  }

  public static EditEquipmentFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /** Use the method without bindingComponent parameter instead. */
  @Deprecated
  public static EditEquipmentFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of edit_equipment_fragment for the cast to hold.
    return (EditEquipmentFragmentBinding)bind(component, view, R.layout.edit_equipment_fragment);
  }
}
