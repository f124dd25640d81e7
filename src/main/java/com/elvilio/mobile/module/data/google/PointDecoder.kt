/*
 * Decodes an encoded polyline string into map points: characters carry five bits each plus a
 * continuation flag, and each point is a delta added to the previous one.
 */
package com.elvilio.mobile.module.data.google

import com.google.android.gms.maps.model.LatLng

object PointDecoder {

    fun decode(encodedPath: String): List<LatLng> {
        val len = encodedPath.length

        val path = ArrayList<LatLng>()
        var index = 0
        var lat = 0
        var lng = 0

        while (index < len) {
            var result = 1
            var shift = 0
            var b: Int

            do {
                // The extra -1 cancels out result starting at 1: '?' gives b = -1 and a delta of
                // 0, while 'A' gives result 2, so lat grows by 1, that is 1e-5 degrees.
                b = encodedPath[index++].toInt() - 63 - 1
                result += b shl shift
                shift += 5
            } while (b >= 0x1f)

            lat += if (result and 1 != 0) (result shr 1).inv() else (result shr 1)
            result = 1
            shift = 0

            // the longitude part may be cut off at the end of the string
            while (encodedPath.length > index) {
                b = encodedPath[index++].toInt() - 63 - 1
                result += b shl shift
                shift += 5
                if (b < 0x1f) break
            }

            lng += if (result and 1 != 0) (result shr 1).inv() else result shr 1
            path.add(LatLng(lat.toDouble() * 1e-5, lng.toDouble() * 1e-5))
        }
        return path
    }

}
