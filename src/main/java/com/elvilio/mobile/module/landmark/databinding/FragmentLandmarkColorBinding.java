/*
 * Provides the typed holder for the fragment_landmark_color layout. It exposes the colors
 * RecyclerView, the LandmarkMarkerView image and the toolbar as final fields set once in the
 * constructor. It declares no bindable variables, so callers configure these views directly. Every
 * inflate and bind overload resolves to ViewDataBinding with R.layout.fragment_landmark_color.
 */
package com.elvilio.mobile.module.landmark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.elvilio.mobile.module.landmark.R;
import com.elvilio.mobile.module.landmark.ui.LandmarkMarkerView;

/**
 * Binding for R.layout.fragment_landmark_color.
 */
public abstract class FragmentLandmarkColorBinding extends ViewDataBinding {
  /**
   * The list of color choices; its adapter is set by callers, not by this binding.
   */
  @NonNull
  public final RecyclerView colors;

  /**
   * A custom marker view; its content is set from outside this binding.
   */
  @NonNull
  public final LandmarkMarkerView image;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The parameter order (colors, image, toolbar) is what the subclass's constructor must follow
   * when it passes the mapped views.
   */
  protected FragmentLandmarkColorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView colors,
      LandmarkMarkerView image,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.colors = colors;
    this.image = image;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentLandmarkColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLandmarkColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only provides layout parameters, and the caller attaches
    // the returned view.
    return ViewDataBinding.<FragmentLandmarkColorBinding>inflateInternal(inflater, R.layout.fragment_landmark_color, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLandmarkColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLandmarkColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, leaving the root unattached and without parent layout parameters.
    return ViewDataBinding.<FragmentLandmarkColorBinding>inflateInternal(inflater, R.layout.fragment_landmark_color, null, false, component);
  }

  public static FragmentLandmarkColorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLandmarkColorBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for the root view of a fragment_landmark_color layout.
    return (FragmentLandmarkColorBinding)bind(component, view, R.layout.fragment_landmark_color);
  }
}
