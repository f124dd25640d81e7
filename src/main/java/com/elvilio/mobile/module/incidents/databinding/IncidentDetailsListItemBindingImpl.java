/*
 * Binds an incident list item for a media event: it fills the time text from a MediaTaskEventModel
 * and drives a nested notify-view binding included in the player wrapper. The constructor maps the
 * view tree into a 13-slot array, passes the fixed views to the base class, then marks everything
 * dirty so the first pass sets every value. setVm, invalidateAll and whole-object changes reported
 * by the nested binding each set a bit in mDirtyFlags and request a rebind. executeBindings then
 * takes and clears those bits under the same lock, rewrites the time only for the bits that
 * concern it, and always lets the nested binding apply its own pending work.
 */
package com.elvilio.mobile.module.incidents.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.elvilio.mobile.module.incidents.BR;
import com.elvilio.mobile.module.incidents.model.MediaTaskEventModel;
import com.elvilio.mobile.module.mediaplayer.R;
import com.elvilio.mobile.module.mediaplayer.databinding.HistoryMediaPlayerNotifyViewBinding;

public class IncidentDetailsListItemBindingImpl extends IncidentDetailsListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Pending-change bits, guarded by synchronized(this); starts with every bit set, but the
     * constructor's invalidateAll narrows it to the full-refresh bit.
     */
    private long mDirtyFlags = -1L;

    static {
        // Slot 2, the player wrapper, includes one layout whose binding lands in slot 3; the size
        // 13 must match the count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(2, new String[]{"history_media_player_notify_view"}, new int[]{3}, new int[]{R.layout.history_media_player_notify_view});
        sViewsWithIds = new SparseIntArray();

        // Views with ids but no expressions take slots 4 to 12; slot 0 is the root and slot 1 the
        // time text, matching the casts in the private constructor.
        sViewsWithIds.put(com.elvilio.mobile.module.incidents.R.id.playerPlace, 4);
        sViewsWithIds.put(com.elvilio.mobile.module.incidents.R.id.playerView, 5);
        sViewsWithIds.put(com.elvilio.mobile.module.incidents.R.id.imageView, 6);
        sViewsWithIds.put(com.elvilio.mobile.module.incidents.R.id.imagePlay, 7);
        sViewsWithIds.put(com.elvilio.mobile.module.incidents.R.id.progressBar, 8);
        sViewsWithIds.put(com.elvilio.mobile.module.incidents.R.id.channelPreviewWrapper, 9);
        sViewsWithIds.put(com.elvilio.mobile.module.incidents.R.id.buttons, 10);
        sViewsWithIds.put(com.elvilio.mobile.module.incidents.R.id.buttonMap, 11);
        sViewsWithIds.put(com.elvilio.mobile.module.incidents.R.id.buttonDetails, 12);
    }

    @Nullable
    private final ConstraintLayout mboundView0;

    public IncidentDetailsListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private IncidentDetailsListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed local field, which is the nested notify-view binding (field
        // 0 in onFieldChange).
        super(bindingComponent, root, 1
                , (MaterialButton) bindings[12]
                , (MaterialButton) bindings[11]
                , (LinearLayout) bindings[10]
                , (LinearLayoutCompat) bindings[9]
                , (AppCompatImageView) bindings[7]
                , (AppCompatImageView) bindings[6]
                , (HistoryMediaPlayerNotifyViewBinding) bindings[3]
                , (LinearLayout) bindings[4]
                , (PlayerView) bindings[5]
                , (RelativeLayout) bindings[2]
                , (ProgressBar) bindings[8]
                , (MaterialTextView) bindings[1]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.notifyViewWrapper);
        this.playerWrapper.setTag(null);
        this.time.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: bit 0x4 alone makes executeBindings refresh the time,
            // because its mask includes that bit.
            mDirtyFlags = 0x4L;
        }
        notifyViewWrapper.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (notifyViewWrapper.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((MediaTaskEventModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setVm(@Nullable MediaTaskEventModel Vm) {
        this.mVm = Vm;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        notifyViewWrapper.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeNotifyViewWrapper((HistoryMediaPlayerNotifyViewBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeNotifyViewWrapper(HistoryMediaPlayerNotifyViewBinding NotifyViewWrapper, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1; any other field id returns false, so
        // no rebind is requested.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing together under the lock means a change arriving mid-pass sets
            // fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String vmFormattedTime = null;
        MediaTaskEventModel vm = mVm;

        // Mask 0x6 is the vm bit plus the full-refresh bit. Example: setVm(model) leaves 0x2, and
        // 0x2 & 0x6 = 0x2, so the time is read and shown; a nested change alone leaves 0x1, and
        // 0x1 & 0x6 = 0, so the time stays untouched.
        if ((dirtyFlags & 0x6L) != 0) {



            if (vm != null) {
                // read vm.formattedTime
                vmFormattedTime = vm.getFormattedTime();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.time, vmFormattedTime);
        }
        // Runs on every pass; the nested binding decides from its own bits what to update.
        executeBindingsOn(notifyViewWrapper);
    }
    // flag mapping
    //         flag 0 (0x1L): notifyViewWrapper
    //         flag 1 (0x2L): vm
    //         flag 2 (0x4L): null
}
