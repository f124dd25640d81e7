/*
 * View holder for the directions_compose_empty layout, exposing its add-point button and message
 * text view with no bindable variables. The shorter inflate and bind overloads delegate to the
 * component-taking ones, which name this layout's resource, so every entry point produces this
 * type.
 */
package com.elvilio.mobile.module.directions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.elvilio.mobile.module.directions.R;

public abstract class DirectionsComposeEmptyBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton addPoint;

  @NonNull
  public final MaterialTextView text;

  /**
   * Takes views already resolved by the concrete subclass. The local field count tells the base
   * class how many observables it may track.
   */
  protected DirectionsComposeEmptyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton addPoint, MaterialTextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addPoint = addPoint;
    this.text = text;
  }

  @NonNull
  public static DirectionsComposeEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, which is null unless the app installed one
    // through setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.directions_compose_empty, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static DirectionsComposeEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DirectionsComposeEmptyBinding>inflateInternal(inflater, R.layout.directions_compose_empty, root, attachToRoot, component);
  }

  @NonNull
  public static DirectionsComposeEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.directions_compose_empty, null, false, component)
   */
  @NonNull
  @Deprecated
  public static DirectionsComposeEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the root detached; the caller must add it to a
    // container.
    return ViewDataBinding.<DirectionsComposeEmptyBinding>inflateInternal(inflater, R.layout.directions_compose_empty, null, false, component);
  }

  public static DirectionsComposeEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static DirectionsComposeEmptyBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for the directions_compose_empty layout on this view and narrows it to
    // this type.
    return (DirectionsComposeEmptyBinding)bind(component, view, R.layout.directions_compose_empty);
  }
}
