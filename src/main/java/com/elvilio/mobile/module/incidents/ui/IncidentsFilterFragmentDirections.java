/*
 * Exposes the filter screen's single navigation action, the global settings jump, by delegating to
 * the shared incidents directions.
 */
package com.elvilio.mobile.module.incidents.ui;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.elvilio.mobile.locate.IncidentsDirections;

public class IncidentsFilterFragmentDirections {
  private IncidentsFilterFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionGlobalSettingsNav() {
    return IncidentsDirections.actionGlobalSettingsNav();
  }
}
