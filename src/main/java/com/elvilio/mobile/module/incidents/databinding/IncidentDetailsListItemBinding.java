/*
 * Holds the views of the incident_details_list_item layout together with the MediaTaskEventModel
 * bound to them. The views include a PlayerView and its surrounding layouts, a progress bar, two
 * images, two buttons, a time label and a nested binding from the mediaplayer module. The static
 * inflate methods create that layout, and the bind methods attach to a view that already exists.
 * Both go through ViewDataBinding and return a concrete subclass that implements setVm. The view
 * fields are fixed at construction.
 */
package com.elvilio.mobile.module.incidents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.elvilio.mobile.module.incidents.R;
import com.elvilio.mobile.module.incidents.model.MediaTaskEventModel;
import com.elvilio.mobile.module.mediaplayer.databinding.HistoryMediaPlayerNotifyViewBinding;

public abstract class IncidentDetailsListItemBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton buttonDetails;

  @NonNull
  public final MaterialButton buttonMap;

  @NonNull
  public final LinearLayout buttons;

  @NonNull
  public final LinearLayoutCompat channelPreviewWrapper;

  @NonNull
  public final AppCompatImageView imagePlay;

  @NonNull
  public final AppCompatImageView imageView;

  /**
   * A binding of a nested layout, not a plain view, so the views inside it are reached through
   * this object.
   */
  @NonNull
  public final HistoryMediaPlayerNotifyViewBinding notifyViewWrapper;

  @NonNull
  public final LinearLayout playerPlace;

  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final RelativeLayout playerWrapper;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final MaterialTextView time;

  /**
   * Model for this row, returned by getVm and assigned by the subclass's setVm, so it is null
   * until setVm is called.
   */
  @Bindable
  protected MediaTaskEventModel mVm;

  /**
   * The arguments after the local field count are stored as given. They must be the matching views
   * and the nested binding from incident_details_list_item.
   */
  protected IncidentDetailsListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton buttonDetails, MaterialButton buttonMap,
      LinearLayout buttons, LinearLayoutCompat channelPreviewWrapper, AppCompatImageView imagePlay,
      AppCompatImageView imageView, HistoryMediaPlayerNotifyViewBinding notifyViewWrapper,
      LinearLayout playerPlace, PlayerView playerView, RelativeLayout playerWrapper,
      ProgressBar progressBar, MaterialTextView time) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonDetails = buttonDetails;
    this.buttonMap = buttonMap;
    this.buttons = buttons;
    this.channelPreviewWrapper = channelPreviewWrapper;
    this.imagePlay = imagePlay;
    this.imageView = imageView;
    this.notifyViewWrapper = notifyViewWrapper;
    this.playerPlace = playerPlace;
    this.playerView = playerView;
    this.playerWrapper = playerWrapper;
    this.progressBar = progressBar;
    this.time = time;
  }

  public abstract void setVm(@Nullable MediaTaskEventModel vm);

  @Nullable
  public MediaTaskEventModel getVm() {
    return mVm;
  }

  @NonNull
  public static IncidentDetailsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component. With attachToRoot false, the parent only
    // supplies layout parameters and does not receive the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncidentDetailsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncidentDetailsListItemBinding>inflateInternal(inflater, R.layout.incident_details_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static IncidentDetailsListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the row is inflated detached and gets no layout parameters from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncidentDetailsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IncidentDetailsListItemBinding>inflateInternal(inflater, R.layout.incident_details_list_item, null, false, component);
  }

  public static IncidentDetailsListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncidentDetailsListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind uses the incident_details_list_item layout id to produce the binding
    // for this view, and the cast assumes the view came from that layout.
    return (IncidentDetailsListItemBinding)bind(component, view, R.layout.incident_details_list_item);
  }
}
