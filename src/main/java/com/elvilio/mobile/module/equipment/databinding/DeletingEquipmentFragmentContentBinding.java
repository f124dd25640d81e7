/*
 * Declares the typed binding for the deleting_equipment_fragment_content layout: three text views
 * and four nested bindings for logs, metrics, tasks and notification rules, plus an
 * EquipmentDeletingViewModel variable. The views are fixed by the constructor and exposed as final
 * fields. The fragment binding supplies the view model by calling setViewModel on its contentPanel
 * with its own model, in every pass whose flags cover the view model. Static inflate and bind
 * overloads default the binding component and pass the layout id to the ViewDataBinding helpers.
 */
package com.elvilio.mobile.module.equipment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.elvilio.mobile.module.equipment.R;
import com.elvilio.mobile.module.equipment.deleting.EquipmentDeletingViewModel;

public abstract class DeletingEquipmentFragmentContentBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView activeText;

  /**
   * A nested binding; its views and variables are reached through it rather than through this
   * class.
   */
  @NonNull
  public final DeletingEquipmentMantainanceLogsBinding maintenanceLogs;

  @NonNull
  public final DeletingEquipmentMetricsLogsBinding maintenanceMetrics;

  @NonNull
  public final MaterialTextView maintenanceRulesHeader;

  @NonNull
  public final MaterialTextView maintenanceRulesWarning;

  @NonNull
  public final DeletingEquipmentMantainanceTasksBinding maintenanceTasks;

  /**
   * Nested binding for the notification-rules section.
   */
  @NonNull
  public final DeletingEquipmentNotificationsRulesBinding notificationRules;

  /**
   * Holds the current view model. It is null until setViewModel runs and is read back by
   * getViewModel.
   */
  @Bindable
  protected EquipmentDeletingViewModel mViewModel;

  /**
   * Receives views that were already mapped from the layout. Each one is stored once in a final
   * field and never replaced.
   */
  protected DeletingEquipmentFragmentContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialTextView activeText,
      DeletingEquipmentMantainanceLogsBinding maintenanceLogs,
      DeletingEquipmentMetricsLogsBinding maintenanceMetrics,
      MaterialTextView maintenanceRulesHeader, MaterialTextView maintenanceRulesWarning,
      DeletingEquipmentMantainanceTasksBinding maintenanceTasks,
      DeletingEquipmentNotificationsRulesBinding notificationRules) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activeText = activeText;
    this.maintenanceLogs = maintenanceLogs;
    this.maintenanceMetrics = maintenanceMetrics;
    this.maintenanceRulesHeader = maintenanceRulesHeader;
    this.maintenanceRulesWarning = maintenanceRulesWarning;
    this.maintenanceTasks = maintenanceTasks;
    this.notificationRules = notificationRules;
  }

  /**
   * The fragment binding calls this with the same model it holds, which includes null when it
   * holds none.
   */
  public abstract void setViewModel(@Nullable EquipmentDeletingViewModel viewModel);

  @Nullable
  public EquipmentDeletingViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * A non-null root lets the layout parameters be resolved against it. attachToRoot decides
   * whether the inflated view is also added to root.
   */
  public static DeletingEquipmentFragmentContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /** Use the method without bindingComponent parameter instead. */
  @Deprecated
  public static DeletingEquipmentFragmentContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<DeletingEquipmentFragmentContentBinding>inflateInternal(inflater, R.layout.deleting_equipment_fragment_content, root, attachToRoot, bindingComponent);
  }

  /**
   * Builds the layout without a parent and without attaching it, so the caller places the returned
   * root.
   */
  public static DeletingEquipmentFragmentContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /** Use the method without bindingComponent parameter instead. */
  @Deprecated
  public static DeletingEquipmentFragmentContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<DeletingEquipmentFragmentContentBinding>inflateInternal(inflater, R.layout.deleting_equipment_fragment_content, null, false, bindingComponent);
  }

  /**
   * Expects the root view of a deleting_equipment_fragment_content layout.
   */
  public static DeletingEquipmentFragmentContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /** Use the method without bindingComponent parameter instead. */
  @Deprecated
  public static DeletingEquipmentFragmentContentBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (DeletingEquipmentFragmentContentBinding)bind(bindingComponent, view, R.layout.deleting_equipment_fragment_content);
  }
}
