/*
 * Binds the equipment selection screen: searchMode switches between the toolbar and the included
 * search bar, and dataIsEmpty shows or hides the empty block. Setters record a bit in mDirtyFlags
 * and ask for a rebind. executeBindings later takes and clears those bits under the lock and
 * updates only the views the bits concern, while the nested search bar binding is invalidated,
 * given the lifecycle owner and executed together with this one.
 */
package com.elvilio.mobile.module.support.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elvilio.mobile.module.support.BR;
import com.elvilio.mobile.module.support.R;

/**
 * mDirtyFlags bits: 0x1 the search bar was invalidated, 0x2 searchMode, 0x4 dataIsEmpty, 0x8
 * everything. searchMode shows the search bar instead of the toolbar; dataIsEmpty shows the empty
 * block.
 */
public class FragmentSelectEquipmentBindingImpl extends FragmentSelectEquipmentBinding {
  /**
   * Six binding slots: 0 root, 1 app bar, 2 toolbar, 3 empty block, 4 search bar, 5 equipment
   * list.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    // Index 4 is the included search toolbar, nested under the app bar at index 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(1, 
            new String[] {"layout_search_toolbar"},
            new int[] {4},
            new int[] {com.elvilio.mobile.module.ui.R.layout.layout_search_toolbar});
    sViewsWithIds = new SparseIntArray();
    // The list has no binding tag, so it is found by its id and placed in slot 5.
    sViewsWithIds.put(R.id.lvEquipment, 5);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public FragmentSelectEquipmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks the view tree once and fills the six slots that the private constructor
    // reads.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private FragmentSelectEquipmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One observed local field: the search bar (field 0).
    super(bindingComponent, root, 1
      , (com.google.android.material.appbar.AppBarLayout) bindings[1]
      , (com.elvilio.mobile.module.ui.view.EmptyList) bindings[3]
      , (androidx.recyclerview.widget.RecyclerView) bindings[5]
      , (com.elvilio.mobile.module.ui.databinding.LayoutSearchToolbarBinding) bindings[4]
      , (androidx.appcompat.widget.Toolbar) bindings[2]
      );
    // The tags used to locate views are cleared once the views are held in fields.
    this.appbar.setTag(null);
    this.emptyBlock.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Registers the search bar as a child binding of this one.
    setContainedBinding(this.searchBar);
    this.toolbar.setTag(null);
    setRootTag(root);
    // Sets every flag, so the first pass fills every view.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x8 lies in both masks that executeBindings uses, 0xa and 0xc. The next pass therefore
      // updates both the toolbar pair and the empty block.
      mDirtyFlags = 0x8L;
    }
    searchBar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the nested search bar counts as pending here too.
    if (searchBar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Any other id returns false, and a non-Boolean value throws ClassCastException at the cast.
    if (BR.searchMode == variableId) {
      setSearchMode((java.lang.Boolean) variable);
    }
    else if (BR.dataIsEmpty == variableId) {
      setDataIsEmpty((java.lang.Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setSearchMode(@Nullable java.lang.Boolean SearchMode) {
    this.mSearchMode = SearchMode;
    synchronized(this) {
      // Only bit 0x2 is set, so the next pass updates the toolbar and search bar but not the empty
      // block, since 0x2 & 0xc is 0.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.searchMode);
    super.requestRebind();
  }
  public void setDataIsEmpty(@Nullable java.lang.Boolean DataIsEmpty) {
    this.mDataIsEmpty = DataIsEmpty;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.dataIsEmpty);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    searchBar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Only a change of the whole search bar binding sets bit 0x1; other property ids are
        // ignored. Bit 0x1 is in neither mask, but the search bar is executed on every pass
        // anyway.
        if (fieldId == BR._all) {
          synchronized(this) {
            mDirtyFlags |= 0x1L;
          }
          return true;
        }
        return false;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are taken and cleared under the lock, so a setter called during the pass sets
      // them again for the next pass and the change is not lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Boolean searchMode = mSearchMode;
    java.lang.Boolean dataIsEmpty = mDataIsEmpty;
    int searchModeViewGONEViewVISIBLE = 0;
    int searchModeViewVISIBLEViewGONE = 0;
    int dataIsEmptyViewVISIBLEViewGONE = 0;

    if ((dirtyFlags & 0xaL) != 0) {
        // safeUnbox turns null into false: the toolbar shows and the search bar hides.
        boolean safeUnboxSearchMode = ViewDataBinding.safeUnbox(searchMode);
        // read searchMode ? View.GONE : View.VISIBLE
        searchModeViewGONEViewVISIBLE = ((safeUnboxSearchMode) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        // read searchMode ? View.VISIBLE : View.GONE
        searchModeViewVISIBLEViewGONE = ((safeUnboxSearchMode) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    // A null dataIsEmpty unboxes to false and hides the empty block.
    if ((dirtyFlags & 0xcL) != 0) {
        boolean safeUnboxDataIsEmpty = ViewDataBinding.safeUnbox(dataIsEmpty);
        // read dataIsEmpty ? View.VISIBLE : View.GONE
        dataIsEmptyViewVISIBLEViewGONE = ((safeUnboxDataIsEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    // batch finished
    if ((dirtyFlags & 0xcL) != 0) {
            // emptyBlock
            emptyBlock.setVisibility(dataIsEmptyViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0xaL) != 0) {
            // searchBar
            searchBar.getRoot().setVisibility(searchModeViewVISIBLEViewGONE);
            // toolbar
            toolbar.setVisibility(searchModeViewGONEViewVISIBLE);
    }
    // Runs on every pass, after this binding's own views, whatever bits were set.
    executeBindingsOn(searchBar);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): searchBar
      flag 1 (0x2L): searchMode
      flag 2 (0x4L): dataIsEmpty
      flag 3 (0x8L): null
  flag mapping end*/
}
