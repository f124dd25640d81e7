/*
 * Binds the route bottom sheet, whose root LinearLayout holds two included layouts, header and
 * content, and has no variables of its own. It registers both child bindings and forwards
 * invalidation, pending-binding checks and the lifecycle owner to them. It also listens for their
 * whole-binding change notifications to set its own dirty bits. A rebind here does no view work
 * itself; it only runs the children's bindings.
 */
package com.elvilio.mobile.module.directions.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elvilio.mobile.module.directions.BR;
import com.elvilio.mobile.module.directions.R;

public class DirectionsRouteBottomsheetBindingImpl extends DirectionsRouteBottomsheetBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three slots: root 0, header 1, content 2. setIncludes on slot 0 places both layouts
        // directly under the root with these tags, slots and layout ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0,
            new String[] {"directions_route_bottomsheet_header", "directions_route_bottomsheet_content"},
            new int[] {1, 2},
            new int[] {com.elvilio.mobile.module.directions.R.layout.directions_route_bottomsheet_header, com.elvilio.mobile.module.directions.R.layout.directions_route_bottomsheet_content});
        // Left empty because every non-root view is reached through the included bindings.
        sViewsWithIds = new SparseIntArray();
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DirectionsRouteBottomsheetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DirectionsRouteBottomsheetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 gives one observed slot per child binding, matching the two
        // cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.elvilio.mobile.module.directions.databinding.DirectionsRouteBottomsheetContentBinding) bindings[2]
            , (com.elvilio.mobile.module.directions.databinding.DirectionsRouteBottomsheetHeaderBinding) bindings[1]
            );
        // Registers each child with this binding as its container, so the children's rebinds are
        // driven from here.
        setContainedBinding(this.header);
        setContainedBinding(this.content);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The children are invalidated too, so a full invalidate refreshes header and content as
        // well.
        header.invalidateAll();
        content.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work if either child has some, even when this binding's own flags are
        // clear.
        if (header.hasPendingBindings()) {
            return true;
        }
        if (content.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // No variables are declared, so every id is refused.
        variableSet = false;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is passed down so both children observe under the same lifecycle.
        header.setLifecycleOwner(lifecycleOwner);
        content.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the header and slot 1 the content; any other slot is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((com.elvilio.mobile.module.directions.databinding.DirectionsRouteBottomsheetHeaderBinding) object, fieldId);
            case 1 :
                return onChangeContent((com.elvilio.mobile.module.directions.databinding.DirectionsRouteBottomsheetContentBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(com.elvilio.mobile.module.directions.databinding.DirectionsRouteBottomsheetHeaderBinding Header, int fieldId) {
        // Only a change of the whole child binding (BR._all) counts. A header change sets 0x1 and
        // returns true, and that return value is what makes the base class schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContent(com.elvilio.mobile.module.directions.databinding.DirectionsRouteBottomsheetContentBinding Content, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits only record that a pass is due; the pass itself consists of the children's
            // bindings.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs each child's pending bindings, header before content.
        executeBindingsOn(header);
        executeBindingsOn(content);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): header
        flag 1 (0x2L): content
        flag 2 (0x4L): null
    flag mapping end*/
}
