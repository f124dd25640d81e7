/*
 * Declares private bundle key names for color, equipment name and type.
 */
@file:JvmName("MarkerColorDialogFragmentKt")

package com.elvilio.mobile.module.equipment.edit.editMarker

private const val PARAM_COLOR = "color"
private const val PARAM_EQUIPMENT_NAME = "equipment_name"
private const val PARAM_TYPE = "type"
