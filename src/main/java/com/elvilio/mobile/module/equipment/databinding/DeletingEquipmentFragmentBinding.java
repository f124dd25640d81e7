/*
 * Declares the typed binding for the deleting_equipment_fragment layout: the app bar, the bottom
 * panel, the toolbar, and the binding of the included content layout, plus the
 * EquipmentDeletingViewModel variable that drives them. The view fields are final and are filled
 * once by the subclass constructor from the mapped views. The view model starts null, and the
 * shown subclass writes it only in setViewModel, where it also marks bindings dirty and schedules
 * a rebind. The static inflate and bind overloads default the binding component and pass the
 * layout id to the ViewDataBinding helpers.
 */
package com.elvilio.mobile.module.equipment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.elvilio.mobile.module.equipment.R;
import com.elvilio.mobile.module.equipment.deleting.EquipmentDeletingViewModel;

public abstract class DeletingEquipmentFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final LinearLayout bottomPanel;

  /**
   * A nested binding rather than a view, so the content layout's own views and variable are
   * reached through it.
   */
  @NonNull
  public final DeletingEquipmentFragmentContentBinding contentPanel;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Read back by getViewModel. The Bindable annotation lets notifyPropertyChanged(BR.viewModel)
   * announce changes to it.
   */
  @Bindable
  protected EquipmentDeletingViewModel mViewModel;

  protected DeletingEquipmentFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbar, LinearLayout bottomPanel,
      DeletingEquipmentFragmentContentBinding contentPanel, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.bottomPanel = bottomPanel;
    this.contentPanel = contentPanel;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable EquipmentDeletingViewModel viewModel);

  /**
   * Returns null until setViewModel has been called with a view model.
   */
  @Nullable
  public EquipmentDeletingViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * A non-null root lets the layout parameters be resolved against it. attachToRoot decides
   * whether the inflated view is also added to root.
   */
  public static DeletingEquipmentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /** Use the method without bindingComponent parameter instead. */
  @Deprecated
  public static DeletingEquipmentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<DeletingEquipmentFragmentBinding>inflateInternal(inflater, R.layout.deleting_equipment_fragment, root, attachToRoot, bindingComponent);
  }

  /**
   * Builds the layout without a parent and without attaching it.
   */
  public static DeletingEquipmentFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /** Use the method without bindingComponent parameter instead. */
  @Deprecated
  public static DeletingEquipmentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<DeletingEquipmentFragmentBinding>inflateInternal(inflater, R.layout.deleting_equipment_fragment, null, false, bindingComponent);
  }

  /**
   * Expects the root view of a deleting_equipment_fragment layout.
   */
  public static DeletingEquipmentFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /** Use the method without bindingComponent parameter instead. */
  @Deprecated
  public static DeletingEquipmentFragmentBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (DeletingEquipmentFragmentBinding)bind(bindingComponent, view, R.layout.deleting_equipment_fragment);
  }
}
