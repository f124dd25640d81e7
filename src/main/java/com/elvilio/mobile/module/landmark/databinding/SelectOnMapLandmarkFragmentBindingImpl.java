/*
 * Concrete binding for the select_on_map_landmark_fragment layout, whose root is a
 * CoordinatorLayout. Static tables tell mapBindings where the included bottom panel and the map
 * frame sit in a three-slot array, and the constructor takes them out of that array and hands them
 * to the base class. The layout binds no variables, so its only state is a dirty-flag word: bit
 * 0x1 marks a change reported by the bottom panel, and bit 0x2 marks a full invalidation.
 * Invalidation, pending-binding checks, the lifecycle owner and each binding pass are forwarded to
 * the bottom panel as well.
 */
package com.elvilio.mobile.module.landmark.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elvilio.mobile.module.landmark.BR;
import com.elvilio.mobile.module.landmark.R;

public class SelectOnMapLandmarkFragmentBindingImpl extends SelectOnMapLandmarkFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three slots: 0 is the root, 1 the map frame, 2 the bottom panel. The include under root
        // index 0 names the panel's layout tag, its slot 2 and its layout id.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0,
            new String[] {"select_on_map_landmark_bottom_panel"},
            new int[] {2},
            new int[] {com.elvilio.mobile.module.landmark.R.layout.select_on_map_landmark_bottom_panel});
        sViewsWithIds = new SparseIntArray();
        // A view that has an id but no binding expression is found by that id and placed in the
        // given slot.
        sViewsWithIds.put(R.id.mapFrame, 1);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public SelectOnMapLandmarkFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and returns the three-element array that the private
        // constructor reads by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SelectOnMapLandmarkFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the bottom panel, which onFieldChange handles as id 0.
        super(bindingComponent, root, 1
            , (com.elvilio.mobile.module.landmark.databinding.SelectOnMapLandmarkBottomPanelBinding) bindings[2]
            , (android.widget.FrameLayout) bindings[1]
            );
        // Makes this binding the panel's container, so a rebind the panel requests is passed up to
        // this binding.
        setContainedBinding(this.bottomPanel);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the tag that mapBindings read from the root; setRootTag then stores this binding
        // on the root view so it can be found from the view again.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, after every field is set, because it calls into bottomPanel.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending bits are replaced by the
                // full-invalidation bit 0x2; the panel is invalidated separately on the next line.
                mDirtyFlags = 0x2L;
        }
        bottomPanel.invalidateAll();
        // Schedules executeBindings for later instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked under the lock before the panel is asked, so a pending change
            // in either one reports true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (bottomPanel.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable id is accepted: the method returns false for each one, which tells the
        // caller the variable does not belong to this layout.
        boolean variableSet = true;
        variableSet = false;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The panel gets the same owner, so both tie their observers to one lifecycle.
        bottomPanel.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the bottom panel, the only observed field; any other id falls
            // through and returns false.
            case 0 :
                return onChangeBottomPanel((com.elvilio.mobile.module.landmark.databinding.SelectOnMapLandmarkBottomPanelBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBottomPanel(com.elvilio.mobile.module.landmark.databinding.SelectOnMapLandmarkBottomPanelBinding BottomPanel, int fieldId) {
        // Only an all-properties change (BR._all) sets bit 0x1 and returns true to request a
        // rebind; any other field id returns false and causes no rebind.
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
            // Flags are read and cleared together under the lock, so a change that arrives during
            // this pass sets fresh bits and leads to another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The layout has no expressions of its own, so a pass consists only of running the panel's
        // pending bindings.
        executeBindingsOn(bottomPanel);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bottomPanel
        flag 1 (0x2L): null
    flag mapping end*/
}
