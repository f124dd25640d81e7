/*
 * Lets Android data binding create this module's binding classes from inflated views. A layout
 * resource ID is first turned into a local number through INTERNAL_LAYOUT_ID_LOOKUP. The root
 * view's tag is then checked against the one tag that layout expects, and only on a match is the
 * binding constructed. Layouts not registered here yield null so other mappers can handle them.
 * Reverse tables turn tags back into layout IDs and BR ints into names, and collectDependencies
 * names the library and module mappers this one builds on.
 */
package com.elvilio.mobile.module.landmark;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elvilio.mobile.module.landmark.databinding.DeleteLandmarkFragmentBindingImpl;
import com.elvilio.mobile.module.landmark.databinding.DeletingNotificationItemBindingImpl;
import com.elvilio.mobile.module.landmark.databinding.DeletingNotificationsRulesBindingImpl;
import com.elvilio.mobile.module.landmark.databinding.FragmentLandmarkColorBindingImpl;
import com.elvilio.mobile.module.landmark.databinding.FragmentLandmarkEditContentBindingImpl;
import com.elvilio.mobile.module.landmark.databinding.LandmarkEditFragmentBindingImpl;
import com.elvilio.mobile.module.landmark.databinding.SelectOnMapLandmarkBottomPanelBindingImpl;
import com.elvilio.mobile.module.landmark.databinding.SelectOnMapLandmarkFragmentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key. The "> 0"
   * checks below rely on 0 meaning the layout is not from this module.
   */
  private static final int LAYOUT_DELETELANDMARKFRAGMENT = 1;

  private static final int LAYOUT_DELETINGNOTIFICATIONITEM = 2;

  private static final int LAYOUT_DELETINGNOTIFICATIONSRULES = 3;

  private static final int LAYOUT_FRAGMENTLANDMARKCOLOR = 4;

  private static final int LAYOUT_FRAGMENTLANDMARKEDITCONTENT = 5;

  private static final int LAYOUT_LANDMARKEDITFRAGMENT = 6;

  private static final int LAYOUT_SELECTONMAPLANDMARKBOTTOMPANEL = 7;

  private static final int LAYOUT_SELECTONMAPLANDMARKFRAGMENT = 8;

  /**
   * Keys are R.layout resource IDs and values are the local numbers above. The capacity of 8
   * matches the eight layouts put in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(8);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delete_landmark_fragment, LAYOUT_DELETELANDMARKFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.deleting_notification_item, LAYOUT_DELETINGNOTIFICATIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.deleting_notifications_rules, LAYOUT_DELETINGNOTIFICATIONSRULES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_landmark_color, LAYOUT_FRAGMENTLANDMARKCOLOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_landmark_edit_content, LAYOUT_FRAGMENTLANDMARKEDITCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.landmark_edit_fragment, LAYOUT_LANDMARKEDITFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.select_on_map_landmark_bottom_panel, LAYOUT_SELECTONMAPLANDMARKBOTTOMPANEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.select_on_map_landmark_fragment, LAYOUT_SELECTONMAPLANDMARKFRAGMENT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout ID from another module is absent, gives 0 here, and skips straight to the null
    // return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root's tag is the only evidence of which layout produced the view. A missing tag
      // therefore fails with a RuntimeException instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag string. Any other value, even one naming the same layout
      // with a different suffix, throws IllegalArgumentException with the received tag in the
      // message.
      switch(localizedLayoutId) {
        case  LAYOUT_DELETELANDMARKFRAGMENT: {
          // equals is called on the constant, so a tag that is not a String simply fails the
          // match. For example, a view tagged "layout/delete_landmark_fragment_0" and passed with
          // R.layout.delete_landmark_fragment gets a DeleteLandmarkFragmentBindingImpl.
          if ("layout/delete_landmark_fragment_0".equals(tag)) {
            return new DeleteLandmarkFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for delete_landmark_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_DELETINGNOTIFICATIONITEM: {
          if ("layout/deleting_notification_item_0".equals(tag)) {
            return new DeletingNotificationItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for deleting_notification_item is invalid. Received: " + tag);
        }
        case  LAYOUT_DELETINGNOTIFICATIONSRULES: {
          if ("layout/deleting_notifications_rules_0".equals(tag)) {
            return new DeletingNotificationsRulesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for deleting_notifications_rules is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLANDMARKCOLOR: {
          if ("layout/fragment_landmark_color_0".equals(tag)) {
            return new FragmentLandmarkColorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_landmark_color is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLANDMARKEDITCONTENT: {
          if ("layout/fragment_landmark_edit_content_0".equals(tag)) {
            return new FragmentLandmarkEditContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_landmark_edit_content is invalid. Received: " + tag);
        }
        case  LAYOUT_LANDMARKEDITFRAGMENT: {
          if ("layout/landmark_edit_fragment_0".equals(tag)) {
            return new LandmarkEditFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for landmark_edit_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SELECTONMAPLANDMARKBOTTOMPANEL: {
          if ("layout/select_on_map_landmark_bottom_panel_0".equals(tag)) {
            return new SelectOnMapLandmarkBottomPanelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for select_on_map_landmark_bottom_panel is invalid. Received: " + tag);
        }
        case  LAYOUT_SELECTONMAPLANDMARKFRAGMENT: {
          if ("layout/select_on_map_landmark_fragment_0".equals(tag)) {
            return new SelectOnMapLandmarkFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for select_on_map_landmark_fragment is invalid. Received: " + tag);
        }
      }
    }
    // Only reached for unregistered layouts, because every matched case either returns a binding
    // or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This overload handles layouts inflated as several root views. A null or empty array returns
    // null before the layout ID is even looked up.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read, and it must be present for a registered layout.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No case is listed, so a registered layout whose first view carries a tag still ends at
      // null from this overload.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unknown tag both give 0. For example, "layout/landmark_edit_fragment_0"
    // yields R.layout.landmark_edit_fragment, while any other string yields 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only six of the 32 BR ints are registered, so most inputs give null. For example, BR.acl is
    // 1 and is not listed, so convertBrIdToString(1) returns null, while 30 returns "viewModel".
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 6 matches the six mappers added. They cover layouts and BR ids belonging to
    // the base adapters library and the five modules this one depends on.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.elvilio.mobile.module.helpers.DataBinderMapperImpl());
    result.add(new com.elvilio.mobile.module.map.DataBinderMapperImpl());
    result.add(new com.elvilio.mobile.module.mapselection.DataBinderMapperImpl());
    result.add(new com.elvilio.mobile.module.resources.DataBinderMapperImpl());
    result.add(new com.elvilio.mobile.module.ui.DataBinderMapperImpl());
    return result;
  }

  /**
   * Kept in a nested class so its table is built only when convertBrIdToString first reads it. It
   * names _all, field, hint, message, viewModel and vm.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(6);

    static {
      // The literal 0 is the value of BR._all.
      sKeys.put(0, "_all");
      sKeys.put(BR.field, "field");
      sKeys.put(BR.hint, "hint");
      sKeys.put(BR.message, "message");
      sKeys.put(BR.viewModel, "viewModel");
      sKeys.put(BR.vm, "vm");
    }
  }

  /**
   * The reverse of INTERNAL_LAYOUT_ID_LOOKUP, keyed by tag and built on the first getLayoutId
   * call. Each tag must equal the string its case in getDataBinder checks, so both tables change
   * together when a layout is added or renamed.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(8);

    static {
      sKeys.put("layout/delete_landmark_fragment_0", R.layout.delete_landmark_fragment);
      sKeys.put("layout/deleting_notification_item_0", R.layout.deleting_notification_item);
      sKeys.put("layout/deleting_notifications_rules_0", R.layout.deleting_notifications_rules);
      sKeys.put("layout/fragment_landmark_color_0", R.layout.fragment_landmark_color);
      sKeys.put("layout/fragment_landmark_edit_content_0", R.layout.fragment_landmark_edit_content);
      sKeys.put("layout/landmark_edit_fragment_0", R.layout.landmark_edit_fragment);
      sKeys.put("layout/select_on_map_landmark_bottom_panel_0", R.layout.select_on_map_landmark_bottom_panel);
      sKeys.put("layout/select_on_map_landmark_fragment_0", R.layout.select_on_map_landmark_fragment);
    }
  }
}
