/*
 * Builds map pin bitmaps for pieces of equipment: a tinted pin shape, a type pictogram inside it
 * and an optional state badge in the corner. Callers set colour, type and state through the
 * setters and then call build. build reuses a bitmap from the optional LruCache when one exists
 * for that colour, state and type. Otherwise it draws the three layers onto a 50 dp canvas, pin
 * first so the others sit on top, and scales the result down to 33 dp before caching and returning
 * it. The pictogram takes its tint from MarkerPalette, so the palette entries decide which pin
 * colours get a contrasting glyph.
 */
package com.elvilio.mobile.module.core.icon

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.PorterDuff
import android.util.LruCache

import com.elvilio.mobile.module.core.R
import com.elvilio.mobile.module.core.extentions.getDp

import kotlin.math.roundToInt

class EquipmentIconBuilder (
    private val mContext: Context,
    var cache: LruCache<String, Bitmap>? = null
)  {

    private var mWidth: Int = 50.getDp()
    private var mHeight: Int = 50.getDp()
    private var mEquipmentType: String? = null
    private var mShapeColor: Int = Color.BLUE
    /**
     * Starts as STATE_NONE, for which drawState adds no badge.
     */
    private var mEquipmentState: Int = Companion.STATE_NONE

    private fun getTypeResId(): Int {
        return mapTypeToResId(mEquipmentType)
    }

    /**
     * Every field that changes the drawing is part of the key. Size is not, because every pin ends
     * at the same 33 dp.
     */
    private fun getCacheKey(): String {
        return "equipment:$mShapeColor:$mEquipmentState:$mEquipmentType"
    }

    fun setStatusOffline() {
        setEquipmentState(Companion.STATE_OFFLINE)
    }
    fun setStatusPlay() {
        setEquipmentState(Companion.STATE_PLAY)
    }
    fun setStatusPause() {
        setEquipmentState(Companion.STATE_PAUSE)
    }
    fun setStatusStop() {
        setEquipmentState(Companion.STATE_STOP)
    }
    fun setEquipmentType(equipmentType: String?) {
        this.mEquipmentType = equipmentType
    }

    /**
     * A null string falls back to blue. A non-null string goes through Color.parseColor, which
     * throws IllegalArgumentException when it cannot parse it.
     */
    fun setShapeColor(color: String?) {
        if (color == null) {
            setShapeColor(Color.BLUE)
        } else {
            setShapeColor(Color.parseColor(color))
        }
    }

    fun setShapeColor(color: Int) {
        this.mShapeColor = color
    }

    fun setEquipmentState(state: Int) {
        this.mEquipmentState = state
    }

    private fun drawShape(canvas: Canvas) {
        val shape = mContext.resources.getDrawable(R.drawable.ic_equipment_pin)
        shape.setColorFilter(mShapeColor, PorterDuff.Mode.SRC_ATOP)
        val shadowWidth = 50.getDp()
        val shadowHeight = 50.getDp()
        // The shadow size equals mWidth, so the centring term is zero and the pin is only shifted
        // 6 dp to the right.
        val widthDp = 6.getDp() +Math.round(((mWidth - shadowWidth) / 2).toFloat())

        // the pin is drawn from the top edge, not vertically centred
        shape.setBounds(widthDp, 0, widthDp + shadowWidth, shadowHeight)
        shape.draw(canvas)
    }

    /**
     * Null and any unlisted type both give the default pictogram.
     */
    private fun mapTypeToResId(type: String?): Int {
        if(type == null) {
            return R.drawable.ic_equipment_type_default
        }
        return when (type) {
            "concrete_mixer" -> R.drawable.ic_equipment_type_concrete_mixer
            "atv_motorcycle" -> R.drawable.ic_equipment_type_atv
            "tractor" -> R.drawable.ic_equipment_type_tractor
            "trailer" -> R.drawable.ic_equipment_type_trailer
            "pickup" -> R.drawable.ic_equipment_type_pickup
            "reefer" -> R.drawable.ic_equipment_type_reefer_truck
            "flatbed" -> R.drawable.ic_equipment_type_flatbed_truck
            "bus" -> R.drawable.ic_equipment_type_bus
            "car" -> R.drawable.ic_equipment_type_car
            "suv" -> R.drawable.ic_equipment_type_suv
            "van" -> R.drawable.ic_equipment_type_van
            "boat" -> R.drawable.ic_equipment_type_boat
            "truck" -> R.drawable.ic_equipment_type_truck
            "forklift" -> R.drawable.ic_equipment_type_forklift
            "dump_truck" -> R.drawable.ic_equipment_type_dump_truck
            "electronics" -> R.drawable.ic_equipment_type_electronics
            "bulldozer" -> R.drawable.ic_equipment_type_buldozer
            "excavator" -> R.drawable.ic_equipment_type_excavator
            "scooter" -> R.drawable.ic_equipment_type_scooter
            "dry_box" -> R.drawable.ic_equipment_type_dry_box
            "tow_truck" -> R.drawable.ic_equipment_type_tow_truck
            else -> R.drawable.ic_equipment_type_default
        }
    }


    fun drawType(canvas: Canvas) {
        val shape = mContext.resources.getDrawable(getTypeResId())
        // Uses the contrast colour of the first palette entry whose rgb equals the pin colour
        // exactly. A pin colour that is not in the palette gets a white glyph.
        val color = MarkerPalette.getPalette()
            .filter { it.rgb == mShapeColor }
            .map { it.contrastColor }
            .firstOrNull()
            ?: Color.WHITE

        shape.setColorFilter(color, PorterDuff.Mode.SRC_ATOP)
        val shadowWidth = 25.getDp()
        val shadowHeight = 25.getDp()
        // The 25 dp glyph is centred across the width, but vertically it is centred within the top
        // three quarters of the height. If mHeight is 100 px and the glyph is 50 px, the top is
        // (75 - 50) / 2 = 12.5, rounded to 13.
        val widthDp = Math.round(((mWidth - shadowWidth) / 2).toFloat())
        val heightDp = Math.round((mHeight*0.75f - shadowHeight) / 2.toFloat())

        shape.setBounds(widthDp, heightDp, widthDp + shadowWidth, heightDp + shadowHeight)
        shape.draw(canvas)
    }

    fun drawState(canvas: Canvas) {
        val shape = when (mEquipmentState) {
            Companion.STATE_OFFLINE -> {
                mContext.resources.getDrawable(R.drawable.ic_equipment_state_offline)
            }
            Companion.STATE_PLAY -> {
                mContext.resources.getDrawable(R.drawable.ic_equipment_state_play)
            }
            Companion.STATE_PAUSE ->  {
                mContext.resources.getDrawable(R.drawable.ic_equipment_state_pause)
            }
            Companion.STATE_STOP ->  {
                mContext.resources.getDrawable(R.drawable.ic_equipment_state_stop)
            }
            else -> null
        }

        // STATE_NONE, or any other value not listed above, leaves the pin without a badge.
        if (shape == null) return

        // The badge is a 20 dp square at the top-left corner, measured before the final scaling.
        val width = 20.getDp()
        val height = width

        shape.setBounds(0, 0, width, height)
        shape.draw(canvas)
    }

    fun putToCache(bmp: Bitmap) {
        cache?.let {
            it.put(getCacheKey(), bmp)
        }
    }

    private fun getFromCache(): Bitmap? {
        return cache?.let {
            return@let it.get(getCacheKey())
        }
    }

    fun build(): Bitmap {
        var bitmap = getFromCache()
        if (bitmap == null) {
            bitmap = Bitmap.createBitmap(mWidth, mHeight, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            drawShape(canvas)
            drawType(canvas)
            drawState(canvas)

            val widthDst = 33.getDp();
            // Scaling without filtering shrinks the 50 dp drawing to a 33 dp square, and only this
            // scaled copy is cached.
            bitmap = Bitmap.createScaledBitmap(bitmap, widthDst, widthDst, false)
            putToCache(bitmap)
        }
        return bitmap!!
    }

    companion object {
        const val STATE_NONE: Int = 0
        const val STATE_OFFLINE: Int = 1
        const val STATE_PAUSE: Int = 2
        const val STATE_PLAY: Int = 3
        const val STATE_STOP: Int = 4
    }
}
