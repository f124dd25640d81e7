/*
 * One notification rule row's data, held as four ready-made display strings.
 */
package com.elvilio.mobile.module.equipment.deleting.model

data class NotificationModel(
    val stars: String,
    val name: String,
    val equipmentNames: String,
    val geographicCondition: String,
)
