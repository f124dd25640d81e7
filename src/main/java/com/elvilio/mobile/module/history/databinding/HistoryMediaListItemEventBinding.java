/*
 * Abstract, typed handle on the four views of history_media_list_item_event: an image and three
 * text views. Instances come from the static inflate and bind methods, which return the concrete
 * subclass that finds the views and passes them to the protected constructor.
 */
package com.elvilio.mobile.module.history.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvilio.mobile.module.history.R;

/**
 * Typed holder for the views of the history_media_list_item_event layout.
 */
public abstract class HistoryMediaListItemEventBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView address;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView image;

  @NonNull
  public final android.widget.TextView time;

  @NonNull
  public final android.widget.TextView title;

  /**
   * Parameters come in alphabetical order of field name, and the subclass must pass the views in
   * that order; all four fields are final and are set only here.
   */
  protected HistoryMediaListItemEventBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView address,
      androidx.appcompat.widget.AppCompatImageView image,
      android.widget.TextView time,
      android.widget.TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.image = image;
    this.time = time;
    this.title = title;
  }

  @NonNull
  public static HistoryMediaListItemEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default DataBindingComponent, as both overloads without a component
    // argument do.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static HistoryMediaListItemEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.history_media_list_item_event; with attachToRoot false, root only supplies
    // layout parameters and the caller attaches the view.
    return ViewDataBinding.<HistoryMediaListItemEventBinding>inflateInternal(inflater, R.layout.history_media_list_item_event, root, attachToRoot, component);
  }

  @NonNull
  public static HistoryMediaListItemEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static HistoryMediaListItemEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root gets no layout parameters from a container until it
    // is added to one.
    return ViewDataBinding.<HistoryMediaListItemEventBinding>inflateInternal(inflater, R.layout.history_media_list_item_event, null, false, component);
  }

  public static HistoryMediaListItemEventBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static HistoryMediaListItemEventBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from history_media_list_item_event and casts the result to
    // this type.
    return (HistoryMediaListItemEventBinding)bind(component, view, R.layout.history_media_list_item_event);
  }
}
