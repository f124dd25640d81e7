/*
 * Abstract, typed handle on the views of history_media_trip_header: a BadgeView for the distance
 * and text views for the driver, stop duration, time and title. The static inflate and bind
 * methods return the concrete subclass, which finds these views and passes them to the protected
 * constructor.
 */
package com.elvilio.mobile.module.history.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvilio.mobile.module.history.R;

/**
 * Typed holder for the views of the history_media_trip_header layout.
 */
public abstract class HistoryMediaTripHeaderBinding extends ViewDataBinding {
  /**
   * Typed as the ui module's BadgeView, the only view here that is not a TextView.
   */
  @NonNull
  public final com.elvilio.mobile.module.ui.view.BadgeView distance;

  @NonNull
  public final android.widget.TextView driver;

  @NonNull
  public final android.widget.TextView stopDuration;

  @NonNull
  public final android.widget.TextView time;

  @NonNull
  public final android.widget.TextView title;

  /**
   * The views arrive in alphabetical order of field name; all five fields are final and fixed at
   * construction.
   */
  protected HistoryMediaTripHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.elvilio.mobile.module.ui.view.BadgeView distance,
      android.widget.TextView driver,
      android.widget.TextView stopDuration,
      android.widget.TextView time,
      android.widget.TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.distance = distance;
    this.driver = driver;
    this.stopDuration = stopDuration;
    this.time = time;
    this.title = title;
  }

  @NonNull
  public static HistoryMediaTripHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static HistoryMediaTripHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.history_media_trip_header; with attachToRoot true the view is added to
    // root, otherwise root only supplies layout parameters.
    return ViewDataBinding.<HistoryMediaTripHeaderBinding>inflateInternal(inflater, R.layout.history_media_trip_header, root, attachToRoot, component);
  }

  @NonNull
  public static HistoryMediaTripHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static HistoryMediaTripHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This inflate has no parent, so the caller must add the returned root to a hierarchy.
    return ViewDataBinding.<HistoryMediaTripHeaderBinding>inflateInternal(inflater, R.layout.history_media_trip_header, null, false, component);
  }

  public static HistoryMediaTripHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static HistoryMediaTripHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from history_media_trip_header and casts the result to this
    // type.
    return (HistoryMediaTripHeaderBinding)bind(component, view, R.layout.history_media_trip_header);
  }
}
