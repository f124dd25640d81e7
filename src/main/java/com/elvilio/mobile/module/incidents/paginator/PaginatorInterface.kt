/*
 * Exposes the observable item list and loading state that a paginator publishes to observers.
 */
package com.elvilio.mobile.module.incidents.paginator

import androidx.lifecycle.MutableLiveData

import com.elvilio.mobile.module.ui.recycler.RecyclerModel

interface PaginatorInterface<E : RecyclerModel> {
    var liveItems: MutableLiveData<List<E>>

    var liveState: MutableLiveData<AbstractPaginator.State>
}
