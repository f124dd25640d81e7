/*
 * Injected view-model factory that holds two fetch iterators and mutable fields set by callers.
 * create ignores the requested class and always returns a new BaseViewModel cast to T. A filter is
 * derived from landmarkId on each access.
 */
package com.elvilio.mobile.module.mapselection.selectOnMap

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.elvilio.mobile.module.core.BaseViewModel
import com.elvilio.mobile.module.mapselection.selectOnMap.search.SearchModelFetchIterator
import com.elvilio.mobile.module.mapselection.selectOnMap.search.model.PointItem
import com.elvilio.mobile.module.mapselection.selectOnMap.useCase.FetchIteratorFilter
import com.elvilio.mobile.module.mapselection.selectOnMap.useCase.FilterDoNotShowLandmark
import javax.inject.Inject

class SelectOnMapViewModelFactory @Inject constructor(
    private val fetchIterator: FetchIterator,
    private val searchModelFetchIterator: SearchModelFetchIterator
) : ViewModelProvider.NewInstanceFactory() {
    var landmarkId: Int? = null
    var p: PointItem? = null
    var index: Int = 0

    /**
     * The unchecked cast succeeds at runtime because of type erasure, whatever class was
     * requested.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return BaseViewModel() as T
    }

    /**
     * Recomputed on every read. For example, landmarkId 7 gives FilterDoNotShowLandmark(7), and
     * null gives a plain FetchIteratorFilter.
     */
    private val filter
        get() = (landmarkId?.let { FilterDoNotShowLandmark(it) }
            ?: FetchIteratorFilter())
}
