/*
 * Binds the map-selection fragment layout to a MapSelectViewModel. The constructor maps the views
 * and two included layouts into fields, then marks everything dirty. Setting the view model, a
 * change in its isSearchFocused LiveData, or a change in either included binding sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings then takes and clears the flags under the
 * lock, recomputes only the values those bits affect, pushes them into the search panel and runs
 * both child bindings. Invalidation, pending checks and the lifecycle owner are all forwarded to
 * both included bindings.
 */
package com.elvilio.mobile.module.mapselection.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elvilio.mobile.module.mapselection.BR;
import com.elvilio.mobile.module.mapselection.R;
import com.elvilio.mobile.module.ui.binding.DataBindingHelper;
import com.elvilio.mobile.module.ui.databinding.LayoutSearchToolbarBinding;

public class MapSelectFragmentBindingImpl extends MapSelectFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Six binding slots, matching the count passed to mapBindings and the casts in the private
        // constructor: 0 root, 1 app bar, 2 toolbar, 3 search panel, 4 map, 5 location button. The
        // root's include fills slot 3 and the app bar's include fills slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[]{"directions_select_on_map_search_fragment"}, new int[]{3}, new int[]{R.layout.directions_select_on_map_search_fragment});
        sIncludes.setIncludes(1, new String[]{"layout_search_toolbar"}, new int[]{2}, new int[]{com.elvilio.mobile.module.ui.R.layout.layout_search_toolbar});
        // Views that have ids but no expressions, so they only need slots: the map container at 4
        // and the location button at 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.map, 4);
        sViewsWithIds.put(R.id.fabMyLocation, 5);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * One bit per source of change: 0x1 search panel binding, 0x2 search toolbar binding, 0x4
     * vm.isSearchFocused LiveData, 0x8 the vm variable, 0x10 full invalidation. It starts with all
     * bits set until the constructor's invalidateAll sets it to 0x10. Every read and write happens
     * inside synchronized(this).
     */
    private long mDirtyFlags = -1L;

    public MapSelectFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private MapSelectFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable local fields, which onFieldChange handles as ids 0 to
        // 2.
        super(bindingComponent, root, 3
                , (com.google.android.material.appbar.AppBarLayout) bindings[1],
                (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[5],
                (androidx.fragment.app.FragmentContainerView) bindings[4],
                (DirectionsSelectOnMapSearchFragmentBinding) bindings[3],
                (LayoutSearchToolbarBinding) bindings[2]);
        this.appBar.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers both included bindings as contained, so their changes come back through
        // onFieldChange and they are driven by this binding's execution.
        setContainedBinding(this.searchPanel);
        setContainedBinding(this.searchToolbar);
        setRootTag(root);
        // Makes the first executeBindings a full pass rather than waiting for a variable to be
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 falls inside both masks used in executeBindings (0x1c and 0x18), so every step
            // runs. The plain assignment drops any finer bits, because a full pass covers them
            // anyway.
            mDirtyFlags = 0x10L;
        }
        searchToolbar.invalidateAll();
        searchPanel.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding or either child has something to apply.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (searchToolbar.hasPendingBindings()) {
            return true;
        }
        if (searchPanel.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the vm variable is accepted. Any other id returns false, so the caller can tell
        // that the variable was not applied here.
        if (BR.vm == variableId) {
            setVm((com.elvilio.mobile.module.mapselection.selectOnMap.fragment.MapSelectViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable com.elvilio.mobile.module.mapselection.selectOnMap.fragment.MapSelectViewModel Vm) {
        // mVm is stored before the bit is set, so the next executeBindings reads the new model.
        // Bit 0x8 makes that pass reread both searchModel and isSearchFocused.
        this.mVm = Vm;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        searchToolbar.setLifecycleOwner(lifecycleOwner);
        searchPanel.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Id 2 matches the updateLiveDataRegistration(2, ...) call in executeBindings. Unknown ids
        // return false and cause no rebind.
        switch (localFieldId) {
            case 0:
                return onChangeSearchPanel((DirectionsSelectOnMapSearchFragmentBinding) object, fieldId);
            case 1:
                return onChangeSearchToolbar((LayoutSearchToolbarBinding) object, fieldId);
            case 2:
                return onChangeVmIsSearchFocused((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeSearchPanel(DirectionsSelectOnMapSearchFragmentBinding SearchPanel, int fieldId) {
        // Only a whole-object change (BR._all) marks the panel dirty. Any other field id is
        // ignored.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSearchToolbar(LayoutSearchToolbarBinding SearchToolbar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmIsSearchFocused(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsSearchFocused, int fieldId) {
        // Bit 0x4 is inside mask 0x1c but not 0x18. A focus change therefore recomputes only the
        // panel's visibility, without rereading searchModel or calling setVm on the panel.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so changes that arrive while this pass
        // runs set fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elvilio.mobile.module.mapselection.selectOnMap.fragment.MapSelectViewModel vm = mVm;
        com.elvilio.mobile.module.mapselection.selectOnMap.search.model.SearchViewModel vmSearchModel = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsSearchFocused = null;
        boolean vmIsSearchFocusedGetValueInverse = false;
        java.lang.Boolean vmIsSearchFocusedGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmIsSearchFocusedGetValue = false;

        if ((dirtyFlags & 0x1cL) != 0) {


            // searchModel is read only when the vm changed or on a full invalidation (0x18), not
            // for a focus-only change.
            if (((dirtyFlags & 0x18L) != 0)) {
                if (vm != null) {
                    // read vm.searchModel
                    vmSearchModel = vm.getSearchModel();
                }
            }
            if (vm != null) {
                // read vm.isSearchFocused
                vmIsSearchFocused = vm.isSearchFocused();
            }

            // Re-registers slot 2 on every qualifying pass, so the observer follows whichever
            // LiveData the current vm returns.
            updateLiveDataRegistration(2, vmIsSearchFocused);


            // A null vm, a null LiveData and a null value all become false through safeUnbox, so
            // the inverse is true. For example, with no vm set, setHiddenView receives true.
            if (vmIsSearchFocused != null) {
                // read vm.isSearchFocused.getValue()
                vmIsSearchFocusedGetValue = vmIsSearchFocused.getValue();
            }


            // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isSearchFocused.getValue())
            androidxDatabindingViewDataBindingSafeUnboxVmIsSearchFocusedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmIsSearchFocusedGetValue);
            // read !(androidx.databinding.ViewDataBinding.safeUnbox(vm.isSearchFocused.getValue()))
            vmIsSearchFocusedGetValueInverse = !(androidxDatabindingViewDataBindingSafeUnboxVmIsSearchFocusedGetValue);
        }
        // batch finished
        if ((dirtyFlags & 0x1cL) != 0) {

            // The panel's root receives the inverse of the focus value, recomputed for any of the
            // bits 0x4, 0x8 or 0x10.
            DataBindingHelper.setHiddenView(this.searchPanel.getRoot(), vmIsSearchFocusedGetValueInverse);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // This can pass null when vm is null, clearing the panel's model.
            this.searchPanel.setVm(vmSearchModel);
        }
        // The children run after their values are pushed, so the search panel applies the new
        // searchModel in the same pass.
        executeBindingsOn(searchToolbar);
        executeBindingsOn(searchPanel);
    }
}
