/*
 * View-model contract: the coordinator observes its result model and focus LiveData, and sends
 * text and focus changes back through the two setters.
 */
package com.elvilio.mobile.module.mapselection.selectOnMap

import androidx.lifecycle.MutableLiveData
import com.elvilio.mobile.module.mapselection.selectOnMap.search.model.SearchViewModel

interface SearchCoordinatorViewModel {
    val searchModel: SearchViewModel
    val isSearchFocused: MutableLiveData<Boolean>

    fun setSearchFieldFocus(isFocused: Boolean)
    fun setSearchText(searchText: String)
}
