/*
 * Gives typed access to the livemap_customlocation_panel layout: an EquipmentAddress view and the
 * binding of an included header layout that holds a title and a subtitle. The inflate overloads
 * create the view tree from the layout, either under a parent or detached, and the bind overloads
 * wrap an existing tree. The variants without a component pass DataBindingUtil's default component
 * on.
 */
package com.elvilio.mobile.module.livemap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.elvilio.mobile.module.livemap.R;
import com.elvilio.mobile.module.ui.view.EquipmentAddress;

/**
 * Binding for R.layout.livemap_customlocation_panel.
 */
public abstract class LivemapCustomlocationPanelBinding extends ViewDataBinding {
  /**
   * View from the ui module, found in the layout by its id.
   */
  @NonNull
  public final EquipmentAddress address;

  /**
   * The header is a LivemapCustomlicationPanelHeaderBinding, so its texts are reached as
   * header.title and header.subTitle.
   */
  @NonNull
  public final LivemapCustomlicationPanelHeaderBinding header;

  /**
   * Parameters come address first, then header; the concrete subclass passes slot 2 and then slot
   * 1 to match.
   */
  protected LivemapCustomlocationPanelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EquipmentAddress address,
      LivemapCustomlicationPanelHeaderBinding header) {
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.header = header;
  }

  @NonNull
  public static LivemapCustomlocationPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LivemapCustomlocationPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters, and attachToRoot decides whether the inflated root is also
    // added to it.
    return ViewDataBinding.<LivemapCustomlocationPanelBinding>inflateInternal(inflater, R.layout.livemap_customlocation_panel, root, attachToRoot, component);
  }

  @NonNull
  public static LivemapCustomlocationPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LivemapCustomlocationPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflate, with no parent and no attaching.
    return ViewDataBinding.<LivemapCustomlocationPanelBinding>inflateInternal(inflater, R.layout.livemap_customlocation_panel, null, false, component);
  }

  public static LivemapCustomlocationPanelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LivemapCustomlocationPanelBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which binding to create, and the result is cast to this
    // type.
    return (LivemapCustomlocationPanelBinding)bind(component, view, R.layout.livemap_customlocation_panel);
  }
}
