/*
 * Declares the typed handle for the fragment_add_subscriber layout: the views a screen reaches
 * directly, plus three bindable inputs (whether the data is empty, whether search mode is on, and
 * the loading state) that drive view visibility. The view fields are final and filled once by the
 * constructor; the inputs are protected and change only through abstract setters that a subclass
 * implements to record the change and schedule a rebind. Every static inflate and bind method ends
 * in ViewDataBinding with this layout id, using the default binding component when none is given.
 */
package com.elvilio.mobile.module.support.databinding;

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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.elvilio.mobile.module.support.R;
import com.elvilio.mobile.module.support.etc.DataSourceContract;
import com.elvilio.mobile.module.ui.databinding.LayoutSearchToolbarBinding;
import com.elvilio.mobile.module.ui.view.EmptyList;

public abstract class FragmentAddSubscriberBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final EmptyList emptyBlock;

  @NonNull
  public final ConstraintLayout loading;

  @NonNull
  public final RecyclerView lvSubscriber;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * An included layout, so this is a nested binding rather than a view; its view is reached
   * through getRoot().
   */
  @NonNull
  public final LayoutSearchToolbarBinding searchBar;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Boxed and nullable; the implementation unboxes null as false, so an unset value hides the
   * empty block.
   */
  @Bindable
  protected Boolean mDataIsEmpty;

  @Bindable
  protected Boolean mSearchMode;

  /**
   * Null matches neither LOADING nor INITIAL_LOADING, so it leaves the loading overlay hidden and
   * refreshing off.
   */
  @Bindable
  protected DataSourceContract.LoadingState mLoadingState;

  /**
   * The implementation passes 1 for _localFieldCount, covering the included search bar it
   * observes, and hands over views already resolved from the inflated layout.
   */
  protected FragmentAddSubscriberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, EmptyList emptyBlock, ConstraintLayout loading, RecyclerView lvSubscriber,
      SwipeRefreshLayout refreshLayout, LayoutSearchToolbarBinding searchBar, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.emptyBlock = emptyBlock;
    this.loading = loading;
    this.lvSubscriber = lvSubscriber;
    this.refreshLayout = refreshLayout;
    this.searchBar = searchBar;
    this.toolbar = toolbar;
  }

  /**
   * Implementations store the value and queue a rebind; the views change on the next binding pass,
   * not during this call.
   */
  public abstract void setDataIsEmpty(@Nullable Boolean dataIsEmpty);

  @Nullable
  public Boolean getSearchMode() {
    return mSearchMode;
  }

  @Nullable
  public Boolean getDataIsEmpty() {
    return mDataIsEmpty;
  }

  public abstract void setSearchMode(@Nullable Boolean searchMode);

  @Nullable
  public DataSourceContract.LoadingState getLoadingState() {
    return mLoadingState;
  }

  public abstract void setLoadingState(@Nullable DataSourceContract.LoadingState loadingState);

  @NonNull
  public static FragmentAddSubscriberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the process-wide default binding component; attachToRoot decides whether the
    // inflated root is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddSubscriberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_add_subscriber and returns the binding created for that
    // layout.
    return ViewDataBinding.<FragmentAddSubscriberBinding>inflateInternal(inflater, R.layout.fragment_add_subscriber, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddSubscriberBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout parameters on the XML root are not applied, and the caller
    // attaches the view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddSubscriberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAddSubscriberBinding>inflateInternal(inflater, R.layout.fragment_add_subscriber, null, false, component);
  }

  @NonNull
  public static FragmentAddSubscriberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddSubscriberBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from fragment_add_subscriber, since the layout id passed here selects
    // which binding is built for it.
    return (FragmentAddSubscriberBinding) bind(component, view, R.layout.fragment_add_subscriber);
  }
}
