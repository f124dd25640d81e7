/*
 * Binds the buffer tab to the view model's buffering form. Two included layouts, a double edit for
 * the threshold and a drop-down for the measure, sit under the root LinearLayout next to a
 * help-text view. Setting the model sets bit 0x2, a change in the helpText LiveData arrives
 * through onFieldChange as bit 0x1, and invalidateAll sets bit 0x4. executeBindings re-registers
 * the help-text observer and sets the help text on every pass. It pushes the two form fields only
 * for 0x2 or 0x4 and sets both hints only for 0x4, then runs both included bindings.
 */
package com.elvilio.mobile.module.equipment.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elvilio.mobile.module.equipment.BR;

public class EditEquipmentSpeedingTab2BindingImpl extends EditEquipmentSpeedingTab2Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots in total. The root (0) hosts both includes, in slots 1 and 2, and the
        // help-text MaterialTextView takes slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0,
            new String[] {"form_double_edit", "form_drop_down"},
            new int[] {1, 2},
            new int[] {com.elvilio.mobile.module.ui.R.layout.form_double_edit,
                com.elvilio.mobile.module.ui.R.layout.form_drop_down});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.elvilio.mobile.module.ui.databinding.FormDoubleEditBinding mboundView1;
    @NonNull
    private final com.elvilio.mobile.module.ui.databinding.FormDropDownBinding mboundView2;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView3;


    public EditEquipmentSpeedingTab2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private EditEquipmentSpeedingTab2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field reserves slot 0, which executeBindings uses for the buffering form's
        // helpText LiveData.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.elvilio.mobile.module.ui.databinding.FormDoubleEditBinding) bindings[1];
        setContainedBinding(this.mboundView1);
        this.mboundView2 = (com.elvilio.mobile.module.ui.databinding.FormDropDownBinding) bindings[2];
        // Each included binding becomes a child of this one, so its rebind requests go through
        // this binding.
        setContainedBinding(this.mboundView2);
        this.mboundView3 = (com.google.android.material.textview.MaterialTextView) bindings[3];
        this.mboundView3.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the full-rebind bit. It is the only bit that makes executeBindings
                // look up the two hint strings.
                mDirtyFlags = 0x4L;
        }
        mboundView1.invalidateAll();
        mboundView2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work is reported if this binding or either included binding still has dirty
        // flags.
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        if (mboundView2.hasPendingBindings()) {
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
            // Bit 0x2 marks a new view model. It is ORed in, so a pending 0x1 or 0x4 is kept.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
        // Both included bindings get the same lifecycle owner, so any LiveData they observe
        // follows this tab's lifecycle.
        mboundView2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Every observed field (LiveData local ids first, then the included bindings with an id)
        // reports a whole-object change with BR._all.
        switch (localFieldId) {
            // Slot 0 is the helpText LiveData. A change there sets bit 0x1 and returns true so
            // that a rebind is scheduled. Any other slot or field id returns false.
            case 0 :
                if (fieldId == BR._all) {
                    synchronized(this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and cleared under the lock, so a change that arrives during
            // this pass triggers another pass.
            mDirtyFlags = 0;
        }
        com.elvilio.mobile.module.equipment.edit.speeding.EditSpeedingDetectionViewModel viewModel = mViewModel;
        com.elvilio.mobile.module.equipment.edit.speeding.form.FormBufferingThreshold viewModelFormBuffering = null;
        androidx.lifecycle.MediatorLiveData<java.lang.String> viewModelFormBufferingHelpText = null;
        java.lang.String viewModelFormBufferingHelpTextGetValue = null;
        if (viewModel != null) {
            // read viewModel.formBuffering
            viewModelFormBuffering = viewModel.getFormBuffering();
        }
        // With no model or no buffering form, helpText stays null. The registration below then
        // drops any observer left from an earlier form.
        if (viewModelFormBuffering != null) {
            // read viewModel.formBuffering.helpText
            viewModelFormBufferingHelpText = viewModelFormBuffering.getHelpText();
        }
        // Observes helpText in slot 0 on every pass, so replacing the view model or form moves the
        // observation to the new LiveData.
        updateLiveDataRegistration(0, viewModelFormBufferingHelpText);
        if (viewModelFormBufferingHelpText != null) {
            viewModelFormBufferingHelpTextGetValue = viewModelFormBufferingHelpText.getValue();
        }
        // 0x6 means the view model changed or a full rebind is pending. A help-text change alone
        // gives flags 0x1, which skips this block and leaves the threshold and measure fields
        // untouched.
        if ((dirtyFlags & 0x6L) != 0) {
            // A null form gives both included bindings a null field.
            this.mboundView1.setField(viewModelFormBuffering != null ? viewModelFormBuffering.getThreshold() : null);
            this.mboundView2.setField(viewModelFormBuffering != null ? viewModelFormBuffering.getMeasure() : null);
        }
        // The hints come from resources and do not depend on the model, so they are resolved only
        // on a full invalidation.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView1.setHint(getRoot().getResources().getString(com.elvilio.mobile.module.equipment.R.string.speeding_buffer));
            this.mboundView2.setHint(getRoot().getResources().getString(com.elvilio.mobile.module.equipment.R.string.speeding_buffer_unit));
        }
        // The help text is set on every pass. A null LiveData value, or a missing model, is passed
        // to the adapter as null.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelFormBufferingHelpTextGetValue);
        // Both included bindings run after their fields and hints are set, so they apply this
        // pass's values right away.
        executeBindingsOn(mboundView1);
        executeBindingsOn(mboundView2);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): live data 0
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
