/*
 * Holds one message group's id, title, icon text and count, and sorts groups by title through
 * compareTo, which is case-sensitive.
 */
package com.elvilio.mobile.module.messages.main.model

class MessagesGroupModel(var id: Int,
                         var title: String,
                         var iconText: String,
                         var count: Int) : Comparable<MessagesGroupModel> {

    override fun compareTo(other: MessagesGroupModel): Int {
        return title.compareTo(other.title)
    }
}
