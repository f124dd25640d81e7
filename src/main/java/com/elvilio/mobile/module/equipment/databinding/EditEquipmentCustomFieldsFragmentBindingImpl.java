/*
 * Concrete binding for the custom fields screen. The constructor maps five slots, keeps the
 * included loading binding as a child and passes appbar, layout and toolbar to the parent class.
 * The view model's loading LiveData is observed through local slot 0, and onFieldChange marks it
 * dirty. Each executeBindings pass rereads that value, hands it to
 * DataBindingHelper.setVisibleView with the loading layout's root, and then runs the child.
 * invalidateAll, hasPendingBindings and setLifecycleOwner all reach the child too.
 */
package com.elvilio.mobile.module.equipment.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elvilio.mobile.module.equipment.BR;

public class EditEquipmentCustomFieldsFragmentBindingImpl extends EditEquipmentCustomFieldsFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots in all; the include table says that the root at index 0 contains the shared
        // loading layout, whose binding is stored at index 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0,
            new String[] {"loading"},
            new int[] {1},
            new int[] {com.elvilio.mobile.module.resources.R.layout.loading});
        // Views found by id take the remaining slots: appbar 2, toolbar 3, layout 4, so the array
        // holds 0 root, 1 loading, 2 appbar, 3 toolbar, 4 layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.elvilio.mobile.module.equipment.R.id.appbar, 2);
        sViewsWithIds.put(com.elvilio.mobile.module.equipment.R.id.toolbar, 3);
        sViewsWithIds.put(com.elvilio.mobile.module.equipment.R.id.layout, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.elvilio.mobile.module.resources.databinding.LoadingBinding mboundView1;


    public EditEquipmentCustomFieldsFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private EditEquipmentCustomFieldsFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, id 0, which executeBindings uses for the view
        // model's loading LiveData.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.elvilio.mobile.module.resources.databinding.LoadingBinding) bindings[1];
        // Registers the included loading binding as a child, so it is rebound together with this
        // one.
        setContainedBinding(this.mboundView1);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit; 0x1 marks a loading change and 0x2 a new view model.
                mDirtyFlags = 0x4L;
        }
        // The child is invalidated too; otherwise a full invalidate would not refresh the loading
        // layout's own bindings.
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
        // Pending work in the included loading binding counts as pending for the whole screen.
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; other ids return false without changing the binding.
        if (BR.viewModel == variableId) {
            setViewModel((com.elvilio.mobile.module.equipment.edit.customfields.EditCustomFieldsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.elvilio.mobile.module.equipment.edit.customfields.EditCustomFieldsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // ORed in, so a loading change or a full invalidate that is already pending is kept.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the loading binding observes LiveData with the same owner; without an
        // owner on this binding, changes to the loading LiveData are not delivered.
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Every observed field (LiveData local ids first, then the included bindings with an id)
        // reports a whole-object change with BR._all.
        switch (localFieldId) {
            case 0 :
                // Only a whole-object change of slot 0 sets the loading flag 0x1 and returns true
                // to request a rebind; other field ids from that slot are ignored and return
                // false.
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
            mDirtyFlags = 0;
        }
        // The taken flags are not tested below: every pass rereads the loading value and reapplies
        // it, whatever bit caused the rebind.
        com.elvilio.mobile.module.equipment.edit.customfields.EditCustomFieldsViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLoading = null;
        boolean safeUnboxViewModelLoadingGet = false;
        if (viewModel != null) {
            // read viewModel.loading
            viewModelLoading = viewModel.getLoading();
        }
        // Called even when viewModelLoading is null, which drops the observer on slot 0, so an old
        // view model's LiveData stops triggering rebinds.
        updateLiveDataRegistration(0, viewModelLoading);
        if (viewModelLoading != null) {
            // safeUnbox turns a null Boolean into false, so an unset loading value gives false.
            safeUnboxViewModelLoadingGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoading.getValue());
        }
        // The flag passed here is true only when loading holds true; a null view model, a null
        // LiveData or a null value all give false.
        com.elvilio.mobile.module.ui.binding.DataBindingHelper.setVisibleView(this.mboundView1.getRoot(), safeUnboxViewModelLoadingGet);
        // Runs the child's pending bindings now, so it stays in step with this pass instead of
        // waiting for a later frame.
        executeBindingsOn(mboundView1);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): live data 0
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
