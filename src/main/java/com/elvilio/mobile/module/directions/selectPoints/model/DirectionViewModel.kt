/*
 * Represents one route point: a coordinate with an optional name, a title, its source and a list
 * position. Setting the position also refreshes the observable icon id. getName falls back to a
 * fixed-precision coordinate string when no name is set.
 */
package com.elvilio.mobile.module.directions.selectPoints.model

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.databinding.ObservableField
import com.google.android.gms.maps.model.LatLng
import com.elvilio.mobile.module.directions.selectPoints.DirectionPointSource
import com.elvilio.mobile.module.ui.HelperRoutes
import java.util.Locale

class DirectionViewModel(
        name: String?,
        var title: String?,
        var position: LatLng,
        source: DirectionPointSource
) {
    private var name: String? = null

    var iconId: ObservableField<Int> = ObservableField()

    var source = DirectionPointSource.MAP_POINT

    /**
     * The default 0 never runs the setter, so iconId stays empty until index is first assigned.
     */
    var index = 0
        set(value) {
            iconId.set(HelperRoutes.destinationDrawableId(value))
            field = value
        }

    /**
     * Uses the index passed in, not this point's own index.
     */
    fun getIcon(ctx: Context, index: Int): Drawable = HelperRoutes.destinationDrawable(ctx, index)

    init {
        this.name = name
        this.source = source
    }

    fun getName() = name ?: locationString

    fun setName(name: String?) {
        this.name = name
    }

    private val locationString: String
        get() {
            // Seven decimals with a dot separator, e.g. latitude 52.5 becomes 52.5000000.
            var lat = String.format(Locale.ENGLISH, "%.7f", position.latitude)
            lat = lat.replace(",", ".")
            var lng = String.format(Locale.ENGLISH, "%.7f", position.longitude)
            lng = lng.replace(",", ".")
            return String.format("%s, %s", lat, lng)
        }
}
