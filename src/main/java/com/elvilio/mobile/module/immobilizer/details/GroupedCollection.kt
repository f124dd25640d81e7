/*
 * Flattens items into one list where a GroupModel header comes before each run of items sharing a
 * reducer key, for a list adapter to render. lastGroup remembers the header opened last, so
 * successive addItems calls extend the current run rather than repeat its header. clear resets
 * both the list and lastGroup.
 */
package com.elvilio.mobile.module.immobilizer.details

open class GroupedCollection<T>(val reducer: GroupReducer<T>) {

    var items: MutableList<Model> = mutableListOf()

    fun clear() {
        items.clear()
        lastGroup = null
    }

    val size: Int get() = items.size

    var lastGroup: GroupModel? = null

    /**
     * Only consecutive equal keys merge: keys A, A, B, A yield headers A, B, A, each followed by
     * its own items.
     */
    fun addItems(newItems: List<T>): GroupedCollection<*> {
        for (item in newItems) {
            val dataModel = ItemModel(item)

            val groupName = reducer.groupBy(item)

            // Start a new group header whenever the group key changes
            if (lastGroup == null || lastGroup!!.name != groupName) {
                GroupModel(groupName).also {
                    lastGroup = it
                    items.add(it)
                }
            }
            items.add(dataModel)
        }
        return this
    }

    interface GroupReducer<T> {
        fun groupBy(item: T): String
    }

    interface Model {
        fun isGroup(): Boolean
    }

    class GroupModel(val name: String) : Model {
        override fun isGroup(): Boolean = true
    }

    inner class ItemModel(var data: T): Model {
        override fun isGroup(): Boolean = false
    }

}
