/*
 * Declares the typed view binding for the history_media_player_notify_view layout, exposing its
 * image and text views as public final fields. Every inflate and bind overload passes that one
 * layout resource id to ViewDataBinding, so the returned binding always matches this layout. The
 * overloads without a component argument fetch DataBindingUtil.getDefaultComponent() and forward
 * to the deprecated overloads that take one. A concrete subclass,
 * HistoryMediaPlayerNotifyViewBindingImpl, looks up the two views and passes them to the protected
 * constructor.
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

public abstract class HistoryMediaPlayerNotifyViewBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the view the subclass found for R.id.notifyViewImage, and
   * never reassigned.
   */
  @NonNull
  public final AppCompatImageView notifyViewImage;

  @NonNull
  public final TextView notifyViewText;

  /**
   * _localFieldCount goes straight to ViewDataBinding; the shown subclass passes 0 because the
   * layout observes no fields.
   */
  protected HistoryMediaPlayerNotifyViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView notifyViewImage, TextView notifyViewText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.notifyViewImage = notifyViewImage;
    this.notifyViewText = notifyViewText;
  }

  @NonNull
  public static HistoryMediaPlayerNotifyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} with default component argument
   */
  @Deprecated
  @NonNull
  public static HistoryMediaPlayerNotifyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root and returns its binding; attachToRoot decides
    // whether the new view is added to root or only uses it for layout parameters.
    return ViewDataBinding.<HistoryMediaPlayerNotifyViewBinding>inflateInternal(inflater, R.layout.history_media_player_notify_view, root, attachToRoot, component);
  }

  @NonNull
  public static HistoryMediaPlayerNotifyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} with default component argument
   */
  @Deprecated
  @NonNull
  public static HistoryMediaPlayerNotifyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the returned root view is detached
    // and the caller must add it to a hierarchy.
    return ViewDataBinding.<HistoryMediaPlayerNotifyViewBinding>inflateInternal(inflater, R.layout.history_media_player_notify_view, null, false, component);
  }

  public static HistoryMediaPlayerNotifyViewBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} with default component argument
   */
  @Deprecated
  public static HistoryMediaPlayerNotifyViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because the inherited bind returns a plain ViewDataBinding.
    return (HistoryMediaPlayerNotifyViewBinding)bind(component, view, R.layout.history_media_player_notify_view);
  }
}
