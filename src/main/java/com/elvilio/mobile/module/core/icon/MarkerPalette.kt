/*
 * Holds pairs of a marker colour and the colour to draw over it. The pairs are kept in one shared
 * list that EquipmentIconBuilder searches when tinting its pictograms.
 */
package com.elvilio.mobile.module.core.icon

import android.graphics.Color

class MarkerPalette(
    var rgb: Int,
    var contrastColor: Int,
    vararg cache: Boolean
) {
    /**
     * Only a single true argument registers the new instance in the shared list. No argument, a
     * false value or more than one value leave it out, which is how the nine built-in entries are
     * created.
     */
    init {
        if (cache.size == 1 && cache[0]) {
            markerPaletteList.add(this)
        }
    }

    companion object {
        private val markerPaletteList = mutableListOf(
            MarkerPalette(
                Color.parseColor("#00BCD4"),
                Color.parseColor("#333333")
            ),
            MarkerPalette(
                Color.parseColor("#9cf644"),
                Color.parseColor("#333333")
            ),
            MarkerPalette(
                Color.parseColor("#FFC107"),
                Color.parseColor("#333333")
            ),
            MarkerPalette(
                Color.parseColor("#ffe500"),
                Color.parseColor("#333333")
            ),
            MarkerPalette(
                Color.parseColor("#EE82EE"),
                Color.parseColor("#333333")
            ),
            MarkerPalette(
                Color.parseColor("#FFD700"),
                Color.parseColor("#333333")
            ),
            MarkerPalette(
                Color.parseColor("#4FC3F7"),
                Color.parseColor("#333333")
            ),
            MarkerPalette(
                Color.parseColor("#00FFFF"),
                Color.parseColor("#333333")
            ),
            MarkerPalette(
                Color.parseColor("#7fffd4"),
                Color.parseColor("#333333")
            )
        )

        /**
         * Returns the live list itself, so entries registered later show up for callers that kept
         * the reference.
         */
        fun getPalette(): List<MarkerPalette> {
            return markerPaletteList
        }
    }
}
