/*
 * Describes the history media screen: a RecyclerView plus five included layouts for the toolbar,
 * media player, trip header, loading state and error state. Each included layout is exposed as its
 * own binding object instead of as a view, so its inner views are reached through it, for example
 * toolbarWrapper.toolbar. The static inflate and bind paths hand R.layout.history_media_fragment
 * to the data binding library, which builds the concrete subclass and fills these fields. Variants
 * without a component argument use DataBindingUtil.getDefaultComponent().
 */
package com.elvilio.mobile.module.history.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elvilio.mobile.module.history.R;
import com.elvilio.mobile.module.mediaplayer.databinding.HistoryMediaPlayerBinding;
import com.elvilio.mobile.module.resources.databinding.LoadingBinding;
import com.elvilio.mobile.module.ui.databinding.ErrorBinding;

public abstract class HistoryMediaFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ErrorBinding errorWrapper;

  @NonNull
  public final LoadingBinding loadingWrapper;

  @NonNull
  public final HistoryMediaPlayerBinding playerWrapper;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * This is the toolbar layout's own binding, so appBar, toolbar and toolbarBadge are reachable
   * through it.
   */
  @NonNull
  public final FragmentEquipmentHistoryToolbarBinding toolbarWrapper;

  @NonNull
  public final HistoryMediaTripHeaderBinding tripInfo;

  /**
   * Takes included bindings already built by the subclass; the fields keep these instances for the
   * life of this binding.
   */
  protected HistoryMediaFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ErrorBinding errorWrapper, LoadingBinding loadingWrapper,
      HistoryMediaPlayerBinding playerWrapper, RecyclerView recyclerView,
      FragmentEquipmentHistoryToolbarBinding toolbarWrapper,
      HistoryMediaTripHeaderBinding tripInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorWrapper = errorWrapper;
    this.loadingWrapper = loadingWrapper;
    this.playerWrapper = playerWrapper;
    this.recyclerView = recyclerView;
    this.toolbarWrapper = toolbarWrapper;
    this.tripInfo = tripInfo;
  }

  @NonNull
  public static HistoryMediaFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static HistoryMediaFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the whole screen, includes and all, is added to
    // root.
    return ViewDataBinding.<HistoryMediaFragmentBinding>inflateInternal(inflater, R.layout.history_media_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static HistoryMediaFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static HistoryMediaFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns the screen detached from any parent.
    return ViewDataBinding.<HistoryMediaFragmentBinding>inflateInternal(inflater, R.layout.history_media_fragment, null, false, component);
  }

  public static HistoryMediaFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static HistoryMediaFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the top view inflated from history_media_fragment, since that layout id
    // decides which binding class is built.
    return (HistoryMediaFragmentBinding)bind(component, view, R.layout.history_media_fragment);
  }
}
