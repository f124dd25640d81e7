/*
 * Holds typed references to the edit-sensor layout's app bar, toolbar, name field and presets
 * dropdown, plus the EditTempSensorViewModel bound to that layout. The factories follow the same
 * pattern as the charts binding: overloads without a component use DataBindingUtil's default, and
 * all of them end in inflateInternal or bind with the temp_edit_sensor resource. The view model
 * lives in the protected field mVm, is set through setVm, which subclasses implement, and is read
 * back by getVm.
 */
package com.elvilio.mobile.module.tempsensors.databinding;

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
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.elvilio.mobile.module.tempsensors.R;
import com.elvilio.mobile.module.tempsensors.edit.EditTempSensorViewModel;

public abstract class TempEditSensorBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final TextInputEditText name;

  @NonNull
  public final MaterialAutoCompleteTextView presets;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected EditTempSensorViewModel mVm;

  protected TempEditSensorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, TextInputEditText name, MaterialAutoCompleteTextView presets,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.name = name;
    this.presets = presets;
    this.toolbar = toolbar;
  }

  /**
   * Abstract, so the layout-specific subclass decides how a new view model reaches the bound
   * views.
   */
  public abstract void setVm(@Nullable EditTempSensorViewModel vm);

  @Nullable
  public EditTempSensorViewModel getVm() {
    // Returns null when no view model has been set yet.
    return mVm;
  }

  @NonNull
  public static TempEditSensorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TempEditSensorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TempEditSensorBinding>inflateInternal(inflater, R.layout.temp_edit_sensor, root, attachToRoot, component);
  }

  @NonNull
  public static TempEditSensorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TempEditSensorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root is left unattached and gets no parent layout
    // parameters.
    return ViewDataBinding.<TempEditSensorBinding>inflateInternal(inflater, R.layout.temp_edit_sensor, null, false, component);
  }

  public static TempEditSensorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TempEditSensorBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a temp_edit_sensor layout, because that resource id selects the
    // binding class that is returned.
    return (TempEditSensorBinding)bind(component, view, R.layout.temp_edit_sensor);
  }
}
