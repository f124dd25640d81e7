/*
 * One log row's data: a title and an optional date it was added.
 */
package com.elvilio.mobile.module.equipment.deleting.model

import java.util.Date

data class LogItem(
    val title: String,
    val addedAt: Date?,
)
