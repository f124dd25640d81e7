/*
 * Declares the typed view handles for the history_media_player layout and the static ways to
 * obtain a binding for it. The fields are fixed at construction from views found in the inflated
 * tree. inflate creates the hierarchy and bind attaches to an existing one, both routing through
 * ViewDataBinding with R.layout.history_media_player; the concrete subclass does the view lookup
 * and rebinding.
 */
package com.elvilio.mobile.module.mediaplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.ui.PlayerView;
import com.elvilio.mobile.module.mediaplayer.R;

public abstract class HistoryMediaPlayerBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView centerPlayerIcon;

  @NonNull
  public final RecyclerView listChannels;

  @NonNull
  public final PlayerView player;

  /**
   * A nested binding for the included notify-view layout, not a plain View; its own views are
   * reached through its fields.
   */
  @NonNull
  public final HistoryMediaPlayerNotifyViewBinding playerNotifyView;

  @NonNull
  public final AppCompatImageView previewImage;

  @NonNull
  public final ProgressBar progressBar;

  protected HistoryMediaPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView centerPlayerIcon, RecyclerView listChannels, PlayerView player,
      HistoryMediaPlayerNotifyViewBinding playerNotifyView, AppCompatImageView previewImage,
      ProgressBar progressBar) {
    // _localFieldCount is the number of observed fields; the concrete subclass passes 1, for the
    // included notify view.
    super(_bindingComponent, _root, _localFieldCount);
    this.centerPlayerIcon = centerPlayerIcon;
    this.listChannels = listChannels;
    this.player = player;
    this.playerNotifyView = playerNotifyView;
    this.previewImage = previewImage;
    this.progressBar = progressBar;
  }

  @NonNull
  public static HistoryMediaPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent registered with DataBindingUtil, which is null when
    // none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HistoryMediaPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HistoryMediaPlayerBinding>inflateInternal(inflater, R.layout.history_media_player, root, attachToRoot, component);
  }

  @NonNull
  public static HistoryMediaPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HistoryMediaPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the root's layout parameters are not resolved against
    // a container, and the caller must add the view itself.
    return ViewDataBinding.<HistoryMediaPlayerBinding>inflateInternal(inflater, R.layout.history_media_player, null, false, component);
  }

  @NonNull
  public static HistoryMediaPlayerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HistoryMediaPlayerBinding bind(@NonNull View view, @Nullable Object component) {
    // Fails in DataBinderMapperImpl unless the view's tag is exactly
    // layout/history_media_player_0.
    return (HistoryMediaPlayerBinding)bind(component, view, R.layout.history_media_player);
  }
}
