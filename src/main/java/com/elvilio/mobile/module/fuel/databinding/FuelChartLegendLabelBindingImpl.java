/*
 * Implements the label binding. Each setter stores its value, sets one dirty bit and requests a
 * rebind. executeBindings then sets the title text, gives labelForm a background made from the
 * color, and passes the active state to UBindingHelper for the root background. Bits are 0x1
 * title, 0x2 active and 0x4 color; 0x8 is full invalidation and belongs to every mask tested.
 */
package com.elvilio.mobile.module.fuel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elvilio.mobile.module.fuel.BR;

public class FuelChartLegendLabelBindingImpl extends FuelChartLegendLabelBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both are null because the layout has no includes and no id-only views; mapBindings fills
        // three slots: root, labelForm and title.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FuelChartLegendLabelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FuelChartLegendLabelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.labelForm.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // The first pass applies title, color and active together.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of 0x9, 0xa and 0xc, so every block in executeBindings runs.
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
        boolean variableSet = true;
        // Three variables are accepted; any other id returns false. A value of the wrong type
        // makes the cast throw ClassCastException.
        if (BR.title == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (BR.active == variableId) {
            setActive((java.lang.Boolean) variable);
        }
        else if (BR.color == variableId) {
            setColor((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    @Override
    public void setActive(@Nullable java.lang.Boolean Active) {
        this.mActive = Active;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.active);
        super.requestRebind();
    }
    @Override
    public void setColor(@Nullable java.lang.Integer Color) {
        this.mColor = Color;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.color);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, since the local field count is 0, so this never requests a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        java.lang.Boolean active = mActive;
        java.lang.Integer color = mColor;
        // safeUnbox turns a null active into false, so an unset state gets the inactive
        // background.
        boolean androidxDatabindingViewDataBindingSafeUnboxActive = false;

        // 0xa means the active value changed or everything is invalidated.
        if ((dirtyFlags & 0xaL) != 0) {



                // read androidx.databinding.ViewDataBinding.safeUnbox(active)
                androidxDatabindingViewDataBindingSafeUnboxActive = androidx.databinding.ViewDataBinding.safeUnbox(active);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // 0xc covers color or full invalidation. A null color unboxes to 0 before it becomes a
            // drawable.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.labelForm, androidx.databinding.adapters.Converters.convertColorToDrawable(androidx.databinding.ViewDataBinding.safeUnbox(color)));
        }
        if ((dirtyFlags & 0xaL) != 0) {

            com.elvilio.mobile.module.fuel.ui.UBindingHelper.setBackLegendItemBackground(this.mboundView0, androidxDatabindingViewDataBindingSafeUnboxActive);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // 0x9 covers title or full invalidation; a null title is passed to setText unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, title);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): active
        flag 2 (0x4L): color
        flag 3 (0x8L): null
    flag mapping end*/
}
