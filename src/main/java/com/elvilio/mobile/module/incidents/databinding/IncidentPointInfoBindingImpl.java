/*
 * Binds the incident point info screen: it feeds an IncidentPointInfoViewModel's property list
 * into the recycler view and shows or hides an included loading layout from its loading flag. Both
 * values come from LiveData that executeBindings reads and registers as observed local fields 0
 * and 1, so later values posted to either come back through onFieldChange, set a dirty bit and
 * trigger another pass. The bits select which half of executeBindings runs, so a list update
 * leaves the loading view alone and a loading update does not reset the list. The included loading
 * binding is a contained child and is rebound at the end of each pass.
 */
package com.elvilio.mobile.module.incidents.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.elvilio.mobile.module.incidents.BR;
import com.elvilio.mobile.module.incidents.model.IncidentPointInfoViewModel;
import com.elvilio.mobile.module.incidents.model.IncidentPointPropertyModel;
import com.elvilio.mobile.module.resources.R;
import com.elvilio.mobile.module.resources.databinding.LoadingBinding;
import com.elvilio.mobile.module.ui.binding.DataBindingHelper;

import java.util.List;

public class IncidentPointInfoBindingImpl extends IncidentPointInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The root (slot 0) includes the loading layout, whose binding lands in slot 2; slot 1 is
        // the recycler view and slot 3 the header.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"loading"}, new int[]{2}, new int[]{R.layout.loading});
        sViewsWithIds = new SparseIntArray();

        sViewsWithIds.put(com.elvilio.mobile.module.incidents.R.id.header, 3);
    }

    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Binding of the included loading layout; its root view is the one shown or hidden.
     */
    @Nullable
    private final LoadingBinding mboundView01;
    private long mDirtyFlags = -1L;

    public IncidentPointInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private IncidentPointInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields: 0 for vm.properties and 1 for vm.loading, matching
        // onFieldChange and the updateLiveDataRegistration calls.
        super(bindingComponent, root, 2
                , (MaterialTextView) bindings[3]
                , (RecyclerView) bindings[1]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (LoadingBinding) bindings[2];
        setContainedBinding(this.mboundView01);
        this.recyclerView.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x8 alone yields a full refresh, because both branch masks in executeBindings
            // contain it.
            mDirtyFlags = 0x8L;
        }
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((IncidentPointInfoViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setVm(@Nullable IncidentPointInfoViewModel Vm) {
        this.mVm = Vm;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The LiveData registered in executeBindings delivers updates only while a lifecycle owner
        // is set, so the owner goes to the loading binding too.
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeVmProperties((MutableLiveData<List<IncidentPointPropertyModel>>) object, fieldId);
            case 1:
                return onChangeVmLoading((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeVmProperties(MutableLiveData<List<IncidentPointPropertyModel>> VmProperties, int fieldId) {
        // Only a whole-value change sets bit 0x1; any other field id returns false and requests no
        // rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmLoading(MutableLiveData<Boolean> VmLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        IncidentPointInfoViewModel vm = mVm;
        Boolean vmLoadingGetValue = null;
        List<IncidentPointPropertyModel> vmPropertiesGetValue = null;
        MutableLiveData<List<IncidentPointPropertyModel>> vmProperties = null;
        boolean setHiddenViewViewHiddenVmLoading = false;
        MutableLiveData<Boolean> vmLoading = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // Mask 0xd is the properties, vm and full-refresh bits. Example: a list posted to
            // vm.properties sets 0x1; 0x1 & 0xd = 1 runs this branch, while 0x1 & 0xe = 0 skips
            // the loading branch.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (vm != null) {
                        // read vm.properties
                        vmProperties = vm.getProperties();
                    }
                    // Registered again on each run, so a new vm moves the observer to its
                    // LiveData; with no vm, null is passed and the old registration is dropped.
                    updateLiveDataRegistration(0, vmProperties);


                    if (vmProperties != null) {
                        // read vm.properties.getValue()
                        vmPropertiesGetValue = vmProperties.getValue();
                    }
            }
            // Mask 0xe is the loading, vm and full-refresh bits; a loading update alone (0x2) runs
            // only this branch.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (vm != null) {
                        // read vm.loading
                        vmLoading = vm.getLoading();
                    }
                    updateLiveDataRegistration(1, vmLoading);


                    if (vmLoading != null) {
                        // read vm.loading.getValue()
                        vmLoadingGetValue = vmLoading.getValue();
                    }

                // hide the loading view unless loading
                setHiddenViewViewHiddenVmLoading = !ViewDataBinding.safeUnbox(vmLoadingGetValue);
            }
        }
        // safeUnbox turns a null value into false, so with no vm or no loading value yet the
        // loading layout is hidden.
        if ((dirtyFlags & 0xeL) != 0) {

            DataBindingHelper.setHiddenView(this.mboundView01.getRoot(), setHiddenViewViewHiddenVmLoading);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Receives null when the vm or its properties LiveData is missing or holds no value
            // yet.
            DataBindingHelper.setItems(this.recyclerView, vmPropertiesGetValue);
        }
        // Runs every pass so the included loading layout applies its own pending bindings.
        executeBindingsOn(mboundView01);
    }
    // flag mapping
    //         flag 0 (0x1L): vm.properties
    //         flag 1 (0x2L): vm.loading
    //         flag 2 (0x4L): vm
    //         flag 3 (0x8L): null
}
