/*
 * Gives typed ways to inflate or bind the live_streaming_device_offline layout. The inflate and
 * bind overloads that take no component pass DataBindingUtil.getDefaultComponent() to the
 * deprecated overloads. Those call ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * this layout's id. The layout exposes no named child views, so the class declares no view fields.
 */
package com.elvilio.mobile.module.livestreaming.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvilio.mobile.module.livestreaming.R;

/**
 * Typed holder for the views of the live_streaming_device_offline layout.
 */
public abstract class LiveStreamingDeviceOfflineBinding extends ViewDataBinding {
  /**
   * _localFieldCount is the number of observed fields the subclass tracks.
   * LiveStreamingDeviceOfflineBindingImpl passes 0.
   */
  protected LiveStreamingDeviceOfflineBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LiveStreamingDeviceOfflineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload, supplying the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static LiveStreamingDeviceOfflineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies the layout params for the inflated view. When attachToRoot is true, the view
    // is also added to root.
    return ViewDataBinding.<LiveStreamingDeviceOfflineBinding>inflateInternal(inflater, R.layout.live_streaming_device_offline, root, attachToRoot, component);
  }

  @NonNull
  public static LiveStreamingDeviceOfflineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static LiveStreamingDeviceOfflineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root's layout params are not resolved against a container and the
    // view stays detached until the caller adds it.
    return ViewDataBinding.<LiveStreamingDeviceOfflineBinding>inflateInternal(inflater, R.layout.live_streaming_device_offline, null, false, component);
  }

  public static LiveStreamingDeviceOfflineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static LiveStreamingDeviceOfflineBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast yields this binding only when the view is the root of this layout. A different
    // layout tag makes this module's mapper throw IllegalArgumentException.
    return (LiveStreamingDeviceOfflineBinding)bind(component, view, R.layout.live_streaming_device_offline);
  }
}
