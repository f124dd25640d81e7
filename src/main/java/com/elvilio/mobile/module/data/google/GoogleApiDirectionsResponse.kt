/*
 * Holds a directions result as plain Serializable objects: a status string, geocoded waypoints and
 * a list of routes, each route split into legs and each leg into steps. The status checks compare
 * the status string against fixed values, so an unset status makes all three return false. Route
 * geometry is rebuilt by walking legs and steps in order and decoding each step's PolyLine through
 * PointDecoder. Distance, Duration and Location wrap numeric values with small conversions to a
 * times-1000 tick count and to LatLng.
 */
package com.elvilio.mobile.module.data.google

import com.google.android.gms.maps.model.LatLng
import java.io.Serializable

class GoogleApiDirectionsResponse : Serializable{

    var status : String? = null
    var geocoded_waypoints : List<GeocodedPoint>? = null
    /**
     * Non-null and empty by default, unlike the other fields, so routes can be iterated without a
     * null check.
     */
    var routes : List<Route> = ArrayList()

    fun isOK() : Boolean{
        return status == OK
    }

    fun isNotFound() : Boolean{
        return status == NOT_FOUND
    }

    /**
     * Compares against a literal rather than a companion constant; like the other checks it is an
     * exact, case-sensitive match.
     */
    fun isZeroResult() : Boolean{
        return status == "ZERO_RESULTS"
    }

    class GeocodedPoint : Serializable{
        var geocoder_status : String? = null
        var types : List<String>? = null
        var place_id : String? = null
    }

    data class Route(
        var summary : String? = null,
        var warnings : List<String>? = null,
        var waypoint_order : List<Int>,
        var overview_polyline : PolyLine? = null,
        var copyrights : String? = null,
        var legs : List<Leg>,
        var bounds : Bounds? = null,
        var distance : Distance? = null,
        var duration : Duration? = null) : Serializable{

        /**
         * Flattens every step of every leg, in leg then step order, into one list;
         * overview_polyline is not used. Shared endpoints of consecutive steps are kept as
         * decoded, and a route with no legs or no steps yields an empty list.
         */
        fun toPoints() : List<LatLng>{
            val list = mutableListOf<LatLng>()

            for (i in 0 until legs.size){
                for (x in 0 until legs[i].steps.size){
                    list.addAll(legs[i].steps[x].polyline.toPoints())
                }
            }

            return list
        }
    }

    class Bounds : Serializable{
        var northeast : Location? = null
        var southwest : Location? = null
    }

    data class Leg(
        var distance : Distance,
        var duration : Duration,
        var end_location : Location,
        var end_address : String? = null,
        var start_location : Location,
        var start_address : String? = null,
        var steps : List<Step>) : Serializable

    data class Step(
        var distance : Distance? = null,
        var duration : Duration? = null,
        var end_location : Location? = null,
        var html_instructions : String? = null,
        var instructions : String? = null,
        var polyline : PolyLine,
        var start_location : Location? = null,
        var travel_mode : String? = null,
        var maneuver : String? = null) : Serializable{

        /**
         * Names for maneuver strings; nothing in this class reads them, and maneuver stays null
         * when no value is set.
         */
        companion object{
            const val turn_slight_left = "turn-slight-left"
            const val turn_sharp_left = "turn-sharp-left"
            const val uturn_left = "uturn-left"
            const val turn_left = "turn-left"
            const val turn_slight_right = "turn-slight-right"
            const val turn_sharp_right = "turn-sharp-right"
            const val uturn_right = "uturn-right"
            const val turn_right = "turn-right"
            const val straight = "straight"
            const val ramp_left = "ramp-left"
            const val merge = "merge"
            const val fork_left = "fork-left"
            const val fork_right = "fork-right"
            const val ferry = "ferry"
            const val ferry_train = "ferry-train"
            const val roundabout_left = "roundabout-left"
            const val roundabout_right = "roundabout-right"
        }
    }


    data class PolyLine(val points : String) : Serializable{
        fun toPoints() : List<LatLng>{
            // Each call passes points to PointDecoder again; nothing here caches the decoded list.
            return PointDecoder.decode(points)
        }
    }


    class Distance : Serializable{
        var text : String? = null
        var value : Int = 0
    }

    class Duration : Serializable{
        var text : String? = null
        var value : Long = 0

        /**
         * Scales value by 1000, so a value of 90 gives 90000; the product is a Long, as value is.
         */
        fun getTicks() : Long{
            return value * 1000
        }
    }

    data class Location(
        var lat : Double = 0.0,
        var lng : Double = 0.0) : Serializable{

        /**
         * With the default fields this yields the point 0.0, 0.0 rather than failing.
         */
        fun toLatLng() : LatLng{
            return LatLng(lat, lng)
        }

    }

    /**
     * Shared by isOK and isNotFound; the zero-results check does not use these.
     */
    companion object{
        const val OK = "OK"
        const val NOT_FOUND = "NOT_FOUND"
    }

}
