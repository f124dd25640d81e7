/*
 * Binds a fuel-chart screen layout to a FuelChartViewModel: day navigation buttons, a day label, a
 * progress bar, and two included sub-layouts (legend and details) that receive the view model and
 * its summary. Setting the view model, or a change in any LiveData field it exposes, sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits under the
 * lock, rereads only the values whose bits are set, and pushes them to the views before running
 * the included bindings. Clicks on the previous and next buttons come back through
 * _internalCallbackOnClick and are forwarded to the view model. Dirty bits: 0x1 enableNext, 0x2
 * legend, 0x4 enableSelectDay, 0x8 dayName, 0x10 enablePrev, 0x20 loading, 0x40 vm, 0x80 full
 * refresh.
 */
package com.elvilio.mobile.module.fuel.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;

import com.elvilio.mobile.module.fuel.BR;
import com.elvilio.mobile.module.ui.binding.DataBindingHelper;

/**
 * Implements the click-listener interface so both button callbacks route through
 * _internalCallbackOnClick, told apart by the source id given when each listener is built.
 */
@SuppressWarnings("unchecked")
public class FuelChartFragmentContentBindingImpl extends FuelChartFragmentContentBinding implements com.elvilio.mobile.module.fuel.generated.callback.OnClickListener.Listener {

