/*
 * Renders a round cluster marker bitmap. Its tint depends on how many items the cluster holds, and
 * its centre shows that count. A caller sets the count with setClusterSize and then calls build.
 * build first looks in the optional LruCache under a key built only from the count. On a miss it
 * paints the tinted shape and the number onto a new 50 dp square ARGB bitmap and stores it. The
 * count is mutable state, so one instance can serve many counts, but each build reflects only the
 * last value set.
 */
package com.elvilio.mobile.module.core.icon

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.Rect
import android.util.LruCache

import com.elvilio.mobile.module.core.R

class ClusterIconBuilder(private val mContext: Context) {

    private val mWidth: Int
    private val mHeight: Int
    private var clusterSize: Int = 0

    /**
     * Optional and set from outside; when it is null, every build draws a new bitmap and nothing
     * is stored.
     */
    var cache: LruCache<String, Bitmap>? = null

    init {
        mWidth = convertDpToPixel(50)
        mHeight = convertDpToPixel(50)
    }

    fun convertDpToPixel(dp: Int): Int {
        return Math.round(dp * mContext.resources.displayMetrics.density)
    }

    fun setClusterSize(clusterSize: Int) {
        this.clusterSize = clusterSize
    }

    /**
     * Picks the first threshold that is at least the count. A count of 7 skips 2 and 5, stops at
     * 10 and returns the third colour, while any count above 50 falls through to the fifth.
     */
    fun getColor(): Int {
        val colorSize = intArrayOf(2, 5, 10, 25, 50)
        val currentColorSchema = colorSchema

        for (i in colorSize.indices) {
            if (colorSize[i] >= this.clusterSize) {
                return currentColorSchema[i]
            }
        }
        return currentColorSchema[4]
    }

    fun drawShape(canvas: Canvas?) {
        val shape = mContext.resources.getDrawable(R.drawable.ic_cluster)
        shape.setColorFilter(getColor(), PorterDuff.Mode.SRC_ATOP)
        val shadowWidth = mWidth
        val shadowHeight = mHeight
        val widthDp = 0
        val heightDp = 0
        shape.setBounds(widthDp, heightDp, widthDp + shadowWidth, heightDp + shadowHeight)
        shape.draw(canvas!!)
    }

    fun drawText(canvas: Canvas) {
        val text = "" + this.clusterSize
        // The text size is a fifth of the bitmap height, so it is 20 px on a 100 px bitmap.
        val textSize = mHeight / 5
        val textPaint = Paint()

        textPaint.textSize = textSize.toFloat()
        textPaint.color = Color.BLACK

        val textBounds = Rect()
        val textLength = textPaint.measureText(text)
        textPaint.getTextBounds(text, 0, text.length, textBounds)

        // x centres the measured text width; y puts the baseline half the glyph height below the
        // middle, so the digits sit vertically centred.
        canvas.drawText(
            text,
            (mWidth - textLength) / 2.toFloat(),
            ((mHeight + textBounds.height()) / 2).toFloat(),
            textPaint
        )
    }

    private fun getCacheKey(): String {
        return "cluster:" + this.clusterSize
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
        val canvas = Canvas(bitmap)

        drawShape(canvas)
        drawText(canvas)

        putToCache(bitmap)

        return bitmap
    }

    companion object {

        private val colorSchemeBlue = intArrayOf(Color.parseColor("#00B9FF"), Color.parseColor("#00A3FF"), Color.parseColor("#006AFF"), Color.parseColor("#002AFF"), Color.parseColor("#4500F5"))
        private val colorSchema = intArrayOf(Color.parseColor("#FFC100"), Color.parseColor("#FFA200"), Color.parseColor("#FF6C00"), Color.parseColor("#FF4600"), Color.parseColor("#FF2000"))
    }
}
