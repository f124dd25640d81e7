/*
 * Typed access to the live_streaming_player_channel layout. Its border frame, image and title
 * views are exposed as final fields that are set once in the constructor. The static inflate and
 * bind methods reach ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's
 * id. The overloads that take no component supply DataBindingUtil.getDefaultComponent(). The
 * layout declares no variables, so there is no setter.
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
 * Typed holder for the views of the live_streaming_player_channel layout.
 */
public abstract class LiveStreamingPlayerChannelBinding extends ViewDataBinding {
  /**
   * Never null, because the layout gives this view an id and the subclass passes it from slot 1 of
   * the mapped bindings array.
   */
  @NonNull
  public final android.widget.FrameLayout border;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView image;

  @NonNull
  public final android.widget.TextView title;

  /**
   * The child views arrive already cast by the subclass, in the order border, image, title,
   * matching bindings slots 1 to 3.
   */
  protected LiveStreamingPlayerChannelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout border,
      androidx.appcompat.widget.AppCompatImageView image,
      android.widget.TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.border = border;
    this.image = image;
    this.title = title;
  }

  @NonNull
  public static LiveStreamingPlayerChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static LiveStreamingPlayerChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies the layout params for the inflated view. When attachToRoot is true, the view
    // is also added to root.
    return ViewDataBinding.<LiveStreamingPlayerChannelBinding>inflateInternal(inflater, R.layout.live_streaming_player_channel, root, attachToRoot, component);
  }

  @NonNull
  public static LiveStreamingPlayerChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static LiveStreamingPlayerChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates the layout with no parent, so the view stays detached and its root layout params
    // are not resolved against a container.
    return ViewDataBinding.<LiveStreamingPlayerChannelBinding>inflateInternal(inflater, R.layout.live_streaming_player_channel, null, false, component);
  }

  public static LiveStreamingPlayerChannelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static LiveStreamingPlayerChannelBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must carry the tag of this layout's root. A different layout tag makes this
    // module's mapper throw IllegalArgumentException instead of returning a binding.
    return (LiveStreamingPlayerChannelBinding)bind(component, view, R.layout.live_streaming_player_channel);
  }
}
