/*
 * Holds the toolbar's observable texts, each starting as an empty string.
 */
package com.elvilio.mobile.module.history.equipment.media.model

import androidx.lifecycle.MutableLiveData

class ToolbarModel {
    val title = MutableLiveData<String>("")
    val subTitle = MutableLiveData<String>("")
    val badge = MutableLiveData<String>("")
}
