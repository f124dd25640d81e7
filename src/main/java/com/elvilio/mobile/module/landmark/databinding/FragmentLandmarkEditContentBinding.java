/*
 * Provides the typed holder for the fragment_landmark_edit_content layout, the landmark edit form.
 * It exposes form rows, a color frame, a marker image, a map container, a show-on-map switch and a
 * bindable LandmarkEditViewModel slot. Several fields are typed as binding classes from the ui
 * module rather than as views, so their inner views are reached through those objects' own fields.
 * All inflate and bind overloads resolve to ViewDataBinding with
 * R.layout.fragment_landmark_edit_content.
 */
package com.elvilio.mobile.module.landmark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import com.elvilio.mobile.module.landmark.R;
import com.elvilio.mobile.module.landmark.edit.LandmarkEditViewModel;
import com.elvilio.mobile.module.landmark.ui.LandmarkMarkerView;
import com.elvilio.mobile.module.ui.databinding.FormDoubleEditBinding;
import com.elvilio.mobile.module.ui.databinding.FormDropDownBinding;
import com.elvilio.mobile.module.ui.databinding.FormTextEditBinding;
import com.elvilio.mobile.module.ui.databinding.FormTextMultilineEditBinding;
import com.google.android.material.switchmaterial.SwitchMaterial;

/**
 * Binding for R.layout.fragment_landmark_edit_content.
 */
public abstract class FragmentLandmarkEditContentBinding extends ViewDataBinding {
  /**
   * A text-field row held as its own binding object, not as a view. name uses the same type.
   */
  @NonNull
  public final FormTextEditBinding address;

  /**
   * A plain frame for the color control; this binding sets nothing on it.
   */
  @NonNull
  public final FrameLayout color;

  /**
   * A drop-down row held as a binding object.
   */
  @NonNull
  public final FormDropDownBinding group;

  @NonNull
  public final LandmarkMarkerView image;

  /**
   * lat, lng and radius share the FormDoubleEditBinding type, so the field name is the only thing
   * that tells them apart.
   */
  @NonNull
  public final FormDoubleEditBinding lat;

  /**
   * The LinearLayout that groups the latitude and longitude rows.
   */
  @NonNull
  public final LinearLayout latlng;

  @NonNull
  public final FormDoubleEditBinding lng;

  /**
   * Fragment container inside mapContainer; the hosted fragment is added by other code.
   */
  @NonNull
  public final FragmentContainerView map;

  @NonNull
  public final RelativeLayout mapContainer;

  @NonNull
  public final FormTextEditBinding name;

  /**
   * A multi-line text row held as its own binding object.
   */
  @NonNull
  public final FormTextMultilineEditBinding notes;

  @NonNull
  public final FormDoubleEditBinding radius;

  /**
   * Exposed so callers can set or read the switch state directly.
   */
  @NonNull
  public final SwitchMaterial showOnMap;

  /**
   * Set through the subclass's setVm and returned by getVm; may be null until a model is assigned.
   */
  @Bindable
  protected LandmarkEditViewModel mVm;

  protected FragmentLandmarkEditContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FormTextEditBinding address,
      FrameLayout color,
      FormDropDownBinding group,
      LandmarkMarkerView image,
      FormDoubleEditBinding lat,
      LinearLayout latlng,
      FormDoubleEditBinding lng,
      FragmentContainerView map,
      RelativeLayout mapContainer,
      FormTextEditBinding name,
      FormTextMultilineEditBinding notes,
      FormDoubleEditBinding radius,
      SwitchMaterial showOnMap) {
    // The constructor only stores each reference; all thirteen are final and never reassigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.color = color;
    this.group = group;
    this.image = image;
    this.lat = lat;
    this.latlng = latlng;
    this.lng = lng;
    this.map = map;
    this.mapContainer = mapContainer;
    this.name = name;
    this.notes = notes;
    this.radius = radius;
    this.showOnMap = showOnMap;
  }

  /**
   * The concrete subclass stores the model and requests a rebind.
   */
  public abstract void setVm(@Nullable LandmarkEditViewModel vm);

  @Nullable
  public LandmarkEditViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentLandmarkEditContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLandmarkEditContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters, and the caller attaches
    // the view.
    return ViewDataBinding.<FragmentLandmarkEditContentBinding>inflateInternal(inflater, R.layout.fragment_landmark_edit_content, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLandmarkEditContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLandmarkEditContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, leaving the root unattached.
    return ViewDataBinding.<FragmentLandmarkEditContentBinding>inflateInternal(inflater, R.layout.fragment_landmark_edit_content, null, false, component);
  }

  public static FragmentLandmarkEditContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLandmarkEditContentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_landmark_edit_content layout for the cast to hold.
    return (FragmentLandmarkEditContentBinding)bind(component, view, R.layout.fragment_landmark_edit_content);
  }
}
