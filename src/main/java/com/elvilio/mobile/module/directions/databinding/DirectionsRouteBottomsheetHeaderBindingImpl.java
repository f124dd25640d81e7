/*
 * Binds a route header's title and distance to two text views in a bottom-sheet header layout. The
 * public constructor maps the view tree into a three-slot array, and the private one hands slots 1
 * and 2 to the base class and schedules a first bind. setVm and invalidateAll set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * lock, and if bit 0x1 (vm) or 0x2 (full refresh) is set, it copies the model's text into both
 * views.
 */
package com.elvilio.mobile.module.directions.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elvilio.mobile.module.directions.BR;
import com.elvilio.mobile.module.directions.R;

public class DirectionsRouteBottomsheetHeaderBindingImpl extends DirectionsRouteBottomsheetHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The value is the slot in the bindings array: title lands in slot 1 and distance in slot
        // 2, while slot 0 is the root LinearLayout.
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.distance, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DirectionsRouteBottomsheetHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 3 must cover the highest slot used, which is 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DirectionsRouteBottomsheetHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields; nothing in this layout is observed, so
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the mapping tag left on the root view; setRootTag then stores this binding on the
        // root so it can be looked up from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves only the refresh bit set, so the first pass fills both text views even before a
        // model is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: any pending bits are replaced by the refresh
                // bit, which executeBindings treats the same as a model change.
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
        // Only the vm variable is known; any other id returns false and changes nothing. A value
        // of the wrong type throws ClassCastException in the cast.
        if (BR.vm == variableId) {
            setVm((com.elvilio.mobile.module.directions.routes.model.RouteHeaderModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.elvilio.mobile.module.directions.routes.model.RouteHeaderModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x1 marks the model as changed. The field is written before the lock, and
            // executeBindings reads it after taking the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen in one locked step, so a setVm racing with this pass keeps its
        // bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elvilio.mobile.module.directions.routes.model.RouteHeaderModel vm = mVm;

        // Example: after setVm only, dirtyFlags is 0x1 and 0x1 & 0x3 is nonzero, so both texts are
        // rewritten. With no bits set, nothing is touched.
        if ((dirtyFlags & 0x3L) != 0) {
            java.lang.String vmTitle = null;
            java.lang.String vmDistance = null;
            // A null model leaves both strings null, which clears the two text views rather than
            // keeping the old text.
            if (vm != null) {
                // The title needs a Context, taken from the root view; the distance is read as a
                // ready string.
                vmTitle = vm.getTitle(getRoot().getContext());
                vmDistance = vm.getDistance();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, vmTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.distance, vmDistance);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
