/*
 * Exposes the typed views and the bindable mVm field for the live_streaming_player_player layout,
 * and creates instances either by inflating that layout or by binding a view already inflated from
 * it. Subclasses supply setVm, which is where a new mVm is pushed out to the views.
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
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.ui.PlayerView;
import com.elvilio.mobile.module.livestreaming.R;
import com.elvilio.mobile.module.livestreaming.player.LiveStreamingPlayerViewModel;

public abstract class LiveStreamingPlayerPlayerBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView channels;

  @NonNull
  public final LinearLayout headerPanel;

  @NonNull
  public final PlayerView mainPlayer;

  /**
   * Read through getVm but written only by the subclass's setVm; stays null until a value is set.
   */
  @Bindable
  protected LiveStreamingPlayerViewModel mVm;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks; the three view
   * references are fixed for the life of the binding.
   */
  protected LiveStreamingPlayerPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView channels, LinearLayout headerPanel, PlayerView mainPlayer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.channels = channels;
    this.headerPanel = headerPanel;
    this.mainPlayer = mainPlayer;
  }

  public abstract void setVm(@Nullable LiveStreamingPlayerViewModel vm);

  @Nullable
  public LiveStreamingPlayerViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static LiveStreamingPlayerPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component held by DataBindingUtil, which is null unless one has
    // been registered there.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LiveStreamingPlayerPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LiveStreamingPlayerPlayerBinding>inflateInternal(inflater, R.layout.live_streaming_player_player, root, attachToRoot, component);
  }

  @NonNull
  public static LiveStreamingPlayerPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LiveStreamingPlayerPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LiveStreamingPlayerPlayerBinding>inflateInternal(inflater, R.layout.live_streaming_player_player, null, false, component);
  }

  public static LiveStreamingPlayerPlayerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LiveStreamingPlayerPlayerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout, because the cast relies on the binding registered
    // for that layout id.
    return (LiveStreamingPlayerPlayerBinding)bind(component, view, R.layout.live_streaming_player_player);
  }
}
