/*
 * Holds the single long argument ticketId for the support ticket screen in a raw map and converts
 * it to and from a Bundle or a SavedStateHandle. Both readers, fromBundle and
 * fromSavedStateHandle, reject a source without ticketId, and both Builder constructors store it,
 * so every instance carries a ticketId. equals, hashCode and toString all read the value through
 * getTicketId.
 */
package com.elvilio.mobile.module.support.ticketPage;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class SupportTicketFragmentArgs implements NavArgs {
  /**
   * Untyped map keyed by argument name; the id is stored as a boxed Long and read back by cast.
   */
  private final HashMap arguments = new HashMap();

  private SupportTicketFragmentArgs() {
  }

  private SupportTicketFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static SupportTicketFragmentArgs fromBundle(@NonNull Bundle bundle) {
    SupportTicketFragmentArgs __result = new SupportTicketFragmentArgs();
    bundle.setClassLoader(SupportTicketFragmentArgs.class.getClassLoader());
    // Presence is checked first because getLong returns 0 for a missing key, which could not be
    // told apart from a real id of 0.
    if (bundle.containsKey("ticketId")) {
      long ticketId;
      ticketId = bundle.getLong("ticketId");
      __result.arguments.put("ticketId", ticketId);
    } else {
      throw new IllegalArgumentException("Required argument \"ticketId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static SupportTicketFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    SupportTicketFragmentArgs __result = new SupportTicketFragmentArgs();
    if (savedStateHandle.contains("ticketId")) {
      long ticketId;
      // The stored value is unboxed into a long here, so a key present with a null value throws
      // NullPointerException instead of reaching the IllegalArgumentException below.
      ticketId = savedStateHandle.get("ticketId");
      __result.arguments.put("ticketId", ticketId);
    } else {
      throw new IllegalArgumentException("Required argument \"ticketId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  public long getTicketId() {
    // The cast unboxes the stored Long; each way of building an instance stores ticketId, so the
    // lookup finds a value.
    return (long) arguments.get("ticketId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // The key is written only when present, which holds for every instance of this class.
    if (arguments.containsKey("ticketId")) {
      long ticketId = (long) arguments.get("ticketId");
      __result.putLong("ticketId", ticketId);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("ticketId")) {
      long ticketId = (long) arguments.get("ticketId");
      __result.set("ticketId", ticketId);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    SupportTicketFragmentArgs that = (SupportTicketFragmentArgs) object;
    // Both sides must agree on having the key before their values are compared.
    if (arguments.containsKey("ticketId") != that.arguments.containsKey("ticketId")) {
      return false;
    }
    if (getTicketId() != that.getTicketId()) {
      return false;
    }
    return true;
  }

  @SuppressWarnings("unchecked")
  @Override
  public int hashCode() {
    int result = 1;
    // Folds the 64-bit id into an int like Long.hashCode: for ticketId 4294967298 the high word 1
    // XOR the low word 2 gives 3, so the result is 31 * 1 + 3 = 34.
    result = 31 * result + (int)(getTicketId() ^ (getTicketId() >>> 32));
    return result;
  }

  @SuppressWarnings("unchecked")
  @Override
  public String toString() {
    return "SupportTicketFragmentArgs{"
        + "ticketId=" + getTicketId()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(SupportTicketFragmentArgs original) {
      // Copies the entries, so later setters on this builder leave the original instance
      // unchanged.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(long ticketId) {
      this.arguments.put("ticketId", ticketId);
    }

    @NonNull
    public SupportTicketFragmentArgs build() {
      // The constructor copies the map again, so changing the builder after build does not affect
      // the result.
      SupportTicketFragmentArgs result = new SupportTicketFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setTicketId(long ticketId) {
      this.arguments.put("ticketId", ticketId);
      return this;
    }

    @SuppressWarnings("unchecked")
    public long getTicketId() {
      return (long) arguments.get("ticketId");
    }
  }
}
