/*
 * Exposes the views of the incident_details layout as final fields and holds the
 * IncidentDetailsViewModel bound to them. The static inflate methods create a new view tree from
 * that layout, and the bind methods wrap a view that is already inflated. Both go through
 * ViewDataBinding and return a concrete subclass, which implements setVm and does the view
 * updates. The view fields are set once in the constructor and never reassigned.
 */
package com.elvilio.mobile.module.incidents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.appbar.AppBarLayout;
import com.elvilio.mobile.module.incidents.R;
import com.elvilio.mobile.module.incidents.model.IncidentDetailsViewModel;

public abstract class IncidentDetailsBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final AppCompatTextView badge;

  @NonNull
  public final PlayerView fullscreenPlayerView;

  @NonNull
  public final LinearLayout infoWrapper;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Current view model, returned by getVm and assigned by the subclass's setVm, so it is null
   * until setVm is first called.
   */
  @Bindable
  protected IncidentDetailsViewModel mVm;

  /**
   * The first three arguments go to ViewDataBinding and the rest are stored as given, so callers
   * must pass the views that belong to incident_details.
   */
  protected IncidentDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, AppCompatTextView badge, PlayerView fullscreenPlayerView,
      LinearLayout infoWrapper, RecyclerView recyclerView, ConstraintLayout rootLayout,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.badge = badge;
    this.fullscreenPlayerView = fullscreenPlayerView;
    this.infoWrapper = infoWrapper;
    this.recyclerView = recyclerView;
    this.rootLayout = rootLayout;
    this.toolbar = toolbar;
  }

  public abstract void setVm(@Nullable IncidentDetailsViewModel vm);

  @Nullable
  public IncidentDetailsViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static IncidentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. With attachToRoot false, the parent only supplies layout
    // parameters and the caller adds the view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncidentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncidentDetailsBinding>inflateInternal(inflater, R.layout.incident_details, root, attachToRoot, component);
  }

  @NonNull
  public static IncidentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the inflated tree is left detached and gets no layout parameters
    // from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncidentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IncidentDetailsBinding>inflateInternal(inflater, R.layout.incident_details, null, false, component);
  }

  public static IncidentDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncidentDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind uses the incident_details layout id to produce the binding for this
    // view, and the cast assumes the view came from that layout.
    return (IncidentDetailsBinding)bind(component, view, R.layout.incident_details);
  }
}
