/*
 * Gives typed access to the two text views, title and subTitle, of the
 * livemap_customlication_panel_header layout. The inflate overloads build a new view tree from
 * that layout, and the bind overloads wrap one that is already inflated. The variants without a
 * component pass DataBindingUtil's default component on. The livemap_customlocation_panel binding
 * in the same package includes this layout and reaches it through this type.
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
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for R.layout.livemap_customlication_panel_header.
 */
public abstract class LivemapCustomlicationPanelHeaderBinding extends ViewDataBinding {
  /**
   * Both texts are plain views found by id; this binding sets no text on them, so callers have to.
   */
  @NonNull
  public final MaterialTextView subTitle;

  @NonNull
  public final MaterialTextView title;

  /**
   * Parameters come subTitle first, then title; the concrete subclass passes slot 2 and then slot
   * 1 to match this order.
   */
  protected LivemapCustomlicationPanelHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView subTitle,
      MaterialTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.subTitle = subTitle;
    this.title = title;
  }

  @NonNull
  public static LivemapCustomlicationPanelHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LivemapCustomlicationPanelHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters, and attachToRoot decides whether the inflated root is also
    // added to it.
    return ViewDataBinding.<LivemapCustomlicationPanelHeaderBinding>inflateInternal(inflater, R.layout.livemap_customlication_panel_header, root, attachToRoot, component);
  }

  @NonNull
  public static LivemapCustomlicationPanelHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LivemapCustomlicationPanelHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflate, with no parent and no attaching.
    return ViewDataBinding.<LivemapCustomlicationPanelHeaderBinding>inflateInternal(inflater, R.layout.livemap_customlication_panel_header, null, false, component);
  }

  public static LivemapCustomlicationPanelHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LivemapCustomlicationPanelHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which binding to create, and the result is cast to this
    // type.
    return (LivemapCustomlicationPanelHeaderBinding)bind(component, view, R.layout.livemap_customlication_panel_header);
  }
}
