/*
 * Declares the view references and the bindable view model for the landmark edit fragment layout,
 * plus the static factories that create a binding for it. Every inflate overload ends in
 * inflateInternal with the landmark_edit_fragment layout, and bind attaches to a view already
 * inflated from it. Subclasses supply setVm, which stores into mVm for getVm to return.
 */
package com.elvilio.mobile.module.landmark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.elvilio.mobile.module.landmark.R;
import com.elvilio.mobile.module.landmark.edit.LandmarkEditViewModel;
import com.elvilio.mobile.module.resources.databinding.LoadingBinding;

public abstract class LandmarkEditFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final FragmentLandmarkEditContentBinding content;

  @NonNull
  public final LoadingBinding loading;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Written by the subclass's setVm and read back by getVm. It stays null until a view model is
   * set.
   */
  @Bindable
  protected LandmarkEditViewModel mVm;

  /**
   * _localFieldCount tells the base class how many observable sources the subclass tracks. The
   * view arguments are stored as given in final fields.
   */
  protected LandmarkEditFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, FragmentLandmarkEditContentBinding content, LoadingBinding loading,
      ConstraintLayout rootLayout, ScrollView scrollView, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.content = content;
    this.loading = loading;
    this.rootLayout = rootLayout;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
  }

  public abstract void setVm(@Nullable LandmarkEditViewModel vm);

  @Nullable
  public LandmarkEditViewModel getVm() {
    return mVm;
  }

  /**
   * Uses the default component. With attachToRoot true and a non-null root, the inflated tree is
   * added to root.
   */
  @NonNull
  public static LandmarkEditFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LandmarkEditFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LandmarkEditFragmentBinding>inflateInternal(inflater, R.layout.landmark_edit_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * itself.
   */
  @NonNull
  public static LandmarkEditFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LandmarkEditFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LandmarkEditFragmentBinding>inflateInternal(inflater, R.layout.landmark_edit_fragment, null, false, component);
  }

  /**
   * Attaches to a view already inflated from landmark_edit_fragment, using the default component.
   */
  public static LandmarkEditFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LandmarkEditFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (LandmarkEditFragmentBinding)bind(component, view, R.layout.landmark_edit_fragment);
  }
}
