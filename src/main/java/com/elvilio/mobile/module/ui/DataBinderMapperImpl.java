/*
 * Turns an inflated view plus a layout resource id into the matching binding class for this
 * module's eight layouts, and maps layout tags and BR ids back to names. getDataBinder first
 * translates the resource id through INTERNAL_LAYOUT_ID_LOOKUP into a small local number. It then
 * checks the root view's tag against the one expected "layout/<name>_0" string before constructing
 * the binding. getLayoutId runs the reverse path from tag to resource id, and collectDependencies
 * names two further mappers.
 */
package com.elvilio.mobile.module.ui;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elvilio.mobile.module.ui.databinding.ComponentEmptyListBindingImpl;
import com.elvilio.mobile.module.ui.databinding.ErrorBindingImpl;
import com.elvilio.mobile.module.ui.databinding.FormDoubleEditBindingImpl;
import com.elvilio.mobile.module.ui.databinding.FormDropDownBindingImpl;
import com.elvilio.mobile.module.ui.databinding.FormNumberEditBindingImpl;
import com.elvilio.mobile.module.ui.databinding.FormTextEditBindingImpl;
import com.elvilio.mobile.module.ui.databinding.FormTextMultilineEditBindingImpl;
import com.elvilio.mobile.module.ui.databinding.LayoutSearchToolbarBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0
   * can only mean the layout is not one of these eight.
   */
  private static final int LAYOUT_COMPONENTEMPTYLIST = 1;

  private static final int LAYOUT_ERROR = 2;

  private static final int LAYOUT_FORMDOUBLEEDIT = 3;

  private static final int LAYOUT_FORMDROPDOWN = 4;

  private static final int LAYOUT_FORMNUMBEREDIT = 5;

  private static final int LAYOUT_FORMTEXTEDIT = 6;

  private static final int LAYOUT_FORMTEXTMULTILINEEDIT = 7;

  private static final int LAYOUT_LAYOUTSEARCHTOOLBAR = 8;

  /**
   * The table is keyed by R.layout resource id and holds the LAYOUT_ constants as values; its
   * capacity of 8 matches the entries added in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(8);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elvilio.mobile.module.ui.R.layout.component_empty_list, LAYOUT_COMPONENTEMPTYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elvilio.mobile.module.ui.R.layout.error, LAYOUT_ERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elvilio.mobile.module.ui.R.layout.form_double_edit, LAYOUT_FORMDOUBLEEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elvilio.mobile.module.ui.R.layout.form_drop_down, LAYOUT_FORMDROPDOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elvilio.mobile.module.ui.R.layout.form_number_edit, LAYOUT_FORMNUMBEREDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elvilio.mobile.module.ui.R.layout.form_text_edit, LAYOUT_FORMTEXTEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elvilio.mobile.module.ui.R.layout.form_text_multiline_edit, LAYOUT_FORMTEXTMULTILINEEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elvilio.mobile.module.ui.R.layout.layout_search_toolbar, LAYOUT_LAYOUTSEARCHTOOLBAR);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A resource id from outside this module is absent from the table and reads back as 0, so the
    // method skips the switch and returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A view with no tag cannot be matched against the expected layout tag, so the call fails
      // with a RuntimeException instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag string. For example, R.layout.error maps to 2 and the
      // tag must equal "layout/error_0". Any other tag throws an IllegalArgumentException quoting
      // the tag received, which catches a layout id and a view that disagree.
      switch(localizedLayoutId) {
        case  LAYOUT_COMPONENTEMPTYLIST: {
          if ("layout/component_empty_list_0".equals(tag)) {
            return new ComponentEmptyListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_empty_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ERROR: {
          if ("layout/error_0".equals(tag)) {
            return new ErrorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for error is invalid. Received: " + tag);
        }
        case  LAYOUT_FORMDOUBLEEDIT: {
          if ("layout/form_double_edit_0".equals(tag)) {
            return new FormDoubleEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for form_double_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_FORMDROPDOWN: {
          if ("layout/form_drop_down_0".equals(tag)) {
            return new FormDropDownBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for form_drop_down is invalid. Received: " + tag);
        }
        case  LAYOUT_FORMNUMBEREDIT: {
          if ("layout/form_number_edit_0".equals(tag)) {
            return new FormNumberEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for form_number_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_FORMTEXTEDIT: {
          if ("layout/form_text_edit_0".equals(tag)) {
            return new FormTextEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for form_text_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_FORMTEXTMULTILINEEDIT: {
          if ("layout/form_text_multiline_edit_0".equals(tag)) {
            return new FormTextMultilineEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for form_text_multiline_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSEARCHTOOLBAR: {
          if ("layout/layout_search_toolbar_0".equals(tag)) {
            return new LayoutSearchToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_search_toolbar is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for ids missing from the lookup, since every known-layout case above either
    // returns a binding or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup is done.
    if(views == null || views.length == 0) {
      return null;
    }
    // Only the first view's tag is checked here, and no layout has a construction case in this
    // method. A known id therefore still ends in null, and only a missing tag throws.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for an unknown tag. The check turns that into 0 rather than
    // unboxing null, which would throw a NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any id outside InnerBrLookup, which covers 0, field, hint and message out
    // of the 32 ids declared in BR.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The two mappers, the base-adapters one and the resources module's one, are returned so that
    // layouts and BR ids outside this module can be resolved through them.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.elvilio.mobile.module.resources.DataBinderMapperImpl());
    return result;
  }

  /**
   * Serves convertBrIdToString; the literal key 0 is the same value as BR._all.
   */
  private static class InnerBrLookup {
    /**
     * The table covers only four properties, keyed by their BR ids.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      sKeys.put(0, "_all");
      sKeys.put(BR.field, "field");
      sKeys.put(BR.hint, "hint");
      sKeys.put(BR.message, "message");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * The reverse of INTERNAL_LAYOUT_ID_LOOKUP for the same eight layouts, keyed by the tag string
     * that getDataBinder checks. A layout added there must also be added here, or getLayoutId
     * returns 0 for its tag.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(8);

    static {
      sKeys.put("layout/component_empty_list_0", com.elvilio.mobile.module.ui.R.layout.component_empty_list);
      sKeys.put("layout/error_0", com.elvilio.mobile.module.ui.R.layout.error);
      sKeys.put("layout/form_double_edit_0", com.elvilio.mobile.module.ui.R.layout.form_double_edit);
      sKeys.put("layout/form_drop_down_0", com.elvilio.mobile.module.ui.R.layout.form_drop_down);
      sKeys.put("layout/form_number_edit_0", com.elvilio.mobile.module.ui.R.layout.form_number_edit);
      sKeys.put("layout/form_text_edit_0", com.elvilio.mobile.module.ui.R.layout.form_text_edit);
      sKeys.put("layout/form_text_multiline_edit_0", com.elvilio.mobile.module.ui.R.layout.form_text_multiline_edit);
      sKeys.put("layout/layout_search_toolbar_0", com.elvilio.mobile.module.ui.R.layout.layout_search_toolbar);
    }
  }
}
