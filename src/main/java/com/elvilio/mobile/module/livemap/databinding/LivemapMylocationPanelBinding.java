/*
 * Gives typed access to the views of the livemap_mylocation_panel layout: an address view, a
 * divider and an included header binding, held as final fields set once in the constructor. The
 * static inflate methods build the view tree from that layout and return its binding, while bind
 * wraps a view that was already inflated from it. The overloads without a component argument pass
 * DataBindingUtil's default component and delegate to the deprecated overloads that take one.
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

public abstract class LivemapMylocationPanelBinding extends ViewDataBinding {
  @NonNull
  public final EquipmentAddress address;

  @NonNull
  public final View divider;

  @NonNull
  public final LivemapCustomlicationPanelHeaderBinding header;

  /**
   * Subclasses locate the views first and hand them in, so the public fields are never reassigned
   * after construction; _localFieldCount tells the base class how many observable local fields
   * this binding tracks.
   */
  protected LivemapMylocationPanelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EquipmentAddress address, View divider, LivemapCustomlicationPanelHeaderBinding header) {
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.divider = divider;
    this.header = header;
  }

  @NonNull
  public static LivemapMylocationPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LivemapMylocationPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LivemapMylocationPanelBinding>inflateInternal(inflater, R.layout.livemap_mylocation_panel, root, attachToRoot, component);
  }

  @NonNull
  public static LivemapMylocationPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LivemapMylocationPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the new tree is returned detached and gets no
    // layout params from any container.
    return ViewDataBinding.<LivemapMylocationPanelBinding>inflateInternal(inflater, R.layout.livemap_mylocation_panel, null, false, component);
  }

  public static LivemapMylocationPanelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LivemapMylocationPanelBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is passed so the binding for this layout is the one returned; the cast relies
    // on the view having been inflated from livemap_mylocation_panel.
    return (LivemapMylocationPanelBinding)bind(component, view, R.layout.livemap_mylocation_panel);
  }
}
