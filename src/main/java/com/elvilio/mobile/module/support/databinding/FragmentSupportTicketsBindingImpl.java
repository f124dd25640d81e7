/*
 * Binds the support tickets screen to a SupportPropertiesModel, and shows the floating action
 * button only when the model allows creating tickets. setAcl or invalidateAll sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings then takes and clears the bits and sets the
 * button's visibility. The model itself is not observed, so the button only updates when setAcl or
 * invalidateAll is called again.
 */
package com.elvilio.mobile.module.support.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elvilio.mobile.module.support.BR;
import com.elvilio.mobile.module.support.R;

public class FragmentSupportTicketsBindingImpl extends FragmentSupportTicketsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 5 hold views that only carry an id; slot 0 is the root and slot 1 is the
        // button that receives a bound value.
        sViewsWithIds.put(R.id.appbar, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.slidingTabs, 4);
        sViewsWithIds.put(R.id.viewpager, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentSupportTicketsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentSupportTicketsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots: the binding keeps no listener on acl, so onFieldChange never gets
        // a call to act on.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[5]
            );
        this.fab.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means full invalidation, and bit 0x1 means setAcl was called; the
                // constructor starts with 0x2 so the button gets its first visibility.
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
        // Returns false for any id other than BR.acl, so the caller learns that this layout has no
        // such variable.
        if (BR.acl == variableId) {
            setAcl((com.elvilio.mobile.module.support.SupportPropertiesModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAcl(@Nullable com.elvilio.mobile.module.support.SupportPropertiesModel Acl) {
        this.mAcl = Acl;
        synchronized(this) {
            // Marks acl dirty; the visibility is recomputed on the next pass, not inside this
            // call.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.acl);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable slots registered, there is never a field change to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the bits under the lock, so a setAcl arriving during this pass
            // triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int aclCanCreateTicketsViewVISIBLEViewGONE = 0;
        com.elvilio.mobile.module.support.SupportPropertiesModel acl = mAcl;
        boolean aclCanCreateTickets = false;

        // Either bit re-reads the model; a null acl leaves aclCanCreateTickets false.
        if ((dirtyFlags & 0x3L) != 0) {



                if (acl != null) {
                    // read acl.canCreateTickets
                    aclCanCreateTickets = acl.isCanCreateTickets();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(aclCanCreateTickets) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read acl.canCreateTickets ? View.VISIBLE : View.GONE
                aclCanCreateTicketsViewVISIBLEViewGONE = ((aclCanCreateTickets) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.fab.setVisibility(aclCanCreateTicketsViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
