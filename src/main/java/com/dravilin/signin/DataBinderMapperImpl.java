/*
 * Maps this module's three layouts to their binding classes for AndroidX data binding. A layout
 * resource id is first turned into a small local number through INTERNAL_LAYOUT_ID_LOOKUP. The
 * root view's tag is then checked against the expected "layout/<name>_0" string before the
 * matching binding is built. getLayoutId runs the reverse path from tag to resource id, and
 * convertBrIdToString turns a BR id into a property name. collectDependencies lists the mappers of
 * the modules this one depends on.
 */
package com.dravilin.signin;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dravilin.signin.databinding.FragmentSignInBindingImpl;
import com.dravilin.signin.databinding.FragmentSignUpRequestBindingImpl;
import com.dravilin.signin.databinding.LayoutSignInActivityBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can only
   * mean "not a layout of this module".
   */
  private static final int LAYOUT_FRAGMENTSIGNIN = 1;

  private static final int LAYOUT_FRAGMENTSIGNUPREQUEST = 2;

  private static final int LAYOUT_LAYOUTSIGNINACTIVITY = 3;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dravilin.signin.R.layout.fragment_sign_in, LAYOUT_FRAGMENTSIGNIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dravilin.signin.R.layout.fragment_sign_up_request, LAYOUT_FRAGMENTSIGNUPREQUEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dravilin.signin.R.layout.layout_sign_in_activity, LAYOUT_LAYOUTSIGNINACTIVITY);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id from another module gives 0 here, fails the check below, and falls through to
    // return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // For a layout this module owns, a root without a tag is an error rather than a null result.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTSIGNIN: {
          // Only the exact tag string passes; for example, "layout/fragment_sign_in_1" reaches the
          // throw below.
          if ("layout/fragment_sign_in_0".equals(tag)) {
            return new FragmentSignInBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sign_in is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSIGNUPREQUEST: {
          if ("layout/fragment_sign_up_request_0".equals(tag)) {
            return new FragmentSignUpRequestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sign_up_request is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSIGNINACTIVITY: {
          if ("layout/layout_sign_in_activity_0".equals(tag)) {
            return new LayoutSignInActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_sign_in_activity is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Merged roots are checked through their first view's tag, so an empty or null array gives
    // null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Null and unknown tags both give 0, the same "no layout" value the forward lookup uses.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only _all, loading and unreadComments have names here; any other id, for example BR.title
    // (27), gives null from the SparseArray.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // These mappers cover the layouts and property ids that belong to the libraries and modules
    // this one depends on.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.elvilio.mobile.module.resources.DataBinderMapperImpl());
    return result;
  }

  /**
   * Each table sits in its own nested class, so it is only filled when that class is first used.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(BR.loading, "loading");
      sKeys.put(BR.unreadComments, "unreadComments");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/fragment_sign_in_0", com.dravilin.signin.R.layout.fragment_sign_in);
      sKeys.put("layout/fragment_sign_up_request_0", com.dravilin.signin.R.layout.fragment_sign_up_request);
      sKeys.put("layout/layout_sign_in_activity_0", com.dravilin.signin.R.layout.layout_sign_in_activity);
    }
  }
}
