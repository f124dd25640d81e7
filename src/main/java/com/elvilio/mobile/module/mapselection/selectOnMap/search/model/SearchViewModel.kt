/*
 * Holds search screen state as mutable LiveData: the query text, the result items, an emptiness
 * flag, an error message and a loading flag that starts false.
 */
package com.elvilio.mobile.module.mapselection.selectOnMap.search.model

import androidx.lifecycle.MutableLiveData

class SearchViewModel {

    var searchText = MutableLiveData<String>()
    var items = MutableLiveData<List<SearchViewModelItem>>()
    var isEmpty = MutableLiveData<Boolean>()
    var error = MutableLiveData<String>()
    var loading = MutableLiveData<Boolean>(false)

    fun setSearchText() {

    }
}
