/*
 * Keeps a details panel in step with a FuelChartSummaryModel by pushing nine string LiveData
 * properties of the model, each through setValue, into one PropertyItemView row. Changes arrive in
 * two ways: setVm marks the whole model dirty, and onFieldChange marks one property dirty when the
 * base binding reports that an observed LiveData emitted. These bits collect in mDirtyFlags, and
 * requestRebind schedules executeBindings. That method takes and clears the flags under the
 * instance lock, re-reads only the affected properties, re-registers their observers and writes
 * the new values into the matching views. Bit 0x400, set by invalidateAll, forces every row to
 * refresh.
 */
package com.elvilio.mobile.module.fuel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elvilio.mobile.module.fuel.BR;
import com.elvilio.mobile.module.fuel.R;

public class FuelChartFragmentDetailsBindingImpl extends FuelChartFragmentDetailsBinding  {

    /**
     * There are no included layouts, so mapBindings gets null here and only resolves plain views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // titleView has an id but no binding expression; it goes into slot 10, after the root and
        // the nine bound rows, so mapBindings can find it by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleView, 10);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    /**
     * Slots 1 to 9 are PropertyItemView rows, and executeBindings fixes which property feeds each
     * one: slot 1 shows fuelConsumption and slot 9 shows drainCount, so slot numbers do not follow
     * flag order.
     */
    @NonNull
    private final com.elvilio.mobile.module.ui.view.PropertyItemView mboundView1;
    @NonNull
    private final com.elvilio.mobile.module.ui.view.PropertyItemView mboundView2;
    @NonNull
    private final com.elvilio.mobile.module.ui.view.PropertyItemView mboundView3;
    @NonNull
    private final com.elvilio.mobile.module.ui.view.PropertyItemView mboundView4;
    @NonNull
    private final com.elvilio.mobile.module.ui.view.PropertyItemView mboundView5;
    @NonNull
    private final com.elvilio.mobile.module.ui.view.PropertyItemView mboundView6;
    @NonNull
    private final com.elvilio.mobile.module.ui.view.PropertyItemView mboundView7;
    @NonNull
    private final com.elvilio.mobile.module.ui.view.PropertyItemView mboundView8;
    @NonNull
    private final com.elvilio.mobile.module.ui.view.PropertyItemView mboundView9;

