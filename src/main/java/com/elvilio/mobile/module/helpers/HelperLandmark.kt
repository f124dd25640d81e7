/*
 * Hands out landmark icon builders set to a given shape colour, all sharing one bitmap cache.
 */
package com.elvilio.mobile.module.helpers

import android.content.Context
import android.graphics.Bitmap
import android.util.LruCache

import com.elvilio.mobile.module.core.icon.LandmarkIconBuilder

object HelperLandmark {
    /**
     * Default LruCache sizing counts entries, so at most 30 bitmaps are kept.
     */
    private val imageCache: LruCache<String, Bitmap> = LruCache(30)

    fun getIconBuilder(context: Context, color: String): LandmarkIconBuilder {
        val builder: LandmarkIconBuilder = LandmarkIconBuilder(context)
        builder.setShapeColor(color)
        builder.cache = imageCache
        return builder
    }
}
