/*
 * Gives typed access to the map selection screen laid out by map_select_fragment and to the
 * MapSelectViewModel bound to it. It holds the app bar, the my-location button and the
 * FragmentContainerView named map. It also holds two nested bindings: the search panel, of type
 * DirectionsSelectOnMapSearchFragmentBinding, and the search toolbar. Instances come from inflate
 * or bind, which pass the layout id to the ViewDataBinding helpers and use the default component
 * when none is given. setVm is implemented by the subclass.
 */
package com.elvilio.mobile.module.mapselection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.elvilio.mobile.module.mapselection.R;
import com.elvilio.mobile.module.mapselection.selectOnMap.fragment.MapSelectViewModel;
import com.elvilio.mobile.module.ui.databinding.LayoutSearchToolbarBinding;

@SuppressWarnings("unchecked")
public abstract class MapSelectFragmentBinding extends ViewDataBinding {
  @Bindable
  protected MapSelectViewModel mVm;

  protected MapSelectFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, FloatingActionButton fabMyLocation, FragmentContainerView map,
      DirectionsSelectOnMapSearchFragmentBinding searchPanel,
      LayoutSearchToolbarBinding searchToolbar) {
    // All five references are final and set only here, so each one names the same view or nested
    // binding for as long as this binding exists.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.fabMyLocation = fabMyLocation;
    this.map = map;
    this.searchPanel = searchPanel;
    this.searchToolbar = searchToolbar;
  }

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final FloatingActionButton fabMyLocation;

  @NonNull
  public final FragmentContainerView map;

  /**
   * The nested search panel binding has its own vm of type SearchViewModel, which is set through
   * searchPanel.setVm.
   */
  @NonNull
  public final DirectionsSelectOnMapSearchFragmentBinding searchPanel;

  @NonNull
  public final LayoutSearchToolbarBinding searchToolbar;

  /**
   * Returns the model last given to setVm, or null if none has been given.
   */
  @Nullable
  public MapSelectViewModel getVm() {
    return mVm;
  }

  public abstract void setVm(@Nullable MapSelectViewModel vm);

  @NonNull
  public static MapSelectFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MapSelectFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MapSelectFragmentBinding>inflateInternal(inflater, R.layout.map_select_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static MapSelectFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MapSelectFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MapSelectFragmentBinding>inflateInternal(inflater, R.layout.map_select_fragment, null, false, component);
  }

  @NonNull
  public static MapSelectFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MapSelectFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of a map_select_fragment layout, and the result is cast
    // to this type.
    return (MapSelectFragmentBinding)bind(component, view, R.layout.map_select_fragment);
  }
}
