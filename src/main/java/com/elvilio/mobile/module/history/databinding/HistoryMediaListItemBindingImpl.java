/*
 * Concrete binding for history_media_list_item. It finds the root, the included event row and the
 * two images in one walk of the view tree, and observes the included binding as local field 0.
 * Invalidation, the lifecycle owner and execution are passed on to that child, so the item and its
 * row rebind together.
 */
package com.elvilio.mobile.module.history.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elvilio.mobile.module.history.BR;
import com.elvilio.mobile.module.history.R;

public class HistoryMediaListItemBindingImpl extends HistoryMediaListItemBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: the root at 0, the include at 1, previewImage at 2 and noMediaImage at 3;
        // the include sits directly under the root.
        sIncludes = new IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"history_media_list_item_event"},
            new int[] {1},
            new int[] {com.elvilio.mobile.module.history.R.layout.history_media_list_item_event});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.previewImage, 2);
        sViewsWithIds.put(R.id.noMediaImage, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public HistoryMediaListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private HistoryMediaListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order, not slot order, so noMediaImage
        // comes from bindings[3] before previewImage from bindings[2]; swapping the indexes would
        // cross the two images.
        super(bindingComponent, root, 1
            , (com.elvilio.mobile.module.history.databinding.HistoryMediaListItemEventBinding) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            );
        // Makes this binding the container of the event row, which needs eventWrapper to be
        // already set by super.
        setContainedBinding(this.eventWrapper);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is this binding's own flag, and 0x1 is kept for changes reported by the
                // child, so a full refresh sets only 0x2 and invalidates the child directly.
                mDirtyFlags = 0x2L;
        }
        eventWrapper.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The item still counts as pending when only the included row has work left.
        if (eventWrapper.hasPendingBindings()) {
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
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner down; otherwise the included event row would keep the owner it had
        // before.
        eventWrapper.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only a whole-object change (BR._all) from the child sets flag 0x1 and returns
                // true to request a rebind; a specific property id returns false.
                if (fieldId == BR._all) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared before the child runs, so a change reported during this pass
            // sets a new flag and is not lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(eventWrapper);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): eventWrapper
        flag 1 (0x2L): null
    flag mapping end*/
}
