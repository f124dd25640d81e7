/*
 * Holds the ordered list of route points being composed and the flags a screen derives from its
 * size. Each edit changes the list and then goes through setItems, which recomputes the empty,
 * direction and add-point flags and posts a fresh copy to items. Insert, update, remove and swap
 * also write each affected point's index field.
 */
package com.elvilio.mobile.module.directions.selectPoints

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.elvilio.mobile.module.core.BaseViewModel
import com.elvilio.mobile.module.directions.selectPoints.model.DirectionViewModel
import java.util.Collections
import javax.inject.Inject

class ComposeDirectionsViewModel(destinations: List<DirectionViewModel>) : BaseViewModel() {
    var items: MutableLiveData<MutableList<DirectionViewModel>> = MutableLiveData(ArrayList())

    var enableDirectionPoint: MutableLiveData<Boolean> = MutableLiveData(false)
    var enableAddPoint: MutableLiveData<Boolean> = MutableLiveData(true)
    var isEmpty: MutableLiveData<Boolean> = MutableLiveData(true)

    init {
        setItems(destinations)
    }

    fun reversItems() {
        items.value!!.reverse()
        setItems(items.value!!)
    }

    // Swaps in place without posting a new list to observers
    fun silentSwapItems(fromPos: Int, toPos: Int) {
        items.value!![fromPos].index = toPos
        items.value!![toPos].index = fromPos
        Collections.swap(items.value!!, fromPos, toPos)
    }

    /**
     * Copying into a new ArrayList makes each post a new reference. This holds even when callers
     * pass items.value itself, as addItem does.
     */
    fun setItems(items: List<DirectionViewModel>) {
        val itemCount = items.size
        isEmpty.value = itemCount == 0
        enableDirectionPoint.value = itemCount >= 2
        // Example: with 20 points adding stays enabled, so a 21st can still be added; at 21 points
        // enableAddPoint turns false.
        enableAddPoint.value = itemCount <= 20

        val list: MutableList<DirectionViewModel> = ArrayList()
        list.addAll(items)
        this.items.value = list
    }

    fun addItem(model: DirectionViewModel, index: Int) {
        model.index = index
        items.value!!.add(index, model)
        setItems(items.value!!)
    }

    fun updateItem(model: DirectionViewModel, index: Int) {
        // If index equals the size, the removal is skipped and the point is appended. An index
        // above the size makes add throw.
        if (items.value!!.size > index) {
            items.value!!.removeAt(index)
        }

        model.index = index
        items.value!!.add(index, model)
        setItems(items.value!!)
    }

    fun addItem(model: DirectionViewModel, position: Position) {
        when (position) {
            Position.LAST -> {
                addItem(model, count)
            }
            Position.FIRST -> {
                addItem(model, 0)
            }
            Position.AFTER_FIRST -> {
                addItem(model, 1)
            }
            // With 3 points BEFORE_LAST inserts at 2, between the second and third. On an empty
            // list count - 1 is -1 and add throws.
            Position.BEFORE_LAST -> {
                addItem(model, count - 1)
            }
        }
    }

    val count: Int
        get() = items.value!!.size

    fun getItem(index: Int): DirectionViewModel {
        return items.value!![index]
    }

    fun getItemIndex(model: DirectionViewModel?): Int {
        return items.value!!.indexOf(model)
    }

    fun onRemoveItem(model: DirectionViewModel) {
        // Filtering uses equals, which DirectionViewModel does not override, so only that exact
        // instance is dropped. The remaining points are renumbered 0..n-1, which also refreshes
        // their icons.
        val list = items.value?.filter { it != model }
                ?.onEachIndexed { index, directionViewModel -> directionViewModel.index = index } ?: emptyList()
        setItems(list)
    }

    fun clearAll() {
        setItems(ArrayList())
    }

    /**
     * destinations must be assigned before the provider calls create, or the view model starts
     * empty.
     */
    class Factory @Inject constructor() : ViewModelProvider.NewInstanceFactory() {
        var destinations: List<DirectionViewModel> = emptyList()

        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return ComposeDirectionsViewModel(destinations) as T
        }
    }

    enum class Position {
        LAST,
        FIRST,
        AFTER_FIRST,
        BEFORE_LAST
    }
}
