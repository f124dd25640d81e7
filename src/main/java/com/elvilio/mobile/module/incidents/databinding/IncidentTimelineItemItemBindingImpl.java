/*
 * Implements the timeline row binding. The constructor locates the row's views once, and
 * executeBindings later copies the time, user name, notes, and badge text and colors from the
 * TimeLineItemStateModel into them. mDirtyFlags is the shared state: setVm sets bit 0x1 and
 * invalidateAll sets bit 0x2. executeBindings reads and clears these flags under the object's lock
 * before it touches any view. The model is read through plain getters and onFieldChange never
 * reports a change, so later changes to the model's fields appear only after setVm or
 * invalidateAll is called again.
 */
package com.elvilio.mobile.module.incidents.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elvilio.mobile.module.incidents.BR;
import com.elvilio.mobile.module.incidents.R;

public class IncidentTimelineItemItemBindingImpl extends IncidentTimelineItemItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only linearLayout5 is looked up by id, and 5 is its slot in the array that mapBindings
        // fills; the other slots come from the views the layout tags for binding.
        sViewsWithIds.put(R.id.linearLayout5, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public IncidentTimelineItemItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots are used: indices 0 to 4 hold bound views, index 5 holds linearLayout5, and
        // there are no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private IncidentTimelineItemItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means the row observes no LiveData or observable fields, which
        // is why onFieldChange returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            );
        // Each binding tag is cleared once its view has been captured. The root then gets this
        // binding as its tag, so bind can find the binding again later.
        this.badge.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first rebind fills every view even if setVm is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so an earlier vm bit is replaced. Nothing is
                // skipped, because 0x2 alone still passes the 0x3 mask in executeBindings.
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
        // BR.vm is the only variable id this layout accepts. Any other id returns false, so
        // callers can tell that the variable was not applied.
        if (BR.vm == variableId) {
            // Supplying any other model type for vm throws ClassCastException here.
            setVm((com.elvilio.mobile.module.incidents.model.TimeLineItemStateModel) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    public void setVm(@Nullable com.elvilio.mobile.module.incidents.model.TimeLineItemStateModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners registered for the vm property before the rebind is scheduled.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and cleared inside the lock. A setVm call that arrives while
            // the views are being updated therefore sets fresh bits and causes another pass
            // instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.String vmUserName = null;
        int vmBadgeTextColor = 0;
        java.lang.String vmNotes = null;
        java.lang.String vmBadgeText = null;
        com.elvilio.mobile.module.incidents.model.BadgeModel vmBadge = null;
        com.elvilio.mobile.module.incidents.model.TimeLineItemStateModel vm = mVm;
        java.lang.String vmFormattedTime = null;
        int vmBadgeBgColor = 0;
        boolean vmIsNotesHidden = false;

        // The 0x3 mask covers both the vm bit and the invalidateAll bit. When vm is null, every
        // local keeps its default, so all texts become null and both badge colors become 0.
        if ((dirtyFlags & 0x3L) != 0) {



                if (vm != null) {
                    // read vm.userName
                    vmUserName = vm.getUserName();
                    // read vm.formattedTime
                    vmFormattedTime = vm.getFormattedTime();
                    // read vm.isNotesHidden
                    vmIsNotesHidden = vm.getIsNotesHidden();
                    // read vm.badge
                    vmBadge = vm.getBadge();
                    // read vm.notes
                    vmNotes = vm.getNotes();
                }


                // A null badge leaves the badge text null and both colors 0, even when the rest of
                // vm is set.
                if (vmBadge != null) {
                    // read vm.badge.text
                    vmBadgeText = vmBadge.getText();
                    // read vm.badge.textColor
                    vmBadgeTextColor = vmBadge.getTextColor();
                    // read vm.badge.bgColor
                    vmBadgeBgColor = vmBadge.getBgColor();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // setBackgroundTintList requires API 21, so on older devices the badge keeps its
            // existing background.
            if (getBuildSdkInt() >= 21) {
                this.badge.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(vmBadgeBgColor));
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.badge, vmBadgeText);
            // A color of 0 is fully transparent ARGB, which is the text color a missing badge
            // produces.
            this.badge.setTextColor(vmBadgeTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vmFormattedTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmUserName);
            // The notes view's hidden state comes from vm.getIsNotesHidden() and is applied before
            // its text.
            com.elvilio.mobile.module.ui.binding.DataBindingHelper.setHiddenView(this.mboundView4, vmIsNotesHidden);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, vmNotes);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
