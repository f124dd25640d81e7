/*
 * Defines where the support-tickets screen can navigate: to ticket creation with no arguments, to
 * a single ticket that carries its ticketId, and to the shared settings graph through
 * SupportTicketNavDirections. The ticket action keeps its argument in a map and copies it into a
 * Bundle under the key ticketId when navigation runs. Two ticket actions compare and hash equal by
 * that id plus the action id.
 */
package com.elvilio.mobile.module.support.ticketsPage;

import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.elvilio.mobile.locate.R;
import com.elvilio.mobile.locate.SupportTicketNavDirections;

import java.util.HashMap;

public class SupportTicketsFragmentDirections {
  private SupportTicketsFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionSupportTicketsFragmentToCreateTicketFragment() {
    return new ActionOnlyNavDirections(R.id.action_supportTicketsFragment_to_createTicketFragment);
  }

  @NonNull
  public static ActionTicketsToTicket actionTicketsToTicket(long ticketId) {
    return new ActionTicketsToTicket(ticketId);
  }

  @NonNull
  public static NavDirections actionGlobalSettingsNav() {
    return SupportTicketNavDirections.actionGlobalSettingsNav();
  }

  public static class ActionTicketsToTicket implements NavDirections {
    /**
     * Maps each argument name to its value. The constructor stores ticketId and the setter
     * overwrites it, so every instance holds that key.
     */
    private final HashMap arguments = new HashMap();

    private ActionTicketsToTicket(long ticketId) {
      this.arguments.put("ticketId", ticketId);
    }

    @NonNull
    public ActionTicketsToTicket setTicketId(long ticketId) {
      this.arguments.put("ticketId", ticketId);
      return this ;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("ticketId")) {
        // The id was boxed as a Long when it was stored, and this cast unboxes it. For example, an
        // id of 42 ends up as putLong("ticketId", 42).
        long ticketId = (long) arguments.get("ticketId");
        __result.putLong("ticketId", ticketId);
      }
      return __result;
    }

    public long getTicketId() {
      return (long) arguments.get("ticketId");
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_tickets_to_ticket;
    }

    @SuppressWarnings("RedundantIfStatement")
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionTicketsToTicket that = (ActionTicketsToTicket) object;
      if (arguments.containsKey("ticketId") != that.arguments.containsKey("ticketId")) {
        return false;
      }
      if (getTicketId() != that.getTicketId()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Folds the 64-bit id into an int by XOR-ing its high and low halves. For example, id 5
      // gives 5, so result becomes 31 + 5 = 36; the action id is then added as 36 * 31 + actionId.
      result = 31 * result + (int)(getTicketId() ^ (getTicketId() >>> 32));
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionTicketsToTicket(actionId=" + getActionId() + "){"
          + "ticketId=" + getTicketId()
          + "}";
    }
  }
}
