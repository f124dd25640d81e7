/*
 * Declares the typed binding for the live_streaming_player_finish layout. It holds that layout's
 * linear container and two Material buttons, plus a bindable player view model that a concrete
 * subclass applies through setVm. Each static inflate and bind overload ends in ViewDataBinding's
 * inflateInternal or bind with this layout id, so the caller gets an instance whose fields already
 * point at the inflated views. Overloads without a component argument pass DataBindingUtil's
 * default component before delegating.
 */
package com.elvilio.mobile.module.livestreaming.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.elvilio.mobile.module.livestreaming.R;
import com.elvilio.mobile.module.livestreaming.player.LiveStreamingPlayerViewModel;

public abstract class LiveStreamingPlayerFinishBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final MaterialButton materialButton3;

  @NonNull
  public final MaterialButton materialButton4;

  /**
   * Holds the model last passed to setVm; it is null until set, and subclasses read it when
   * binding or handling clicks.
   */
  @Bindable
  protected LiveStreamingPlayerViewModel mVm;

  protected LiveStreamingPlayerFinishBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linearLayout2, MaterialButton materialButton3, MaterialButton materialButton4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearLayout2 = linearLayout2;
    this.materialButton3 = materialButton3;
    this.materialButton4 = materialButton4;
  }

  /**
   * In the shown implementation a null model is accepted and simply makes both button taps do
   * nothing.
   */
  public abstract void setVm(@Nullable LiveStreamingPlayerViewModel vm);

  @Nullable
  public LiveStreamingPlayerViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static LiveStreamingPlayerFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the root only supplies layout params and the new view is not added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveStreamingPlayerFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LiveStreamingPlayerFinishBinding>inflateInternal(inflater, R.layout.live_streaming_player_finish, root, attachToRoot, component);
  }

  @NonNull
  public static LiveStreamingPlayerFinishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveStreamingPlayerFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view gets no layout params from a container and is not
    // attached anywhere.
    return ViewDataBinding.<LiveStreamingPlayerFinishBinding>inflateInternal(inflater, R.layout.live_streaming_player_finish, null, false, component);
  }

  public static LiveStreamingPlayerFinishBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LiveStreamingPlayerFinishBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must come from the live_streaming_player_finish
    // layout.
    return (LiveStreamingPlayerFinishBinding)bind(component, view, R.layout.live_streaming_player_finish);
  }
}
