/*
 * Declares the bindable IncidentPointPropertyModel for the incident_point_info_item layout, which
 * exposes no view fields, along with static factories that inflate or bind that layout. Overloads
 * without a component pass DataBindingUtil's default component to the deprecated overloads that
 * take one. setVm is abstract, so the subclass decides how the model is stored and pushed to the
 * views, while getVm just returns the stored field.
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
import com.elvilio.mobile.module.incidents.model.IncidentPointPropertyModel;

public abstract class IncidentPointInfoItemBinding extends ViewDataBinding {
  /**
   * Null until setVm runs; getVm returns it unchanged.
   */
  @Bindable
  protected IncidentPointPropertyModel mVm;

  /**
   * Holds no view references; it only hands the root and local field count to ViewDataBinding.
   */
  protected IncidentPointInfoItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVm(@Nullable IncidentPointPropertyModel vm);

  @Nullable
  public IncidentPointPropertyModel getVm() {
    return mVm;
  }

  @NonNull
  public static IncidentPointInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps root and attachToRoot as given and adds only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncidentPointInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncidentPointInfoItemBinding>inflateInternal(inflater, R.layout.incident_point_info_item, root, attachToRoot, component);
  }

  @NonNull
  public static IncidentPointInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncidentPointInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment: the returned binding's root must be added to a parent by the
    // caller.
    return ViewDataBinding.<IncidentPointInfoItemBinding>inflateInternal(inflater, R.layout.incident_point_info_item, null, false, component);
  }

  public static IncidentPointInfoItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncidentPointInfoItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires the view to come from incident_point_info_item.
    return (IncidentPointInfoItemBinding)bind(component, view, R.layout.incident_point_info_item);
  }
}
