/*
 * Marker interface with no members, used as the element type of ComposedRecyclerViewAdapter's item
 * list.
 */
package com.elvilio.mobile.module.ui.recycler

interface RecyclerModel {
}
