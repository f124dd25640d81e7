/*
 * Declares the typed view references of the select-on-map card: a confirm button, an icon and two
 * text views. The card has no bindable variable, so this binding only gives direct access to those
 * views. The static inflate and bind overloads resolve the card layout id and cast the result.
 */
package com.elvilio.mobile.module.directions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.elvilio.mobile.module.directions.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for R.layout.directions_select_on_map_card.
 */
public abstract class DirectionsSelectOnMapCardBinding extends ViewDataBinding {
  /**
   * Button with id buttonOk; this binding sets no click handler, so callers attach one through
   * this field.
   */
  @NonNull
  public final MaterialButton buttonOk;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final MaterialTextView subTitle;

  @NonNull
  public final MaterialTextView title;

  /**
   * _localFieldCount is the number of observed fields in the subclass; the four views arrive
   * already resolved and are fixed once assigned.
   */
  protected DirectionsSelectOnMapCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton buttonOk,
      AppCompatImageView icon,
      MaterialTextView subTitle,
      MaterialTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonOk = buttonOk;
    this.icon = icon;
    this.subTitle = subTitle;
    this.title = title;
  }

  @NonNull
  public static DirectionsSelectOnMapCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes on the default component registered with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DirectionsSelectOnMapCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DirectionsSelectOnMapCardBinding>inflateInternal(inflater, R.layout.directions_select_on_map_card, root, attachToRoot, component);
  }

  @NonNull
  public static DirectionsSelectOnMapCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller adds the root view to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DirectionsSelectOnMapCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DirectionsSelectOnMapCardBinding>inflateInternal(inflater, R.layout.directions_select_on_map_card, null, false, component);
  }

  /**
   * The view must be the root of the card layout.
   */
  public static DirectionsSelectOnMapCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DirectionsSelectOnMapCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's result for the card layout id is cast to this type.
    return (DirectionsSelectOnMapCardBinding)bind(component, view, R.layout.directions_select_on_map_card);
  }
}
