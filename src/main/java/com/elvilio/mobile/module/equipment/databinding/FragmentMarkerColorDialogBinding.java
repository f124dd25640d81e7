/*
 * Holds the five views of the marker colour layout (app bar, toolbar, marker preview, and the
 * colours and types lists) plus a nullable view model slot. It offers static factories that
 * inflate or attach to that layout, and every factory ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with fragment_marker_color_dialog. FragmentMarkerColorDialogBindingImpl and
 * its Land and Sw600dp counterparts fill the fields in the same way, so callers use the fields
 * without caring which variant was inflated.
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
 * Binding for the marker screen: preview image, colour list and type list (also in land and sw600dp layouts).
 */
public abstract class FragmentMarkerColorDialogBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.appbar.AppBarLayout appbar;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView colors;

  @NonNull
  public final com.elvilio.mobile.module.equipment.ui.EquipmentMarkerView image;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView types;

  @Bindable
  protected com.elvilio.mobile.module.equipment.edit.editMarker.MarkerColorDialogViewModel mViewModel;

  protected FragmentMarkerColorDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.appbar.AppBarLayout appbar, androidx.recyclerview.widget.RecyclerView colors, com.elvilio.mobile.module.equipment.ui.EquipmentMarkerView image, androidx.appcompat.widget.Toolbar toolbar, androidx.recyclerview.widget.RecyclerView types) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.colors = colors;
    this.image = image;
    this.toolbar = toolbar;
    this.types = types;
  }

  /**
   * Each implementation stores the value, marks bit 0 dirty, notifies BR.viewModel and requests a
   * rebind; null is accepted.
   */
  public abstract void setViewModel(@Nullable com.elvilio.mobile.module.equipment.edit.editMarker.MarkerColorDialogViewModel viewModel);

  @Nullable
  public com.elvilio.mobile.module.equipment.edit.editMarker.MarkerColorDialogViewModel getViewModel() {
    // Returns whatever setViewModel last stored, or null before the first call.
    return mViewModel;
  }

  @NonNull
  public static FragmentMarkerColorDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component; attachToRoot true adds the inflated view to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /** Use the method without bindingComponent parameter instead. */
  @NonNull
  @Deprecated
  public static FragmentMarkerColorDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMarkerColorDialogBinding>inflateInternal(inflater, R.layout.fragment_marker_color_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMarkerColorDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /** Use the method without bindingComponent parameter instead. */
  @NonNull
  @Deprecated
  public static FragmentMarkerColorDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attach; the caller adds the view itself.
    return ViewDataBinding.<FragmentMarkerColorDialogBinding>inflateInternal(inflater, R.layout.fragment_marker_color_dialog, null, false, component);
  }

  public static FragmentMarkerColorDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /** Use the method without bindingComponent parameter instead. */
  @Deprecated
  public static FragmentMarkerColorDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for this layout id; the view should be the root of a
    // fragment_marker_color_dialog layout.
    return (FragmentMarkerColorDialogBinding)bind(component, view, R.layout.fragment_marker_color_dialog);
  }
}
