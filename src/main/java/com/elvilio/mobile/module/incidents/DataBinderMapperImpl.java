/*
 * Turns an inflated view of one of this incidents module's twelve layouts into its matching
 * binding class, and maps layout tags and property ids back to layout resources and names.
 * getDataBinder translates the resource id into a private number through
 * INTERNAL_LAYOUT_ID_LOOKUP, checks the view's root tag against the expected "layout/<name>_0"
 * string, and constructs the binding. getLayoutId runs the reverse lookup from tag to resource id,
 * and convertBrIdToString names five BR ids. collectDependencies returns five other mappers, from
 * the data-binding library's base adapters and four sibling modules.
 */
package com.elvilio.mobile.module.incidents;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elvilio.mobile.module.incidents.databinding.IncidentDetailsBindingImpl;
import com.elvilio.mobile.module.incidents.databinding.IncidentDetailsListItemBindingImpl;
import com.elvilio.mobile.module.incidents.databinding.IncidentDetailsListItemSimpleBindingImpl;
import com.elvilio.mobile.module.incidents.databinding.IncidentPointInfoBindingImpl;
import com.elvilio.mobile.module.incidents.databinding.IncidentPointInfoItemBindingImpl;
import com.elvilio.mobile.module.incidents.databinding.IncidentTimelineBindingImpl;
import com.elvilio.mobile.module.incidents.databinding.IncidentTimelineItemHeaderBindingImpl;
import com.elvilio.mobile.module.incidents.databinding.IncidentTimelineItemItemBindingImpl;
import com.elvilio.mobile.module.incidents.databinding.IncidentsBindingImpl;
import com.elvilio.mobile.module.incidents.databinding.IncidentsFilterBindingImpl;
import com.elvilio.mobile.module.incidents.databinding.IncidentsListItemBindingImpl;
import com.elvilio.mobile.module.incidents.databinding.ListItemLoadingBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Private layout numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0
   * must mean an unknown layout; adding a layout needs a new constant, a lookup entry, a switch
   * case and a tag entry in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_INCIDENTDETAILS = 1;

  private static final int LAYOUT_INCIDENTDETAILSLISTITEM = 2;

  private static final int LAYOUT_INCIDENTDETAILSLISTITEMSIMPLE = 3;

  private static final int LAYOUT_INCIDENTPOINTINFO = 4;

  private static final int LAYOUT_INCIDENTPOINTINFOITEM = 5;

  private static final int LAYOUT_INCIDENTTIMELINE = 6;

  private static final int LAYOUT_INCIDENTTIMELINEITEMHEADER = 7;

  private static final int LAYOUT_INCIDENTTIMELINEITEMITEM = 8;

  private static final int LAYOUT_INCIDENTS = 9;

  private static final int LAYOUT_INCIDENTSFILTER = 10;

  private static final int LAYOUT_INCIDENTSLISTITEM = 11;

  private static final int LAYOUT_LISTITEMLOADING = 12;

  /**
   * Maps Android layout resource ids to the private numbers above; it is filled once by the static
   * block when the class loads, with capacity twelve for the twelve layouts.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(12);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elvilio.mobile.module.incidents.R.layout.incident_details, LAYOUT_INCIDENTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elvilio.mobile.module.incidents.R.layout.incident_details_list_item, LAYOUT_INCIDENTDETAILSLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elvilio.mobile.module.incidents.R.layout.incident_details_list_item_simple, LAYOUT_INCIDENTDETAILSLISTITEMSIMPLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elvilio.mobile.module.incidents.R.layout.incident_point_info, LAYOUT_INCIDENTPOINTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elvilio.mobile.module.incidents.R.layout.incident_point_info_item, LAYOUT_INCIDENTPOINTINFOITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elvilio.mobile.module.incidents.R.layout.incident_timeline, LAYOUT_INCIDENTTIMELINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elvilio.mobile.module.incidents.R.layout.incident_timeline_item_header, LAYOUT_INCIDENTTIMELINEITEMHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elvilio.mobile.module.incidents.R.layout.incident_timeline_item_item, LAYOUT_INCIDENTTIMELINEITEMITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elvilio.mobile.module.incidents.R.layout.incidents, LAYOUT_INCIDENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elvilio.mobile.module.incidents.R.layout.incidents_filter, LAYOUT_INCIDENTSFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elvilio.mobile.module.incidents.R.layout.incidents_list_item, LAYOUT_INCIDENTSLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elvilio.mobile.module.incidents.R.layout.list_item_loading, LAYOUT_LISTITEMLOADING);
  }

  /**
   * Returns null without looking at the view when the layout is not one of the twelve, so a
   * foreign layout id is not an error here. For a known layout, the root tag must equal that
   * case's exact string; any other tag throws IllegalArgumentException naming the tag, and a null
   * tag throws RuntimeException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.incidents maps to 9 (LAYOUT_INCIDENTS), so with tag "layout/incidents_0"
    // the switch builds an IncidentsBindingImpl; an unlisted resource id yields 0 and falls
    // through to the final null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag check comes before the switch, so a known layout inflated without a tag fails here
      // rather than in a case branch.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_INCIDENTDETAILS: {
          // Comparing from the literal means a tag that is not a String simply fails equals and
          // reaches the throw below.
          if("layout/incident_details_0".equals(tag)) {
            return new IncidentDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for incident_details is invalid. Received: " + tag);
        }
        case  LAYOUT_INCIDENTDETAILSLISTITEM: {
          if("layout/incident_details_list_item_0".equals(tag)) {
            return new IncidentDetailsListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for incident_details_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_INCIDENTDETAILSLISTITEMSIMPLE: {
          if("layout/incident_details_list_item_simple_0".equals(tag)) {
            return new IncidentDetailsListItemSimpleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for incident_details_list_item_simple is invalid. Received: " + tag);
        }
        case  LAYOUT_INCIDENTPOINTINFO: {
          if("layout/incident_point_info_0".equals(tag)) {
            return new IncidentPointInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for incident_point_info is invalid. Received: " + tag);
        }
        case  LAYOUT_INCIDENTPOINTINFOITEM: {
          if("layout/incident_point_info_item_0".equals(tag)) {
            return new IncidentPointInfoItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for incident_point_info_item is invalid. Received: " + tag);
        }
        case  LAYOUT_INCIDENTTIMELINE: {
          if("layout/incident_timeline_0".equals(tag)) {
            return new IncidentTimelineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for incident_timeline is invalid. Received: " + tag);
        }
        case  LAYOUT_INCIDENTTIMELINEITEMHEADER: {
          if("layout/incident_timeline_item_header_0".equals(tag)) {
            return new IncidentTimelineItemHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for incident_timeline_item_header is invalid. Received: " + tag);
        }
        case  LAYOUT_INCIDENTTIMELINEITEMITEM: {
          if("layout/incident_timeline_item_item_0".equals(tag)) {
            return new IncidentTimelineItemItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for incident_timeline_item_item is invalid. Received: " + tag);
        }
        case  LAYOUT_INCIDENTS: {
          if("layout/incidents_0".equals(tag)) {
            return new IncidentsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for incidents is invalid. Received: " + tag);
        }
        case  LAYOUT_INCIDENTSFILTER: {
          if("layout/incidents_filter_0".equals(tag)) {
            return new IncidentsFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for incidents_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_INCIDENTSLISTITEM: {
          if("layout/incidents_list_item_0".equals(tag)) {
            return new IncidentsListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for incidents_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMLOADING: {
          if("layout/list_item_loading_0".equals(tag)) {
            return new ListItemLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_loading is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for a resource id absent from INTERNAL_LAYOUT_ID_LOOKUP, since every known case
    // returns or throws.
    return null;
  }

  /**
   * Multi-view form: a null or empty array gives null, a known layout whose first view has no tag
   * throws, and every other path returns null, because none of the twelve layouts has a case here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse of getDataBinder's tag check: "layout/incidents_0" yields R.layout.incidents, while a
   * null or unlisted tag yields 0. The null test on tmpVal keeps unboxing from throwing for an
   * unlisted tag.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks up a name by BR id, for example BR.vm (31) gives "vm"; ids outside the five entries,
   * such as BR.title (27), give null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Capacity 5 matches the five mappers added; the list is built on each call, so every caller
   * gets fresh mapper instances.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.elvilio.mobile.module.helpers.DataBinderMapperImpl());
    result.add(new com.elvilio.mobile.module.mediaplayer.DataBinderMapperImpl());
    result.add(new com.elvilio.mobile.module.resources.DataBinderMapperImpl());
    result.add(new com.elvilio.mobile.module.ui.DataBinderMapperImpl());
    return result;
  }

  /**
   * Property-name table for convertBrIdToString, with five entries keyed by their BR ids.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      // Key 0 is written as a literal; it equals BR._all, so the table stays consistent with BR.
      sKeys.put(0, "_all");
      sKeys.put(BR.field, "field");
      sKeys.put(BR.hint, "hint");
      sKeys.put(BR.message, "message");
      sKeys.put(BR.vm, "vm");
    }
  }

  /**
   * A nested class is initialized on first use, so this map is built the first time getLayoutId
   * looks up a non-null tag, not when DataBinderMapperImpl loads. Tags here must match the strings
   * in getDataBinder's cases exactly.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Capacity twelve, one entry per layout in INTERNAL_LAYOUT_ID_LOOKUP.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(12);

    static {
      sKeys.put("layout/incident_details_0", com.elvilio.mobile.module.incidents.R.layout.incident_details);
      sKeys.put("layout/incident_details_list_item_0", com.elvilio.mobile.module.incidents.R.layout.incident_details_list_item);
      sKeys.put("layout/incident_details_list_item_simple_0", com.elvilio.mobile.module.incidents.R.layout.incident_details_list_item_simple);
      sKeys.put("layout/incident_point_info_0", com.elvilio.mobile.module.incidents.R.layout.incident_point_info);
      sKeys.put("layout/incident_point_info_item_0", com.elvilio.mobile.module.incidents.R.layout.incident_point_info_item);
      sKeys.put("layout/incident_timeline_0", com.elvilio.mobile.module.incidents.R.layout.incident_timeline);
      sKeys.put("layout/incident_timeline_item_header_0", com.elvilio.mobile.module.incidents.R.layout.incident_timeline_item_header);
      sKeys.put("layout/incident_timeline_item_item_0", com.elvilio.mobile.module.incidents.R.layout.incident_timeline_item_item);
      sKeys.put("layout/incidents_0", com.elvilio.mobile.module.incidents.R.layout.incidents);
      sKeys.put("layout/incidents_filter_0", com.elvilio.mobile.module.incidents.R.layout.incidents_filter);
      sKeys.put("layout/incidents_list_item_0", com.elvilio.mobile.module.incidents.R.layout.incidents_list_item);
      sKeys.put("layout/list_item_loading_0", com.elvilio.mobile.module.incidents.R.layout.list_item_loading);
    }
  }
}
