/*
 * Holds the two views of the countdown layout and the player view model bound to them. The static
 * inflate methods create an instance by inflating the layout. The bind methods instead wrap a view
 * that has already been inflated. Each entry point without a component argument forwards to its
 * deprecated twin, passing DataBindingUtil's default component. setVm is left to a concrete
 * subclass, while getVm only returns the protected mVm field.
 */
package com.elvilio.mobile.module.livestreaming.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.elvilio.mobile.module.livestreaming.R;
import com.elvilio.mobile.module.livestreaming.player.LiveStreamingPlayerViewModel;

/**
 * Abstract binding for the live_streaming_player_countdown_message layout: the seconds left before
 * the stream stops, and a button that keeps it playing.
 */
public abstract class LiveStreamingPlayerCountdownMessageBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton buttonContinue;

  @NonNull
  public final TextView countDown;

  @Bindable
  protected LiveStreamingPlayerViewModel mVm;

  /**
   * The views arrive already found in the inflated layout, and the constructor only stores them.
   * Because both fields are final, they stay fixed for the life of the binding. _localFieldCount
   * goes unchanged to ViewDataBinding.
   */
  protected LiveStreamingPlayerCountdownMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton buttonContinue, TextView countDown) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonContinue = buttonContinue;
    this.countDown = countDown;
  }

  public abstract void setVm(@Nullable LiveStreamingPlayerViewModel vm);

  @Nullable
  public LiveStreamingPlayerViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static LiveStreamingPlayerCountdownMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent and the attach flag go through unchanged. With attachToRoot false, the parent
    // only supplies layout parameters and the root view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveStreamingPlayerCountdownMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id passed here selects which layout is inflated. The result is cast to this
    // binding type.
    return ViewDataBinding.<LiveStreamingPlayerCountdownMessageBinding>inflateInternal(inflater, R.layout.live_streaming_player_countdown_message, root, attachToRoot, component);
  }

  @NonNull
  public static LiveStreamingPlayerCountdownMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveStreamingPlayerCountdownMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Here the parent is null and attachToRoot is false, so the root view comes back detached. It
    // has no parent layout parameters.
    return ViewDataBinding.<LiveStreamingPlayerCountdownMessageBinding>inflateInternal(inflater, R.layout.live_streaming_player_countdown_message, null, false, component);
  }

  public static LiveStreamingPlayerCountdownMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LiveStreamingPlayerCountdownMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires the view to be the root of a live_streaming_player_countdown_message layout.
    return (LiveStreamingPlayerCountdownMessageBinding)bind(component, view, R.layout.live_streaming_player_countdown_message);
  }
}
