/*
 * Declares the view fields and the bindable MapEventModel for the
 * incident_details_list_item_simple layout, plus static factories that build the binding. The
 * inflate and bind overloads without a component pass DataBindingUtil's default component to the
 * deprecated overloads that take one, which inflate through ViewDataBinding.inflateInternal or
 * wrap an already inflated view. setVm is abstract, so the subclass decides when the stored model
 * reaches the views.
 */
package com.elvilio.mobile.module.incidents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.maps.MapView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.elvilio.mobile.module.incidents.R;
import com.elvilio.mobile.module.incidents.model.MapEventModel;

public abstract class IncidentDetailsListItemSimpleBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton buttonDetails;

  @NonNull
  public final MaterialButton buttonMap;

  @NonNull
  public final LinearLayout buttons;

  @NonNull
  public final MapView map;

  @NonNull
  public final LinearLayout mapPlace;

  @NonNull
  public final MaterialTextView time;

  /**
   * Set only through the subclass's setVm; getVm returns it as stored, null until a model is
   * assigned.
   */
  @Bindable
  protected MapEventModel mVm;

  /**
   * Only stores the view references; the local field count goes to ViewDataBinding, which sizes
   * the slots it observes from it.
   */
  protected IncidentDetailsListItemSimpleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton buttonDetails, MaterialButton buttonMap,
      LinearLayout buttons, MapView map, LinearLayout mapPlace,
      MaterialTextView time) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonDetails = buttonDetails;
    this.buttonMap = buttonMap;
    this.buttons = buttons;
    this.map = map;
    this.mapPlace = mapPlace;
    this.time = time;
  }

  public abstract void setVm(@Nullable MapEventModel vm);

  @Nullable
  public MapEventModel getVm() {
    return mVm;
  }

  @NonNull
  public static IncidentDetailsListItemSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot are forwarded unchanged, so the caller controls whether the inflated
    // view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncidentDetailsListItemSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncidentDetailsListItemSimpleBinding>inflateInternal(inflater, R.layout.incident_details_list_item_simple, root, attachToRoot, component);
  }

  @NonNull
  public static IncidentDetailsListItemSimpleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncidentDetailsListItemSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view is returned unattached and layout params from a
    // parent are not applied.
    return ViewDataBinding.<IncidentDetailsListItemSimpleBinding>inflateInternal(inflater, R.layout.incident_details_list_item_simple, null, false, component);
  }

  public static IncidentDetailsListItemSimpleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncidentDetailsListItemSimpleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this type, so the view must have been inflated from this layout.
    return (IncidentDetailsListItemSimpleBinding)bind(component, view, R.layout.incident_details_list_item_simple);
  }
}
