/*
 * Exposes the views of the equipment-selection layout as final fields, including the search
 * toolbar as a nested LayoutSearchToolbarBinding and an EmptyList view. It also carries two
 * bindable Boolean values: search mode and whether the data is empty. The setters are abstract,
 * and the getters return the stored values unchanged. Every inflate and bind overload resolves to
 * R.layout.fragment_select_equipment, using DataBindingUtil.getDefaultComponent() when no
 * component is given.
 */
package com.elvilio.mobile.module.support.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.elvilio.mobile.module.support.R;
import com.elvilio.mobile.module.ui.databinding.LayoutSearchToolbarBinding;
import com.elvilio.mobile.module.ui.view.EmptyList;

public abstract class FragmentSelectEquipmentBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final EmptyList emptyBlock;

  @NonNull
  public final RecyclerView lvEquipment;

  /**
   * This is a nested binding, not a View; its root view is reached through searchBar.getRoot().
   */
  @NonNull
  public final LayoutSearchToolbarBinding searchBar;

  @NonNull
  public final Toolbar toolbar;

  /**
   * This is a boxed Boolean, so null is a third state besides true and false. Unboxing it without
   * a null check throws NullPointerException.
   */
  @Bindable
  protected Boolean mSearchMode;

  /**
   * Also boxed and may be null; it is stored exactly as last set.
   */
  @Bindable
  protected Boolean mDataIsEmpty;

  /**
   * The subclass passes in the views already looked up, and each final field is assigned once,
   * after the super call.
   */
  protected FragmentSelectEquipmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbar, EmptyList emptyBlock, RecyclerView lvEquipment,
      LayoutSearchToolbarBinding searchBar, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.emptyBlock = emptyBlock;
    this.lvEquipment = lvEquipment;
    this.searchBar = searchBar;
    this.toolbar = toolbar;
  }

  /**
   * Left abstract so the concrete binding decides how a new value reaches the views.
   */
  public abstract void setSearchMode(@Nullable Boolean searchMode);

  @Nullable
  public Boolean getSearchMode() {
    return mSearchMode;
  }

  public abstract void setDataIsEmpty(@Nullable Boolean dataIsEmpty);

  @Nullable
  public Boolean getDataIsEmpty() {
    return mDataIsEmpty;
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters, and the caller adds the
   * returned root view itself.
   */
  @NonNull
  public static FragmentSelectEquipmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectEquipmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSelectEquipmentBinding>inflateInternal(inflater, R.layout.fragment_select_equipment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent container, so the root view gets no layout parameters from one.
   */
  @NonNull
  public static FragmentSelectEquipmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectEquipmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSelectEquipmentBinding>inflateInternal(inflater, R.layout.fragment_select_equipment, null, false, component);
  }

  /**
   * The view must come from fragment_select_equipment, since the lookup uses that layout id.
   */
  public static FragmentSelectEquipmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSelectEquipmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSelectEquipmentBinding)bind(component, view, R.layout.fragment_select_equipment);
  }
}
