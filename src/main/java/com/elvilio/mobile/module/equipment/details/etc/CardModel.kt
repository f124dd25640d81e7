/*
 * Marker type: each card model produced here is a RecyclerModel.
 */
package com.elvilio.mobile.module.equipment.details.etc

import com.elvilio.mobile.module.ui.recycler.RecyclerModel

interface CardModel : RecyclerModel
