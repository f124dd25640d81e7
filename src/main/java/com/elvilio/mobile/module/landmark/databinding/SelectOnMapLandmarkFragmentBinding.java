/*
 * Gives typed access to the views of the select_on_map_landmark_fragment layout: a map container
 * frame and the binding of an included bottom panel. The static inflate overloads create a new
 * view tree from that layout, and the bind overloads wrap a view tree that already exists. The
 * overloads without a component argument pass DataBindingUtil's default component on to the ones
 * that take one. A concrete subclass maps the views and supplies them through the protected
 * constructor.
 */
package com.elvilio.mobile.module.landmark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.elvilio.mobile.module.landmark.R;

/**
 * Binding for R.layout.select_on_map_landmark_fragment.
 */
public abstract class SelectOnMapLandmarkFragmentBinding extends ViewDataBinding {
  /**
   * A binding rather than a plain view, because the bottom panel is an included layout; its own
   * views are reached through this object, and it is rebound along with this fragment's binding.
   */
  @NonNull
  public final SelectOnMapLandmarkBottomPanelBinding bottomPanel;

  /**
   * Container frame found in the layout by its id; this binding puts nothing into it.
   */
  @NonNull
  public final FrameLayout mapFrame;

  /**
   * _localFieldCount is how many observed slots the base class tracks; the concrete subclass
   * passes 1, for the bottom panel.
   */
  protected SelectOnMapLandmarkFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SelectOnMapLandmarkBottomPanelBinding bottomPanel,
      FrameLayout mapFrame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomPanel = bottomPanel;
    this.mapFrame = mapFrame;
  }

  @NonNull
  public static SelectOnMapLandmarkFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectOnMapLandmarkFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters for the inflated root view, and attachToRoot decides whether
    // that view is also added to root.
    return ViewDataBinding.<SelectOnMapLandmarkFragmentBinding>inflateInternal(inflater, R.layout.select_on_map_landmark_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static SelectOnMapLandmarkFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectOnMapLandmarkFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the returned root view stands alone until
    // a caller adds it somewhere.
    return ViewDataBinding.<SelectOnMapLandmarkFragmentBinding>inflateInternal(inflater, R.layout.select_on_map_landmark_fragment, null, false, component);
  }

  public static SelectOnMapLandmarkFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SelectOnMapLandmarkFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which binding type to create for the existing view, and
    // the result is cast to this type.
    return (SelectOnMapLandmarkFragmentBinding)bind(component, view, R.layout.select_on_map_landmark_fragment);
  }
}
