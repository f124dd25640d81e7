/*
 * Implements the add-subscriber binding by mapping the layout's eight binding slots into the base
 * fields and keeping one long of dirty bits that records which inputs changed. Setters store a
 * value, set its bit and request a rebind; executeBindings then takes and clears the bits under
 * the lock, recomputes only the visibility values whose inputs are dirty, and applies them to the
 * empty block, loading overlay, refresh indicator, search bar and toolbar. The included search bar
 * is a child binding that receives this binding's invalidation and lifecycle owner and whose
 * pending state counts as this one's.
 */
package com.elvilio.mobile.module.support.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elvilio.mobile.module.support.BR;
import com.elvilio.mobile.module.support.R;
import com.elvilio.mobile.module.support.etc.DataSourceContract;
import com.elvilio.mobile.module.ui.binding.DataBindingHelper;

public class FragmentAddSubscriberBindingImpl extends FragmentAddSubscriberBinding {
  /**
   * Eight binding slots; the view in slot 1 (the app bar) contains the included
   * layout_search_toolbar, whose binding lands in slot 6.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * lvSubscriber is located by its id and stored in slot 7, the last of the eight.
   */
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(8);
    sIncludes.setIncludes(1, 
            new String[] {"layout_search_toolbar"},
            new int[] {6},
            new int[] {com.elvilio.mobile.module.ui.R.layout.layout_search_toolbar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.lvSubscriber, 7);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public FragmentAddSubscriberBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Resolves all eight slots from the inflated root in one pass before the private constructor
    // assigns them.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private FragmentAddSubscriberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot order maps to the base fields: 1 appbar, 5 empty block, 4 loading overlay, 7 list, 3
    // refresh layout, 6 search bar binding, 2 toolbar; slot 0 is the root layout. The 1 is the
    // count of observed local fields, the search bar alone.
    super(bindingComponent, root, 1
      , (com.google.android.material.appbar.AppBarLayout) bindings[1]
      , (com.elvilio.mobile.module.ui.view.EmptyList) bindings[5]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
      , (androidx.recyclerview.widget.RecyclerView) bindings[7]
      , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
      , (com.elvilio.mobile.module.ui.databinding.LayoutSearchToolbarBinding) bindings[6]
      , (androidx.appcompat.widget.Toolbar) bindings[2]
      );
    // Clears the tags used during mapping; lvSubscriber is not cleared here, as it was found by
    // id.
    this.appbar.setTag(null);
    this.emptyBlock.setTag(null);
    this.loading.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.refreshLayout.setTag(null);
    // Makes this binding the container of the search bar binding, so a rebind the child requests
    // is handled through this one.
    setContainedBinding(this.searchBar);
    this.toolbar.setTag(null);
    // Tags the root with this binding so a later lookup on the view finds it.
    setRootTag(root);
    // Starts with every input dirty so the first pass sets all views.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x10 is the full-refresh bit and every mask in executeBindings includes it, so all three
        // groups recompute. Assigning instead of OR-ing also drops pending per-field bits, which
        // the full pass covers anyway.
        mDirtyFlags = 0x10L;
    }
    // The child keeps its own dirty state and must be invalidated separately.
    searchBar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Reads the flags under the same lock the setters use.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the included search bar counts as pending here too.
    if (searchBar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.dataIsEmpty == variableId) {
      setDataIsEmpty((Boolean) variable);
    }
    else if (BR.searchMode == variableId) {
      setSearchMode((Boolean) variable);
    }
    else if (BR.loadingState == variableId) {
      setLoadingState((DataSourceContract.LoadingState) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setDataIsEmpty(@Nullable Boolean DataIsEmpty) {
    // Stores the value before setting bit 0x2, so a pass that sees the bit reads the new value.
    this.mDataIsEmpty = DataIsEmpty;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    // notifyPropertyChanged informs observers of the bindable property; requestRebind queues
    // executeBindings instead of running it now.
    notifyPropertyChanged(BR.dataIsEmpty);
    super.requestRebind();
  }

  @Override
  public void setSearchMode(@Nullable Boolean SearchMode) {
    this.mSearchMode = SearchMode;
    synchronized(this) {
      // Bit 0x4 marks searchMode dirty.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.searchMode);
    super.requestRebind();
  }

  @Override
  public void setLoadingState(@Nullable DataSourceContract.LoadingState LoadingState) {
    this.mLoadingState = LoadingState;
    synchronized(this) {
      // Bit 0x8 marks loadingState dirty.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.loadingState);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    // Passes the owner on so the included search bar observes the same lifecycle.
    super.setLifecycleOwner(lifecycleOwner);
    searchBar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only local field 0, the search bar, is observed; any other id reports no change.
    switch (localFieldId) {
      case 0 :
        return onChangeSearchBar((com.elvilio.mobile.module.ui.databinding.LayoutSearchToolbarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeSearchBar(com.elvilio.mobile.module.ui.databinding.LayoutSearchToolbarBinding SearchBar, int fieldId) {
    // Only a whole-binding change (BR._all) sets bit 0x1 and returns true; changes to single
    // properties of the search bar return false.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Snapshots and clears the flags in one locked step, so a setter running during this pass sets
    // its bit anew and causes another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Boolean dataIsEmpty = mDataIsEmpty;
    java.lang.Boolean searchMode = mSearchMode;
    DataSourceContract.LoadingState loadingState = mLoadingState;
    int dataIsEmptyViewVISIBLEViewGONE = 0;
    int searchModeViewGONEViewVISIBLE = 0;
    int searchModeViewVISIBLEViewGONE = 0;
    boolean loadingStateINITIALLOADING = false;
    boolean loadingStateLOADING = false;
    int loadingStateLOADINGViewVISIBLEViewGONE = 0;

    // 0x12 matches a dataIsEmpty change (0x2) or a full refresh (0x10). safeUnbox turns null into
    // false, so null gives View.GONE; only true shows the empty block.
    if ((dirtyFlags & 0x12L) != 0) {
        boolean safeUnboxDataIsEmpty = ViewDataBinding.safeUnbox(dataIsEmpty);
        if((dirtyFlags & 0x12L) != 0) {
            if(safeUnboxDataIsEmpty) {
                    dirtyFlags |= 0x400L;
            }
            else {
                    dirtyFlags |= 0x200L;
            }
        }
        // read dataIsEmpty ? View.VISIBLE : View.GONE
        dataIsEmptyViewVISIBLEViewGONE = ((safeUnboxDataIsEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    // searchMode yields two opposite values: true makes the search bar VISIBLE and the toolbar
    // GONE, while false or null does the reverse, so exactly one of them shows.
    if ((dirtyFlags & 0x14L) != 0) {
        boolean safeUnboxSearchMode = ViewDataBinding.safeUnbox(searchMode);
        if((dirtyFlags & 0x14L) != 0) {
            if(safeUnboxSearchMode) {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
            }
        }
        // read searchMode ? View.GONE : View.VISIBLE
        searchModeViewGONEViewVISIBLE = ((safeUnboxSearchMode) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        // read searchMode ? View.VISIBLE : View.GONE
        searchModeViewVISIBLEViewGONE = ((safeUnboxSearchMode) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    // Null leaves both checks false: overlay GONE, refreshing off. INITIAL_LOADING turns on the
    // refresh indicator but keeps the overlay GONE; LOADING shows the overlay and leaves
    // refreshing off.
    if ((dirtyFlags & 0x18L) != 0) {
        if (loadingState != null) {
            // read loadingState.equals(LoadingState.INITIAL_LOADING)
            loadingStateINITIALLOADING = loadingState.equals(DataSourceContract.LoadingState.INITIAL_LOADING);
            // read loadingState.equals(LoadingState.LOADING)
            loadingStateLOADING = loadingState.equals(DataSourceContract.LoadingState.LOADING);
        }
        if((dirtyFlags & 0x18L) != 0) {
            if(loadingStateINITIALLOADING) {
                    dirtyFlags |= 0x4000L;
            }
            else {
                    dirtyFlags |= 0x2000L;
            }
        }
        if((dirtyFlags & 0x18L) != 0) {
            if(loadingStateLOADING) {
                    dirtyFlags |= 0x1000L;
            }
            else {
                    dirtyFlags |= 0x800L;
            }
        }
        // read loadingState == LoadingState.LOADING ? View.VISIBLE : View.GONE
        loadingStateLOADINGViewVISIBLEViewGONE = ((loadingStateLOADING) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    // batch finished
    if ((dirtyFlags & 0x12L) != 0) {
            // emptyBlock
            emptyBlock.setVisibility(dataIsEmptyViewVISIBLEViewGONE);
    }
    // setRefreshing receives the INITIAL_LOADING result, while the overlay follows LOADING.
    if ((dirtyFlags & 0x18L) != 0) {
            // loading
            loading.setVisibility(loadingStateLOADINGViewVISIBLEViewGONE);
            DataBindingHelper.setRefreshing(refreshLayout, loadingStateINITIALLOADING);
    }
    // Applies the two opposite searchMode visibilities to the search bar's root and the toolbar.
    if ((dirtyFlags & 0x14L) != 0) {
            // searchBar
            searchBar.getRoot().setVisibility(searchModeViewVISIBLEViewGONE);
            // toolbar
            toolbar.setVisibility(searchModeViewGONEViewVISIBLE);
    }
    // The child's own pending bindings run after this binding's, on every pass whatever bits were
    // set.
    executeBindingsOn(searchBar);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
