/*
 * Binds the landscape history media screen, which has a root ConstraintLayout, a RecyclerView and
 * five included layouts, each with its own child binding. The constructor maps the inflated view
 * tree into a seven-slot array, passes the views and child bindings to the parent class, and
 * registers the children as contained so their changes come back through onFieldChange.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings first handle this
 * binding's own state and then forward to all five children. mDirtyFlags is shared state guarded
 * by synchronizing on this: each change handler sets one bit for its child, and executeBindings
 * clears them all.
 */
package com.elvilio.mobile.module.history.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elvilio.mobile.module.history.BR;
import com.elvilio.mobile.module.history.R;

/**
 * Binding for the landscape variant of history_media_fragment (tag layout-land/history_media_fragment_0).
 * It holds the same views and includes as the portrait one.
 */
public class HistoryMediaFragmentBindingLandImpl extends HistoryMediaFragmentBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots: index 0 is the root, 1 to 5 are the includes, and 6 is the RecyclerView
        // found by id.
        sIncludes = new IncludedLayouts(7);
        // The includes sit under the root view in slot 0. The three arrays run in parallel as
        // layout tag, slot index and layout resource; for example "loading" goes to slot 4 with
        // R.layout.loading.
        sIncludes.setIncludes(0, 
            new String[] {"fragment_equipment_history_toolbar", "history_media_player", "history_media_trip_header", "loading", "error"},
            new int[] {1, 2, 3, 4, 5},
            new int[] {com.elvilio.mobile.module.history.R.layout.fragment_equipment_history_toolbar,
                com.elvilio.mobile.module.history.R.layout.history_media_player,
                com.elvilio.mobile.module.history.R.layout.history_media_trip_header,
                com.elvilio.mobile.module.history.R.layout.loading,
                com.elvilio.mobile.module.history.R.layout.error});
        sViewsWithIds = new SparseIntArray();
        // Only the RecyclerView is looked up by id, and its slot 6 is the last of the seven.
        sViewsWithIds.put(R.id.recyclerView, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public HistoryMediaFragmentBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's tree and fills the array that the private constructor then
        // reads by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private HistoryMediaFragmentBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of locally observed fields, matching cases 0 to 4 in onFieldChange.
        // The casts follow the parent constructor's parameter order, not the slot order.
        super(bindingComponent, root, 5
            , (com.elvilio.mobile.module.ui.databinding.ErrorBinding) bindings[5]
            , (com.elvilio.mobile.module.resources.databinding.LoadingBinding) bindings[4]
            , (com.elvilio.mobile.module.mediaplayer.databinding.HistoryMediaPlayerBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.elvilio.mobile.module.history.databinding.FragmentEquipmentHistoryToolbarBinding) bindings[1]
            , (com.elvilio.mobile.module.history.databinding.HistoryMediaTripHeaderBinding) bindings[3]
            );
        // A contained child reports its own changes back to this binding as a field change.
        this.setContainedBinding(this.errorWrapper);
        this.setContainedBinding(this.loadingWrapper);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tag served only to place this view during mapping, so it is cleared once the view is
        // in its slot.
        this.mboundView0.setTag(null);
        this.setContainedBinding(this.playerWrapper);
        this.setContainedBinding(this.toolbarWrapper);
        this.setContainedBinding(this.tripInfo);
        // Links the root view back to this binding, so the binding can be found from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 5 is set, which marks a full rebind; the children are invalidated
                // directly below rather than through their own bits.
                mDirtyFlags = 0x20L;
        }
        toolbarWrapper.invalidateAll();
        playerWrapper.invalidateAll();
        tripInfo.invalidateAll();
        loadingWrapper.invalidateAll();
        errorWrapper.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding's own flags are checked first, and then any child with pending work
            // makes the whole binding pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarWrapper.hasPendingBindings()) {
            return true;
        }
        if (playerWrapper.hasPendingBindings()) {
            return true;
        }
        if (tripInfo.hasPendingBindings()) {
            return true;
        }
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
        // Each child needs the owner too, or its lifecycle-aware observers would not follow the
        // screen's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        toolbarWrapper.setLifecycleOwner(lifecycleOwner);
        playerWrapper.setLifecycleOwner(lifecycleOwner);
        tripInfo.setLifecycleOwner(lifecycleOwner);
        loadingWrapper.setLifecycleOwner(lifecycleOwner);
        errorWrapper.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case routes one child's change to that child's flag; an unknown id reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarWrapper((com.elvilio.mobile.module.history.databinding.FragmentEquipmentHistoryToolbarBinding) object, fieldId);
            case 1 :
                return onChangeErrorWrapper((com.elvilio.mobile.module.ui.databinding.ErrorBinding) object, fieldId);
            case 2 :
                return onChangePlayerWrapper((com.elvilio.mobile.module.mediaplayer.databinding.HistoryMediaPlayerBinding) object, fieldId);
            case 3 :
                return onChangeTripInfo((com.elvilio.mobile.module.history.databinding.HistoryMediaTripHeaderBinding) object, fieldId);
            case 4 :
                return onChangeLoadingWrapper((com.elvilio.mobile.module.resources.databinding.LoadingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarWrapper(com.elvilio.mobile.module.history.databinding.FragmentEquipmentHistoryToolbarBinding ToolbarWrapper, int fieldId) {
        // Only a whole-binding change (BR._all) sets the bit. A change to a single field of the
        // child returns false and causes no rebind here.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeErrorWrapper(com.elvilio.mobile.module.ui.databinding.ErrorBinding ErrorWrapper, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlayerWrapper(com.elvilio.mobile.module.mediaplayer.databinding.HistoryMediaPlayerBinding PlayerWrapper, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTripInfo(com.elvilio.mobile.module.history.databinding.HistoryMediaTripHeaderBinding TripInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoadingWrapper(com.elvilio.mobile.module.resources.databinding.LoadingBinding LoadingWrapper, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared before the children run, so a change raised while they execute
            // sets a bit for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        // Each child's pending bindings run in the same order in which the includes are
        // invalidated.
        executeBindingsOn(toolbarWrapper);
        executeBindingsOn(playerWrapper);
        executeBindingsOn(tripInfo);
        executeBindingsOn(loadingWrapper);
        executeBindingsOn(errorWrapper);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarWrapper
        flag 1 (0x2L): errorWrapper
        flag 2 (0x4L): playerWrapper
        flag 3 (0x8L): tripInfo
        flag 4 (0x10L): loadingWrapper
        flag 5 (0x20L): null
    flag mapping end*/
}
