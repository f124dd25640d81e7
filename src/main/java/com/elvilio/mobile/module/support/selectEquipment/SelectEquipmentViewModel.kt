/*
 * Loads all equipment once when created, caches it, and publishes it through liveDataItems
 * filtered by the current search query. Each new query filters the cached list without a refetch.
 */
package com.elvilio.mobile.module.support.selectEquipment

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.elvilio.mobile.locate.extensions.disposeBy
import com.elvilio.mobile.module.core.BaseViewModel
import com.elvilio.mobile.module.core.SingleLiveEvent
import com.elvilio.mobile.module.data.entity.EquipmentEntity
import com.elvilio.mobile.module.data.repository.equipment.EquipmentRepository

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import timber.log.Timber

class SelectEquipmentViewModel(var equipmentRepository: EquipmentRepository) : BaseViewModel() {

    var liveDataItems = MutableLiveData<List<EquipmentEntity>>()
    val sharedLiveDataResult = SingleLiveEvent<EquipmentEntity>()
    val liveInSearchMode = MutableLiveData<Boolean>()

    private var equipmentEntityList : List<EquipmentEntity> = emptyList()

    private var searchQuery: String = ""

    /**
     * Fetches on the io scheduler and delivers on the main thread, where LiveData values may be
     * set directly; the subscription is disposed along with the model's disposables.
     */
    init {
        equipmentRepository.getItems()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(this::onFetchComplete, this::onError)
            .disposeBy(disposables)
    }

    fun onFetchComplete(items : List<EquipmentEntity>){
        equipmentEntityList = items
        liveDataItems.value = filteredList(items, searchQuery)
    }
    fun searchEquipment(query: String) {
        Timber.d("searchEquipment %s", query)
        // Queries that arrive before the items have loaded are dropped rather than stored, and the
        // equality check compares against the stored, already-trimmed query.
        if (equipmentEntityList.isEmpty() || searchQuery == query) return
        // Trimming with it <= ' ' also strips control characters, so "  pump " is stored as
        // "pump".
        searchQuery = query.trim { it <= ' ' }
        liveDataItems.value = filteredList(equipmentEntityList, searchQuery)
    }

    private fun filteredList(list: List<EquipmentEntity>, query: String): List<EquipmentEntity> {
        if(query.isEmpty()) return list
        return list.filter {
            // The match is a case-insensitive substring test, so "pump" keeps an item named "Water
            // Pump".
            it.name.contains(query, true)
        }.toList()
    }

    /**
     * SupportComponent.inject must set repository before create runs, or the lateinit access
     * throws.
     */
    class Factory : ViewModelProvider.NewInstanceFactory() {

        @Inject
        lateinit var repository: EquipmentRepository


        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            SelectEquipmentViewModel(repository) as T
    }
}
