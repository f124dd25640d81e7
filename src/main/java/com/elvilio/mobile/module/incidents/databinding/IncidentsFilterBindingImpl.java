/*
 * Keeps a filter screen's four switches in step with four Boolean LiveData values on the view
 * model, in both directions. A dirty-flag bitmask records which values changed, and every access
 * to it is guarded by synchronizing on the binding. setVm, invalidateAll and the LiveData change
 * callbacks set bits and request a rebind. executeBindings later takes and clears the mask,
 * re-reads only the marked values and pushes them into the switches. User toggles travel the other
 * way: four listener objects call _internalCallbackOnCheckedChanged with an id from 1 to 4, and
 * that method forwards the new checked state to the matching view model method.
 */
package com.elvilio.mobile.module.incidents.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import com.elvilio.mobile.module.incidents.BR;
import com.elvilio.mobile.module.incidents.R;
import com.elvilio.mobile.module.incidents.generated.callback.OnCheckedChangeListener;

@SuppressWarnings("unchecked")
public class IncidentsFilterBindingImpl extends IncidentsFilterBinding implements OnCheckedChangeListener.Listener {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The app bar and toolbar are found by view id rather than by binding tag, and they land
        // in slots 5 and 6, the two slots the private constructor casts to AppBarLayout and
        // Toolbar.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBar, 5);
        sViewsWithIds.put(R.id.toolbar, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @NonNull
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback4;
    @NonNull
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback2;
    @NonNull
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback3;
    @NonNull
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback1;
    // state
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root view and fills an array of 7 slots, indexes 0 to 6, which the
     * private constructor then casts into typed fields.
     */
    public IncidentsFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private IncidentsFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed local fields, matching ids 0 to 3 used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 4
                , (com.google.android.material.appbar.AppBarLayout) bindings[5]
                , (androidx.appcompat.widget.SwitchCompat) bindings[4]
                , (androidx.appcompat.widget.SwitchCompat) bindings[2]
                , (androidx.appcompat.widget.SwitchCompat) bindings[1]
                , (androidx.appcompat.widget.SwitchCompat) bindings[3]
                , (androidx.appcompat.widget.Toolbar) bindings[6]
                );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Once mapBindings has located these views, their binding tags are cleared.
        this.mboundView0.setTag(null);
        this.stateDismissed.setTag(null);
        this.stateInProgress.setTag(null);
        this.stateNew.setTag(null);
        this.stateResolved.setTag(null);
        // Links the root view to this binding so it can later be looked up from the view.
        setRootTag(root);

