/*
 * Binds three string values (a title, a marker type and a marker color) onto a frame layout that
 * holds a text view and the marker view exposed as image. Each setter stores its value, sets one
 * bit in mDirtyFlags, notifies observers and asks for a rebind. executeBindings later takes and
 * clears those bits under the same lock and pushes only the changed values. Marker color and type
 * reach the marker view through BindingHelper, and the title reaches the text view.
 */
package com.elvilio.mobile.module.equipment.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.elvilio.mobile.module.equipment.BR;

public class EditEquipmentPropertyImageBindingImpl extends EditEquipmentPropertyImageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Pending-change bits are 0x1 title, 0x2 marker type, 0x4 marker color and 0x8 full refresh,
     * read and written only while synchronized on this.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final FrameLayout mboundView0;

    @NonNull
    private final MaterialTextView mboundView1;

    public EditEquipmentPropertyImageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root tree and fills a three-slot array with the tagged views; the
        // layout has no included layouts or id-only views, so both tables are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private EditEquipmentPropertyImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields means onFieldChange has nothing to react to; slot 2 is the
        // marker view, which the superclass stores as image.
        super(bindingComponent, root, 0
            , (com.elvilio.mobile.module.equipment.ui.EquipmentMarkerView) bindings[2]
            );
        this.image.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (MaterialTextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Sets the refresh bit so the first pass writes every view even if no setter has been
        // called yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 falls inside each mask tested in executeBindings (0xc, 0xa and 0x9), so all
                // three views are rewritten.
                mDirtyFlags = 0x8L;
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
        // Returns false for an id this layout does not declare; a value of the wrong type fails
        // the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.title == variableId) {
            setTitle((String) variable);
        }
        else if (BR.markerType == variableId) {
            setMarkerType((String) variable);
        }
        else if (BR.markerColor == variableId) {
            setMarkerColor((String) variable);
        }
        else {
            variableSet = false;
        }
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
    public void setMarkerType(@Nullable String MarkerType) {
        this.mMarkerType = MarkerType;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.markerType);
        super.requestRebind();
    }
    public void setMarkerColor(@Nullable String MarkerColor) {
        this.mMarkerColor = MarkerColor;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.markerColor);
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
            // Copying and clearing in one locked step means a setter that races this pass is
            // either seen now or leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        java.lang.String markerType = mMarkerType;
        java.lang.String markerColor = mMarkerColor;

        // Example: after only setMarkerColor the flags are 0x4, and 0x4 & 0xc is non-zero, so the
        // color is applied. Both 0x4 & 0xa and 0x4 & 0x9 are zero, so type and title are skipped.
        if ((dirtyFlags & 0xcL) != 0) {
            com.elvilio.mobile.module.equipment.bind.BindingHelper.setEquipmentMarkerColor(this.image, markerColor);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            com.elvilio.mobile.module.equipment.bind.BindingHelper.setEquipmentMarkerType(this.image, markerType);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, title);
        }
    }
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): markerType
        flag 2 (0x4L): markerColor
        flag 3 (0x8L): null
    flag mapping end*/
}
