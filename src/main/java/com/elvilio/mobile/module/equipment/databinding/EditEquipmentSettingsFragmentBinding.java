/*
 * Declares the binding for the equipment settings fragment layout: factories that inflate or
 * attach to R.layout.edit_equipment_settings_fragment, the app bar and toolbar views handed in by
 * the concrete subclass, and a bindable view model. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(). setViewModel is abstract so the subclass can mark the
 * model changed and rebind, while getViewModel reads the field directly.
 */
package com.elvilio.mobile.module.equipment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.elvilio.mobile.module.equipment.R;
import com.elvilio.mobile.module.equipment.edit.eqsettings.EditEquipmentSettingsViewModel;

public abstract class EditEquipmentSettingsFragmentBinding extends ViewDataBinding {

  @NonNull

  public static EditEquipmentSettingsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull

  @Deprecated
  public static EditEquipmentSettingsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflated hierarchy joins root only when attachToRoot is true.
    return ViewDataBinding.<EditEquipmentSettingsFragmentBinding>inflateInternal(inflater, R.layout.edit_equipment_settings_fragment, root, attachToRoot, component);
  }

  @NonNull

  public static EditEquipmentSettingsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull

  @Deprecated
  public static EditEquipmentSettingsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the caller attaches the returned root itself.
    return ViewDataBinding.<EditEquipmentSettingsFragmentBinding>inflateInternal(inflater, R.layout.edit_equipment_settings_fragment, null, false, component);
  }

  public static EditEquipmentSettingsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EditEquipmentSettingsFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this layout.
    return (EditEquipmentSettingsFragmentBinding)bind(component, view, R.layout.edit_equipment_settings_fragment);
  }

  /**
   * Null until setViewModel runs, and getViewModel returns it as is.
   */
  @Bindable
  protected EditEquipmentSettingsViewModel mViewModel;
  public final AppBarLayout appbar;
  public final Toolbar toolbar;
  /**
   * appbar and toolbar are fixed here, so both references stay the same for the binding's
   * lifetime.
   */
  protected EditEquipmentSettingsFragmentBinding(@NonNull Object _bindingComponent,
      @NonNull View _root, int _localFieldCount, AppBarLayout appbar, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
      this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable EditEquipmentSettingsViewModel ViewModel);

  @Nullable
  public EditEquipmentSettingsViewModel getViewModel() {
    return mViewModel;
  }
}
