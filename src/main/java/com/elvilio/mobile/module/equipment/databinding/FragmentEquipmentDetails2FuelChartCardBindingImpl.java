/*
 * Concrete fuel chart card binding with no variables of its own. mapBindings fills six slots: 0
 * the card, 1 the frame holding the includes, 2 and 3 the loading and error bindings, 4 the chart
 * and 5 the button. invalidateAll, hasPendingBindings and setLifecycleOwner are passed on to both
 * included bindings. executeBindings only clears the card's flags, then runs the pending work of
 * the includes, loading first and error second.
 */
package com.elvilio.mobile.module.equipment.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elvilio.mobile.module.equipment.BR;

public class FragmentEquipmentDetails2FuelChartCardBindingImpl extends FragmentEquipmentDetails2FuelChartCardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // setIncludes(1, …) puts both includes inside slot 1, tagged loading and error at slots 2
        // and 3, with their layouts taken from the resources and ui modules; the capacity 6
        // matches the slot count.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1,
            new String[] {"loading", "error"},
            new int[] {2, 3},
            new int[] {com.elvilio.mobile.module.resources.R.layout.loading,
                com.elvilio.mobile.module.ui.R.layout.error});
        // These two views are found by id rather than by binding tag: chart goes to slot 4 and
        // button to slot 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.elvilio.mobile.module.equipment.R.id.chart, 4);
        sViewsWithIds.put(com.elvilio.mobile.module.equipment.R.id.button, 5);
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;


    public FragmentEquipmentDetails2FuelChartCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentEquipmentDetails2FuelChartCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields, one per include: in onFieldChange, local id 0 is loadingWrapper and 1
        // is errorWrapper.
        super(bindingComponent, root, 2
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.github.mikephil.charting.charts.LineChart) bindings[4]
            , (com.elvilio.mobile.module.ui.databinding.ErrorBinding) bindings[3]
            , (com.elvilio.mobile.module.resources.databinding.LoadingBinding) bindings[2]
            );
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        // setContainedBinding makes this card the parent, so a rebind request from an include goes
        // through the card and runs in its executeBindings.
        setContainedBinding(this.loadingWrapper);
        setContainedBinding(this.errorWrapper);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The includes are invalidated too, so a full rebind of the card also redraws the loading
        // and error overlays.
        loadingWrapper.invalidateAll();
        errorWrapper.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either include counts as pending for the card.
        if (loadingWrapper.hasPendingBindings()) {
            return true;
        }
        if (errorWrapper.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The includes get the same owner, so any LiveData they observe follows the card's
        // lifecycle.
        loadingWrapper.setLifecycleOwner(lifecycleOwner);
        errorWrapper.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Every observed field (LiveData local ids first, then the included bindings with an id)
        // reports a whole-object change with BR._all.
        switch (localFieldId) {
            // Example: local id 1 with fieldId BR._all ORs 0x2 into the flags and returns true,
            // asking for a rebind; any other fieldId returns false and marks nothing.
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
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are cleared but not tested, because the card itself binds nothing.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        executeBindingsOn(loadingWrapper);
        executeBindingsOn(errorWrapper);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loadingWrapper
        flag 1 (0x2L): errorWrapper
        flag 2 (0x4L): null
    flag mapping end*/
}