        // Each listener carries the id that _internalCallbackOnCheckedChanged switches on; the
        // attachments in executeBindings pair 1 with new, 2 with in progress, 3 with resolved and
        // 4 with dismissed.
        this.mCallback4 = new OnCheckedChangeListener(this, 4);
        this.mCallback2 = new OnCheckedChangeListener(this, 2);
        this.mCallback3 = new OnCheckedChangeListener(this, 3);
        this.mCallback1 = new OnCheckedChangeListener(this, 1);
        // The first pass runs with only bit 0x20 set, which both attaches the listeners and reads
        // all four values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x20 alone is enough: it is part of every value
            // mask (0x31, 0x32, 0x34, 0x38) and is the only bit that reattaches listeners.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Bindings stay pending while any bit is set; executeBindings resets the mask to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the vm variable belongs to this layout; any other id returns false so the caller
        // can tell the variable was not applied.
        if (BR.vm == variableId) {
            setVm((com.elvilio.mobile.module.incidents.model.IncidentsFilterViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setVm(@Nullable com.elvilio.mobile.module.incidents.model.IncidentsFilterViewModel Vm) {
        // Bit 0x10 appears in all four value masks, so a new view model, or null, re-reads and
        // re-registers every LiveData, while the listeners stay attached because 0x20 is not set.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 stateNew, 1
        // stateInProgress, 2 stateDismissed, 3 stateResolved; any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeVmStateNew((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmStateInProgress((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmStateDismissed((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeVmStateResolved((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmStateNew(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmStateNew, int fieldId) {
        // Only a whole-value notification (BR._all) marks the value dirty, and true reports that
        // the binding changed.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmStateInProgress(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmStateInProgress, int fieldId) {
        // Same rule as stateNew, with bit 0x2.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmStateDismissed(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmStateDismissed, int fieldId) {
        // Same rule, with bit 0x4.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmStateResolved(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmStateResolved, int fieldId) {
        // Same rule, with bit 0x8.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void executeBindings() {
        // The mask is copied and zeroed under the lock, so a change arriving during this pass sets
        // fresh bits for another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults of false mean a null view model or null LiveData leaves the matching switch
        // unchecked.
        boolean vmStateNewGet = false;
        boolean vmStateDismissedGet = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmStateNew = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmStateInProgress = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmStateResolved = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmStateDismissed = null;
        boolean vmStateInProgressGet = false;
        boolean vmStateResolvedGet = false;
        com.elvilio.mobile.module.incidents.model.IncidentsFilterViewModel vm = mVm;

        // 0x3f is the union of all six bits, so any pending change enters the read phase.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 is stateNew's bit 0x1 plus vm 0x10 plus full refresh 0x20; for example, setVm
            // alone yields 0x10, which passes all four value tests.
            if ((dirtyFlags & 0x31L) != 0) {
                    if (vm != null) {
                        // read vm.stateNew
                        vmStateNew = vm.getStateNew();
                    }
                    // Registering even when the value is null replaces whatever slot 0 observed
                    // before, so a replaced view model's LiveData no longer reaches this binding.
                    updateLiveDataRegistration(0, vmStateNew);


                    if (vmStateNew != null) {
                        // read vm.stateNew.getValue()
                        vmStateNewGet = ViewDataBinding.safeUnbox(vmStateNew.getValue());
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                    if (vm != null) {
                        // read vm.stateInProgress
                        vmStateInProgress = vm.getStateInProgress();
                    }
                    updateLiveDataRegistration(1, vmStateInProgress);


                    if (vmStateInProgress != null) {
                        // read vm.stateInProgress.getValue()
                        vmStateInProgressGet = ViewDataBinding.safeUnbox(vmStateInProgress.getValue());
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                    if (vm != null) {
                        // read vm.stateDismissed
                        vmStateDismissed = vm.getStateDismissed();
                    }
                    updateLiveDataRegistration(2, vmStateDismissed);


                    if (vmStateDismissed != null) {
                        // read vm.stateDismissed.getValue()
                        vmStateDismissedGet = ViewDataBinding.safeUnbox(vmStateDismissed.getValue());
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                    if (vm != null) {
                        // read vm.stateResolved
                        vmStateResolved = vm.getStateResolved();
                    }
                    updateLiveDataRegistration(3, vmStateResolved);


                    if (vmStateResolved != null) {
                        // read vm.stateResolved.getValue()
                        vmStateResolvedGet = ViewDataBinding.safeUnbox(vmStateResolved.getValue());
                    }
            }
        }
        // CompoundButtonBindingAdapter.setChecked only touches the view when its state differs, so
        // writing back a value that came from the user's own toggle does not fire the listener
        // again.
        if ((dirtyFlags & 0x34L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.stateDismissed, vmStateDismissedGet);
        }
        // The listeners are final and never change, so they are attached only on a full refresh.
        if ((dirtyFlags & 0x20L) != 0) {

            this.stateDismissed.setOnCheckedChangeListener(mCallback4);
            this.stateInProgress.setOnCheckedChangeListener(mCallback2);
            this.stateNew.setOnCheckedChangeListener(mCallback1);
            this.stateResolved.setOnCheckedChangeListener(mCallback3);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.stateInProgress, vmStateInProgressGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.stateNew, vmStateNewGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.stateResolved, vmStateResolvedGet);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // sourceId is the id given to the listener in the constructor, and callbackArg_1 is the
        // switch's new checked state.
        switch(sourceId) {
            case 1: {
                com.elvilio.mobile.module.incidents.model.IncidentsFilterViewModel vm = mVm;
                boolean vmJavaLangObjectNull = false;
                // With no view model the toggle is dropped and the switch keeps the state the user
                // gave it.
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    vm.toggleStateNew(callbackArg_1);
                }
                break;
            }
            case 2: {
                com.elvilio.mobile.module.incidents.model.IncidentsFilterViewModel vm = mVm;
                boolean vmJavaLangObjectNull = false;
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    vm.toggleStateInProgress(callbackArg_1);
                }
                break;
            }
            case 3: {
                com.elvilio.mobile.module.incidents.model.IncidentsFilterViewModel vm = mVm;
                boolean vmJavaLangObjectNull = false;
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    vm.toggleStateResolved(callbackArg_1);
                }
                break;
            }
            case 4: {
                com.elvilio.mobile.module.incidents.model.IncidentsFilterViewModel vm = mVm;
                boolean vmJavaLangObjectNull = false;
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    vm.toggleStateDismissed(callbackArg_1);
                }
                break;
            }
        }
    }
    // dirt flag
    /* flag mapping
        flag 0 (0x1L): vm.stateNew
        flag 1 (0x2L): vm.stateInProgress
        flag 2 (0x4L): vm.stateDismissed
        flag 3 (0x8L): vm.stateResolved
        flag 4 (0x10L): vm
        flag 5 (0x20L): null
    flag mapping end*/
}
