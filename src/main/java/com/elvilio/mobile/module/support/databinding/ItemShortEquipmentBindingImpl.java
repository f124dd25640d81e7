/*
 * setEquipment stores the entity in the inherited field, ORs in its bit and requests a rebind.
 * executeBindings later reads the bits under the lock, clears them and copies the name and group
 * name into the two text views, leaving the icon untouched. The first pass comes from
 * invalidateAll in the constructor, so the texts are written even if no entity is ever set.
 */
package com.elvilio.mobile.module.support.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elvilio.mobile.module.support.BR;
import com.elvilio.mobile.module.support.R;

/**
 * Shows one equipment row: its name and its group name. Bit 0x1 marks an equipment change, 0x2
 * everything.
 */
public class ItemShortEquipmentBindingImpl extends ItemShortEquipmentBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The root (item) is slot 0; the two texts are bound by tag in slots 1 and 2.
        sViewsWithIds = new SparseIntArray();
        // Slot 3 holds the icon, located by id because it carries no binding tag.
        sViewsWithIds.put(R.id.ivIcon, 3);
    }

    public ItemShortEquipmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots, 0 to 3: the root, the two texts and the icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemShortEquipmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.item.setTag(null);
        this.tvGroup.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Any id but BR.equipment returns false without touching the current entity.
        if (BR.equipment == variableId) {
            setEquipment((com.elvilio.mobile.module.data.entity.EquipmentEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEquipment(@Nullable com.elvilio.mobile.module.data.entity.EquipmentEntity Equipment) {
        this.mEquipment = Equipment;
        synchronized(this) {
            // OR keeps bits already pending; executeBindings treats 0x1 and 0x2 alike.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.equipment);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields, so no change can ever mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock keeps a setEquipment call made during
            // this pass for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elvilio.mobile.module.data.entity.EquipmentEntity equipment = mEquipment;
        java.lang.String equipmentName = null;
        java.lang.String equipmentGroupName = null;

        // 0x3 covers both flags, so any dirty state rereads. Example: after setEquipment the flags
        // are 0x1, and 0x1 & 0x3 = 1.
        if ((dirtyFlags & 0x3L) != 0) {
                // A null entity leaves both strings null, and null is what both text views
                // receive.
                if (equipment != null) {
                    // read equipment.name
                    equipmentName = equipment.getName();
                    // read equipment.groupName
                    equipmentGroupName = equipment.getGroupName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGroup, equipmentGroupName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, equipmentName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): equipment
        flag 1 (0x2L): null
    flag mapping end*/
}