    /**
     * Describes the two layouts included under the root view at index 0, whose bindings land in
     * slots 5 and 6 of a nine-slot bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"fuel_chart_fragment_legend", "fuel_chart_fragment_details"},
            new int[] {5, 6},
            new int[] {com.elvilio.mobile.module.fuel.R.layout.fuel_chart_fragment_legend,
                com.elvilio.mobile.module.fuel.R.layout.fuel_chart_fragment_details});
        // Views that have ids but no binding expressions, mapped to slots 7 and 8 of the bindings
        // array so they can be handed to the superclass constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.elvilio.mobile.module.fuel.R.id.buttonsGroup, 7);
        sViewsWithIds.put(com.elvilio.mobile.module.fuel.R.id.chart, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final FuelChartFragmentDetailsBinding details;
    @NonNull
    private final ProgressBar progressBar;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x80 alone.
     * Each bit marks one source that changed since the last executeBindings.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FuelChartFragmentContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a nine-slot array using sIncludes and
        // sViewsWithIds; the private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FuelChartFragmentContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of local observable fields, matching the ids 0 to 5 handled in
        // onFieldChange.
        super(bindingComponent, root, 6
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
            , (com.github.mikephil.charting.charts.LineChart) bindings[8]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (com.elvilio.mobile.module.fuel.databinding.FuelChartFragmentLegendBinding) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[1]
            );
        this.currentDay.setTag(null);
        // Registers the legend binding as a child of this one; details gets the same treatment
        // further down.
        setContainedBinding(this.legend);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.details = (FuelChartFragmentDetailsBinding) bindings[6];
        setContainedBinding(this.details);
        this.progressBar = (ProgressBar) bindings[4];
        this.progressBar.setTag(null);
        this.nextDay.setTag(null);
        this.prevDay.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.elvilio.mobile.module.fuel.generated.callback.OnClickListener(this, 2);
        // The numbers passed here are the source ids checked in _internalCallbackOnClick: 2 leads
        // to vm.nextDay() and 1 to vm.prevDay(). The listeners reach the buttons only on a full
        // refresh (bit 0x80) in executeBindings.
        mCallback1 = new com.elvilio.mobile.module.fuel.generated.callback.OnClickListener(this, 1);
        // Schedules the first full bind so every view gets its initial value and the click
        // listeners are attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x80 is part of every mask tested in executeBindings,
                // so a full refresh rereads all values whatever other bits were set.
                mDirtyFlags = 0x80L;
        }
        // The included layouts are invalidated too, so they refresh along with this one.
        legend.invalidateAll();
        details.invalidateAll();
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if this binding has dirty bits or either included binding still has work,
            // matching the two executeBindingsOn calls at the end of executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (legend.hasPendingBindings()) {
            return true;
        }
        if (details.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.vm is accepted; any other id returns false so the caller knows the variable does
        // not belong to this layout.
        boolean variableSet = true;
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
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x40 is in every mask that reads from vm, so a new view model reloads all its
            // fields and re-registers their LiveData observers.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded to both includes so their LiveData observation follows the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        legend.setLifecycleOwner(lifecycleOwner);
        details.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id is the first argument given to updateLiveDataRegistration in
        // executeBindings (0 enableNext, 2 enableSelectDay, 3 dayName, 4 enablePrev, 5 loading),
        // plus 1 for the legend. Returning true tells the caller a rebind is needed; unknown ids
        // return false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmEnableNext((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeLegend((com.elvilio.mobile.module.fuel.databinding.FuelChartFragmentLegendBinding) object, fieldId);
            case 2 :
                return onChangeVmEnableSelectDay((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeVmDayName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmEnablePrev((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeVmLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmEnableNext(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmEnableNext, int fieldId) {
        // Only a whole-object change (BR._all) marks the bit; a notification for any specific
        // property id is ignored and returns false. The other onChange methods follow the same
        // rule.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLegend(com.elvilio.mobile.module.fuel.databinding.FuelChartFragmentLegendBinding Legend, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmEnableSelectDay(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmEnableSelectDay, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDayName(androidx.lifecycle.MutableLiveData<java.lang.String> VmDayName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmEnablePrev(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmEnablePrev, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits are read and cleared in one locked step, so a change arriving while the views are
        // being updated sets fresh bits and is handled by the next pass rather than lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MutableLiveData<java.lang.Boolean> vmEnableNext = null;
        java.lang.Boolean vmEnableNextValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmEnableNextValue = false;
        com.elvilio.mobile.module.fuel.model.FuelChartSummaryModel vmSummary = null;
        MutableLiveData<java.lang.Boolean> vmEnableSelectDay = null;
        java.lang.Boolean vmEnableSelectDayValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmEnableSelectDayValue = false;
        MutableLiveData<java.lang.String> vmDayName = null;
        java.lang.String vmDayNameValue = null;
        MutableLiveData<java.lang.Boolean> vmEnablePrev = null;
        java.lang.Boolean vmEnablePrevValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmEnablePrevValue = false;
        MutableLiveData<java.lang.Boolean> vmLoading = null;
        java.lang.Boolean vmLoadingValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmLoadingValue = false;
        boolean progressHidden = false;
        // mVm is read once into a local so every branch below works on the same view model.
        com.elvilio.mobile.module.fuel.model.FuelChartViewModel vm = mVm;

        // 0xfd is every bit except the legend's 0x2; a legend-only change skips all view-model
        // reads here and only reaches the executeBindingsOn(legend) call at the end.
        if ((dirtyFlags & 0xfdL) != 0) {


            // Example: enableNext gets a new value, onChangeVmEnableNext sets 0x1, and 0x1 & 0xc1
            // is nonzero while 0x1 matches no other mask, so only this branch and the
            // nextDay.setEnabled block run.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (vm != null) {
                        // read vm.enableNext
                        vmEnableNext = vm.getEnableNext();
                    }
                    // Ties local field 0 to whichever LiveData vm returns now, null included, so
                    // the observer follows a swapped view model.
                    updateLiveDataRegistration(0, vmEnableNext);


                    if (vmEnableNext != null) {
                        // read vm.enableNext.getValue()
                        vmEnableNextValue = vmEnableNext.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.enableNext.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxVmEnableNextValue = androidx.databinding.ViewDataBinding.safeUnbox(vmEnableNextValue);
            }
            // The summary is not observed, so it is only reread when vm itself changes or on a
            // full refresh.
            if ((dirtyFlags & 0xc0L) != 0) {

                    if (vm != null) {
                        // read vm.summary
                        vmSummary = vm.getSummary();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (vm != null) {
                        // read vm.enableSelectDay
                        vmEnableSelectDay = vm.getEnableSelectDay();
                    }
                    updateLiveDataRegistration(2, vmEnableSelectDay);


                    if (vmEnableSelectDay != null) {
                        // read vm.enableSelectDay.getValue()
                        vmEnableSelectDayValue = vmEnableSelectDay.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.enableSelectDay.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxVmEnableSelectDayValue = androidx.databinding.ViewDataBinding.safeUnbox(vmEnableSelectDayValue);
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (vm != null) {
                        // read vm.dayName
                        vmDayName = vm.getDayName();
                    }
                    updateLiveDataRegistration(3, vmDayName);


                    if (vmDayName != null) {
                        // read vm.dayName.getValue()
                        vmDayNameValue = vmDayName.getValue();
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (vm != null) {
                        // read vm.enablePrev
                        vmEnablePrev = vm.getEnablePrev();
                    }
                    updateLiveDataRegistration(4, vmEnablePrev);


                    if (vmEnablePrev != null) {
                        // read vm.enablePrev.getValue()
                        vmEnablePrevValue = vmEnablePrev.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.enablePrev.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxVmEnablePrevValue = androidx.databinding.ViewDataBinding.safeUnbox(vmEnablePrevValue);
            }
            // Example: loading becomes true, bit 0x20 passes 0xe0, safeUnbox gives true and
            // progressHidden becomes false. A null value unboxes to false, so progressHidden is
            // then true.
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (vm != null) {
                        // read vm.loading
                        vmLoading = vm.getLoading();
                    }
                    updateLiveDataRegistration(5, vmLoading);


                    if (vmLoading != null) {
                        // read vm.loading.getValue()
                        vmLoadingValue = vmLoading.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.loading.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxVmLoadingValue = androidx.databinding.ViewDataBinding.safeUnbox(vmLoadingValue);


                    // read !androidx.databinding.ViewDataBinding.safeUnbox(vm.loading.getValue())
                    progressHidden = !androidxDatabindingViewDataBindingSafeUnboxVmLoadingValue;
            }
        }
        // View writes come after all reads, and each write's mask equals the mask of the block
        // that computed its value, so no view receives a default left over from a skipped read.
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.currentDay, vmDayNameValue);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            this.currentDay.setEnabled(androidxDatabindingViewDataBindingSafeUnboxVmEnableSelectDayValue);
        }
        // Both includes are rebound on a vm change: the legend receives the whole view model and
        // details receives only its summary.
        if ((dirtyFlags & 0xc0L) != 0) {

            this.legend.setVm(vm);
            this.details.setVm(vmSummary);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            DataBindingHelper.setHiddenView(this.progressBar, progressHidden);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            this.nextDay.setEnabled(androidxDatabindingViewDataBindingSafeUnboxVmEnableNextValue);
        }
        // Listeners depend only on the full-refresh bit because the callbacks read mVm at click
        // time instead of capturing it.
        if ((dirtyFlags & 0x80L) != 0) {

            this.nextDay.setOnClickListener(mCallback2);
            this.prevDay.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            this.prevDay.setEnabled(androidxDatabindingViewDataBindingSafeUnboxVmEnablePrevValue);
        }
        // Included bindings run after this one's view updates, so they see the vm and summary just
        // set on them.
        executeBindingsOn(legend);
        executeBindingsOn(details);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // vm
        com.elvilio.mobile.module.fuel.model.FuelChartViewModel vm = mVm;


        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm.nextDay()
        boolean callVmNextDay = false;
        // vm.prevDay()
        boolean callVmPrevDay = false;



        // With no view model bound, clicks do nothing.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            // Source ids other than 1 and 2 match no case and call nothing.
            switch(sourceId) {
                case 2: {
                    callVmNextDay = true;
                    break;
                }
                case 1: {
                    callVmPrevDay = true;
                    break;
                }
            }
            if (callVmNextDay) {
                    vm.nextDay();
            }
            if (callVmPrevDay) {
                    vm.prevDay();
            }
        }
    }
}
