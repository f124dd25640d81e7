/*
 * Declares the binding for the equipment general form layout. It holds the five input views and a
 * bindable GeneralForm model, whose setter is left to a subclass. Every inflate and bind overload
 * ends in ViewDataBinding with layout edit_equipment_general_form. The versions without a
 * component pass DataBindingUtil.getDefaultComponent().
 */
package com.elvilio.mobile.module.equipment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.elvilio.mobile.module.equipment.R;
import com.elvilio.mobile.module.equipment.forms.GeneralForm;

public abstract class EditEquipmentGeneralFormBinding extends ViewDataBinding {
  @NonNull
  public final TextInputLayout equipmentDevice;

  @NonNull
  public final TextInputLayout equipmentGroup;

  @NonNull
  public final AutoCompleteTextView equipmentGroupAutocomplete;

  @NonNull
  public final TextInputLayout equipmentMediaDevice;

  @NonNull
  public final TextInputLayout firstName;

  /**
   * This field backs getFormModel; a subclass assigns it through setFormModel.
   */
  @Bindable
  protected GeneralForm mFormModel;

  protected EditEquipmentGeneralFormBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextInputLayout equipmentDevice, TextInputLayout equipmentGroup,
      AutoCompleteTextView equipmentGroupAutocomplete, TextInputLayout equipmentMediaDevice,
      TextInputLayout firstName) {
    // _localFieldCount tells the base class how many observable slots the subclass will register.
    super(_bindingComponent, _root, _localFieldCount);
    this.equipmentDevice = equipmentDevice;
    this.equipmentGroup = equipmentGroup;
    this.equipmentGroupAutocomplete = equipmentGroupAutocomplete;
    this.equipmentMediaDevice = equipmentMediaDevice;
    this.firstName = firstName;
  }

  public abstract void setFormModel(@Nullable GeneralForm formModel);

  @Nullable
  public GeneralForm getFormModel() {
    return mFormModel;
  }

  @NonNull
  public static EditEquipmentGeneralFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This overload can attach the inflated view to root when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EditEquipmentGeneralFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.edit_equipment_general_form, root, attachToRoot, component);
  }

  @NonNull
  public static EditEquipmentGeneralFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EditEquipmentGeneralFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the view is inflated on its own and never
    // attached.
    return ViewDataBinding.<EditEquipmentGeneralFormBinding>inflateInternal(inflater, R.layout.edit_equipment_general_form, null, false, component);
  }

  public static EditEquipmentGeneralFormBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EditEquipmentGeneralFormBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is passed so the bound view is checked against edit_equipment_general_form
    // before the result is cast.
    return (EditEquipmentGeneralFormBinding)bind(component, view, R.layout.edit_equipment_general_form);
  }
}
