/*
 * Renders one directions route as a pair of polylines: a thin foreground line over a line twice as
 * wide behind it, so the wider one shows as a border. Both lines are added to the map during
 * construction and tagged with the route model, so a polyline click can be traced back to the
 * route. Their colour, z-order and visibility change only through setSelected and setVisible, and
 * clear removes both lines.
 */
package com.elvilio.mobile.module.directions.routes.map

import android.content.Context
import android.graphics.Color
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Polyline
import com.google.android.gms.maps.model.PolylineOptions
import com.google.android.gms.maps.model.RoundCap
import com.elvilio.mobile.module.data.google.GoogleApiDirectionsResponse
import com.elvilio.mobile.module.map.HelperMap

class GoogleMapMapRoute(val context: Context, val model: GoogleApiDirectionsResponse.Route, val map: GoogleMap) : MapObject {
    private var isSelected: Boolean = false
    /**
     * Computed once from the route model and shared by both polylines and the bounds.
     */
    private val points: List<LatLng> = model.toPoints()
    private val selectedColor: Int
    private val notSelectedColor: Int
    private val borderColor: Int
    private val notSelectedBorderColor : Int
    private val width: Float
    private val fgPath: Polyline
    private val bgPath: Polyline
    private var isVisible: Boolean
    /**
     * Bounds covering every route point, used by the controller to fit the camera to this route.
     */
    val bounds: LatLngBounds = HelperMap.createBounds(points)

    init {
        selectedColor = Color.parseColor("#699FF3")
        notSelectedColor = Color.parseColor("#BBBDBF")
        borderColor = Color.parseColor("#206ACF")
        notSelectedBorderColor = Color.parseColor("#3F4041");
        width = 10f
        isVisible = true
        val fgOptions = PolylineOptions()
        fgOptions.addAll(points)
        fgOptions.clickable(true)
        fgOptions.geodesic(true)
        // isSelected is still false here, so a new route always starts with the not-selected
        // colours.
        fgOptions.color(if (!isSelected) notSelectedColor else selectedColor)
        fgOptions.width(width)
        fgOptions.zIndex(2f)
        fgOptions.visible(isVisible)
        fgOptions.endCap(RoundCap())
        fgOptions.startCap(RoundCap())
        fgPath = map.addPolyline(fgOptions)
        fgPath.tag = model


        val bgOptions = PolylineOptions()
        bgOptions.addAll(points)
        bgOptions.clickable(true)
        bgOptions.color(if (!isSelected) notSelectedBorderColor else borderColor)
        bgOptions.width(width * 2)
        bgOptions.zIndex(1f)
        bgOptions.visible(isVisible)
        bgOptions.endCap(RoundCap())
        bgOptions.startCap(RoundCap())
        bgPath = map.addPolyline(bgOptions)
        bgPath.tag = model
    }

    fun setSelected(selected: Boolean) {
        if (selected != isSelected) {
            // Selected lines use z 10 and 9, above the 2 and 1 used by other routes, so the chosen
            // route draws over any overlapping one. The border stays one level below its own fill.
            fgPath.zIndex = if (selected) 10f else 2f
            bgPath.zIndex = if (selected) 9f else 1f
            fgPath.color = if (selected) selectedColor else notSelectedColor
            bgPath.color = if (selected) borderColor else notSelectedBorderColor
        }
        this.isSelected = selected
    }

    fun setVisible(visible: Boolean) {
        if (isVisible != visible) {
            this.bgPath.isVisible = visible
            this.fgPath.isVisible = visible
        }
        isVisible = visible
    }

    override fun clear() {
        bgPath.remove()
        fgPath.remove()
    }

}
