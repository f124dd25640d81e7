/*
 * Keeps a title text view and a switch in two-way sync with the title and checked values. Setters
 * store a value, set a bit in mDirtyFlags, notify observers and request a rebind; executeBindings
 * takes and clears the bits under a lock and writes only what changed. When the user toggles the
 * switch, the inverse listener reads its state and calls setChecked, so the stored value and its
 * observers follow the view.
 */
package com.elvilio.mobile.module.equipment.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textview.MaterialTextView;
import com.elvilio.mobile.module.equipment.BR;

public class EditEquipmentPropertySwitchBindingImpl extends EditEquipmentPropertySwitchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Bits are 0x1 title, 0x2 checked and 0x4 full refresh, read and written only while holding
     * this.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final FrameLayout mboundView0;

    @NonNull
    private final MaterialTextView mboundView1;

    @NonNull
    private final SwitchMaterial mboundView2;

    public EditEquipmentPropertySwitchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private EditEquipmentPropertySwitchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (MaterialTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (SwitchMaterial) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // The refresh bit set here is the only one that attaches the switch listener; without it,
        // user toggles would never reach checked.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        if (BR.title == variableId) {
            setTitle((String) variable);
        }
        else if (BR.checked == variableId) {
            setChecked((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            // Unknown ids return false; a value of the wrong type fails the cast.
            return variableSet;
    }

    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    public void setChecked(@Nullable Boolean Checked) {
        this.mChecked = Checked;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.checked);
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
            // Clearing inside the lock lets a concurrent setter leave its bit for the next pass
            // instead of losing it.
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        java.lang.Boolean checked = mChecked;
        boolean boxChecked = false;


        // Example: after only setTitle the flags are 0x1, so 0x1 & 0x5 updates the text, while 0x1
        // & 0x6 is zero and the switch is left alone.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, title);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // safeUnbox turns a null checked into false, so the switch shows off rather than
            // throwing.
            boxChecked = androidx.databinding.ViewDataBinding.safeUnbox(checked);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView2, boxChecked);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Runs on a full refresh only, after construction or invalidateAll; the null first
            // argument means no plain check listener is added.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView2, null, mboundView2androidCheckedAttrChanged);
        }
    }
    // Writes the switch state back into the checked variable
    private androidx.databinding.InverseBindingListener mboundView2androidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            boolean callbackArg_0 = mboundView2.isChecked();
            // Marks bit 0x2 and notifies BR.checked, so observers see the toggle and the next pass
            // writes the same value back to the switch.
            setChecked(callbackArg_0);
        }
    };
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): checked
        flag 2 (0x4L): null
    flag mapping end*/
}
