/*
 * Fills one search result row from a SearchViewModelItem: its icon, name and subtitle. No fields
 * are observed, so the row is refreshed only when setVm or invalidateAll sets a bit in mDirtyFlags
 * and executeBindings then runs. A model whose name or subtitle changes later is not shown until
 * setVm is called again. Bit 0x1 marks a new model and 0x2 a full invalidation, and every view is
 * rewritten whenever either bit is set.
 */
package com.elvilio.mobile.module.mapselection.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.elvilio.mobile.module.mapselection.BR;

public class DirectionsSelectOnMapSearchItemBindingImpl extends DirectionsSelectOnMapSearchItemBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts and no id-only views, so mapBindings finds all four views
        // through their bindings.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView2;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView3;

    public DirectionsSelectOnMapSearchItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The four slots hold 0 the row root, 1 the icon, 2 the name text and 3 the subtitle text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DirectionsSelectOnMapSearchItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields match onFieldChange, which ignores every notification.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.google.android.material.textview.MaterialTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.google.android.material.textview.MaterialTextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Queues a first pass; with no model yet, that pass sets a null icon and null texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone still matches the 0x3 mask, so every view is rewritten.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
            setVm((com.elvilio.mobile.module.mapselection.selectOnMap.search.model.SearchViewModelItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.elvilio.mobile.module.mapselection.selectOnMap.search.model.SearchViewModelItem Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags under the lock, so a setVm that arrives during the pass
            // schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        java.lang.String vmSubTitle = null;
        boolean vmSubTitleNull = false;
        java.lang.String vmName = null;
        com.elvilio.mobile.module.mapselection.selectOnMap.search.model.SearchViewModelItem Vm = mVm;
        android.graphics.drawable.Drawable vmIconMboundView1AndroidContext = null;
        boolean vmNameNull = false;
        int vmSubTitleMboundView3VisibleMboundView3Gone = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves the name, subtitle and icon null, so both null checks below
                // come out true. The icon drawable is fetched with the root view's Context.
                if (Vm != null) {
                    // read Vm.subTitle
                    vmSubTitle = Vm.getSubTitle();
                    // read Vm.name
                    vmName = Vm.getName();
                    // read Vm.getIcon(getRoot().getContext())
                    vmIconMboundView1AndroidContext = Vm.getIcon(getRoot().getContext());
                }


                // read Vm.subTitle == null
                vmSubTitleNull = (vmSubTitle) == (null);
                // read Vm.name == null
                vmNameNull = (vmName) == (null);
            if ((dirtyFlags & 0x3L) != 0) {
                if (vmSubTitleNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // read Vm.subTitle == null ? View.GONE : View.VISIBLE
                vmSubTitleMboundView3VisibleMboundView3Gone = ((vmSubTitleNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        // Example: with a null subtitle, the subtitle text is set to null, setHiddenView receives
        // true and setVisibility gets View.GONE. A non-null subtitle gives false and View.VISIBLE.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView1, vmIconMboundView1AndroidContext);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmName);
            com.elvilio.mobile.module.ui.binding.DataBindingHelper.setHiddenView(this.mboundView2, vmNameNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmSubTitle);
            com.elvilio.mobile.module.ui.binding.DataBindingHelper.setHiddenView(this.mboundView3, vmSubTitleNull);
            // setVisibility runs after setHiddenView on the same view, so its GONE or VISIBLE is
            // the last value applied here.
            this.mboundView3.setVisibility(vmSubTitleMboundView3VisibleMboundView3Gone);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
