/*
 * Loads every event type from the repository on the io scheduler and publishes the list to
 * eventTypes on the main thread, keeping loading true until that load ends. Switch changes and
 * toggleItems change the visible flag on the same entity objects held in that list and then save
 * them. getHiddenItems and getHiddenItemsIds read whatever list is loaded at the time they are
 * called. All subscriptions go into disposables, and any failure is passed to onError.
 */
package com.elvilio.mobile.module.history.selectEvents

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.elvilio.mobile.locate.extensions.disposeBy
import com.elvilio.mobile.module.core.AppScheduler
import com.elvilio.mobile.module.core.BaseViewModel
import com.elvilio.mobile.module.data.entity.EventTypeEntity
import com.elvilio.mobile.module.data.repository.EventTypesRepository

import javax.inject.Inject

class SelectEventTypesDialogModel(
    private val eventTypesRepository: EventTypesRepository
) : BaseViewModel() {

    class Factory @Inject constructor(
        val eventTypesRepository: EventTypesRepository
    ) : ViewModelProvider.NewInstanceFactory() {
        /**
         * The cast is unchecked because modelClass is ignored and this model is always built.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>) =
            SelectEventTypesDialogModel(eventTypesRepository) as T
    }

    var eventTypes = MutableLiveData<List<EventTypeEntity>>()
    val eventTypesAsLiveData: LiveData<List<EventTypeEntity>> get() = eventTypes

    var loading = MutableLiveData<Boolean>()

    /**
     * loading is set before subscribing, and doFinally clears it after success or error.
     */
    init {
        loading.value = true
        eventTypesRepository.getItems()
            .subscribeOn(AppScheduler.io())
            .observeOn(AppScheduler.mainThead())
            .doFinally { loading.value = false }
            .subscribe(eventTypes::setValue, ::onError)
            .disposeBy(disposables)
    }

    /**
     * Because the entity is changed in place, the list already held in eventTypes shows the new
     * flag without a new emission. The save result itself is ignored.
     */
    fun setChecked(model: EventTypeEntity, checked: Boolean) {
        model.visible = checked
        disposables.add(
            eventTypesRepository.save(model)
                .subscribeOn(AppScheduler.io())
                .observeOn(AppScheduler.mainThead())
                .subscribe({  }, { e -> onError(e) }))
    }

    /**
     * This returns an empty list while nothing has been loaded.
     */
    fun getHiddenItems(): List<EventTypeEntity> {
        val result = mutableListOf<EventTypeEntity>()
        eventTypes.value?.let { list ->
            for (item in list) {
                if (item.visible.not()) result.add(item)
            }
        }
        return result
    }

    fun getHiddenItemsIds(): List<Int> {
        val result = mutableListOf<Int>()
        for (item in eventTypes.value ?: mutableListOf()) {
            if (item.visible.not()) result.add(item.id)
        }
        return result
    }

    fun toggleItems() {
        eventTypes.value?.takeIf { it.isNotEmpty() }?.let {
            // The first item's state decides the new state for all items
            val checked = it[0].visible.not()
            for (item in it) {
                item.visible = checked
            }
            // The list returned by the save replaces eventTypes, so observers see the toggled
            // state.
            disposables.add(eventTypesRepository.save(it)
                .subscribeOn(AppScheduler.io())
                .observeOn(AppScheduler.mainThead())
                .subscribe({ value -> eventTypes.value = value }, { e -> onError(e) })
            )
        }
    }

}