    /**
     * mapBindings walks root once and fills an 11-element array: slots 0 to 9 hold the root layout
     * and the tagged rows, and slot 10 holds titleView, found through sViewsWithIds.
     */
    public FuelChartFragmentDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FuelChartFragmentDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the number of LiveData observer slots and matches local field ids 0 to 8, which
        // onFieldChange and updateLiveDataRegistration use; titleView is handed to the base class.
        super(bindingComponent, root, 9
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Bound views carry a tag that mapBindings reads to place them in the array; once a view
        // is held in a field, that tag is cleared.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.elvilio.mobile.module.ui.view.PropertyItemView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.elvilio.mobile.module.ui.view.PropertyItemView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.elvilio.mobile.module.ui.view.PropertyItemView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.elvilio.mobile.module.ui.view.PropertyItemView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.elvilio.mobile.module.ui.view.PropertyItemView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.elvilio.mobile.module.ui.view.PropertyItemView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.elvilio.mobile.module.ui.view.PropertyItemView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.elvilio.mobile.module.ui.view.PropertyItemView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (com.elvilio.mobile.module.ui.view.PropertyItemView) bindings[9];
        this.mboundView9.setTag(null);
        // Links root to this binding, so a later bind on the same root view finds this instance
        // instead of building another.
        setRootTag(root);
        // This runs after the field initializer, so the first pass starts from 0x400 alone rather
        // than from the all-ones initial value; every mask in executeBindings includes 0x400, so
        // all nine rows are filled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs; pending per-property bits can be dropped because
                // 0x400 is in every mask that executeBindings checks.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one left by a LiveData change not yet
            // executed; executeBindings sets the field back to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.vm is recognised; any other id leaves the binding untouched and returns false.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            // A null variable is accepted and clears the model; an object of another type fails
            // this cast.
            setVm((com.elvilio.mobile.module.fuel.model.FuelChartSummaryModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.elvilio.mobile.module.fuel.model.FuelChartSummaryModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x200 is in all nine 0x6xx masks, so a new model, or null, refreshes every row
            // and moves each observer onto the new model's LiveData.
            mDirtyFlags |= 0x200L;
        }
        // This only notifies observers of this binding that vm changed; the views are updated
        // through the rebind requested next.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids are the slots passed to updateLiveDataRegistration in executeBindings;
        // an id outside 0 to 8 returns false, and the base class then requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmDrainCount((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmFuelPerDistance((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmFuelConsumption((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmFuelPerIdling((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmFillUpCount((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeVmFillUp((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeVmStartFuelLevel((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeVmDrain((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeVmEndFuelLevel((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmDrainCount(androidx.lifecycle.MutableLiveData<java.lang.String> VmDrainCount, int fieldId) {
        // Only a whole-object change counts, which is how a LiveData emission is reported.
        // Returning true makes the base class request a rebind, and bit 0x1 limits the next
        // executeBindings to drainCount; the eight handlers below follow the same pattern with
        // their own bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmFuelPerDistance(androidx.lifecycle.MutableLiveData<java.lang.String> VmFuelPerDistance, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmFuelConsumption(androidx.lifecycle.MutableLiveData<java.lang.String> VmFuelConsumption, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmFuelPerIdling(androidx.lifecycle.MutableLiveData<java.lang.String> VmFuelPerIdling, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmFillUpCount(androidx.lifecycle.MutableLiveData<java.lang.String> VmFillUpCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmFillUp(androidx.lifecycle.MutableLiveData<java.lang.String> VmFillUp, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmStartFuelLevel(androidx.lifecycle.MutableLiveData<java.lang.String> VmStartFuelLevel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDrain(androidx.lifecycle.MutableLiveData<java.lang.String> VmDrain, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x100 is the highest per-property bit; the endFuelLevel mask 0x700 is this bit plus 0x200
     * and 0x400.
     */
    private boolean onChangeVmEndFuelLevel(androidx.lifecycle.MutableLiveData<java.lang.String> VmEndFuelLevel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock, so a LiveData change arriving during
        // this pass sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmDrainCount_getValue = null;
        java.lang.String vmFuelPerDistance_getValue = null;
        java.lang.String vmFuelConsumption_getValue = null;
        java.lang.String vmFuelPerIdling_getValue = null;
        java.lang.String vmFillUpCount_getValue = null;
        java.lang.String vmFillUp_getValue = null;
        java.lang.String vmStartFuelLevel_getValue = null;
        java.lang.String vmDrain_getValue = null;
        java.lang.String vmEndFuelLevel_getValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmDrainCount = null;
        // vm is read once into a local, so all nine rows in this pass come from the same model
        // even if setVm runs meanwhile.
        com.elvilio.mobile.module.fuel.model.FuelChartSummaryModel vm = mVm;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmFuelPerDistance = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmFuelConsumption = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmFuelPerIdling = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmFillUpCount = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmFillUp = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmStartFuelLevel = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmDrain = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmEndFuelLevel = null;

        // 0x7ff covers bits 0 to 10, so any dirty bit enters the read phase.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // 0x601 is drainCount's bit 0x1 plus 0x200 (model replaced) and 0x400 (invalidateAll).
            // Example: drainCount emits and flags become 0x1; 0x1 & 0x601 is non-zero, so this
            // block runs, while 0x1 & 0x602 and the other masks are zero, so the other eight
            // properties are skipped.
            if ((dirtyFlags & 0x601L) != 0) {

                    if (vm != null) {
                        // read vm.drainCount
                        vmDrainCount = vm.getDrainCount();
                    }
                    // This runs even when vmDrainCount is null. With null it drops the observer in
                    // slot 0; otherwise it points that slot at the current LiveData, so later
                    // emissions reach case 0 of onFieldChange.
                    updateLiveDataRegistration(0, vmDrainCount);


                    // A null model or a null LiveData leaves the value null, and the matching row
                    // is then set to null rather than skipped.
                    if (vmDrainCount != null) {
                        // read vm.drainCount.getValue()
                        vmDrainCount_getValue = vmDrainCount.getValue();
                    }
            }
            if ((dirtyFlags & 0x602L) != 0) {

                    if (vm != null) {
                        // read vm.fuelPerDistance
                        vmFuelPerDistance = vm.getFuelPerDistance();
                    }
                    updateLiveDataRegistration(1, vmFuelPerDistance);


                    if (vmFuelPerDistance != null) {
                        // read vm.fuelPerDistance.getValue()
                        vmFuelPerDistance_getValue = vmFuelPerDistance.getValue();
                    }
            }
            if ((dirtyFlags & 0x604L) != 0) {

                    if (vm != null) {
                        // read vm.fuelConsumption
                        vmFuelConsumption = vm.getFuelConsumption();
                    }
                    updateLiveDataRegistration(2, vmFuelConsumption);


                    if (vmFuelConsumption != null) {
                        // read vm.fuelConsumption.getValue()
                        vmFuelConsumption_getValue = vmFuelConsumption.getValue();
                    }
            }
            if ((dirtyFlags & 0x608L) != 0) {

                    if (vm != null) {
                        // read vm.fuelPerIdling
                        vmFuelPerIdling = vm.getFuelPerIdling();
                    }
                    updateLiveDataRegistration(3, vmFuelPerIdling);


                    if (vmFuelPerIdling != null) {
                        // read vm.fuelPerIdling.getValue()
                        vmFuelPerIdling_getValue = vmFuelPerIdling.getValue();
                    }
            }
            if ((dirtyFlags & 0x610L) != 0) {

                    if (vm != null) {
                        // read vm.fillUpCount
                        vmFillUpCount = vm.getFillUpCount();
                    }
                    updateLiveDataRegistration(4, vmFillUpCount);


                    if (vmFillUpCount != null) {
                        // read vm.fillUpCount.getValue()
                        vmFillUpCount_getValue = vmFillUpCount.getValue();
                    }
            }
            if ((dirtyFlags & 0x620L) != 0) {

                    if (vm != null) {
                        // read vm.fillUp
                        vmFillUp = vm.getFillUp();
                    }
                    updateLiveDataRegistration(5, vmFillUp);


                    if (vmFillUp != null) {
                        // read vm.fillUp.getValue()
                        vmFillUp_getValue = vmFillUp.getValue();
                    }
            }
            if ((dirtyFlags & 0x640L) != 0) {

                    if (vm != null) {
                        // read vm.startFuelLevel
                        vmStartFuelLevel = vm.getStartFuelLevel();
                    }
                    updateLiveDataRegistration(6, vmStartFuelLevel);


                    if (vmStartFuelLevel != null) {
                        // read vm.startFuelLevel.getValue()
                        vmStartFuelLevel_getValue = vmStartFuelLevel.getValue();
                    }
            }
            if ((dirtyFlags & 0x680L) != 0) {

                    if (vm != null) {
                        // read vm.drain
                        vmDrain = vm.getDrain();
                    }
                    updateLiveDataRegistration(7, vmDrain);


                    if (vmDrain != null) {
                        // read vm.drain.getValue()
                        vmDrain_getValue = vmDrain.getValue();
                    }
            }
            // endFuelLevel uses mask 0x700, which is its bit 0x100 plus the shared 0x600.
            if ((dirtyFlags & 0x700L) != 0) {

                    if (vm != null) {
                        // read vm.endFuelLevel
                        vmEndFuelLevel = vm.getEndFuelLevel();
                    }
                    updateLiveDataRegistration(8, vmEndFuelLevel);


                    if (vmEndFuelLevel != null) {
                        // read vm.endFuelLevel.getValue()
                        vmEndFuelLevel_getValue = vmEndFuelLevel.getValue();
                    }
            }
        }
        // Each write uses the same mask as its read, so a view is touched only when its value was
        // just re-read.
        if ((dirtyFlags & 0x604L) != 0) {

            this.mboundView1.setValue(vmFuelConsumption_getValue);
        }
        // Row 2 shows startFuelLevel, flag 6, and row 3 shows endFuelLevel, flag 8, so the start
        // and end levels sit next to each other.
        if ((dirtyFlags & 0x640L) != 0) {

            this.mboundView2.setValue(vmStartFuelLevel_getValue);
        }
        if ((dirtyFlags & 0x700L) != 0) {

            this.mboundView3.setValue(vmEndFuelLevel_getValue);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            this.mboundView4.setValue(vmFuelPerDistance_getValue);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            this.mboundView5.setValue(vmFuelPerIdling_getValue);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            this.mboundView6.setValue(vmFillUp_getValue);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            this.mboundView7.setValue(vmFillUpCount_getValue);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            this.mboundView8.setValue(vmDrain_getValue);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            // drainCount is flag 0 but fills the last row, mboundView9.
            this.mboundView9.setValue(vmDrainCount_getValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.drainCount
        flag 1 (0x2L): vm.fuelPerDistance
        flag 2 (0x4L): vm.fuelConsumption
        flag 3 (0x8L): vm.fuelPerIdling
        flag 4 (0x10L): vm.fillUpCount
        flag 5 (0x20L): vm.fillUp
        flag 6 (0x40L): vm.startFuelLevel
        flag 7 (0x80L): vm.drain
        flag 8 (0x100L): vm.endFuelLevel
        flag 9 (0x200L): vm
        flag 10 (0x400L): null
    flag mapping end*/
}
