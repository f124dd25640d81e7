/*
 * Declares the header and recycler view fields and the bindable IncidentPointInfoViewModel for the
 * incident_point_info layout, with static factories that inflate or bind it. Overloads without a
 * component use DataBindingUtil's default component and delegate to the deprecated ones that take
 * it explicitly. setVm is abstract, so the subclass stores the model, marks it dirty and schedules
 * the rebind.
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
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.elvilio.mobile.module.incidents.R;
import com.elvilio.mobile.module.incidents.model.IncidentPointInfoViewModel;

public abstract class IncidentPointInfoBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView header;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Null until setVm runs; getVm returns it unchanged.
   */
  @Bindable
  protected IncidentPointInfoViewModel mVm;

  /**
   * The local field count tells ViewDataBinding how many observable slots to keep for this
   * binding.
   */
  protected IncidentPointInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView header, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.recyclerView = recyclerView;
  }

  public abstract void setVm(@Nullable IncidentPointInfoViewModel vm);

  @Nullable
  public IncidentPointInfoViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static IncidentPointInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncidentPointInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this layout id through ViewDataBinding.inflateInternal, adding it to root only when
    // attachToRoot is true.
    return ViewDataBinding.<IncidentPointInfoBinding>inflateInternal(inflater, R.layout.incident_point_info, root, attachToRoot, component);
  }

  @NonNull
  public static IncidentPointInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncidentPointInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IncidentPointInfoBinding>inflateInternal(inflater, R.layout.incident_point_info, null, false, component);
  }

  public static IncidentPointInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncidentPointInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires the view to come from incident_point_info.
    return (IncidentPointInfoBinding)bind(component, view, R.layout.incident_point_info);
  }
}
