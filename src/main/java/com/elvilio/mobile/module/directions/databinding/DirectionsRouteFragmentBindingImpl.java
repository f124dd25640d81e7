/*
 * Wires the route screen layout to its view model and drives two included layouts, the app bar and
 * the bottom sheet, as child bindings. Construction maps seven slots, including the two child
 * bindings, links the children to this one and schedules a first pass. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each pass through to both children, so
 * the whole tree refreshes together. mDirtyFlags tracks the app bar (0x1), the bottom sheet (0x2),
 * the view model (0x4) and a full refresh (0x8).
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

public class DirectionsRouteFragmentBindingImpl extends DirectionsRouteFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The seven slots are 0 root, 1 map, 2 app bar, 3 loading, 4 scroll view, 5 bottom sheet
        // and 6 location button.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The app bar layout is included directly under the root (slot 0), and its binding goes in
        // slot 2.
        sIncludes.setIncludes(0,
            new String[] {"appbar_simple"},
            new int[] {2},
            new int[] {com.elvilio.mobile.module.directions.R.layout.appbar_simple});
        // The bottom sheet layout is included inside the view in slot 4, the scroll view, and its
        // binding goes in slot 5.
        sIncludes.setIncludes(4,
            new String[] {"directions_route_bottomsheet"},
            new int[] {5},
            new int[] {com.elvilio.mobile.module.directions.R.layout.directions_route_bottomsheet});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.map, 1);
        sViewsWithIds.put(R.id.loading, 3);
        sViewsWithIds.put(R.id.nestedScroll, 4);
        sViewsWithIds.put(R.id.fabMyLocation, 6);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public DirectionsRouteFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DirectionsRouteFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 reserves ids 0 and 1, which onFieldChange maps to the app bar
        // and the bottom sheet.
        super(bindingComponent, root, 2
            , (com.elvilio.mobile.module.directions.databinding.AppbarSimpleBinding) bindings[2]
            , (com.elvilio.mobile.module.directions.databinding.DirectionsRouteBottomsheetBinding) bindings[5]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            );
        // Links each child binding to this one as its container, so the children are handled as
        // part of this binding rather than on their own.
        setContainedBinding(this.appBar);
        setContainedBinding(this.bottomSheet);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the refresh bit, then invalidates both children so they redraw too;
                // otherwise the included layouts would keep stale content.
                mDirtyFlags = 0x8L;
        }
        appBar.invalidateAll();
        bottomSheet.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child counts as pending for the whole screen, even when this
        // binding's own flags are zero.
        if (appBar.hasPendingBindings()) {
            return true;
        }
        if (bottomSheet.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.vm is accepted; any other id returns false.
        if (BR.vm == variableId) {
            setVm((com.elvilio.mobile.module.directions.routes.DirectionsRouteViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.elvilio.mobile.module.directions.routes.DirectionsRouteViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x4 marks the view model as changed.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both children get the same owner as this binding, so all three follow one lifecycle.
        appBar.setLifecycleOwner(lifecycleOwner);
        bottomSheet.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Id 0 is the app bar and id 1 the bottom sheet; any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeAppBar((com.elvilio.mobile.module.directions.databinding.AppbarSimpleBinding) object, fieldId);
            case 1 :
                return onChangeBottomSheet((com.elvilio.mobile.module.directions.databinding.DirectionsRouteBottomsheetBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppBar(com.elvilio.mobile.module.directions.databinding.AppbarSimpleBinding AppBar, int fieldId) {
        // Only a whole-object change (BR._all) sets the app bar bit 0x1; a change to a single
        // property of the child returns false and sets nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBottomSheet(com.elvilio.mobile.module.directions.databinding.DirectionsRouteBottomsheetBinding BottomSheet, int fieldId) {
        // The same rule applies to the bottom sheet, using bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are snapshot and cleared under the lock before any view work.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elvilio.mobile.module.directions.routes.DirectionsRouteViewModel vm = mVm;
        // Runs the children's own pending bindings in order, app bar then bottom sheet, whatever
        // bits this pass took.
        executeBindingsOn(appBar);
        executeBindingsOn(bottomSheet);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appBar
        flag 1 (0x2L): bottomSheet
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
    flag mapping end*/
}
