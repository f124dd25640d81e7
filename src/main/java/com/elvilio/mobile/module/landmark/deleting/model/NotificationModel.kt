/*
 * Holds the display strings Converter.convert builds for one alert.
 */
package com.elvilio.mobile.module.landmark.deleting.model

data class NotificationModel(
    val stars: String,
    val name: String,
    val equipmentNames: String,
    val geographicCondition: String,
)
