/*
 * Fills a list row's badge, subtitle, time and title from an IncidentListItemModel. There are two
 * dirty bits: 0x1 is set by setVm and 0x2 by invalidateAll, and either one makes executeBindings
 * re-read every value from the model. Nothing on the model is observed, so later changes to the
 * model appear only after setVm or invalidateAll is called again.
 */
package com.elvilio.mobile.module.incidents.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elvilio.mobile.module.incidents.BR;

@SuppressWarnings("unchecked")
public class IncidentsListItemBindingImpl extends IncidentsListItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no id-only views; every bound view is found through its binding tag.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // state
    private long mDirtyFlags = -1L;

    public IncidentsListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root layout and the four text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private IncidentsListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so nothing is observed and onFieldChange always returns false.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (com.google.android.material.textview.MaterialTextView) bindings[2]
                );
        this.badge.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.subTitle.setTag(null);
        this.time.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A full refresh sets only 0x2, which the 0x3 mask in executeBindings also covers.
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
        if (BR.vm == variableId) {
            setVm((com.elvilio.mobile.module.incidents.model.IncidentListItemModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setVm(@Nullable com.elvilio.mobile.module.incidents.model.IncidentListItemModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Setting the same model again still marks the row dirty and forces a full re-read.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmTitle = null;
        java.lang.String vmFormattedTime = null;
        int vmBadgeTextColor = 0;
        java.lang.String vmBadgeText = null;
        java.lang.String vmEquipmentName = null;
        int vmBadgeBgColor = 0;
        com.elvilio.mobile.module.incidents.model.IncidentListItemModel vm = mVm;
        com.elvilio.mobile.module.incidents.model.BadgeModel vmBadge = null;

        // 0x3 covers both bits; for example, the 0x1 left by setVm passes this test.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves the strings null and the colors 0, so the texts are cleared
                // and the text color becomes the fully transparent int 0.
                if (vm != null) {
                    // read vm.title
                    vmTitle = vm.getTitle();
                    // read vm.formattedTime
                    vmFormattedTime = vm.getFormattedTime();
                    // read vm.badge
                    vmBadge = vm.getBadge();
                    // read vm.equipmentName
                    vmEquipmentName = vm.getEquipmentName();
                }


                // A null badge gives the badge null text and color ints of 0.
                if (vmBadge != null) {
                    // read vm.badge.textColor
                    vmBadgeTextColor = vmBadge.getTextColor();
                    // read vm.badge.text
                    vmBadgeText = vmBadge.getText();
                    // read vm.badge.bgColor
                    vmBadgeBgColor = vmBadge.getBgColor();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Background tint lists need API 21, so older builds keep the badge background
            // untinted; Converters wraps the color int in a ColorStateList.
            if(getBuildSdkInt() >= 21) { this.badge.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(vmBadgeBgColor)); }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.badge, vmBadgeText);
            this.badge.setTextColor(vmBadgeTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subTitle, vmEquipmentName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.time, vmFormattedTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, vmTitle);
        }
    }
    // dirt flag
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
