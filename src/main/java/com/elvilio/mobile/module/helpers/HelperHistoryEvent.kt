/*
 * Supplies the visuals for history events on a map: display names through HelperEventName and
 * marker icons as Google Maps BitmapDescriptor objects. An event type id goes through
 * getEventResId to a drawable resource, and getBitmapDescriptor then turns that resource into a
 * descriptor. On API 21 and above it rasterises the drawable onto a bitmap; on older devices it
 * loads the resource directly. The name overloads take nullable arguments but require them to be
 * non-null before forwarding to HelperEventName.
 */
package com.elvilio.mobile.module.helpers

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.VectorDrawable
import android.os.Build

import androidx.core.content.ContextCompat

import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.elvilio.mobile.module.data.api.ApiPoint
import com.elvilio.mobile.module.data.entity.EventTypeEntity

object HelperHistoryEvent {
    /**
     * The !! makes a null eventType throw NullPointerException instead of returning a fallback
     * name.
     */
    fun getName(eventType: ApiPoint.EventType?): String {
        return HelperEventName.getName(eventType!!)
    }

    fun getName(pointEvent: ApiPoint.ApiPointEvent): String {
        return HelperEventName.getName(pointEvent.type)
    }

    /**
     * Stored entities follow the same contract: null throws via !!, and otherwise the id-based
     * lookup decides the label.
     */
    fun getName(entity: EventTypeEntity?): String {
        return HelperEventName.getName(entity!!)
    }

    /**
     * On API 21 and above, context must be non-null and the resource must resolve to a
     * VectorDrawable, because the cast and the !! operators throw otherwise.
     */
    fun getBitmapDescriptor(context: Context?, id: Int): BitmapDescriptor {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            val drawable = ContextCompat.getDrawable(
                context!!, id
            ) as VectorDrawable?
            val h = drawable!!.intrinsicHeight
            val w = drawable.intrinsicWidth
            // Bounds must be set before draw, otherwise the drawable renders into its default
            // empty bounds and the bitmap stays blank. Using the intrinsic size keeps a 1:1 scale.
            drawable.setBounds(0, 0, w, h)
            // ARGB_8888 keeps an alpha channel, so areas the vector does not paint stay
            // transparent on the map.
            val bm = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bm)
            drawable.draw(canvas)
            BitmapDescriptorFactory.fromBitmap(bm)
        } else {
            // Below API 21 the resource is loaded by id without rasterising.
            BitmapDescriptorFactory.fromResource(id)
        }
    }

    /**
     * This is the path from event type id to marker. Unknown ids get the default icon; for
     * example, typeId 3 resolves to ic_event_0 before conversion.
     */
    fun getBitmapIcon(context: Context?, typeId: Int): BitmapDescriptor {
        return getBitmapDescriptor(context, getEventResId(typeId))
    }

    /**
     * Only ids with their own drawable are listed. Every other id keeps the default ic_event_0,
     * including 3, 7 and 17, which HelperEventName does name. The when has no else branch, so the
     * initial value serves as the fallback.
     */
    fun getEventResId(eventId: Int): Int {
        var resId: Int = R.drawable.ic_event_0
        when (eventId) {
            1 -> {
                //"engine_on"
                resId = R.drawable.ic_event_1
            }

            2 -> {
                //"ongine_off";
                resId = R.drawable.ic_event_2
            }

            5 -> {
                //speeding start
                resId = R.drawable.ic_event_5
            }

            6 -> {
                //speeding end
                resId = R.drawable.ic_event_6
            }

            8 -> {
                //idling start
                resId = R.drawable.ic_event_8
            }

            9 -> {
                //idling end
                resId = R.drawable.ic_event_9
            }

            10 -> {
                //acceleration start
                resId = R.drawable.ic_event_10
            }

            12 -> {
                //decelerations start
                resId = R.drawable.ic_event_12
            }

            15 -> {
                //PTO enabled
                resId = R.drawable.ic_event_15
            }

            16 -> {
                //PTO disabled
                resId = R.drawable.ic_event_16
            }

            21 -> {
                //harsh turn
                resId = R.drawable.ic_event_21
            }

            22 -> {
                //crash detection
                resId = R.drawable.ic_event_22
            }

            41 -> {
                //fill up start
                resId = R.drawable.ic_event_41
            }

            42 -> {
                //fill up end
                resId = R.drawable.ic_event_42
            }

            43 -> {
                //drain start
                resId = R.drawable.ic_event_43
            }

            44 -> {
                //drain end
                resId = R.drawable.ic_event_44
            }

            45 -> {
                //jamming
                resId = R.drawable.ic_event_45
            }

            63 -> {
                //event_video_loss
                resId = R.drawable.ic_event_63
            }

            64 -> {
                //event_lens_covered
                resId = R.drawable.ic_event_64
            }

            65 -> {
                //event_storage_malfunction
                resId = R.drawable.ic_event_65
            }

            67 -> {
                //event_driver_fatigue
                resId = R.drawable.ic_event_67
            }

            68 -> {
                resId = R.drawable.ic_event_68
                //event_no_driver
            }

            69 -> {
                resId = R.drawable.ic_event_69
                //event_phone_calling
            }

            70 -> {
                //event_driver_smoking
                resId = R.drawable.ic_event_70
            }

            71 -> {
                resId = R.drawable.ic_event_71
                //event_driver_distracted
            }

            72 -> {
                //event_lane_departure_warning
                resId = R.drawable.ic_event_72
            }

            73 -> {
                //event_forward_collision_warning
                resId = R.drawable.ic_event_73
            }

            74 -> {
                resId = R.drawable.ic_event_74
                //event_headway_monitoring_warning
            }

            75 -> {
                //event_yawn
                resId = R.drawable.ic_event_75
            }

            77 -> {
                //event_excessive_speed
                resId = R.drawable.ic_event_77
            }

            78 -> {
                //event_disobey_stop_sign
                resId = R.drawable.ic_event_78
            }

            79 -> {
                //event_power_failure_alarm
                resId = R.drawable.ic_event_79
            }

            84 -> {
                //event_requested_video
                resId = R.drawable.ic_event_84
            }

            87 -> {
                resId = R.drawable.ic_event_87
            }

            88 -> {
                resId = R.drawable.ic_event_88
            }
        }
        return resId
    }
}
