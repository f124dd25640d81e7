/*
 * Holds one incident row for a recycler list, with display-ready text and a badge.
 */
package com.elvilio.mobile.module.incidents.model

import com.elvilio.mobile.module.ui.recycler.RecyclerModel

data class IncidentListItemModel(
    var id: Int,
    var title: String,
    var equipmentName: String,
    var formattedTime: String,
    val badge: BadgeModel
) : RecyclerModel
