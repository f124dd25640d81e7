/*
 * Concrete binding for fragment_search_equipment_list, whose root is a CoordinatorLayout. Static
 * tables place the included loading layout at slot 3 and five views with ids at slots 1, 2, 4, 5
 * and 6 of a seven-slot array that mapBindings fills, and the constructor casts each slot to its
 * field. Apart from these views the only state is the dirty-flag word: bit 0x1 is set when the
 * loading binding reports a change, and bit 0x2 on full invalidation. Invalidation,
 * pending-binding checks, the lifecycle owner and each binding pass are forwarded to the loading
 * binding.
 */
package com.elvilio.mobile.module.livemap.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elvilio.mobile.module.livemap.BR;
import com.elvilio.mobile.module.livemap.R;

public class FragmentSearchEquipmentListBindingImpl extends FragmentSearchEquipmentListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots: 0 is the root, 3 the loading include, and the rest are views with ids. The
        // include uses the resources module's layout and sits in slot 3 under root index 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0,
            new String[] {"loading"},
            new int[] {3},
            new int[] {com.elvilio.mobile.module.resources.R.layout.loading});
        sViewsWithIds = new SparseIntArray();
        // Slot numbers skip 3, because the include holds it.
        sViewsWithIds.put(R.id.emptyList, 1);
        sViewsWithIds.put(R.id.fabAddEquipment, 2);
        sViewsWithIds.put(R.id.message, 4);
        sViewsWithIds.put(R.id.recyclerView, 5);
        sViewsWithIds.put(R.id.swipeToRefresh, 6);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public FragmentSearchEquipmentListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count must be the highest slot index plus one; with 7, slot 6 still fits in the
        // array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentSearchEquipmentListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field, the loading binding, which onFieldChange handles as id 0.
        super(bindingComponent, root, 1
            , (com.elvilio.mobile.module.ui.view.EmptyList) bindings[1]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[2]
            , (com.elvilio.mobile.module.resources.databinding.LoadingBinding) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[6]
            );
        // Makes the loading binding pass its rebind requests up to this binding.
        setContainedBinding(this.loadingWrapper);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, after every field is set, because it calls into loadingWrapper.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x2, and the next line invalidates the loading
                // binding too, so both redo all their bindings on the next pass.
                mDirtyFlags = 0x2L;
        }
        loadingWrapper.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the loading binding counts as pending here, so callers see the state
        // of the whole tree.
        if (loadingWrapper.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every id returns false, because the layout has no variables.
        boolean variableSet = true;
        variableSet = false;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same lifecycle owner.
        loadingWrapper.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Id 0 is the loading binding; any other id returns false.
                return onChangeLoadingWrapper((com.elvilio.mobile.module.resources.databinding.LoadingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoadingWrapper(com.elvilio.mobile.module.resources.databinding.LoadingBinding LoadingWrapper, int fieldId) {
        // Only BR._all sets bit 0x1 and asks for a rebind; any other id returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are swapped out under the lock, so bits set later lead to another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the loading binding's pending bindings; this layout has no expressions of its own.
        executeBindingsOn(loadingWrapper);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loadingWrapper
        flag 1 (0x2L): null
    flag mapping end*/
}
