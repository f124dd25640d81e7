/*
 * Declares the typed binding for the fragment_edit_equipment2 layout. It exposes its app bar, two
 * buttons, scroll view, toolbar and a card view as final fields, holds a bindable
 * CreateEquipmentViewModel that a concrete subclass applies, and provides static inflate and bind
 * factories that all resolve to that layout.
 */
package com.elvilio.mobile.module.equipment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.elvilio.mobile.module.equipment.R;
import com.elvilio.mobile.module.equipment.create.CreateEquipmentViewModel;

public abstract class FragmentEditEquipment2Binding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final MaterialButton materialButton;

  @NonNull
  public final MaterialButton save;

  @NonNull
  public final ScrollView scrollView2;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final MaterialCardView topMessage;

  /**
   * Written by the subclass's setViewModel and returned by getViewModel.
   */
  @Bindable
  protected CreateEquipmentViewModel mViewModel;

  /**
   * The views arrive already resolved and are stored as public final fields, so callers reach them
   * without findViewById. _localFieldCount sizes the base class's observer table.
   */
  protected FragmentEditEquipment2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbar, MaterialButton materialButton, MaterialButton save,
      ScrollView scrollView2, Toolbar toolbar, MaterialCardView topMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.materialButton = materialButton;
    this.save = save;
    this.scrollView2 = scrollView2;
    this.toolbar = toolbar;
    this.topMessage = topMessage;
  }

  /**
   * Abstract, so the concrete subclass decides which dirty bits to raise and when to rebind.
   */
  public abstract void setViewModel(@Nullable CreateEquipmentViewModel viewModel);

  @Nullable
  public CreateEquipmentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentEditEquipment2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads without a component use DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditEquipment2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and builds its binding. attachToRoot has the same meaning as in
    // LayoutInflater.
    return ViewDataBinding.<FragmentEditEquipment2Binding>inflateInternal(inflater, R.layout.fragment_edit_equipment2, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEditEquipment2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditEquipment2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<FragmentEditEquipment2Binding>inflateInternal(inflater, R.layout.fragment_edit_equipment2, null, false, component);
  }

  public static FragmentEditEquipment2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEditEquipment2Binding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated. The base bind chooses the binding class by layout id,
    // and the cast depends on that.
    return (FragmentEditEquipment2Binding)bind(component, view, R.layout.fragment_edit_equipment2);
  }
}
