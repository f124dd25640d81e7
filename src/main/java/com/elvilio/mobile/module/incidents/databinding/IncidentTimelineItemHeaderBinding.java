/*
 * Provides the typed binding for the incident_timeline_item_header layout. It exposes no view
 * fields, only a bindable TimeLineItemHeaderModel slot. The static inflate and bind overloads all
 * resolve to ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.incident_timeline_item_header. The overloads without a component pass DataBindingUtil's
 * default component.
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
 * Binding for the incident_timeline_item_header layout: one date row of the timeline.
 */
public abstract class IncidentTimelineItemHeaderBinding extends ViewDataBinding {
  /**
   * Written by the subclass's setVm and returned unchanged by getVm. It may be null, and the row
   * then shows no time.
   */
  @Bindable
  protected com.elvilio.mobile.module.incidents.model.TimeLineItemHeaderModel mVm;

  protected IncidentTimelineItemHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the model and request a rebind. The text view is updated on the next
   * binding pass, not during this call.
   */
  public abstract void setVm(@Nullable com.elvilio.mobile.module.incidents.model.TimeLineItemHeaderModel vm);

  @Nullable
  public com.elvilio.mobile.module.incidents.model.TimeLineItemHeaderModel getVm() {
    return mVm;
  }

  @NonNull
  public static IncidentTimelineItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static IncidentTimelineItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, the parent only supplies layout parameters, which a RecyclerView
    // row usually needs before the adapter attaches it.
    return ViewDataBinding.<IncidentTimelineItemHeaderBinding>inflateInternal(inflater, R.layout.incident_timeline_item_header, root, attachToRoot, component);
  }

  @NonNull
  public static IncidentTimelineItemHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static IncidentTimelineItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root gets no layout parameters from a container.
    return ViewDataBinding.<IncidentTimelineItemHeaderBinding>inflateInternal(inflater, R.layout.incident_timeline_item_header, null, false, component);
  }

  public static IncidentTimelineItemHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static IncidentTimelineItemHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an incident_timeline_item_header layout for this cast to hold.
    return (IncidentTimelineItemHeaderBinding)bind(component, view, R.layout.incident_timeline_item_header);
  }
}
