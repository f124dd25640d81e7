/*
 * Binds the content of the deleting-equipment layout: it shows or hides one text view depending on
 * whether the device is active and drives four included layouts for maintenance logs, metric logs,
 * maintenance tasks and notification rules. Construction maps eight slots, links the four children
 * and schedules a first pass. Refresh, pending checks, the lifecycle owner and binding passes all
 * reach the four children. mDirtyFlags holds one bit per child (0x1 to 0x8), one for the view
 * model (0x10) and one for a full refresh (0x20).
 */
package com.elvilio.mobile.module.equipment.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elvilio.mobile.module.equipment.BR;

public class DeletingEquipmentFragmentContentBindingImpl extends DeletingEquipmentFragmentContentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The eight slots are 0 root, 1 activeText, 2 to 5 the four included bindings, and 6 and 7
        // the two views with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // All four layouts are included directly under the root in the order logs, metrics, tasks,
        // rules, filling slots 2 to 5. The names, slot numbers and layout ids must stay in the
        // same order.
        sIncludes.setIncludes(0,
            new String[] {"deleting_equipment_mantainance_logs", "deleting_equipment_metrics_logs", "deleting_equipment_mantainance_tasks", "deleting_equipment_notifications_rules"},
            new int[] {2, 3, 4, 5},
            new int[] {com.elvilio.mobile.module.equipment.R.layout.deleting_equipment_mantainance_logs,
                com.elvilio.mobile.module.equipment.R.layout.deleting_equipment_metrics_logs,
                com.elvilio.mobile.module.equipment.R.layout.deleting_equipment_mantainance_tasks,
                com.elvilio.mobile.module.equipment.R.layout.deleting_equipment_notifications_rules});
        sViewsWithIds = new SparseIntArray();
        // The header and warning views are found by id; activeText in slot 1 has no entry here and
        // is picked up from the tag the layout gave it.
        sViewsWithIds.put(com.elvilio.mobile.module.equipment.R.id.maintenanceRulesHeader, 6);
        sViewsWithIds.put(com.elvilio.mobile.module.equipment.R.id.maintenanceRulesWarning, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;


    public DeletingEquipmentFragmentContentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DeletingEquipmentFragmentContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 4 reserves ids 0 to 3 for the four included bindings, matching
        // the cases in onFieldChange. The base constructor takes the views in its own order, so
        // the slot numbers here aren't sequential.
        super(bindingComponent, root, 4
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.elvilio.mobile.module.equipment.databinding.DeletingEquipmentMantainanceLogsBinding) bindings[2]
            , (com.elvilio.mobile.module.equipment.databinding.DeletingEquipmentMetricsLogsBinding) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.elvilio.mobile.module.equipment.databinding.DeletingEquipmentMantainanceTasksBinding) bindings[4]
            , (com.elvilio.mobile.module.equipment.databinding.DeletingEquipmentNotificationsRulesBinding) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // activeText carried a mapping tag because its visibility is bound; clearing the tag
        // leaves the view untagged after mapping.
        this.activeText.setTag(null);
        // Each included binding is linked to this one as its container.
        setContainedBinding(this.maintenanceLogs);
        setContainedBinding(this.maintenanceMetrics);
        setContainedBinding(this.maintenanceTasks);
        setContainedBinding(this.notificationRules);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces pending bits with the refresh bit 0x20, then invalidates all four
                // children so the whole screen redraws.
                mDirtyFlags = 0x20L;
        }
        maintenanceLogs.invalidateAll();
        maintenanceMetrics.invalidateAll();
        maintenanceTasks.invalidateAll();
        notificationRules.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Any child with pending work makes the screen pending; the children are checked in
        // include order.
        if (maintenanceLogs.hasPendingBindings()) {
            return true;
        }
        if (maintenanceMetrics.hasPendingBindings()) {
            return true;
        }
        if (maintenanceTasks.hasPendingBindings()) {
            return true;
        }
        if (notificationRules.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; other ids return false and leave state unchanged.
        if (BR.viewModel == variableId) {
            setViewModel((com.elvilio.mobile.module.equipment.deleting.EquipmentDeletingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.elvilio.mobile.module.equipment.deleting.EquipmentDeletingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 marks the view model as changed; it is one of the two bits that make
            // executeBindings recompute activeText.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is passed to all four children so they share this binding's lifecycle.
        maintenanceLogs.setLifecycleOwner(lifecycleOwner);
        maintenanceMetrics.setLifecycleOwner(lifecycleOwner);
        maintenanceTasks.setLifecycleOwner(lifecycleOwner);
        notificationRules.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Every observed field (LiveData local ids first, then the included bindings with an id)
        // reports a whole-object change with BR._all.
        switch (localFieldId) {
            // Id 0 maps to bit 0x1 (maintenanceLogs), and ids 1 to 3 follow as 0x2, 0x4 and 0x8. A
            // change to a single property rather than the whole object returns false and sets
            // nothing.
            case 0 :
                if (fieldId == BR._all) {
                    synchronized(this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1 :
                if (fieldId == BR._all) {
                    synchronized(this) {
                        mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
            case 2 :
                if (fieldId == BR._all) {
                    synchronized(this) {
                        mDirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
            case 3 :
                if (fieldId == BR._all) {
                    synchronized(this) {
                        mDirtyFlags |= 0x8L;
                    }
                    return true;
                }
                return false;
        }
        // Ids outside 0 to 3 are ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elvilio.mobile.module.equipment.deleting.EquipmentDeletingViewModel viewModel = mViewModel;
        boolean viewModelIsDeviceActive = false;
        // 0x30 covers the view-model bit 0x10 and the refresh bit 0x20. Example: a pass with only
        // 0x4 (tasks) set gives 0x4 & 0x30 = 0, so activeText keeps its visibility while the
        // children still run.
        if ((dirtyFlags & 0x30L) != 0) {
            // With no view model, the flag stays false, so activeText is hidden.
            if (viewModel != null) {
                // read viewModel.isDeviceActive
                viewModelIsDeviceActive = viewModel.isDeviceActive();
            }
            // GONE rather than INVISIBLE, so the hidden text takes up no layout space.
            this.activeText.setVisibility(viewModelIsDeviceActive ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        // The children run after this binding's own view, in include order, on every pass whatever
        // bits were set.
        executeBindingsOn(maintenanceLogs);
        executeBindingsOn(maintenanceMetrics);
        executeBindingsOn(maintenanceTasks);
        executeBindingsOn(notificationRules);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): maintenanceLogs
        flag 1 (0x2L): maintenanceMetrics
        flag 2 (0x4L): maintenanceTasks
        flag 3 (0x8L): notificationRules
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
