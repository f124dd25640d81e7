/*
 * Declares the typed binding for the equipment header card. The EquipmentLightHeader, the more
 * image button, the BadgeListView and the EquipmentActions are exposed as final fields filled by
 * the subclass. It has no bindable variables, so callers set these views up directly. Every
 * inflate and bind overload ends with the header card layout id, and the shorter ones pass the
 * default binding component.
 */
package com.elvilio.mobile.module.equipment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvilio.mobile.module.equipment.R;

/**
 * Binding for the header card: name and icon, the overflow button, the badges and the action buttons.
 */
public abstract class FragmentEquipmentDetails2HeaderCardBinding extends ViewDataBinding {
  @NonNull
  public final com.elvilio.mobile.module.ui.view.BadgeListView badges;

  @NonNull
  public final com.elvilio.mobile.module.equipment.ui.EquipmentActions eqActions;

  @NonNull
  public final com.elvilio.mobile.module.equipment.ui.EquipmentLightHeader eqHeader;

  /**
   * No click listener is set by this binding; any handler must be attached by the caller.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageButton more;

  /**
   * Parameter order is badges, eqActions, eqHeader, more; the subclass passes binding slots 3, 4,
   * 1 and 2 in that order.
   */
  protected FragmentEquipmentDetails2HeaderCardBinding(Object _bindingComponent, View _root, int _localFieldCount, com.elvilio.mobile.module.ui.view.BadgeListView badges, com.elvilio.mobile.module.equipment.ui.EquipmentActions eqActions, com.elvilio.mobile.module.equipment.ui.EquipmentLightHeader eqHeader, androidx.appcompat.widget.AppCompatImageButton more) {
    super(_bindingComponent, _root, _localFieldCount);
    this.badges = badges;
    this.eqActions = eqActions;
    this.eqHeader = eqHeader;
    this.more = more;
  }

  @NonNull
  public static FragmentEquipmentDetails2HeaderCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /** Use the method without bindingComponent parameter instead. */
  @NonNull
  @Deprecated
  public static FragmentEquipmentDetails2HeaderCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters.
    return ViewDataBinding.<FragmentEquipmentDetails2HeaderCardBinding>inflateInternal(inflater, R.layout.fragment_equipment_details2_header_card, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEquipmentDetails2HeaderCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /** Use the method without bindingComponent parameter instead. */
  @NonNull
  @Deprecated
  public static FragmentEquipmentDetails2HeaderCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated detached, without parent layout parameters.
    return ViewDataBinding.<FragmentEquipmentDetails2HeaderCardBinding>inflateInternal(inflater, R.layout.fragment_equipment_details2_header_card, null, false, component);
  }

  public static FragmentEquipmentDetails2HeaderCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /** Use the method without bindingComponent parameter instead. */
  @Deprecated
  public static FragmentEquipmentDetails2HeaderCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated header card layout.
    return (FragmentEquipmentDetails2HeaderCardBinding)bind(component, view, R.layout.fragment_equipment_details2_header_card);
  }
}
