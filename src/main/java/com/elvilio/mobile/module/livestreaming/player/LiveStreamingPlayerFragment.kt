package com.elvilio.mobile.module.livestreaming.player

/**
 * Key for the equipment id argument; the writer must use the same key.
 */
private const val PARAM_EQUIPMENT_ID = "equipmentId"
