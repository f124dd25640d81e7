/*
 * Keeps the toolbar's title and subtitle in step with the view model's title and subtitle
 * LiveData. Bits in mDirtyFlags record what changed: 0x1 for title, 0x2 for subtitle, 0x4 for a
 * new vm and 0x8 for everything. setVm, invalidateAll and the LiveData callbacks set bits under
 * the object's lock and ask for a rebind. executeBindings then takes and clears the bits,
 * re-registers the LiveData observers and writes only to the toolbar parts whose bits are set.
 */
package com.elvilio.mobile.module.tempsensors.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.elvilio.mobile.module.tempsensors.BR;
import com.elvilio.mobile.module.tempsensors.R;
import com.elvilio.mobile.module.tempsensors.TempSensorsMainViewModel;

public class TempSensorsMainFragmentBindingImpl extends TempSensorsMainFragmentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slot 0 is the root and slot 1 the bound toolbar; the tab bar and the pager are found by id.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tabBar, 2);
    sViewsWithIds.put(R.id.viewPager, 3);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public TempSensorsMainFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks root and fills a four-slot array, taking the tab bar's and the pager's
    // slots from sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private TempSensorsMainFragmentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Two local fields: slot 0 observes vm.title and slot 1 vm.subtitle.
    super(bindingComponent, root, 2
        , (com.google.android.material.tabs.TabLayout) bindings[2]
        , (androidx.appcompat.widget.Toolbar) bindings[1]
        , (androidx.viewpager2.widget.ViewPager2) bindings[3]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clearing the tags that mapBindings read leaves the root and the toolbar with no binding tag
    // afterwards.
    this.mboundView0.setTag(null);
    this.toolbar.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 on its own is enough for a full pass, because both masks in executeBindings include
        // it: 0xd is 0x1|0x4|0x8 and 0xe is 0x2|0x4|0x8.
        mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // True while any bit is set; only executeBindings clears them.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only BR.vm is accepted, and any other id returns false. A value that is not a
    // TempSensorsMainViewModel fails at the cast.
    if (BR.vm == variableId) {
      setVm((com.elvilio.mobile.module.tempsensors.TempSensorsMainViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setVm(@Nullable TempSensorsMainViewModel Vm) {
    this.mVm = Vm;
    synchronized(this) {
      // 0x4 falls inside both masks, so a new vm makes the next pass re-read both LiveData and
      // move the observers onto them.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.vm);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // These ids are the slots passed to updateLiveDataRegistration: 0 for title and 1 for
    // subtitle. Any other id changes nothing.
    switch (localFieldId) {
      case 0 :
        return onChangeVmTitle((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
      case 1 :
        return onChangeVmSubtitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeVmTitle(MutableLiveData<Integer> VmTitle, int fieldId) {
    // Only a BR._all notice marks title as dirty, and true tells the caller that a flag was set.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeVmSubtitle(MutableLiveData<String> VmSubtitle, int fieldId) {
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
      // Taking and zeroing the bits in one locked step means a change that arrives during this
      // pass sets fresh bits for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Integer vmTitleGetValue = null;
    int androidxDatabindingViewDataBindingSafeUnboxVmTitleGetValue = 0;
    androidx.lifecycle.MutableLiveData<java.lang.Integer> vmTitle = null;
    java.lang.String vmSubtitleGetValue = null;
    androidx.lifecycle.MutableLiveData<java.lang.String> vmSubtitle = null;
    com.elvilio.mobile.module.tempsensors.TempSensorsMainViewModel vm = mVm;

    if ((dirtyFlags & 0xfL) != 0) {


        // For example, when only the subtitle changed (0x2), 0x2 & 0xd is 0, so the title is
        // neither re-read nor set.
        if ((dirtyFlags & 0xdL) != 0) {

                if (vm != null) {
                    // read vm.title
                    vmTitle = vm.getTitle();
                }
                // This registers slot 0 on the current title LiveData, or on nothing when vm is
                // null, in place of whatever it observed before.
                updateLiveDataRegistration(0, vmTitle);


                if (vmTitle != null) {
                    // read vm.title.getValue()
                    vmTitleGetValue = vmTitle.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.title.getValue())
                androidxDatabindingViewDataBindingSafeUnboxVmTitleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmTitleGetValue);
        }
        // 0xe covers the subtitle, a new vm and a full pass.
        if ((dirtyFlags & 0xeL) != 0) {

                if (vm != null) {
                    // read vm.subtitle
                    vmSubtitle = vm.getSubtitle();
                }
                updateLiveDataRegistration(1, vmSubtitle);


                if (vmSubtitle != null) {
                    // read vm.subtitle.getValue()
                    vmSubtitleGetValue = vmSubtitle.getValue();
                }
        }
    }
    // batch finished
    if ((dirtyFlags & 0xdL) != 0) {
        // api target 1

        this.toolbar.setTitle(androidxDatabindingViewDataBindingSafeUnboxVmTitleGetValue);
    }
    // The subtitle goes to the toolbar as read, null included.
    if ((dirtyFlags & 0xeL) != 0) {
        // api target 1

        this.toolbar.setSubtitle(vmSubtitleGetValue);
    }
  }
  // Listener Stub Implementations
  // callback impls
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): vm.title
      flag 1 (0x2L): vm.subtitle
      flag 2 (0x4L): vm
      flag 3 (0x8L): null
    flag mapping end*/
}
