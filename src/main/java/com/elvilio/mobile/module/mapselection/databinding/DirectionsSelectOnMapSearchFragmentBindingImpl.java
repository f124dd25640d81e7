/*
 * Keeps the search panel views in step with a SearchViewModel by watching three of its LiveData
 * values (isEmpty, error and loading) and setting the visibility of the empty view, the included
 * error layout and the progress bar. Each change only sets bits in mDirtyFlags under the object
 * lock and then calls requestRebind. executeBindings later takes and clears those bits and
 * recomputes only the views whose bits are set. Bits 0x1, 0x2 and 0x4 mark a LiveData change, 0x8
 * a new model and 0x10 a full invalidation, so each view's mask is its own LiveData bit plus 0x18.
 */
package com.elvilio.mobile.module.mapselection.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.elvilio.mobile.module.mapselection.BR;
import com.elvilio.mobile.module.mapselection.R;

public class DirectionsSelectOnMapSearchFragmentBindingImpl extends DirectionsSelectOnMapSearchFragmentBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Declares the "error" layout as included under view 0, stored in slot 3 of a five-slot
        // bindings array.
        sIncludes = new IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"error"},
            new int[] {3},
            new int[] {com.elvilio.mobile.module.ui.R.layout.error});
        sViewsWithIds = new SparseIntArray();
        // The list has no bound expression, so it is found by its id and put in slot 4, which is
        // the index the constructor reads.
        sViewsWithIds.put(R.id.list, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.elvilio.mobile.module.ui.databinding.ErrorBinding mboundView01;
    @NonNull
    private final androidx.core.widget.ContentLoadingProgressBar mboundView1;
    @NonNull
    private final com.elvilio.mobile.module.ui.view.EmptyList mboundView2;

    public DirectionsSelectOnMapSearchFragmentBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a five-slot array: slot 0 holds the root, 1 the progress bar, 2 the
        // empty view, 3 the included error binding and 4 the list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DirectionsSelectOnMapSearchFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields match the ids 0 to 2 that updateLiveDataRegistration and
        // onFieldChange use.
        super(bindingComponent, root, 3
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.elvilio.mobile.module.ui.databinding.ErrorBinding) bindings[3];
        setContainedBinding(this.mboundView01);
        this.mboundView1 = (androidx.core.widget.ContentLoadingProgressBar) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.elvilio.mobile.module.ui.view.EmptyList) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass, so the views get a visibility even before any model is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone selects every view in executeBindings, because all three view masks
                // include it; the included error binding is invalidated as well.
                mDirtyFlags = 0x10L;
        }
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included error layout also counts as pending for this binding.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.elvilio.mobile.module.mapselection.selectOnMap.search.model.SearchViewModel) variable);
        }
        else {
            // Unknown variable ids are reported by returning false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.elvilio.mobile.module.mapselection.selectOnMap.search.model.SearchViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x8 marks a new model, and it makes all three LiveData values be read again and
            // registered again.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner on to the included error binding, so both use one lifecycle.
        this.mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for isEmpty, 1 for error
        // and 2 for loading. Returning true tells the base class that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsEmpty((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmError((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIsEmpty(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsEmpty, int fieldId) {
        // Only a notification carrying BR._all sets the dirty bit; any other field id is ignored
        // and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmError(androidx.lifecycle.MutableLiveData<java.lang.String> VmError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags in one locked step, so a change that arrives during this
            // pass sets new bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        boolean vmIsEmptyGetValueFalse = false;
        boolean vmLoadingGetValueFalse = false;
        boolean vmErrorGetValueNull = false;
        com.elvilio.mobile.module.mapselection.selectOnMap.search.model.SearchViewModel Vm = mVm;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmError = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsEmpty = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmLoading = null;

        // 0x1f covers every bit, so when nothing is dirty no LiveData is read.
        if ((dirtyFlags & 0x1fL) != 0) {
            // Example: if isEmpty holds null or false, safeUnbox gives false and the empty-view
            // flag becomes true; only a value of true makes the flag false.
            if ((dirtyFlags & 0x19L) != 0) {
                if (Vm != null) {
                    // read Vm.isEmpty
                    vmIsEmpty = Vm.isEmpty();
                }
                // Registering again on every pass moves the observer to the current model's
                // LiveData. A null holder, which happens when the model is null, drops the
                // observer.
                updateLiveDataRegistration(0, vmIsEmpty);

                    // read Vm.isEmpty.getValue() == false
                    vmIsEmptyGetValueFalse = !safeUnbox(vmIsEmpty != null ? vmIsEmpty.getValue() : null);
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                if (Vm != null) {
                    // read Vm.error
                    vmError = Vm.getError();
                }
                // The error flag is true when either the error holder or its value is null.
                updateLiveDataRegistration(1, vmError);

                    // read Vm.error.getValue() == null
                    vmErrorGetValueNull = (vmError != null ? vmError.getValue() : null) == null;
            }
            // Loading follows the same rule as isEmpty: a null or false value gives true for the
            // progress bar flag.
            if ((dirtyFlags & 0x1cL) != 0) {
                if (Vm != null) {
                    // read Vm.loading
                    vmLoading = Vm.getLoading();
                }
                updateLiveDataRegistration(2, vmLoading);

                    // read Vm.loading.getValue() == false
                    vmLoadingGetValueFalse = !safeUnbox(vmLoading != null ? vmLoading.getValue() : null);
            }
        }

        if ((dirtyFlags & 0x1aL) != 0) {
            // A view is touched only when its own mask matches. For example, a change to error
            // alone (0x2) matches 0x1a but not 0x1c or 0x19, so the progress bar and the empty
            // view are left unchanged.
            com.elvilio.mobile.module.ui.binding.DataBindingHelper.setHiddenView(this.mboundView01.getRoot(), vmErrorGetValueNull);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            com.elvilio.mobile.module.ui.binding.DataBindingHelper.setHiddenView(this.mboundView1, vmLoadingGetValueFalse);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            com.elvilio.mobile.module.ui.binding.DataBindingHelper.setHiddenView(this.mboundView2, vmIsEmptyGetValueFalse);
        }
        // Runs the included error layout's pending bindings after this layout's own bindings.
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
