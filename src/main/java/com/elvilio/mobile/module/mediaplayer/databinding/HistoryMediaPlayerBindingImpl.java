/*
 * Concrete binding for history_media_player. It finds the layout's views, wires the included
 * notify-view binding as a child and tracks pending work in a dirty-flag bitmask: bit 0x1 when the
 * child reports a BR._all change, bit 0x2 from invalidateAll. executeBindings clears the mask and
 * runs the child's bindings.
 */
package com.elvilio.mobile.module.mediaplayer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elvilio.mobile.module.mediaplayer.BR;
import com.elvilio.mobile.module.mediaplayer.R;

public class HistoryMediaPlayerBindingImpl extends HistoryMediaPlayerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots: index 0 is the root, 1 the included notify view, and 2 to 6 the views with
        // ids; mapBindings fills the array by these indexes.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"history_media_player_notify_view"},
            new int[] {1},
            new int[] {R.layout.history_media_player_notify_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.player, 2);
        sViewsWithIds.put(R.id.previewImage, 3);
        sViewsWithIds.put(R.id.centerPlayerIcon, 4);
        sViewsWithIds.put(R.id.listChannels, 5);
        sViewsWithIds.put(R.id.progressBar, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public HistoryMediaPlayerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 must match the IncludedLayouts size and the highest index in sViewsWithIds plus
        // one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private HistoryMediaPlayerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.google.android.exoplayer2.ui.PlayerView) bindings[2]
            , (com.elvilio.mobile.module.mediaplayer.databinding.HistoryMediaPlayerNotifyViewBinding) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.ProgressBar) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // mboundView0 is the root itself; setRootTag below then stores this binding on it, so
        // later lookups return the same binding.
        this.mboundView0.setTag(null);
        // Marks the child as contained, so its rebinds are driven by this binding's pass through
        // executeBindingsOn.
        setContainedBinding(this.playerNotifyView);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, dropping bit 0x1; the child is invalidated
                // separately on the next line.
                mDirtyFlags = 0x2L;
        }
        playerNotifyView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts too, so the answer covers the whole included tree.
        if (playerNotifyView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        playerNotifyView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included notify view; any other id is ignored and returns
                // false.
                return onChangePlayerNotifyView((com.elvilio.mobile.module.mediaplayer.databinding.HistoryMediaPlayerNotifyViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangePlayerNotifyView(HistoryMediaPlayerNotifyViewBinding PlayerNotifyView, int fieldId) {
        // Only a whole-object change marks this binding dirty; a change to a single property of
        // the child returns false and leaves the mask alone.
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
            // Cleared before the child runs, so a change raised during the child's pass sets the
            // flag again and is not lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(playerNotifyView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
