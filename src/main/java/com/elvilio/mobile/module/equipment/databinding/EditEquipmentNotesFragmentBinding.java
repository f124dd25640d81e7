/*
 * Gives typed access to the notes edit screen, built from the edit_equipment_notes_fragment
 * layout. It exposes the app bar and toolbar views, holds the bindable notes view model, and
 * offers static factories that either inflate the layout or wrap a view that is already inflated.
 * The non-deprecated inflate and bind overloads pass DataBindingUtil's default component on to
 * their deprecated counterparts, which hand the layout id to ViewDataBinding. setViewModel stays
 * abstract, so the concrete subclass decides how a new model marks bindings dirty and schedules a
 * rebind.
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
 * Binding for the notes screen: toolbar, one multi-line text field and the loading overlay.
 */
public abstract class EditEquipmentNotesFragmentBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.appbar.AppBarLayout appbar;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  @Bindable
  protected com.elvilio.mobile.module.equipment.edit.notes.EditNotesViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass will register. appbar and
   * toolbar are taken from the subclass's mapped bindings array and fixed for the binding's
   * lifetime.
   */
  protected EditEquipmentNotesFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.appbar.AppBarLayout appbar, androidx.appcompat.widget.Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.toolbar = toolbar;
  }

  /**
   * The implementation must store the model in mViewModel, so that getViewModel returns it, and
   * must request a rebind so the screen reflects the new model.
   */
  public abstract void setViewModel(@Nullable com.elvilio.mobile.module.equipment.edit.notes.EditNotesViewModel viewModel);

  @Nullable
  public com.elvilio.mobile.module.equipment.edit.notes.EditNotesViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * When attachToRoot is true the inflated layout is added to root. Otherwise root only supplies
   * layout parameters, and it may be null.
   */
  @NonNull
  public static EditEquipmentNotesFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /** Use the method without bindingComponent parameter instead. */
  @NonNull
  @Deprecated
  public static EditEquipmentNotesFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EditEquipmentNotesFragmentBinding>inflateInternal(inflater, R.layout.edit_equipment_notes_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static EditEquipmentNotesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /** Use the method without bindingComponent parameter instead. */
  @NonNull
  @Deprecated
  public static EditEquipmentNotesFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<EditEquipmentNotesFragmentBinding>inflateInternal(inflater, R.layout.edit_equipment_notes_fragment, null, false, component);
  }

  /**
   * Wraps a view tree that was inflated from edit_equipment_notes_fragment. The cast works only if
   * ViewDataBinding.bind returns a binding for that layout id.
   */
  public static EditEquipmentNotesFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /** Use the method without bindingComponent parameter instead. */
  @Deprecated
  public static EditEquipmentNotesFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (EditEquipmentNotesFragmentBinding)bind(component, view, R.layout.edit_equipment_notes_fragment);
  }
}
