/*
 * Holds one named property row; liveValue starts as value and can be updated later.
 */
package com.elvilio.mobile.module.incidents.model

import androidx.lifecycle.MutableLiveData
import com.elvilio.mobile.module.ui.recycler.RecyclerModel

data class IncidentPointPropertyModel(val name: Int, val value: String) : RecyclerModel {
    val liveValue = MutableLiveData(value);
}
