/*
 * View holder for the directions_compose_item row layout, exposing its text, icon and
 * remove-button views, plus three bindable variables: a boxed index, an item listener and a
 * per-row view model. The setters are abstract, so the concrete binding decides how each value
 * reaches the views. The getters return the last stored value, which may be null. The shorter
 * inflate and bind overloads delegate to the component-taking ones, which name this layout's
 * resource.
 */
package com.elvilio.mobile.module.directions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.elvilio.mobile.module.directions.R;
import com.elvilio.mobile.module.directions.selectPoints.DirectionItemListener;
import com.elvilio.mobile.module.directions.selectPoints.model.DirectionViewModel;

public abstract class DirectionsComposeItemBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView address;

  @NonNull
  public final AppCompatImageButton btnRemove;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final MaterialTextView title;

  /**
   * Boxed, so it stays null until setIndex is called. Callers that unbox getIndex must handle that
   * case.
   */
  @Bindable
  protected Integer mIndex;

  @Bindable
  protected DirectionItemListener mListener;

  /**
   * Per-row model, distinct from the screen's view model. It may be null until setVm is called.
   */
  @Bindable
  protected DirectionViewModel mVm;

  /**
   * Receives views already resolved by the concrete subclass. The local field count sizes the set
   * of observables the base class may track.
   */
  protected DirectionsComposeItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialTextView address, AppCompatImageButton btnRemove,
      AppCompatImageView icon, MaterialTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.btnRemove = btnRemove;
    this.icon = icon;
    this.title = title;
  }

  public abstract void setIndex(@Nullable Integer index);

  public abstract void setListener(@Nullable DirectionItemListener listener);

  public abstract void setVm(@Nullable DirectionViewModel vm);

  @Nullable
  public Integer getIndex() {
    return mIndex;
  }

  @Nullable
  public DirectionItemListener getListener() {
    return mListener;
  }

  @Nullable
  public DirectionViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static DirectionsComposeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, which is null unless the app installed one
    // through setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.directions_compose_item, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static DirectionsComposeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DirectionsComposeItemBinding>inflateInternal(inflater, R.layout.directions_compose_item, root, attachToRoot, component);
  }

  @NonNull
  public static DirectionsComposeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.directions_compose_item, null, false, component)
   */
  @NonNull
  @Deprecated
  public static DirectionsComposeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the row root detached, for example for a list
    // adapter to attach later.
    return ViewDataBinding.<DirectionsComposeItemBinding>inflateInternal(inflater, R.layout.directions_compose_item, null, false, component);
  }

  public static DirectionsComposeItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static DirectionsComposeItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for the directions_compose_item layout on this view and narrows it to
    // this type.
    return (DirectionsComposeItemBinding)bind(component, view, R.layout.directions_compose_item);
  }
}
