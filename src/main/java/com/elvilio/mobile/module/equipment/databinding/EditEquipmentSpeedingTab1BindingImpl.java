/*
 * Binds the speeding-threshold tab to EditSpeedingDetectionViewModel through one included
 * form_double_edit layout placed under the root LinearLayout. Setting the view model sets bit 0x1,
 * and the constructor's invalidateAll sets bit 0x2. executeBindings pushes formThreshold.threshold
 * into the included field only when either bit is set, and it looks up the hint string only on a
 * full invalidation. Nothing is observed, so a change inside the form reaches this tab only
 * through the included binding's own updates or through a new setViewModel call. The included
 * binding follows this binding's invalidation and lifecycle owner.
 */
package com.elvilio.mobile.module.equipment.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elvilio.mobile.module.equipment.BR;

public class EditEquipmentSpeedingTab1BindingImpl extends EditEquipmentSpeedingTab1Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Two slots in total: the root (0) hosts the form_double_edit include, which lands in slot
        // 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0,
            new String[] {"form_double_edit"},
            new int[] {1},
            new int[] {com.elvilio.mobile.module.ui.R.layout.form_double_edit});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.elvilio.mobile.module.ui.databinding.FormDoubleEditBinding mboundView1;


    public EditEquipmentSpeedingTab1BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 2-entry array: the root LinearLayout and the included double-edit
        // binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private EditEquipmentSpeedingTab1BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so no LiveData or observable is watched and onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.elvilio.mobile.module.ui.databinding.FormDoubleEditBinding) bindings[1];
        // Makes the included binding a child of this one, so its rebind requests go through this
        // binding.
        setContainedBinding(this.mboundView1);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Here the full-rebind bit is 0x2, because this layout has only one variable bit
                // (0x1, the view model).
                mDirtyFlags = 0x2L;
        }
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work is reported if this binding or the included field binding has dirty flags.
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted. Any other id returns false and changes nothing.
        if (BR.viewModel == variableId) {
            setViewModel((com.elvilio.mobile.module.equipment.edit.speeding.EditSpeedingDetectionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.elvilio.mobile.module.equipment.edit.speeding.EditSpeedingDetectionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 marks a new view model. It is ORed in, so a pending full rebind (0x2)
            // survives.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included binding the same lifecycle owner, so any LiveData it observes follows
        // this screen's lifecycle.
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elvilio.mobile.module.equipment.edit.speeding.EditSpeedingDetectionViewModel viewModel = mViewModel;
        com.elvilio.mobile.module.ui.form.field.EditDoubleFormField viewModelFormThresholdThreshold = null;
        // 0x3 means the view model changed or a full rebind is pending. After setViewModel alone,
        // for example, the flags are 0x1, so the field is refreshed but the hint is not.
        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                // read viewModel.formThreshold.threshold
                viewModelFormThresholdThreshold = viewModel.getFormThreshold().getThreshold();
            }
            // With no view model the included binding receives a null field.
            this.mboundView1.setField(viewModelFormThresholdThreshold);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // The hint is resolved from resources only on a full invalidation, because it does not
            // depend on the model.
            this.mboundView1.setHint(getRoot().getResources().getString(com.elvilio.mobile.module.equipment.R.string.speeding_threshold));
        }
        // Runs after the field and hint are set, so the included binding applies them in this same
        // pass.
        executeBindingsOn(mboundView1);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
