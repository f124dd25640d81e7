/*
 * Exposes the four views of the layout_search_toolbar layout as public final fields and provides
 * static inflate and bind entry points for that layout. No variables are declared, so the binding
 * only gives typed access to the toolbar's views. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.elvilio.mobile.module.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvilio.mobile.module.ui.R;

public abstract class LayoutSearchToolbarBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton clearTextBtn;

  @NonNull
  public final AppCompatImageView menuIcon;

  @NonNull
  public final EditText searchField;

  /**
   * The root view of the layout, passed in at binding index 0.
   */
  @NonNull
  public final LinearLayout searchToolbar;

  /**
   * The subclass picks these views out of its mapped bindings array by index and passes them in;
   * this constructor only stores them.
   */
  protected LayoutSearchToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageButton clearTextBtn, AppCompatImageView menuIcon, EditText searchField,
      LinearLayout searchToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clearTextBtn = clearTextBtn;
    this.menuIcon = menuIcon;
    this.searchField = searchField;
    this.searchToolbar = searchToolbar;
  }

  @NonNull
  public static LayoutSearchToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSearchToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the returned view is not added to root.
    return ViewDataBinding.<LayoutSearchToolbarBinding>inflateInternal(inflater, R.layout.layout_search_toolbar, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSearchToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSearchToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root is returned unattached.
    return ViewDataBinding.<LayoutSearchToolbarBinding>inflateInternal(inflater, R.layout.layout_search_toolbar, null, false, component);
  }

  public static LayoutSearchToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSearchToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a layout_search_toolbar layout; the result is cast to this
    // type.
    return (LayoutSearchToolbarBinding)bind(component, view, R.layout.layout_search_toolbar);
  }
}
