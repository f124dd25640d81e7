/*
 * Fills a route list row from a RouteListItem: the title and distance text plus an icon drawable.
 * Construction maps the row's views into a four-slot array, passes slots 3, 1 and 2 to the base
 * class as distance, icon and title, and requests a first bind. setVm and invalidateAll set bits
 * in mDirtyFlags and request a rebind. executeBindings takes and clears those bits under the lock
 * and rewrites all three views when the vm bit 0x1 or the refresh bit 0x2 is set.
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

public class DirectionsRouteBottomsheetRouteItemBindingImpl extends DirectionsRouteBottomsheetRouteItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots are icon 1, title 2 and distance 3, with slot 0 as the root LinearLayout. The base
        // constructor takes its arguments as distance, icon, title, which is why the indexes below
        // are out of order.
        sViewsWithIds.put(R.id.icon, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.distance, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DirectionsRouteBottomsheetRouteItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 4 covers slot 3, the highest used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DirectionsRouteBottomsheetRouteItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves only the refresh bit set, so the row is drawn once even with no item assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x2; executeBindings handles that like a model
                // change.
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
        // Only BR.vm is accepted; other ids return false, so a caller can tell the variable isn't
        // part of this layout.
        if (BR.vm == variableId) {
            setVm((com.elvilio.mobile.module.directions.routes.model.RouteListItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.elvilio.mobile.module.directions.routes.model.RouteListItem Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x1 records the new item, and notifyPropertyChanged tells listeners on this
            // binding that vm changed before the rebind is queued.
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
        // Taking and zeroing the flags in one locked step keeps a concurrent setVm's bit for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elvilio.mobile.module.directions.routes.model.RouteListItem vm = mVm;

        // Example: an item set after the first bind gives dirtyFlags 0x1, and 0x1 & 0x3 is 0x1, so
        // title, distance and icon are all replaced together.
        if ((dirtyFlags & 0x3L) != 0) {
            java.lang.CharSequence vmTitle = null;
            java.lang.String vmDistance = null;
            android.graphics.drawable.Drawable vmIcon = null;
            // With a null item, all three values stay null, so the row shows no text and no image.
            if (vm != null) {
                vmTitle = vm.getTitle();
                vmDistance = vm.getDistance();
                // Resolving the icon needs a Context, taken from the root view.
                vmIcon = vm.getIcon(getRoot().getContext());
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, vmTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.distance, vmDistance);
            this.icon.setImageDrawable(vmIcon);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
