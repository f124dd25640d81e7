/*
 * Gives typed access to the views of the fragment_search_equipment_list layout: an empty-list
 * view, an add button, a message text, a list inside a swipe-to-refresh container, and the binding
 * of an included loading layout. The inflate overloads create the view tree from that layout, and
 * the bind overloads wrap a tree that already exists. The variants without a component pass
 * DataBindingUtil's default component on. A concrete subclass maps the views and hands them to the
 * protected constructor in its declared parameter order.
 */
package com.elvilio.mobile.module.livemap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.elvilio.mobile.module.livemap.R;
import com.elvilio.mobile.module.resources.databinding.LoadingBinding;
import com.elvilio.mobile.module.ui.view.EmptyList;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for R.layout.fragment_search_equipment_list.
 */
public abstract class FragmentSearchEquipmentListBinding extends ViewDataBinding {
  /**
   * View type from the ui module, found in the layout by its id.
   */
  @NonNull
  public final EmptyList emptyList;

  @NonNull
  public final FloatingActionButton fabAddEquipment;

  /**
   * A binding, not a view: the loading layout is included, so its views are reached through this
   * object and it is rebound together with this one.
   */
  @NonNull
  public final LoadingBinding loadingWrapper;

  @NonNull
  public final MaterialTextView message;

  /**
   * The list view found by id; this binding sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Container found by id; this binding attaches no refresh listener.
   */
  @NonNull
  public final SwipeRefreshLayout swipeToRefresh;

  /**
   * The caller must pass the views in this parameter order; the concrete subclass casts each array
   * slot to the matching type before passing it.
   */
  protected FragmentSearchEquipmentListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmptyList emptyList,
      FloatingActionButton fabAddEquipment,
      LoadingBinding loadingWrapper,
      MaterialTextView message,
      RecyclerView recyclerView,
      SwipeRefreshLayout swipeToRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyList = emptyList;
    this.fabAddEquipment = fabAddEquipment;
    this.loadingWrapper = loadingWrapper;
    this.message = message;
    this.recyclerView = recyclerView;
    this.swipeToRefresh = swipeToRefresh;
  }

  @NonNull
  public static FragmentSearchEquipmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchEquipmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters, and attachToRoot decides whether the inflated root is also
    // added to it.
    return ViewDataBinding.<FragmentSearchEquipmentListBinding>inflateInternal(inflater, R.layout.fragment_search_equipment_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSearchEquipmentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchEquipmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflate, with no parent and no attaching.
    return ViewDataBinding.<FragmentSearchEquipmentListBinding>inflateInternal(inflater, R.layout.fragment_search_equipment_list, null, false, component);
  }

  public static FragmentSearchEquipmentListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSearchEquipmentListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which binding to create, and the result is cast to this
    // type.
    return (FragmentSearchEquipmentListBinding)bind(component, view, R.layout.fragment_search_equipment_list);
  }
}
