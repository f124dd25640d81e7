/*
 * Binds the deleting_notification_item layout to a single NotificationModel held in mVm. It
 * declares no view fields, so the item's text views are reached only through the implementing
 * class. Each static inflate or bind overload hands the library
 * R.layout.deleting_notification_item and, unless one is given, the default component, and gets
 * back the binding the runtime chooses for that layout.
 */
package com.elvilio.mobile.module.landmark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvilio.mobile.module.landmark.R;
import com.elvilio.mobile.module.landmark.deleting.model.NotificationModel;

public abstract class DeletingNotificationItemBinding extends ViewDataBinding {
    /**
     * Returned by getVm and written by the subclass's setVm, which also flags it for rebinding.
     */
    @Bindable
    protected NotificationModel mVm;

    protected DeletingNotificationItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
      // The implementing class passes 0 here because the item observes no LiveData or observable
      // fields.
      super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setVm(@Nullable NotificationModel vm);

    @Nullable
    public NotificationModel getVm() {
        return mVm;
    }

    @NonNull
    public static DeletingNotificationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DeletingNotificationItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
      // With attachToRoot false, root only provides layout parameters and the item view is
      // returned unattached, as a list adapter usually needs.
      return ViewDataBinding.<DeletingNotificationItemBinding>inflateInternal(inflater, R.layout.deleting_notification_item, root, attachToRoot, component);
    }

    @NonNull
    public static DeletingNotificationItemBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

  @NonNull
  @Deprecated
  public static DeletingNotificationItemBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable Object component) {
    // Inflates with no parent, so the item root gets no parent layout parameters.
    return ViewDataBinding.<DeletingNotificationItemBinding>inflateInternal(inflater, R.layout.deleting_notification_item, null, false, component);
  }

    public static DeletingNotificationItemBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DeletingNotificationItemBinding bind(@NonNull View view, @Nullable Object component) {
      // Binds a view already inflated from deleting_notification_item; the runtime picks the
      // implementation by this layout id.
      return (DeletingNotificationItemBinding)bind(component, view, R.layout.deleting_notification_item);
    }
}
