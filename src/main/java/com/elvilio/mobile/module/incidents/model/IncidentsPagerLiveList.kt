/*
 * Combines a paginator's items and load state into one observable list for a recycler. An update
 * from either source rebuilds the list from both current values, so each value must already be
 * non-null by then.
 */
package com.elvilio.mobile.module.incidents.model

import androidx.lifecycle.MediatorLiveData
import com.elvilio.mobile.module.incidents.paginator.AbstractPaginator
import com.elvilio.mobile.module.incidents.paginator.PaginatorInterface
import com.elvilio.mobile.module.ui.recycler.RecyclerModel

class IncidentsPagerLiveList(
    var paginator: PaginatorInterface<RecyclerModel>,
    val loadingModel: LoadingListModel = LoadingListModel()
) : MediatorLiveData<List<RecyclerModel>>() {

    init {
        addSource(paginator.liveItems) {
            calcData(this.paginator.liveState.value!!, it!!)
        }
        addSource(paginator.liveState) {
            calcData(it!!, this.paginator.liveItems.value!!)
        }
    }

    private fun calcData(state: AbstractPaginator.State, items: List<RecyclerModel>) {
        // For example, three items while LOADING yield four entries, with the loading row last.
        value = if (state == AbstractPaginator.State.LOADING) (items + listOf(loadingModel)) else items
    }
}
