/*
 * One task row's data: a mutable title and an overdue flag.
 */
package com.elvilio.mobile.module.equipment.deleting.model

data class MaintenanceTasks(
    var title: String,
    var isOverdue: Boolean
)
