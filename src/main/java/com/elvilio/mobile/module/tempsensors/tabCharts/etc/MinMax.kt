/*
 * Running minimum and maximum of float values. Both bounds start null and are filled by the first
 * value added.
 */
package com.elvilio.mobile.module.tempsensors.tabCharts.etc

data class MinMax(var min: Float?, var max: Float?) {

    fun add(value: Float) {
        min = Math.min(value, min ?: value)
        max = Math.max(value, max ?: value)
    }

    fun add(minValue: Float?, maxValue: Float?) {
        maxValue?.let { addMax(it) }
        minValue?.let { addMin(it) }
    }

    fun addMin(value: Float) {
        min = Math.min(min ?: value, value)
    }

    fun addMax(value: Float) {
        max = Math.max(max ?: value, value)
    }

    /**
     * The distance is 0 until both bounds are set. For example, min -3 and max 5 give 8.
     */
    val distance: Float
        get() {
            if (min != null && max != null) {
                return max!! - min!!
            }
            return 0f
        }
}
