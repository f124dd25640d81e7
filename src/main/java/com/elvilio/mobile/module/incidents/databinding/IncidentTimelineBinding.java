/*
 * Provides the typed view holder for the incident_timeline layout. It holds two final view
 * references set once by the constructor, a bindable view-model slot, and static factories. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with R.layout.incident_timeline, and
 * every bind overload ends in ViewDataBinding.bind with the same layout id. The overloads without
 * a component argument pass DataBindingUtil's default component.
 */
package com.elvilio.mobile.module.incidents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvilio.mobile.module.incidents.R;

/**
 * Binding for the incident_timeline layout: toolbar with the incident's title, and the list of
 * status changes.
 */
public abstract class IncidentTimelineBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  /**
   * Holds the value stored by the subclass's setVm and is returned as is by getVm. It is null
   * until a model is set, and the rebind pass treats null as "no data".
   */
  @Bindable
  protected com.elvilio.mobile.module.incidents.model.IncidentTimelineViewModel mVm;

  protected IncidentTimelineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      androidx.appcompat.widget.Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  /**
   * The concrete subclass stores the model, marks it dirty and requests a rebind, so the views
   * catch up on the next binding pass rather than at once.
   */
  public abstract void setVm(@Nullable com.elvilio.mobile.module.incidents.model.IncidentTimelineViewModel vm);

  @Nullable
  public com.elvilio.mobile.module.incidents.model.IncidentTimelineViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static IncidentTimelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static IncidentTimelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters, and the caller must add
    // the returned root view to a parent itself.
    return ViewDataBinding.<IncidentTimelineBinding>inflateInternal(inflater, R.layout.incident_timeline, root, attachToRoot, component);
  }

  @NonNull
  public static IncidentTimelineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static IncidentTimelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root is inflated without parent layout parameters and is left
    // unattached.
    return ViewDataBinding.<IncidentTimelineBinding>inflateInternal(inflater, R.layout.incident_timeline, null, false, component);
  }

  public static IncidentTimelineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static IncidentTimelineBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of an incident_timeline layout.
    return (IncidentTimelineBinding)bind(component, view, R.layout.incident_timeline);
  }
}
