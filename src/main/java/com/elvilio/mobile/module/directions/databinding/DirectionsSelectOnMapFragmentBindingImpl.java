/*
 * Concrete binding for the select-on-map fragment layout. At construction it maps the inflated
 * view tree into a three-slot array and takes the root ConstraintLayout from slot 0, the included
 * card binding from slot 1 and the map container from slot 2. The layout holds no variables of its
 * own, so all its work keeps the included card in step. Invalidation, pending-binding checks, the
 * lifecycle owner and binding execution are all forwarded to bottomPanel. mDirtyFlags is guarded
 * by synchronizing on this; bit 0x1 is set when the card reports a whole-object change and bit 0x2
 * by invalidateAll.
 */
package com.elvilio.mobile.module.directions.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LifecycleOwner;

import com.elvilio.mobile.module.directions.BR;
import com.elvilio.mobile.module.directions.R;

public class DirectionsSelectOnMapFragmentBindingImpl extends DirectionsSelectOnMapFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three slots: 0 is the root, 1 is the card included on the root (index 0), and 2 is
        // mapFrame.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"directions_select_on_map_card"},
            new int[] {1},
            new int[] {R.layout.directions_select_on_map_card});
        sViewsWithIds = new SparseIntArray();
        // mapFrame is not part of any include, so it is found by its id and stored in slot 2.
        sViewsWithIds.put(R.id.mapFrame, 2);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public DirectionsSelectOnMapFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DirectionsSelectOnMapFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (DirectionsSelectOnMapCardBinding) bindings[1]
            , (FragmentContainerView) bindings[2]
            );
        // Registering the card sends its change events to onFieldChange under local field id 0.
        setContainedBinding(this.bottomPanel);

        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the tag read during mapping so that setRootTag can store this binding on the
        // root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with work pending, so the first pass of pending bindings actually runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones value with 0x2, then invalidates the card too, so
                // one rebind request covers both.
                mDirtyFlags = 0x2L;
        }
        bottomPanel.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending if either side has work; for example, flags 0 with a dirty card still gives
        // true.
        if (bottomPanel.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        bottomPanel.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBottomPanel((DirectionsSelectOnMapCardBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) marks this binding dirty with 0x1; any other field id
     * returns false and is ignored.
     */
    private boolean onChangeBottomPanel(DirectionsSelectOnMapCardBinding BottomPanel, int fieldId) {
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
        synchronized(this) {
            // The flags are cleared first, and the only binding work left is running the card's
            // pending bindings.
            mDirtyFlags = 0;
        }
        executeBindingsOn(bottomPanel);
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
