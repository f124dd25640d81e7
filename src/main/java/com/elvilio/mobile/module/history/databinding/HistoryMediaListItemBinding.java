/*
 * Abstract, typed access to the views of the history_media_list_item layout: an included event row
 * and two image views. Callers get an instance only through the static inflate and bind methods.
 * These hand the layout id to ViewDataBinding and return the concrete subclass, which passes the
 * views it found into the protected constructor.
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
 * Typed holder for the views of the history_media_list_item layout.
 */
public abstract class HistoryMediaListItemBinding extends ViewDataBinding {
  /**
   * This is the binding of the included history_media_list_item_event layout, not a plain view, so
   * the row's text and image views are reached through it.
   */
  @NonNull
  public final com.elvilio.mobile.module.history.databinding.HistoryMediaListItemEventBinding eventWrapper;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView noMediaImage;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView previewImage;

  /**
   * Each view is assigned once here and the fields are final, so a binding keeps pointing at the
   * views found when it was created; _localFieldCount sizes the base class's table of observed
   * fields.
   */
  protected HistoryMediaListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.elvilio.mobile.module.history.databinding.HistoryMediaListItemEventBinding eventWrapper,
      androidx.appcompat.widget.AppCompatImageView noMediaImage,
      androidx.appcompat.widget.AppCompatImageView previewImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.eventWrapper = eventWrapper;
    this.noMediaImage = noMediaImage;
    this.previewImage = previewImage;
  }

  @NonNull
  public static HistoryMediaListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, as the overloads without a component argument do.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static HistoryMediaListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.history_media_list_item and returns its binding; when
    // attachToRoot is false, root only supplies layout parameters and the view is not added to it.
    return ViewDataBinding.<HistoryMediaListItemBinding>inflateInternal(inflater, R.layout.history_media_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static HistoryMediaListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static HistoryMediaListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return ViewDataBinding.<HistoryMediaListItemBinding>inflateInternal(inflater, R.layout.history_media_list_item, null, false, component);
  }

  public static HistoryMediaListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static HistoryMediaListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from history_media_list_item; the result is cast to this type,
    // which holds only for a view of that layout.
    return (HistoryMediaListItemBinding)bind(component, view, R.layout.history_media_list_item);
  }
}
