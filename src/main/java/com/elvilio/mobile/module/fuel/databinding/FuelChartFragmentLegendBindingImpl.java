/*
 * Binds a legend of four included label bindings (fuel, distance, idling, speed) to a
 * FuelChartViewModel. Each label gets a title, a color and an active state, and clicks go back to
 * the view model. The long bit mask mDirtyFlags records what changed: setVm, the four enabled
 * LiveData objects and the four child bindings set bits through onFieldChange. executeBindings
 * takes and clears that mask under the lock, then reads only the view model branches whose bits
 * are set. Clicks on a label root reach _internalCallbackOnClick through OnClickListener objects
 * carrying ids 1 to 4, and the matching item is passed to toggleLegendItem.
 */
package com.elvilio.mobile.module.fuel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elvilio.mobile.module.fuel.BR;
import com.elvilio.mobile.module.fuel.R;
import com.elvilio.mobile.module.fuel.generated.callback.OnClickListener;

public class FuelChartFragmentLegendBindingImpl extends FuelChartFragmentLegendBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized for the six slots that mapBindings fills: slot 0 is the root, which includes four
        // copies of fuel_chart_legend_label at slots 1 to 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0,
            new String[] {"fuel_chart_legend_label", "fuel_chart_legend_label", "fuel_chart_legend_label", "fuel_chart_legend_label"},
            new int[] {1, 2, 3, 4},
            new int[] {R.layout.fuel_chart_legend_label, R.layout.fuel_chart_legend_label, R.layout.fuel_chart_legend_label,
                R.layout.fuel_chart_legend_label});
        sViewsWithIds = new android.util.SparseIntArray();
        // The center guideline takes slot 5, which the private constructor casts to Guideline; it
        // has an id but no binding expression.
        sViewsWithIds.put(R.id.center, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Field suffix and source id differ: mCallback3 carries id 1 (fuel), mCallback4 id 2
     * (distance), mCallback5 id 3 (idling) and mCallback6 id 4 (speed), as the click switch and
     * the listener wiring in executeBindings show.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public FuelChartFragmentLegendBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and returns a six-slot array arranged by
        // sIncludes and sViewsWithIds, which the private constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FuelChartFragmentLegendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the local field count and matches the ids 0 to 7 handled in onFieldChange: four
        // child bindings and four enabled LiveData objects. Slots are passed in the order 5, 2, 1,
        // 3, 4, not in slot order.
        super(bindingComponent, root, 8
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (com.elvilio.mobile.module.fuel.databinding.FuelChartLegendLabelBinding) bindings[2]
            , (com.elvilio.mobile.module.fuel.databinding.FuelChartLegendLabelBinding) bindings[1]
            , (com.elvilio.mobile.module.fuel.databinding.FuelChartLegendLabelBinding) bindings[3]
            , (com.elvilio.mobile.module.fuel.databinding.FuelChartLegendLabelBinding) bindings[4]
            );
        // Registers each child as contained in this binding, so its rebinds run as part of this
        // binding's pass.
        setContainedBinding(this.distanceLabel);
        setContainedBinding(this.fuelLabel);
        setContainedBinding(this.idlingLabel);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.speedLabel);
        setRootTag(root);
        // listeners
        mCallback6 = new OnClickListener(this, 4);
        mCallback4 = new OnClickListener(this, 2);
        mCallback5 = new OnClickListener(this, 3);
        mCallback3 = new OnClickListener(this, 1);
        // Sets the full-invalidation bit so the first pass applies titles, listeners, colors and
        // active states.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so only bit 0x200 is left. That bit is part of every
                // group mask in executeBindings (0x302, 0x304, 0x320, 0x340, 0x300), so it alone
                // forces every branch. For example, 0x200 & 0x302 is nonzero.
                mDirtyFlags = 0x200L;
        }
        // The children keep their own dirty masks, so they are invalidated separately.
        fuelLabel.invalidateAll();
        distanceLabel.invalidateAll();
        idlingLabel.invalidateAll();
        speedLabel.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Only this binding's own mask is read under the lock; the children are queried
        // afterwards, and the first child with pending work ends the check.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (fuelLabel.hasPendingBindings()) {
            return true;
        }
        if (distanceLabel.hasPendingBindings()) {
            return true;
        }
        if (idlingLabel.hasPendingBindings()) {
            return true;
        }
        if (speedLabel.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // vm is the only variable accepted; any other id returns false and nothing is stored.
        if (BR.vm == variableId) {
            setVm((com.elvilio.mobile.module.fuel.model.FuelChartViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.elvilio.mobile.module.fuel.model.FuelChartViewModel Vm) {
        // Bit 0x100 appears in all four item masks and in 0x300. A new view model therefore
        // rereads every item, every color and every enabled value, and moves all four LiveData
        // registrations.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        fuelLabel.setLifecycleOwner(lifecycleOwner);
        distanceLabel.setLifecycleOwner(lifecycleOwner);
        idlingLabel.setLifecycleOwner(lifecycleOwner);
        speedLabel.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 1, 2, 5 and 6 are the slots given to updateLiveDataRegistration. Ids 0, 3, 4 and 7
        // are the distance, speed, fuel and idling children. Each handler sets bit 1 << id.
        switch (localFieldId) {
            case 0 :
                return onChangeDistanceLabel((com.elvilio.mobile.module.fuel.databinding.FuelChartLegendLabelBinding) object, fieldId);
            case 1 :
                return onChangeVmSpeedEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmFuelEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeSpeedLabel((com.elvilio.mobile.module.fuel.databinding.FuelChartLegendLabelBinding) object, fieldId);
            case 4 :
                return onChangeFuelLabel((com.elvilio.mobile.module.fuel.databinding.FuelChartLegendLabelBinding) object, fieldId);
            case 5 :
                return onChangeVmDistanceEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeVmIdlingEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeIdlingLabel((com.elvilio.mobile.module.fuel.databinding.FuelChartLegendLabelBinding) object, fieldId);
        }
        // An unknown id sets no bit and requests no rebind.
        return false;
    }
    private boolean onChangeDistanceLabel(com.elvilio.mobile.module.fuel.databinding.FuelChartLegendLabelBinding DistanceLabel, int fieldId) {
        // Only a BR._all notification sets the bit; any other field id returns false and is
        // ignored. All eight handlers follow this rule.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bits 0x1, 0x8, 0x10 and 0x80 are in no mask tested by executeBindings.
                    // Setting one only makes mDirtyFlags nonzero, so a pass runs and
                    // executeBindingsOn reaches the children.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSpeedEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmSpeedEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x2 falls only inside 0x302, so a speed enabled change reruns the speed
                    // branch and speedLabel.setActive. The color stays as it was, because 0x2 &
                    // 0x300 is zero.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmFuelEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmFuelEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSpeedLabel(com.elvilio.mobile.module.fuel.databinding.FuelChartLegendLabelBinding SpeedLabel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFuelLabel(com.elvilio.mobile.module.fuel.databinding.FuelChartLegendLabelBinding FuelLabel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDistanceEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmDistanceEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIdlingEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIdlingEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIdlingLabel(com.elvilio.mobile.module.fuel.databinding.FuelChartLegendLabelBinding IdlingLabel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear happen together under the lock. A change that lands later during this
        // pass sets its bit again and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once, so a concurrent setVm cannot mix two view models within one
        // pass.
        com.elvilio.mobile.module.fuel.model.FuelChartViewModel vm = mVm;
        com.elvilio.mobile.module.fuel.model.ChartItemModel vmSpeed = null;
        com.elvilio.mobile.module.fuel.model.ChartItemModel vmFuel = null;
        com.elvilio.mobile.module.fuel.model.ChartItemModel vmDistance = null;
        com.elvilio.mobile.module.fuel.model.ChartItemModel vmIdling = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmFuelEnabled = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmSpeedEnabled = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmDistanceEnabled = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIdlingEnabled = null;
        java.lang.Boolean vmSpeedEnabledValue = null;
        java.lang.Boolean vmFuelEnabledValue = null;
        java.lang.Boolean vmDistanceEnabledValue = null;
        java.lang.Boolean vmIdlingEnabledValue = null;
        int vmSpeedColor = 0;
        int vmFuelColor = 0;
        int vmDistanceColor = 0;
        int vmIdlingColor = 0;

        // 0x366 is the union of vm (0x100), full invalidation (0x200) and the four enabled bits
        // (0x2, 0x4, 0x20, 0x40). These are the only cases that need the view model read.
        if ((dirtyFlags & 0x366L) != 0) {

            // Speed group: vm, full invalidation or speed enabled.
            if ((dirtyFlags & 0x302L) != 0) {
                if (vm != null) {
                    // read vm.speed
                    vmSpeed = vm.getSpeed();
                }
                if (vmSpeed != null) {
                    // read vm.speed.enabled
                    vmSpeedEnabled = vmSpeed.getEnabled();
                }
                // Moves observer slot 1 to the current LiveData, or drops it when null. Later
                // value changes then come back as onFieldChange id 1.
                updateLiveDataRegistration(1, vmSpeedEnabled);
                if (vmSpeedEnabled != null) {
                    vmSpeedEnabledValue = vmSpeedEnabled.getValue();
                }
                // Colors are read only for a new view model or a full invalidation. This matches
                // the setColor block below, which runs only on 0x300.
                if ((dirtyFlags & 0x300L) != 0 && vmSpeed != null) {
                    // read vm.speed.color
                    vmSpeedColor = vmSpeed.getColor();
                }
            }
            if ((dirtyFlags & 0x304L) != 0) {
                if (vm != null) {
                    // read vm.fuel
                    vmFuel = vm.getFuel();
                }
                if (vmFuel != null) {
                    // read vm.fuel.enabled
                    vmFuelEnabled = vmFuel.getEnabled();
                }
                updateLiveDataRegistration(2, vmFuelEnabled);
                // Same steps for fuel using slot 2; a missing view model, item or LiveData leaves
                // the value null.
                vmFuelEnabledValue = vmFuelEnabled != null ? vmFuelEnabled.getValue() : null;
                if ((dirtyFlags & 0x300L) != 0 && vmFuel != null) {
                    // read vm.fuel.color
                    vmFuelColor = vmFuel.getColor();
                }
            }
            // Distance group: vm, full invalidation or distance enabled (0x20). Reading the color
            // before the enabled value has no effect on the outcome.
            if ((dirtyFlags & 0x320L) != 0) {
                if (vm != null) {
                    // read vm.distance
                    vmDistance = vm.getDistance();
                }
                if ((dirtyFlags & 0x300L) != 0 && vmDistance != null) {
                    // read vm.distance.color
                    vmDistanceColor = vmDistance.getColor();
                }
                if (vmDistance != null) {
                    // read vm.distance.enabled
                    vmDistanceEnabled = vmDistance.getEnabled();
                }
                // Slot 5 observes the distance enabled LiveData.
                updateLiveDataRegistration(5, vmDistanceEnabled);
                vmDistanceEnabledValue = vmDistanceEnabled != null ? vmDistanceEnabled.getValue() : null;
            }
            if ((dirtyFlags & 0x340L) != 0) {
                if (vm != null) {
                    // read vm.idling
                    vmIdling = vm.getIdling();
                }
                if ((dirtyFlags & 0x300L) != 0 && vmIdling != null) {
                    // read vm.idling.color
                    vmIdlingColor = vmIdling.getColor();
                }
                if (vmIdling != null) {
                    // read vm.idling.enabled
                    vmIdlingEnabled = vmIdling.getEnabled();
                }
                // Slot 6 observes the idling enabled LiveData.
                updateLiveDataRegistration(6, vmIdlingEnabled);
                vmIdlingEnabledValue = vmIdlingEnabled != null ? vmIdlingEnabled.getValue() : null;
            }
        }

        // Titles from string resources and the click listeners do not depend on the view model, so
        // they are set only on full invalidation.
        if ((dirtyFlags & 0x200L) != 0) {

            this.distanceLabel.setTitle(getRoot().getResources().getString(R.string.distance));
            this.distanceLabel.getRoot().setOnClickListener(mCallback4);
            this.fuelLabel.setTitle(getRoot().getResources().getString(R.string.fuel_level));
            this.fuelLabel.getRoot().setOnClickListener(mCallback3);
            this.idlingLabel.setTitle(getRoot().getResources().getString(R.string.idling));
            this.idlingLabel.getRoot().setOnClickListener(mCallback5);
            this.speedLabel.setTitle(getRoot().getResources().getString(R.string.speed));
            this.speedLabel.getRoot().setOnClickListener(mCallback6);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            // A null value is passed on as is; the label's executeBindings unboxes null to false.
            this.distanceLabel.setActive(vmDistanceEnabledValue);
        }
        // A missing view model or item leaves the color at 0.
        if ((dirtyFlags & 0x300L) != 0) {

            this.distanceLabel.setColor(vmDistanceColor);
            this.fuelLabel.setColor(vmFuelColor);
            this.idlingLabel.setColor(vmIdlingColor);
            this.speedLabel.setColor(vmSpeedColor);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            this.fuelLabel.setActive(vmFuelEnabledValue);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            this.idlingLabel.setActive(vmIdlingEnabledValue);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            this.speedLabel.setActive(vmSpeedEnabledValue);
        }
        // Children run their own pass after receiving the new title, color and active values, so
        // the updated values show in the same frame.
        executeBindingsOn(fuelLabel);
        executeBindingsOn(distanceLabel);
        executeBindingsOn(idlingLabel);
        executeBindingsOn(speedLabel);
    }

    /**
     * sourceId is the id given to each OnClickListener in the constructor; clicks while no view
     * model is set are ignored.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.elvilio.mobile.module.fuel.model.FuelChartViewModel vm = mVm;

        // 1 fuel, 2 distance, 3 idling, 4 speed: each case passes its item to toggleLegendItem.
        switch(sourceId) {
            case 1: {
                if (vm != null) {
                    // vm.toggleLegendItem(vm.fuel)
                    vm.toggleLegendItem(vm.getFuel());
                }
                break;
            }
            case 2: {
                if (vm != null) {
                    // vm.toggleLegendItem(vm.distance)
                    vm.toggleLegendItem(vm.getDistance());
                }
                break;
            }
            case 3: {
                if (vm != null) {
                    // vm.toggleLegendItem(vm.idling)
                    vm.toggleLegendItem(vm.getIdling());
                }
                break;
            }
            case 4: {
                if (vm != null) {
                    // vm.toggleLegendItem(vm.speed)
                    vm.toggleLegendItem(vm.getSpeed());
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): distanceLabel
        flag 1 (0x2L): vm.speed.enabled
        flag 2 (0x4L): vm.fuel.enabled
        flag 3 (0x8L): speedLabel
        flag 4 (0x10L): fuelLabel
        flag 5 (0x20L): vm.distance.enabled
        flag 6 (0x40L): vm.idling.enabled
        flag 7 (0x80L): idlingLabel
        flag 8 (0x100L): vm
        flag 9 (0x200L): null
    flag mapping end*/
}
