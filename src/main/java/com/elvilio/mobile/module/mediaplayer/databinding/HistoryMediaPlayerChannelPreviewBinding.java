/*
 * Holds the three views of the history_media_player_channel_preview layout, a channel name label
 * and two images. It offers inflate and bind entry points that create or attach a binding through
 * ViewDataBinding using that layout id.
 */
package com.elvilio.mobile.module.mediaplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvilio.mobile.module.mediaplayer.R;

public abstract class HistoryMediaPlayerChannelPreviewBinding extends ViewDataBinding {
  @NonNull
  public final TextView channelName;

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final AppCompatImageView previewImage;

  protected HistoryMediaPlayerChannelPreviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView channelName, AppCompatImageView iconImage,
      AppCompatImageView previewImage) {
    // The concrete subclass passes 0 as the local field count, since this layout observes nothing.
    super(_bindingComponent, _root, _localFieldCount);
    this.channelName = channelName;
    this.iconImage = iconImage;
    this.previewImage = previewImage;
  }

  @NonNull
  public static HistoryMediaPlayerChannelPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Relies on the default component from DataBindingUtil; the overload with an explicit
    // component is deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HistoryMediaPlayerChannelPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root, which then must not be null.
    return ViewDataBinding.<HistoryMediaPlayerChannelPreviewBinding>inflateInternal(inflater, R.layout.history_media_player_channel_preview, root, attachToRoot, component);
  }

  @NonNull
  public static HistoryMediaPlayerChannelPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HistoryMediaPlayerChannelPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parentless inflation; the caller adds the returned root view to a container itself.
    return ViewDataBinding.<HistoryMediaPlayerChannelPreviewBinding>inflateInternal(inflater, R.layout.history_media_player_channel_preview, null, false, component);
  }

  @NonNull
  public static HistoryMediaPlayerChannelPreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HistoryMediaPlayerChannelPreviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view's tag is layout/history_media_player_channel_preview_0;
    // DataBinderMapperImpl throws for any other tag.
    return (HistoryMediaPlayerChannelPreviewBinding)bind(component, view, R.layout.history_media_player_channel_preview);
  }
}
