/*
 * Declares the binding type for the speeding-detection screen layout. It exposes the appbar, tab
 * strip, toolbar and ViewPager2 found by id, and holds an EditSpeedingDetectionViewModel for a
 * subclass to set. Each inflate overload either forwards with the default DataBindingComponent or
 * calls inflateInternal with edit_equipment_speeding_fragment. bind casts the result of
 * ViewDataBinding.bind for a view that already exists.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.elvilio.mobile.module.equipment.R;
import com.elvilio.mobile.module.equipment.edit.speeding.EditSpeedingDetectionViewModel;

public abstract class EditEquipmentSpeedingFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final TabLayout pagerTabs;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Set by the subclass's setViewModel; getViewModel returns it, and it stays null until set.
   */
  @Bindable
  protected EditSpeedingDetectionViewModel mViewModel;

  /**
   * The subclass passes the views it located by id; the local field count tells ViewDataBinding
   * how many observed fields it tracks.
   */
  protected EditEquipmentSpeedingFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbar, TabLayout pagerTabs, Toolbar toolbar,
      ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.pagerTabs = pagerTabs;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  public abstract void setViewModel(@Nullable EditSpeedingDetectionViewModel viewModel);

  @Nullable
  public EditSpeedingDetectionViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component registered through DataBindingUtil; with attachToRoot true, the
   * inflated view is added to root.
   */
  @NonNull
  public static EditEquipmentSpeedingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditEquipmentSpeedingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EditEquipmentSpeedingFragmentBinding>inflateInternal(inflater, R.layout.edit_equipment_speeding_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static EditEquipmentSpeedingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditEquipmentSpeedingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root element's layout params are not resolved against any
    // container.
    return ViewDataBinding.<EditEquipmentSpeedingFragmentBinding>inflateInternal(inflater, R.layout.edit_equipment_speeding_fragment, null, false, component);
  }

  /**
   * Expects a view that was inflated from edit_equipment_speeding_fragment.
   */
  public static EditEquipmentSpeedingFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EditEquipmentSpeedingFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (EditEquipmentSpeedingFragmentBinding)bind(component, view, R.layout.edit_equipment_speeding_fragment);
  }
}
