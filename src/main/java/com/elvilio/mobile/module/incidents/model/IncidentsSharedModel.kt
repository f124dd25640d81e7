/*
 * Keeps one nullable current incident inside a ViewModel instance.
 */
package com.elvilio.mobile.module.incidents.model

import androidx.lifecycle.ViewModel
import com.elvilio.mobile.module.data.api.ApiIncident

class IncidentsSharedModel : ViewModel() {
    var currentIncident: ApiIncident? = null
}
