/*
 * Declares the typed binding for the live_streaming_player_fragment layout, exposing its app bar,
 * toolbar, root content ConstraintLayout and the binding of the included player layout, plus a
 * bindable player view model. A concrete subclass implements setVm and passes the model on to the
 * included layouts. The static inflate and bind overloads end in ViewDataBinding's inflateInternal
 * or bind with the fragment layout id, using DataBindingUtil's default component when none is
 * passed.
 */
package com.elvilio.mobile.module.livestreaming.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.elvilio.mobile.module.livestreaming.R;
import com.elvilio.mobile.module.livestreaming.player.LiveStreamingPlayerViewModel;

public abstract class LiveStreamingPlayerFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ConstraintLayout contentBackground;

  /**
   * This is a binding object rather than a View: the included player layout carries its own
   * binding, and its root view is reached through getRoot().
   */
  @NonNull
  public final LiveStreamingPlayerPlayerBinding playerWrapper;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Set only through setVm and null until the owner supplies a model.
   */
  @Bindable
  protected LiveStreamingPlayerViewModel mVm;

  protected LiveStreamingPlayerFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, ConstraintLayout contentBackground,
      LiveStreamingPlayerPlayerBinding playerWrapper, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.contentBackground = contentBackground;
    this.playerWrapper = playerWrapper;
    this.toolbar = toolbar;
  }

  /**
   * The shown implementation also forwards the model to the player, countdown and finish bindings
   * on the next rebind.
   */
  public abstract void setVm(@Nullable LiveStreamingPlayerViewModel vm);

  @Nullable
  public LiveStreamingPlayerViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static LiveStreamingPlayerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot false means the root only provides layout params; the inflated view is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveStreamingPlayerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LiveStreamingPlayerFragmentBinding>inflateInternal(inflater, R.layout.live_streaming_player_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static LiveStreamingPlayerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveStreamingPlayerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached.
    return ViewDataBinding.<LiveStreamingPlayerFragmentBinding>inflateInternal(inflater, R.layout.live_streaming_player_fragment, null, false, component);
  }

  public static LiveStreamingPlayerFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LiveStreamingPlayerFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this type, so the view must come from the
    // live_streaming_player_fragment layout.
    return (LiveStreamingPlayerFragmentBinding)bind(component, view, R.layout.live_streaming_player_fragment);
  }
}
