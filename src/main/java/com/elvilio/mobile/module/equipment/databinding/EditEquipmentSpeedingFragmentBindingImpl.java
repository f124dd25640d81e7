/*
 * Binds the speeding screen's layout, which holds no expressions. The constructor resolves the
 * root and the four views with ids by slot and passes them up. No LiveData is observed (zero local
 * fields), and setViewModel only stores the reference. executeBindings only clears the dirty bits,
 * so a rebind never changes any view.
 */
package com.elvilio.mobile.module.equipment.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elvilio.mobile.module.equipment.BR;

public class EditEquipmentSpeedingFragmentBindingImpl extends EditEquipmentSpeedingFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout has no includes; the ids below map to slots 1 to 4, and slot 0 is the root.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.elvilio.mobile.module.equipment.R.id.appbar, 1);
        sViewsWithIds.put(com.elvilio.mobile.module.equipment.R.id.toolbar, 2);
        sViewsWithIds.put(com.elvilio.mobile.module.equipment.R.id.pagerTabs, 3);
        sViewsWithIds.put(com.elvilio.mobile.module.equipment.R.id.viewPager, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    
    // variables
    private long mDirtyFlags = -1L;
    
    public EditEquipmentSpeedingFragmentBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the slot count: the root plus the four views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private EditEquipmentSpeedingFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields, matching the empty switch in onFieldChange. The views are passed in the
        // superclass parameter order (appbar, pagerTabs, toolbar, viewPager), not in slot order.
        super(bindingComponent, root, 0
                , (com.google.android.material.appbar.AppBarLayout) bindings[1]
                , (com.google.android.material.tabs.TabLayout) bindings[3]
                , (androidx.appcompat.widget.Toolbar) bindings[2]
                , (androidx.viewpager2.widget.ViewPager2) bindings[4]
                );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the only bit used; it marks the binding as pending until executeBindings
            // clears it.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.elvilio.mobile.module.equipment.edit.speeding.EditSpeedingDetectionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the reference only: it sets no dirty bit, sends no notifyPropertyChanged and requests
     * no rebind, and executeBindings reads nothing from it.
     */
    public void setViewModel(@Nullable com.elvilio.mobile.module.equipment.edit.speeding.EditSpeedingDetectionViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields there are no cases, so every id returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

}
