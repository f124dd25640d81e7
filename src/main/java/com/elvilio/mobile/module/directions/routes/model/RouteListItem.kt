/*
 * Builds display rows for a route list. A row is either a leg endpoint (a bold start or end
 * address with a destination icon) or a step (an instruction with a maneuver icon). Rows come only
 * from the companion factories. The type decides both isLeg and whether getIcon tints the
 * drawable.
 */
package com.elvilio.mobile.module.directions.routes.model

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Html
import android.text.Spanned
import androidx.core.content.ContextCompat
import com.elvilio.mobile.module.data.google.GoogleApiDirectionsResponse
import com.elvilio.mobile.module.directions.R
import com.elvilio.mobile.module.ui.HelperRoutes

/**
 * The private constructor leaves the factories as the only way to set type, title, distance and
 * iconId together.
 */
class RouteListItem private constructor() {

    companion object{
        const val TYPE_LEG = 0
        const val TYPE_STEP = 1


        fun createStart(leg: GoogleApiDirectionsResponse.Leg, index: Int): RouteListItem {
            val routeListItem = RouteListItem()
            routeListItem.type = TYPE_LEG
            // The address is wrapped in bold tags, so the leg row is always rendered bold.
            routeListItem.title = Html.fromHtml("<b>${leg.start_address}</b>")
            routeListItem.distance = leg.distance.text
            // The caller's index picks the destination icon, so start and end rows can show
            // different markers.
            routeListItem.iconId = HelperRoutes.destinationDrawableId(index)
            return routeListItem
        }

        fun createEnd(leg: GoogleApiDirectionsResponse.Leg, index: Int): RouteListItem {
            val routeListItem = RouteListItem()
            routeListItem.type = TYPE_LEG
            routeListItem.title = Html.fromHtml("<b>${leg.end_address}</b>")
            // The end row shows the same whole-leg distance as the start row.
            routeListItem.distance = leg.distance.text
            routeListItem.iconId = HelperRoutes.destinationDrawableId(index)
            return routeListItem
        }

        fun createStep(step: GoogleApiDirectionsResponse.Step): RouteListItem {
            val routeListItem = RouteListItem()
            routeListItem.type = TYPE_STEP
            // Bold tags are stripped before HTML parsing so steps read as plain text. The !!
            // throws if a step has no instructions.
            routeListItem.title = Html.fromHtml(
                step.html_instructions!!.replace("<b>","").replace("</b>","")
            )
            // Unlike legs, a missing step distance leaves this null instead of failing.
            routeListItem.distance = step.distance?.text
            routeListItem.iconId = HelperRoutes.directionDrawableId(step.maneuver)
            return routeListItem
        }
    }

    /**
     * Defaults to 0, which equals TYPE_LEG.
     */
    var type = 0
    var title: Spanned? = null
    var distance: String? = null
    private var iconId: Int? = null

    /**
     * Returns null when no icon id was set. Only step icons get the dark gray tint, and leg icons
     * keep their own colors.
     */
    fun getIcon(context: Context): Drawable?{
        return iconId?.let{
            context.getDrawable(it)?.apply {
                if(type == TYPE_STEP)
                    setTint(ContextCompat.getColor(context, R.color.darkGray))
            }
        }
    }

    fun isLeg(): Boolean{
        return type == TYPE_LEG
    }
}
