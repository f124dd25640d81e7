/*
 * Blends two map coordinates by a fraction, for moving a point between them during an animation.
 * Each nested class implements the single interpolate method in its own way. Spherical follows the
 * great-circle arc, Linear blends latitude and longitude directly, and LinearFixed does the same
 * but takes the short way across the 180th meridian. Fraction 0 gives the first point and 1 gives
 * the second; the two linear forms extrapolate for values outside that range.
 */
package com.elvilio.mobile.module.map.animation

import com.google.android.gms.maps.model.LatLng

interface LatLngInterpolator {
    fun interpolate(fraction: Float, a: LatLng, b: LatLng): LatLng

    class Spherical : LatLngInterpolator {

        override fun interpolate(fraction: Float, from: LatLng, to: LatLng): LatLng {
            val fromLat = Math.toRadians(from.latitude)
            val fromLng = Math.toRadians(from.longitude)
            val toLat = Math.toRadians(to.latitude)
            val toLng = Math.toRadians(to.longitude)
            val cosFromLat = Math.cos(fromLat)
            val cosToLat = Math.cos(toLat)

            // Computes Spherical interpolation coefficients.
            val angle = computeAngleBetween(fromLat, fromLng, toLat, toLng)
            val sinAngle = Math.sin(angle)
            // When the two points coincide, the sine is near zero and the division below would
            // explode, so the start point is returned for every fraction. Points nearly opposite
            // each other also land here, since their angle approaches pi.
            if (sinAngle < 1E-6) {
                return from
            }
            // These are the slerp weights. At fraction 0, a is 1 and b is 0; at fraction 1 they
            // swap; at 0.5 both equal sin(angle/2)/sin(angle).
            val a = Math.sin((1 - fraction) * angle) / sinAngle
            val b = Math.sin(fraction * angle) / sinAngle

            // Converts from polar to vector and interpolate.
            val x = a * cosFromLat * Math.cos(fromLng) + b * cosToLat * Math.cos(toLng)
            val y = a * cosFromLat * Math.sin(fromLng) + b * cosToLat * Math.sin(toLng)
            val z = a * Math.sin(fromLat) + b * Math.sin(toLat)

            // Converts interpolated vector back to polar.
            val lat = Math.atan2(z, Math.sqrt(x * x + y * y))
            val lng = Math.atan2(y, x)
            return LatLng(Math.toDegrees(lat), Math.toDegrees(lng))
        }

        /**
         * Returns the central angle in radians between two points given in radians, which lies
         * between 0 and pi.
         */
        private fun computeAngleBetween(
            fromLat: Double, fromLng: Double, toLat: Double,
            toLng: Double
        ): Double {
            // Haversine's formula
            val dLat = fromLat - toLat
            val dLng = fromLng - toLng
            return 2 * Math.asin(
                Math.sqrt(
                    Math.pow(Math.sin(dLat / 2), 2.0) +
                        Math.cos(fromLat) * Math.cos(toLat) *
                        Math.pow(Math.sin(dLng / 2), 2.0)
                )
            )
        }
    }

    class Linear : LatLngInterpolator {

        override fun interpolate(fraction: Float, a: LatLng, b: LatLng): LatLng {
            // Example: latitude 10 to 20 at fraction 0.25 gives 12.5. There is no wrapping, so a
            // move from longitude 170 to -170 sweeps 340 degrees westward through 0.
            val lat = (b.latitude - a.latitude) * fraction + a.latitude
            val lng = (b.longitude - a.longitude) * fraction + a.longitude
            return LatLng(lat, lng)
        }
    }

    class LinearFixed : LatLngInterpolator {
        override fun interpolate(fraction: Float, a: LatLng, b: LatLng): LatLng {
            val lat = (b.latitude - a.latitude) * fraction + a.latitude
            var lngDelta = b.longitude - a.longitude

            // Take the shortest path across the 180th meridian.
            if (Math.abs(lngDelta) > 180) {
                lngDelta -= Math.signum(lngDelta) * 360
            }
            val lng = lngDelta * fraction + a.longitude
            return LatLng(lat, lng)
        }
    }
}
