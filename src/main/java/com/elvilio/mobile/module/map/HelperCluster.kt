/*
 * Builds a cluster marker icon for a given size, using a new ClusterIconBuilder on each call that
 * shares one bitmap cache.
 */
package com.elvilio.mobile.module.map

import android.content.Context
import android.graphics.Bitmap
import android.util.LruCache
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.elvilio.mobile.module.core.icon.ClusterIconBuilder

object HelperCluster {

    /**
     * Shared by the whole process; holds at most 30 bitmaps, since LruCache counts each entry as
     * one without a sizeOf override.
     */
    private val imageCache = LruCache<String, Bitmap>(30)

    fun getIcon(context: Context, clusterSize: Int): BitmapDescriptor {
        val iconGenerator = ClusterIconBuilder(context)
        iconGenerator.cache = imageCache
        iconGenerator.setClusterSize(clusterSize)
        val clusterIcon = iconGenerator.build()
        return BitmapDescriptorFactory.fromBitmap(clusterIcon)
    }
}
