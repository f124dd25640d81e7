/*
 * Builds the data binding object for each of this module's seven layouts and answers lookups
 * between layout tags, layout resource ids and property ids. A layout resource id is first turned
 * into a small local number through INTERNAL_LAYOUT_ID_LOOKUP, and then the root view's tag picks
 * the concrete binding class, so one layout with two tag variants can map to two classes. The
 * tag-to-layout and id-to-name tables live in nested holder classes and are built only when first
 * used. collectDependencies returns the mappers of the androidx base adapters and of six other
 * modules.
 */
package com.elvilio.mobile.module.history;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elvilio.mobile.module.history.databinding.ComponentCalendarViewMonthDayBindingImpl;
import com.elvilio.mobile.module.history.databinding.FragmentEquipmentHistoryListitemEventBindingImpl;
import com.elvilio.mobile.module.history.databinding.FragmentEquipmentHistoryToolbarBindingImpl;
import com.elvilio.mobile.module.history.databinding.HistoryMediaFragmentBindingImpl;
import com.elvilio.mobile.module.history.databinding.HistoryMediaFragmentBindingLandImpl;
import com.elvilio.mobile.module.history.databinding.HistoryMediaListItemBindingImpl;
import com.elvilio.mobile.module.history.databinding.HistoryMediaListItemEventBindingImpl;
import com.elvilio.mobile.module.history.databinding.HistoryMediaTripHeaderBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0
   * must mean an unknown layout.
   */
  private static final int LAYOUT_COMPONENTCALENDARVIEWMONTHDAY = 1;

  private static final int LAYOUT_FRAGMENTEQUIPMENTHISTORYLISTITEMEVENT = 2;

  private static final int LAYOUT_FRAGMENTEQUIPMENTHISTORYTOOLBAR = 3;

  private static final int LAYOUT_HISTORYMEDIAFRAGMENT = 4;

  private static final int LAYOUT_HISTORYMEDIALISTITEM = 5;

  private static final int LAYOUT_HISTORYMEDIALISTITEMEVENT = 6;

  private static final int LAYOUT_HISTORYMEDIATRIPHEADER = 7;

  /**
   * Maps R.layout ids to the local numbers above and is sized for the seven entries put in the
   * static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elvilio.mobile.module.history.R.layout.component_calendar_view_month_day, LAYOUT_COMPONENTCALENDARVIEWMONTHDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elvilio.mobile.module.history.R.layout.fragment_equipment_history_listitem_event, LAYOUT_FRAGMENTEQUIPMENTHISTORYLISTITEMEVENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elvilio.mobile.module.history.R.layout.fragment_equipment_history_toolbar, LAYOUT_FRAGMENTEQUIPMENTHISTORYTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elvilio.mobile.module.history.R.layout.history_media_fragment, LAYOUT_HISTORYMEDIAFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elvilio.mobile.module.history.R.layout.history_media_list_item, LAYOUT_HISTORYMEDIALISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elvilio.mobile.module.history.R.layout.history_media_list_item_event, LAYOUT_HISTORYMEDIALISTITEMEVENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elvilio.mobile.module.history.R.layout.history_media_trip_header, LAYOUT_HISTORYMEDIATRIPHEADER);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout from another module is absent here and yields 0, which skips the switch and returns
    // null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag names the layout folder and file of the inflated root, and it is what this method
      // uses to tell the portrait and landscape variants apart.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_COMPONENTCALENDARVIEWMONTHDAY: {
          // Each case accepts only the exact tag strings listed; any other non-null tag for a
          // known layout throws IllegalArgumentException instead of returning null.
          if ("layout/component_calendar_view_month_day_0".equals(tag)) {
            return new ComponentCalendarViewMonthDayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_calendar_view_month_day is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEQUIPMENTHISTORYLISTITEMEVENT: {
          if ("layout/fragment_equipment_history_listitem_event_0".equals(tag)) {
            return new FragmentEquipmentHistoryListitemEventBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_equipment_history_listitem_event is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEQUIPMENTHISTORYTOOLBAR: {
          if ("layout/fragment_equipment_history_toolbar_0".equals(tag)) {
            return new FragmentEquipmentHistoryToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_equipment_history_toolbar is invalid. Received: " + tag);
        }
        case  LAYOUT_HISTORYMEDIAFRAGMENT: {
          if ("layout/history_media_fragment_0".equals(tag)) {
            return new HistoryMediaFragmentBindingImpl(component, view);
          }
          // history_media_fragment is the only layout here with two variants: a tag starting with
          // layout-land/ selects HistoryMediaFragmentBindingLandImpl, while layout/ selects
          // HistoryMediaFragmentBindingImpl.
          if ("layout-land/history_media_fragment_0".equals(tag)) {
            return new HistoryMediaFragmentBindingLandImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for history_media_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_HISTORYMEDIALISTITEM: {
          if ("layout/history_media_list_item_0".equals(tag)) {
            return new HistoryMediaListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for history_media_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_HISTORYMEDIALISTITEMEVENT: {
          if ("layout/history_media_list_item_event_0".equals(tag)) {
            return new HistoryMediaListItemEventBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for history_media_list_item_event is invalid. Received: " + tag);
        }
        case  LAYOUT_HISTORYMEDIATRIPHEADER: {
          if ("layout/history_media_trip_header_0".equals(tag)) {
            return new HistoryMediaTripHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for history_media_trip_header is invalid. Received: " + tag);
        }
      }
    }
    // Null tells the caller that this mapper has no binding for the given layout id.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // Guards views[0] below: a null or empty array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // With no cases in this switch, a known layout with a tagged first view still falls through
      // to return null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag is treated like an unknown tag and maps to 0 rather than being looked up.
    if (tag == null) {
      return 0;
    }
    // Both layout/history_media_fragment_0 and layout-land/history_media_fragment_0 return
    // R.layout.history_media_fragment; an unlisted tag gives null, which is turned into 0 only
    // after the null check.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any id not registered in InnerBrLookup, for example BR.acl (1) or
    // BR.loading (14).
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 7 matches the seven mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    // The androidx base adapters mapper comes first, then the module mappers in alphabetical
    // package order.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.elvilio.mobile.module.equipment.DataBinderMapperImpl());
    result.add(new com.elvilio.mobile.module.helpers.DataBinderMapperImpl());
    result.add(new com.elvilio.mobile.module.map.DataBinderMapperImpl());
    result.add(new com.elvilio.mobile.module.mediaplayer.DataBinderMapperImpl());
    result.add(new com.elvilio.mobile.module.resources.DataBinderMapperImpl());
    result.add(new com.elvilio.mobile.module.ui.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested holder class: its table is built on the first convertBrIdToString call, not when
   * DataBinderMapperImpl loads.
   */
  private static class InnerBrLookup {
    /**
     * BR ids, in alphabetical name order, sized for these 14 entries.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(14);

    static {
      sKeys.put(0, "_all");
      sKeys.put(BR.actions, "actions");
      sKeys.put(BR.checked, "checked");
      sKeys.put(BR.field, "field");
      sKeys.put(BR.formModel, "formModel");
      sKeys.put(BR.hint, "hint");
      sKeys.put(BR.markerColor, "markerColor");
      sKeys.put(BR.markerType, "markerType");
      sKeys.put(BR.message, "message");
      sKeys.put(BR.navigator, "navigator");
      sKeys.put(BR.subtitle, "subtitle");
      sKeys.put(BR.title, "title");
      sKeys.put(BR.viewModel, "viewModel");
      sKeys.put(BR.vm, "vm");
    }
  }

  /**
   * Holder for the tag-to-layout table, built on the first getLayoutId call with a non-null tag;
   * two tags share the history_media_fragment layout id, so the eight keys map to seven distinct
   * values.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(8);

    static {
      sKeys.put("layout/component_calendar_view_month_day_0", com.elvilio.mobile.module.history.R.layout.component_calendar_view_month_day);
      sKeys.put("layout/fragment_equipment_history_listitem_event_0", com.elvilio.mobile.module.history.R.layout.fragment_equipment_history_listitem_event);
      sKeys.put("layout/fragment_equipment_history_toolbar_0", com.elvilio.mobile.module.history.R.layout.fragment_equipment_history_toolbar);
      sKeys.put("layout/history_media_fragment_0", com.elvilio.mobile.module.history.R.layout.history_media_fragment);
      sKeys.put("layout-land/history_media_fragment_0", com.elvilio.mobile.module.history.R.layout.history_media_fragment);
      sKeys.put("layout/history_media_list_item_0", com.elvilio.mobile.module.history.R.layout.history_media_list_item);
      sKeys.put("layout/history_media_list_item_event_0", com.elvilio.mobile.module.history.R.layout.history_media_list_item_event);
      sKeys.put("layout/history_media_trip_header_0", com.elvilio.mobile.module.history.R.layout.history_media_trip_header);
    }
  }
}
