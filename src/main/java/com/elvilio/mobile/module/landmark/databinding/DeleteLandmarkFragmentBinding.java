/*
 * Binds the delete_landmark_fragment layout to a DeleteLandmarkViewModel and exposes the layout's
 * named views as final fields. Every static inflate or bind overload ends in
 * ViewDataBinding.inflateInternal or bind with this layout id, so the object returned is the
 * concrete binding the data binding runtime picks for that layout. Callers then pass a view model
 * through setViewModel, which the subclass must implement so that it both stores the model and
 * schedules a rebind.
 */
package com.elvilio.mobile.module.landmark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textview.MaterialTextView;
import com.elvilio.mobile.module.landmark.R;
import com.elvilio.mobile.module.landmark.deleting.DeleteLandmarkViewModel;

public abstract class DeleteLandmarkFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final MaterialTextView askToDeleteMessage;

  @NonNull
  public final LinearLayout bottomPanel;

  /**
   * Holds the binding of the included deleting_notifications_rules layout, not a plain view, so
   * its own root and fields are reached through it.
   */
  @NonNull
  public final DeletingNotificationsRulesBinding contentPanel;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Returned by getViewModel. The subclass's setViewModel writes it and also marks it dirty, so a
   * write made another way would not refresh the views.
   */
  @Bindable
  protected DeleteLandmarkViewModel mViewModel;

  protected DeleteLandmarkFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, MaterialTextView askToDeleteMessage, LinearLayout bottomPanel,
      DeletingNotificationsRulesBinding contentPanel, Toolbar toolbar) {
    // _localFieldCount is how many observable slots the base class tracks for this binding; the
    // implementing class passes 7.
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.askToDeleteMessage = askToDeleteMessage;
    this.bottomPanel = bottomPanel;
    this.contentPanel = contentPanel;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable DeleteLandmarkViewModel viewModel);

  @Nullable
  public DeleteLandmarkViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DeleteLandmarkFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever DataBindingComponent is set as the library default, so binding adapters
    // registered there apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeleteLandmarkFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is
    // returned unattached, as in LayoutInflater.
    return ViewDataBinding.<DeleteLandmarkFragmentBinding>inflateInternal(inflater, R.layout.delete_landmark_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static DeleteLandmarkFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeleteLandmarkFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the root gets no parent layout
    // parameters and is not attached anywhere.
    return ViewDataBinding.<DeleteLandmarkFragmentBinding>inflateInternal(inflater, R.layout.delete_landmark_fragment, null, false, component);
  }

  public static DeleteLandmarkFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeleteLandmarkFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from delete_landmark_fragment; the runtime picks the
    // implementation by the layout id given here.
    return (DeleteLandmarkFragmentBinding)bind(component, view, R.layout.delete_landmark_fragment);
  }
}
