/*
 * Declares the typed binding for the incident timeline row layout. It exposes the badge TextView
 * and the linearLayout5 container as final fields and holds the bound TimeLineItemStateModel in
 * mVm. Its static inflate and bind methods all resolve to R.layout.incident_timeline_item_item.
 * setVm is abstract and is implemented by IncidentTimelineItemItemBindingImpl, which stores the
 * model and schedules a rebind; getVm returns the stored value, so it is null until setVm has been
 * called.
 */
package com.elvilio.mobile.module.incidents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvilio.mobile.module.incidents.R;
import com.elvilio.mobile.module.incidents.model.TimeLineItemStateModel;

public abstract class IncidentTimelineItemItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView badge;

  @NonNull
  public final LinearLayout linearLayout5;

  @Bindable
  protected TimeLineItemStateModel mVm;

  protected IncidentTimelineItemItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView badge, LinearLayout linearLayout5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.badge = badge;
    this.linearLayout5 = linearLayout5;
  }

  /**
   * Implementations must store vm in mVm and mark the binding dirty. Passing null clears the row's
   * texts and badge colors on the next rebind.
   */
  public abstract void setVm(@Nullable TimeLineItemStateModel vm);

  @Nullable
  public TimeLineItemStateModel getVm() {
    return mVm;
  }

  @NonNull
  public static IncidentTimelineItemItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads without a component pass the process-wide default component from
    // DataBindingUtil, so every path ends in the same inflateInternal call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static IncidentTimelineItemItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the row is not added to
    // it.
    return ViewDataBinding.<IncidentTimelineItemItemBinding>inflateInternal(inflater, R.layout.incident_timeline_item_item, root, attachToRoot, component);
  }

  @NonNull
  public static IncidentTimelineItemItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static IncidentTimelineItemItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IncidentTimelineItemItemBinding>inflateInternal(inflater, R.layout.incident_timeline_item_item, null, false, component);
  }

  public static IncidentTimelineItemItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static IncidentTimelineItemItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must already be inflated from the timeline item layout; the cast relies on the
    // library returning this binding type for that layout id.
    return (IncidentTimelineItemItemBinding)bind(component, view, R.layout.incident_timeline_item_item);
  }
}
