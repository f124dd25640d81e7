/*
 * Draws a two-layer landmark marker, a 24 dp square in which only the upper layer takes the chosen
 * colour. Callers set the colour and then call build. build returns the bitmap cached for that
 * colour in the optional LruCache, or draws a new one and stores it.
 */
package com.elvilio.mobile.module.core.icon

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.PorterDuff
import android.util.LruCache

import com.elvilio.mobile.module.core.R

class LandmarkIconBuilder(private val mContext: Context) {

    private val mWidth: Int
    private val mHeight: Int
    private var mShapeColor: Int = Color.BLUE

    var cache: LruCache<String, Bitmap>? = null

    init {
        mWidth = convertDpToPixel(24)
        mHeight = convertDpToPixel(24)
    }

    fun convertDpToPixel(dp: Int): Int {
        return Math.round(dp * mContext.resources.displayMetrics.density)
    }

    /**
     * Null gives blue. A non-null string is parsed with Color.parseColor, which throws when it
     * cannot parse it.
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

    fun drawShape(canvas: Canvas?) {
        val pin1 = mContext.resources.getDrawable(R.drawable.ic_landmark_part_1)
        pin1.setColorFilter(mShapeColor, PorterDuff.Mode.SRC_ATOP)

        val pin2 = mContext.resources.getDrawable(R.drawable.ic_landmark_part_2)

        // The layers match the bitmap size, so both offsets come out as zero and the layers fill
        // the whole square.
        val shadowWidth = convertDpToPixel(24)
        val shadowHeight = convertDpToPixel(24)
        val widthDp = Math.round(((mWidth - shadowWidth) / 2).toFloat())
        val heightDp = Math.round(((mHeight - shadowHeight) / 2).toFloat())

        pin2.setBounds(widthDp, heightDp, widthDp + shadowWidth, heightDp + shadowHeight)
        pin1.setBounds(widthDp, heightDp, widthDp + shadowWidth, heightDp + shadowHeight)

        // Part 2 is drawn first and untinted, so the tinted part 1 lies over it.
        pin2.draw(canvas!!)
        pin1.draw(canvas)
    }

    private fun getCacheKey(): String {
        return "landmark:$mShapeColor"
    }

    private fun putToCache(bmp: Bitmap) {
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
        if (bitmap != null) {
            return bitmap
        }
        bitmap = Bitmap.createBitmap(mWidth, mHeight, Bitmap.Config.ARGB_8888)
        drawShape(Canvas(bitmap))
        putToCache(bitmap)
        return bitmap
    }

    companion object {
        const val TYPE_DEFAULT: Int = 100
    }

}
