/*
 * Maps route stop indexes and maneuver names to drawable resources, and renders destination
 * markers to bitmaps. A marker lookup goes from an index to a resource id, then to a Drawable,
 * then to an ARGB bitmap of the drawable's intrinsic size.
 */
package com.elvilio.mobile.module.ui

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Drawable

object HelperRoutes {

    fun destinationDrawableId(index: Int): Int {
        // Negative indexes get the generic marker instead of a numbered one.
        if (index < 0) return R.drawable.ic_default_map_marker
        val drawableIds = intArrayOf(
            R.drawable.ic_destination_1,
            R.drawable.ic_destination_2,
            R.drawable.ic_destination_3,
            R.drawable.ic_destination_4,
            R.drawable.ic_destination_5,
            R.drawable.ic_destination_6,
            R.drawable.ic_destination_7,
            R.drawable.ic_destination_8,
            R.drawable.ic_destination_9,
            R.drawable.ic_destination_10,
            R.drawable.ic_destination_11,
            R.drawable.ic_destination_12,
            R.drawable.ic_destination_13,
            R.drawable.ic_destination_14,
            R.drawable.ic_destination_15,
            R.drawable.ic_destination_16,
            R.drawable.ic_destination_17,
            R.drawable.ic_destination_18,
            R.drawable.ic_destination_19,
            R.drawable.ic_destination_20,
            R.drawable.ic_destination_21,
            R.drawable.ic_destination_22,
            R.drawable.ic_destination_23,
            R.drawable.ic_destination_24,
            R.drawable.ic_destination_25
        )
        // Indexes wrap around the 25 icons; for example index 27 gives 27 % 25 = 2, the third
        // icon.
        return drawableIds[index % drawableIds.size]
    }

    /**
     * Resolves the numbered marker through the context's resources and theme.
     */
    fun destinationDrawable(ctx: Context, index: Int): Drawable {
        val drawableId = destinationDrawableId(index)
        return ctx.getDrawable(drawableId)!!
    }

    fun destinationBitmap(ctx: Context, index: Int): Bitmap {
        val drawable = destinationDrawable(ctx, index)
        // The bitmap takes the drawable's intrinsic pixel size, so the drawable must report a
        // positive width and height, since createBitmap rejects zero or negative sizes.
        val bitmap = Bitmap.createBitmap(
            drawable.intrinsicWidth,
            drawable.intrinsicHeight,
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        // Bounds cover the whole canvas, so the drawable fills the bitmap at 1:1 scale.
        drawable.setBounds(0, 0, canvas.width, canvas.height)
        drawable.draw(canvas)
        return bitmap
    }


    fun directionDrawableId(maneuver: String?): Int? {
        // Returns null for a null or unrecognized maneuver, so callers can show no direction icon.
        // Matching is exact and case-sensitive; for example "Turn_Left" gives null.
        return when (maneuver) {
            "turn_sharp_right" -> R.drawable.direction_turn_sharp_right
            "uturn_left" -> R.drawable.direction_uturn_left
            "fork_right" -> R.drawable.direction_fork_right
            "ferry_train" -> R.drawable.direction_ferry_train
            "ramp_left" -> R.drawable.direction_ramp_left
            "roundabout_left" -> R.drawable.direction_roundabout_left
            "turn_left" -> R.drawable.direction_turn_left
            "ferry" -> R.drawable.direction_ferry
            "merge" -> R.drawable.direction_merge
            "turn_slight_left" -> R.drawable.direction_turn_slight_left
            "turn_right" -> R.drawable.direction_turn_right
            "uturn_right" -> R.drawable.direction_uturn_right
            "turn_slight_right" -> R.drawable.direction_turn_slight_right
            "turn_sharp_left" -> R.drawable.direction_turn_sharp_left
            "fork_left" -> R.drawable.direction_fork_left
            "straight" -> R.drawable.direction_straight
            "roundabout_right" -> R.drawable.direction_roundabout_right
            else -> null
        }
    }

}
