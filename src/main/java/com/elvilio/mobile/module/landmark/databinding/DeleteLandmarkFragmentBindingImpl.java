/*
 * Keeps the delete-landmark screen in step with its DeleteLandmarkViewModel. Six LiveData values
 * of the view model and the included contentPanel binding each own one bit of mDirtyFlags.
 * onFieldChange sets that bit when an observed value changes, setViewModel sets 0x80 and
 * invalidateAll sets 0x100. executeBindings takes and clears the flags under the object's lock,
 * re-reads only the values whose masks match, re-registers their LiveData observers and pushes the
 * results into views. Input flows back too: the checkbox's inverse listener writes confirmed, and
 * the button click calls confirmAndDelete.
 */
package com.elvilio.mobile.module.landmark.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.elvilio.mobile.module.landmark.BR;
import com.elvilio.mobile.module.landmark.deleting.DeleteLandmarkViewModel;
import com.elvilio.mobile.module.resources.databinding.LoadingBinding;

/**
 * Implements the click Listener so that a click relayed through mCallback1 arrives in
 * _internalCallbackOnClick.
 */
public class DeleteLandmarkFragmentBindingImpl extends DeleteLandmarkFragmentBinding implements com.elvilio.mobile.module.landmark.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Eleven slots, one per element that is bound or kept: 0 is the root, 1 the toolbar, 2 the
    // scroll view, 3 the host of the include, 4 the message, 5 the bottom panel, 6 the checkbox, 7
    // the button, 8 and 9 the two included bindings, and 10 the app bar.
    sIncludes = new ViewDataBinding.IncludedLayouts(11);
    // The loading layout is included directly under the root (slot 0), and its binding is stored
    // at index 9.
    sIncludes.setIncludes(0, 
        new String[] {"loading"},
        new int[] {9},
        new int[] {com.elvilio.mobile.module.resources.R.layout.loading});
    // The rules layout is included inside the view at index 3, and its binding lands at index 8,
    // which becomes contentPanel.
    sIncludes.setIncludes(3, 
        new String[] {"deleting_notifications_rules"},
        new int[] {8},
        new int[] {com.elvilio.mobile.module.landmark.R.layout.deleting_notifications_rules});
    sViewsWithIds = new SparseIntArray();
    // The app bar carries no binding expression, so mapBindings finds it by its id rather than by
    // a tag and puts it at index 10.
    sViewsWithIds.put(com.elvilio.mobile.module.landmark.R.id.appbar, 10);
  }

  /**
   * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x100. The bit
   * meanings are in the flag map at the end of the class.
   */
  private long mDirtyFlags = -1L;

  @NonNull
  private final ConstraintLayout mboundView0;

  @NonNull
  private final LoadingBinding mboundView01;

  @NonNull
  private final ScrollView mboundView2;

  @NonNull
  private final LinearLayout mboundView3;

  @NonNull
  private final MaterialCheckBox mboundView6;

  @NonNull
  private final MaterialButton mboundView7;

  @Nullable
  private final android.view.View.OnClickListener mCallback1;

  /**
   * Reverse binding for the checkbox: each change of its checked state is copied into
   * viewModel.confirmed. With no view model, or with a null confirmed LiveData, the change stays
   * only in the view.
   */
  private InverseBindingListener mboundView6androidCheckedAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      boolean isChecked = mboundView6.isChecked();
      DeleteLandmarkViewModel viewModel = mViewModel;
      if (viewModel != null) {
        MutableLiveData<Boolean> viewModelConfirmed = viewModel.getConfirmed();
        if (viewModelConfirmed != null) {
          viewModelConfirmed.setValue(isChecked);
        }
      }
    }
  };

  public DeleteLandmarkFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      View root) {
    // mapBindings walks the inflated tree and fills an 11-element array, guided by sIncludes and
    // sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private DeleteLandmarkFragmentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 7 is the number of observed local fields, matching cases 0 to 6 in onFieldChange.
    super(bindingComponent, root, 7
        , (com.google.android.material.appbar.AppBarLayout) bindings[10]
        , (com.google.android.material.textview.MaterialTextView) bindings[4]
        , (android.widget.LinearLayout) bindings[5]
        , (com.elvilio.mobile.module.landmark.databinding.DeletingNotificationsRulesBinding) bindings[8]
        , (androidx.appcompat.widget.Toolbar) bindings[1]
        );
    // The tags the layout used to locate bound views are cleared once each view has been captured.
    this.askToDeleteMessage.setTag(null);
    this.bottomPanel.setTag(null);
    // Links the included rules binding to this one as its container.
    setContainedBinding(this.contentPanel);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView01 = (com.elvilio.mobile.module.resources.databinding.LoadingBinding) bindings[9];
    setContainedBinding(this.mboundView01);
    this.mboundView2 = (android.widget.ScrollView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.LinearLayout) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView6 = (com.google.android.material.checkbox.MaterialCheckBox) bindings[6];
    this.mboundView6.setTag(null);
    this.mboundView7 = (com.google.android.material.button.MaterialButton) bindings[7];
    this.mboundView7.setTag(null);
    this.toolbar.setTag(null);
    // Ties the root view to this binding so the binding can later be looked up from the view.
    setRootTag(root);
    // listeners
    mCallback1 = new com.elvilio.mobile.module.landmark.generated.callback.OnClickListener(this, 1);
    // Leaves only bit 0x100 set, so the first executeBindings reads every value and also installs
    // the checkbox and button listeners.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns instead of ORing. Every read mask below contains 0x100 (for example 0x181 and
      // 0x1c0), so this single bit still refreshes all values and also re-installs the listeners.
      mDirtyFlags = 0x100L;
    }
    // The included bindings keep their own flags, so they are invalidated separately.
    contentPanel.invalidateAll();
    mboundView01.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Pending if this binding has any dirty bit or if either included binding has work of its own.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (contentPanel.hasPendingBindings()) {
      return true;
    }
    if (mboundView01.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Only BR.viewModel is accepted; any other id returns false so the caller knows the variable
      // does not belong to this layout.
      if (BR.viewModel == variableId) {
        setViewModel((com.elvilio.mobile.module.landmark.deleting.DeleteLandmarkViewModel) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  public void setViewModel(@Nullable com.elvilio.mobile.module.landmark.deleting.DeleteLandmarkViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x80 is part of every read mask (each one contains 0x180), so a new view model forces all
      // six values to be re-read and re-registered.
      mDirtyFlags |= 0x80L;
    }
    // Tells observers of this binding's @Bindable viewModel property that it changed.
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    // LiveData observation depends on a lifecycle owner, so both included bindings are given the
    // same owner.
    super.setLifecycleOwner(lifecycleOwner);
    contentPanel.setLifecycleOwner(lifecycleOwner);
    mboundView01.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot used when the value was registered, and each case ORs in bit 1 <<
    // slot; for example, slot 5 (landmarkName) sets 0x20.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
      case 1 :
        return onChangeViewModelLoaded((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
      case 2 :
        return onChangeViewModelIsAlertsVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
      case 3 :
        return onChangeViewModelConfirmed((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
      case 4 :
        return onChangeContentPanel((com.elvilio.mobile.module.landmark.databinding.DeletingNotificationsRulesBinding) object, fieldId);
      case 5 :
        return onChangeViewModelLandmarkName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
      case 6 :
        return onChangeViewModelDeleteText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
    }
    // Slots outside 0 to 6 report no change.
    return false;
  }

  private boolean onChangeViewModelLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
    // Only the whole-object change id BR._all marks the field dirty; returning true asks the base
    // class to schedule a rebind, and any other id is ignored.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelLoaded(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoaded, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          // Bit 0x2 drives the visibility of the bottom panel and the scroll view.
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelIsAlertsVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsAlertsVisible, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          // Bit 0x4 drives the visibility of the included rules panel.
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelConfirmed(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelConfirmed, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          // Bit 0x8 drives the checkbox's checked state and whether the button is enabled.
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeContentPanel(com.elvilio.mobile.module.landmark.databinding.DeletingNotificationsRulesBinding ContentPanel, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelLandmarkName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelLandmarkName, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          // Bit 0x20 drives the toolbar subtitle.
          mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelDeleteText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDeleteText, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          // Bit 0x40 drives the text of the message view.
          mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // The flags are copied and cleared in one locked step, so a change that arrives during this
    // pass sets fresh bits for the next pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Boolean ViewModelLoading = null;
    java.lang.String landmarkNameGet = null;
    java.lang.Boolean ViewModelLoaded = null;
    com.elvilio.mobile.module.landmark.deleting.DeleteLandmarkViewModel viewModel = mViewModel;
    java.lang.String deleteTextGet = null;
    java.lang.Boolean ViewModelConfirmed = null;
    androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLoading = null;
    androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLoaded = null;
    java.lang.Boolean ViewModelIsAlertsVisible = null;
    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelLandmarkName = null;
    androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsAlertsVisible = null;
    androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelConfirmed = null;
    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDeleteText = null;

    // 0x1ef is the union of all read masks (bits 0 to 3 and 5 to 8). For example, a change to
    // loaded sets 0x2, which passes this test and only the 0x182 branch below.
    if ((dirtyFlags & 0x1efL) != 0) {


      // Mask 0x181 matches a change to loading, a new view model (0x80) or a full invalidation
      // (0x100).
      if ((dirtyFlags & 0x181L) != 0) {

        if (viewModel != null) {
          // read viewModel.loading
          viewModelLoading = viewModel.getLoading();
        }
        // Runs even when viewModelLoading is null, so any LiveData held before in slot 0 is
        // unregistered and an old view model stops triggering updates.
        updateLiveDataRegistration(0, viewModelLoading);


        // ViewModelLoading stays null if there is no LiveData or it has no value yet; safeUnbox
        // turns that into false further down.
        if (viewModelLoading != null) {
          // read viewModel.loading.getValue()
          ViewModelLoading = viewModelLoading.getValue();
        }
      }
      // Mask 0x182 matches loaded, a new view model or a full invalidation; the same pattern
      // repeats for each value below.
      if ((dirtyFlags & 0x182L) != 0) {

        if (viewModel != null) {
          // read viewModel.loaded
          viewModelLoaded = viewModel.getLoaded();
        }
        updateLiveDataRegistration(1, viewModelLoaded);


        if (viewModelLoaded != null) {
          // read viewModel.loaded.getValue()
          ViewModelLoaded = viewModelLoaded.getValue();
        }
      }
      if ((dirtyFlags & 0x184L) != 0) {

        if (viewModel != null) {
          // read viewModel.isAlertsVisible
          viewModelIsAlertsVisible = viewModel.isAlertsVisible();
        }
        updateLiveDataRegistration(2, viewModelIsAlertsVisible);


        if (viewModelIsAlertsVisible != null) {
          // read viewModel.isAlertsVisible.getValue()
          ViewModelIsAlertsVisible = viewModelIsAlertsVisible.getValue();
        }
      }
      if ((dirtyFlags & 0x188L) != 0) {

        if (viewModel != null) {
          // read viewModel.confirmed
          viewModelConfirmed = viewModel.getConfirmed();
        }
        updateLiveDataRegistration(3, viewModelConfirmed);


        if (viewModelConfirmed != null) {
          // read viewModel.confirmed.getValue()
          ViewModelConfirmed = viewModelConfirmed.getValue();
        }
      }
      if ((dirtyFlags & 0x1a0L) != 0) {

        if (viewModel != null) {
          // read viewModel.landmarkName
          viewModelLandmarkName = viewModel.getLandmarkName();
        }
        // landmarkName sits in slot 5 because slot 4 belongs to contentPanel.
        updateLiveDataRegistration(5, viewModelLandmarkName);


        if (viewModelLandmarkName != null) {
          // read viewModel.landmarkName.getValue()
          landmarkNameGet = viewModelLandmarkName.getValue();
        }
      }
      if ((dirtyFlags & 0x1c0L) != 0) {

        if (viewModel != null) {
          // read viewModel.deleteText
          viewModelDeleteText = viewModel.getDeleteText();
        }
        updateLiveDataRegistration(6, viewModelDeleteText);


        if (viewModelDeleteText != null) {
          // read viewModel.deleteText.getValue()
          deleteTextGet = viewModelDeleteText.getValue();
        }
      }
    }
    // Second phase: each view is written only when its own mask matched, using the values read
    // above.
    if ((dirtyFlags & 0x1c0L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.askToDeleteMessage, deleteTextGet);
    }
    if ((dirtyFlags & 0x182L) != 0) {

      // safeUnbox maps a null Boolean to false, so false is passed for both the bottom panel and
      // the scroll view until loaded holds a value.
      com.elvilio.mobile.module.ui.binding.DataBindingHelper.setVisibleView(this.bottomPanel, ViewDataBinding.safeUnbox(ViewModelLoaded));
      com.elvilio.mobile.module.ui.binding.DataBindingHelper.setVisibleView(this.mboundView2, ViewDataBinding.safeUnbox(ViewModelLoaded));
    }
    if ((dirtyFlags & 0x184L) != 0) {

      // Targets the root of the included rules layout, since contentPanel is a binding rather than
      // a view.
      com.elvilio.mobile.module.ui.binding.DataBindingHelper.setVisibleView(this.contentPanel.getRoot(), ViewDataBinding.safeUnbox(ViewModelIsAlertsVisible));
    }
    if ((dirtyFlags & 0x181L) != 0) {

      // Visibility of the included loading layout's root follows viewModel.loading, with null
      // treated as false.
      com.elvilio.mobile.module.ui.binding.DataBindingHelper.setVisibleView(this.mboundView01.getRoot(), ViewDataBinding.safeUnbox(ViewModelLoading));
    }
    if ((dirtyFlags & 0x188L) != 0) {

      // The checkbox and the button's enabled state both follow confirmed; while it is null the
      // box is unchecked and the button is disabled.
      androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView6, ViewDataBinding.safeUnbox(ViewModelConfirmed));
      this.mboundView7.setEnabled(ViewDataBinding.safeUnbox(ViewModelConfirmed));
    }
    // The listeners depend on no value, so they are installed only when a full invalidation has
    // set bit 0x100. The inverse listener reads mViewModel at the moment of change, so a later
    // setViewModel needs no reinstall.
    if ((dirtyFlags & 0x100L) != 0) {

      androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView6, (android.widget.CompoundButton.OnCheckedChangeListener)null, (androidx.databinding.InverseBindingListener)mboundView6androidCheckedAttrChanged);
      this.mboundView7.setOnClickListener(mCallback1);
    }
    if ((dirtyFlags & 0x1a0L) != 0) {

      this.toolbar.setSubtitle(landmarkNameGet);
    }
    // The included bindings run their own pending work after this binding's views have been
    // updated.
    executeBindingsOn(contentPanel);
    executeBindingsOn(mboundView01);
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    com.elvilio.mobile.module.landmark.deleting.DeleteLandmarkViewModel viewModel = mViewModel;
    // The view model is copied to a local first, so a concurrent setViewModel cannot swap in null
    // between the check and the call.
    boolean viewModelJavaLangObjectNull = false;



    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {


      // A click that arrives with no view model set does nothing.
      viewModel.confirmAndDelete();
    }
  }
  /* flag mapping
      flag 0 (0x1L): viewModel.loading
      flag 1 (0x2L): viewModel.loaded
      flag 2 (0x4L): viewModel.isAlertsVisible
      flag 3 (0x8L): viewModel.confirmed
      flag 4 (0x10L): contentPanel
      flag 5 (0x20L): viewModel.landmarkName
      flag 6 (0x40L): viewModel.deleteText
      flag 7 (0x80L): viewModel
      flag 8 (0x100L): null
    flag mapping end*/
}
