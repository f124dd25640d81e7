/*
 * Lets the data-binding runtime create binding objects for the fourteen layouts of this module and
 * translate between layout tags, layout ids and property names. A public layout id is first mapped
 * through INTERNAL_LAYOUT_ID_LOOKUP to a private number from 1 to 14. getDataBinder then switches
 * on that number, checks the root view's tag against the one string expected for the layout and
 * constructs the matching BindingImpl class. getLayoutId runs the reverse path, from tag to layout
 * id, through InnerLayoutIdLookup. convertBrIdToString names BR ids through InnerBrLookup, and
 * collectDependencies lists the mappers of four other modules.
 */
package com.elvilio.mobile.module.support;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elvilio.mobile.module.support.databinding.FragmentAddSubscriberBindingImpl;
import com.elvilio.mobile.module.support.databinding.FragmentCreateTicketBindingImpl;
import com.elvilio.mobile.module.support.databinding.FragmentDialogCreateSubscriberBindingImpl;
import com.elvilio.mobile.module.support.databinding.FragmentSelectEquipmentBindingImpl;
import com.elvilio.mobile.module.support.databinding.FragmentSupportBindingImpl;
import com.elvilio.mobile.module.support.databinding.FragmentSupportTicketBindingImpl;
import com.elvilio.mobile.module.support.databinding.FragmentSupportTicketsBindingImpl;
import com.elvilio.mobile.module.support.databinding.FragmentTicketListBindingImpl;
import com.elvilio.mobile.module.support.databinding.FragmentTicketSubscribersBindingImpl;
import com.elvilio.mobile.module.support.databinding.ItemShortEquipmentBindingImpl;
import com.elvilio.mobile.module.support.databinding.ItemSubscriberEmailBindingImpl;
import com.elvilio.mobile.module.support.databinding.ItemSupportTicketBindingImpl;
import com.elvilio.mobile.module.support.databinding.ItemSupportTicketInfoBindingImpl;
import com.elvilio.mobile.module.support.databinding.ItemSupportTicketMessageBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Private case numbers for the switch in getDataBinder. They start at 1 because the lookup
   * returns 0 for ids it does not hold, and 0 is read as unknown.
   */
  private static final int LAYOUT_FRAGMENTADDSUBSCRIBER = 1;

  private static final int LAYOUT_FRAGMENTCREATETICKET = 2;

  private static final int LAYOUT_FRAGMENTDIALOGCREATESUBSCRIBER = 3;

  private static final int LAYOUT_FRAGMENTSELECTEQUIPMENT = 4;

  private static final int LAYOUT_FRAGMENTSUPPORT = 5;

  private static final int LAYOUT_FRAGMENTSUPPORTTICKET = 6;

  private static final int LAYOUT_FRAGMENTSUPPORTTICKETS = 7;

  private static final int LAYOUT_FRAGMENTTICKETLIST = 8;

  private static final int LAYOUT_FRAGMENTTICKETSUBSCRIBERS = 9;

  private static final int LAYOUT_ITEMSHORTEQUIPMENT = 10;

  private static final int LAYOUT_ITEMSUBSCRIBEREMAIL = 11;

  private static final int LAYOUT_ITEMSUPPORTTICKET = 12;

  private static final int LAYOUT_ITEMSUPPORTTICKETINFO = 13;

  private static final int LAYOUT_ITEMSUPPORTTICKETMESSAGE = 14;

  /**
   * Maps each public layout id to its case number; the capacity of 14 matches the fourteen entries
   * put in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(14);

  static {
    // Each put pairs one layout with its own case number. A layout absent from this block makes
    // getDataBinder return null for it, even when its view carries a valid tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_subscriber, LAYOUT_FRAGMENTADDSUBSCRIBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_create_ticket, LAYOUT_FRAGMENTCREATETICKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dialog_create_subscriber, LAYOUT_FRAGMENTDIALOGCREATESUBSCRIBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_select_equipment, LAYOUT_FRAGMENTSELECTEQUIPMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_support, LAYOUT_FRAGMENTSUPPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_support_ticket, LAYOUT_FRAGMENTSUPPORTTICKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_support_tickets, LAYOUT_FRAGMENTSUPPORTTICKETS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ticket_list, LAYOUT_FRAGMENTTICKETLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ticket_subscribers, LAYOUT_FRAGMENTTICKETSUBSCRIBERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_short_equipment, LAYOUT_ITEMSHORTEQUIPMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_subscriber_email, LAYOUT_ITEMSUBSCRIBEREMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_support_ticket, LAYOUT_ITEMSUPPORTTICKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_support_ticket_info, LAYOUT_ITEMSUPPORTTICKETINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_support_ticket_message, LAYOUT_ITEMSUPPORTTICKETMESSAGE);
  }

  /**
   * Builds the binding for a single root view. Returns null when layoutId is not one of the
   * fourteen held in INTERNAL_LAYOUT_ID_LOOKUP.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // Yields 0 for unknown ids; for example, R.layout.fragment_support yields 5, which is
    // LAYOUT_FRAGMENTSUPPORT.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Known layouts have case numbers 1 to 14, so a positive value is the whole membership test.
    if(localizedLayoutId > 0) {
      // The tag is read only for layouts this mapper knows; for any other id the view is left
      // untouched and null is returned.
      final Object tag = view.getTag();
      // A known layout whose root has no tag fails at once with a RuntimeException, before the
      // switch is reached.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case accepts exactly one tag: the layout name prefixed with layout/ and suffixed
      // with _0. Any other tag throws IllegalArgumentException naming the received value. No case
      // falls through, since each one returns or throws.
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTADDSUBSCRIBER: {
          // equals is called on the literal, so a tag of another type, such as an Integer, fails
          // the match rather than being converted.
          if ("layout/fragment_add_subscriber_0".equals(tag)) {
            return new FragmentAddSubscriberBindingImpl(bindingComponent, view);
          }
          // For example, a fragment_add_subscriber root tagged layout/fragment_support_0 lands
          // here: the id picked the case, and the tag has to agree with it.
          throw new IllegalArgumentException("The tag for fragment_add_subscriber is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCREATETICKET: {
          if ("layout/fragment_create_ticket_0".equals(tag)) {
            return new FragmentCreateTicketBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_create_ticket is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDIALOGCREATESUBSCRIBER: {
          if ("layout/fragment_dialog_create_subscriber_0".equals(tag)) {
            return new FragmentDialogCreateSubscriberBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dialog_create_subscriber is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSELECTEQUIPMENT: {
          if ("layout/fragment_select_equipment_0".equals(tag)) {
            return new FragmentSelectEquipmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_select_equipment is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSUPPORT: {
          if ("layout/fragment_support_0".equals(tag)) {
            return new FragmentSupportBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_support is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSUPPORTTICKET: {
          if ("layout/fragment_support_ticket_0".equals(tag)) {
            return new FragmentSupportTicketBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_support_ticket is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSUPPORTTICKETS: {
          if ("layout/fragment_support_tickets_0".equals(tag)) {
            return new FragmentSupportTicketsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_support_tickets is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTICKETLIST: {
          if ("layout/fragment_ticket_list_0".equals(tag)) {
            return new FragmentTicketListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ticket_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTICKETSUBSCRIBERS: {
          if ("layout/fragment_ticket_subscribers_0".equals(tag)) {
            return new FragmentTicketSubscribersBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ticket_subscribers is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSHORTEQUIPMENT: {
          if ("layout/item_short_equipment_0".equals(tag)) {
            return new ItemShortEquipmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_short_equipment is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSUBSCRIBEREMAIL: {
          if ("layout/item_subscriber_email_0".equals(tag)) {
            return new ItemSubscriberEmailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_subscriber_email is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSUPPORTTICKET: {
          if ("layout/item_support_ticket_0".equals(tag)) {
            return new ItemSupportTicketBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_support_ticket is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSUPPORTTICKETINFO: {
          if ("layout/item_support_ticket_info_0".equals(tag)) {
            return new ItemSupportTicketInfoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_support_ticket_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSUPPORTTICKETMESSAGE: {
          if ("layout/item_support_ticket_message_0".equals(tag)) {
            return new ItemSupportTicketMessageBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_support_ticket_message is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when localizedLayoutId is 0, because cases 1 through 14 cover every value in
    // the lookup and each of them returns or throws.
    return null;
  }

  /**
   * The multi-root overload never builds a binding. When views are present it only checks that the
   * first view of a known layout has a tag, then returns null for every input.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // An absent or empty array returns null before views[0] is dereferenced.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is checked; tags on the remaining views are not read.
      if (views[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverses the tag strings of getDataBinder. "layout/fragment_support_0" gives the id of
   * fragment_support, while null or any unlisted tag gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // A tag missing from the map gives null here, and the check on the next line turns that into 0
    // instead of unboxing it.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns null for ids not put in InnerBrLookup, e.g. BR.title (27); BR.ticket (25) gives
   * "ticket".
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 4 matches the four mappers added. The list is built anew on each call, so every
    // call returns fresh mapper instances.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.elvilio.mobile.module.helpers.DataBinderMapperImpl());
    result.add(new com.elvilio.mobile.module.resources.DataBinderMapperImpl());
    result.add(new com.elvilio.mobile.module.ui.DataBinderMapperImpl());
    return result;
  }

  /**
   * Id-to-name table used only by convertBrIdToString. It registers 17 of the 32 BR ids, and _all
   * goes in as the literal 0, which equals BR._all.
   */
  private static class InnerBrLookup {
    /**
     * Property names in name order, keyed by their BR ids.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(17);

    static {
      sKeys.put(0, "_all");
      sKeys.put(BR.acl, "acl");
      sKeys.put(BR.comment, "comment");
      sKeys.put(BR.dataIsEmpty, "dataIsEmpty");
      sKeys.put(BR.equipment, "equipment");
      sKeys.put(BR.field, "field");
      sKeys.put(BR.hint, "hint");
      sKeys.put(BR.loadingState, "loadingState");
      sKeys.put(BR.message, "message");
      sKeys.put(BR.requestStateCreating, "requestStateCreating");
      sKeys.put(BR.searchMode, "searchMode");
      sKeys.put(BR.state, "state");
      sKeys.put(BR.subscriber, "subscriber");
      sKeys.put(BR.ticket, "ticket");
      sKeys.put(BR.ticketState, "ticketState");
      sKeys.put(BR.unreadComments, "unreadComments");
      sKeys.put(BR.validationMessage, "validationMessage");
    }
  }

  /**
   * Tag-to-layout-id table used only by getLayoutId. Its keys are the same fourteen strings
   * getDataBinder compares against, so a tag accepted there also resolves here.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(14);

    static {
      sKeys.put("layout/fragment_add_subscriber_0", R.layout.fragment_add_subscriber);
      sKeys.put("layout/fragment_create_ticket_0", R.layout.fragment_create_ticket);
      sKeys.put("layout/fragment_dialog_create_subscriber_0", R.layout.fragment_dialog_create_subscriber);
      sKeys.put("layout/fragment_select_equipment_0", R.layout.fragment_select_equipment);
      sKeys.put("layout/fragment_support_0", R.layout.fragment_support);
      sKeys.put("layout/fragment_support_ticket_0", R.layout.fragment_support_ticket);
      sKeys.put("layout/fragment_support_tickets_0", R.layout.fragment_support_tickets);
      sKeys.put("layout/fragment_ticket_list_0", R.layout.fragment_ticket_list);
      sKeys.put("layout/fragment_ticket_subscribers_0", R.layout.fragment_ticket_subscribers);
      sKeys.put("layout/item_short_equipment_0", R.layout.item_short_equipment);
      sKeys.put("layout/item_subscriber_email_0", R.layout.item_subscriber_email);
      sKeys.put("layout/item_support_ticket_0", R.layout.item_support_ticket);
      sKeys.put("layout/item_support_ticket_info_0", R.layout.item_support_ticket_info);
      sKeys.put("layout/item_support_ticket_message_0", R.layout.item_support_ticket_message);
    }
  }
}
