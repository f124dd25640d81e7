/*
 * Maps each bindable property name to a fixed int id: _all gets 0, and the remaining 31 names get
 * 1 to 31 in alphabetical order. The table matches the livestreaming module's BR name for name and
 * value for value.
 */
package com.elvilio.mobile.module.mapselection;

public class BR {
  /**
   * 0 stands for every property at once, not for any one named property.
   */
  public static final int _all = 0;

  public static final int acl = 1;

  public static final int actions = 2;

  public static final int active = 3;

  public static final int checked = 4;

  public static final int color = 5;

  public static final int comment = 6;

  public static final int dataIsEmpty = 7;

  public static final int equipment = 8;

  public static final int field = 9;

  public static final int formModel = 10;

  public static final int hint = 11;

  public static final int index = 12;

  public static final int listener = 13;

  public static final int loading = 14;

  public static final int loadingState = 15;

  public static final int markerColor = 16;

  public static final int markerType = 17;

  public static final int message = 18;

  public static final int navigator = 19;

  public static final int requestStateCreating = 20;

  public static final int searchMode = 21;

  public static final int state = 22;

  public static final int subscriber = 23;

  public static final int subtitle = 24;

  public static final int ticket = 25;

  public static final int ticketState = 26;

  public static final int title = 27;

  public static final int unreadComments = 28;

  public static final int validationMessage = 29;

  public static final int viewModel = 30;

  /**
   * This is the highest id. With _all at 0, the table spans 32 distinct values and none is
   * repeated.
   */
  public static final int vm = 31;
}
