/*
 * Provides the typed holder for the select_on_map_landmark_bottom_panel layout. It exposes the
 * address text, the radius text and an OK button as final fields set by the constructor. It has no
 * bindable variables, so callers fill the texts and attach the button's click listener themselves.
 * Every factory overload resolves to ViewDataBinding with
 * R.layout.select_on_map_landmark_bottom_panel.
 */
package com.elvilio.mobile.module.landmark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.elvilio.mobile.module.landmark.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for R.layout.select_on_map_landmark_bottom_panel.
 */
public abstract class SelectOnMapLandmarkBottomPanelBinding extends ViewDataBinding {
  /**
   * Address text; this binding never writes to it.
   */
  @NonNull
  public final MaterialTextView address;

  /**
   * Confirm button; its click handling is attached from outside.
   */
  @NonNull
  public final MaterialButton buttonOk;

  /**
   * Text showing the radius; set by callers.
   */
  @NonNull
  public final MaterialTextView radiusValue;

  /**
   * The parameter order (address, buttonOk, radiusValue) sets the order in which the subclass must
   * pass the mapped views.
   */
  protected SelectOnMapLandmarkBottomPanelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView address,
      MaterialButton buttonOk,
      MaterialTextView radiusValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.buttonOk = buttonOk;
    this.radiusValue = radiusValue;
  }

  @NonNull
  public static SelectOnMapLandmarkBottomPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectOnMapLandmarkBottomPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only provides layout parameters.
    return ViewDataBinding.<SelectOnMapLandmarkBottomPanelBinding>inflateInternal(inflater, R.layout.select_on_map_landmark_bottom_panel, root, attachToRoot, component);
  }

  @NonNull
  public static SelectOnMapLandmarkBottomPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectOnMapLandmarkBottomPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root is unattached and has no parent layout parameters.
    return ViewDataBinding.<SelectOnMapLandmarkBottomPanelBinding>inflateInternal(inflater, R.layout.select_on_map_landmark_bottom_panel, null, false, component);
  }

  public static SelectOnMapLandmarkBottomPanelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SelectOnMapLandmarkBottomPanelBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for the root view of a select_on_map_landmark_bottom_panel layout.
    return (SelectOnMapLandmarkBottomPanelBinding)bind(component, view, R.layout.select_on_map_landmark_bottom_panel);
  }
}
