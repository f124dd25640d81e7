/*
 * Inflates the marker layout once and keeps its text view. On each highlight the chart calls
 * refreshContent, which writes the caller's text.
 */
package com.elvilio.mobile.module.chart.marker

import android.content.Context
import android.widget.TextView
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.elvilio.mobile.module.chart.R

/**
 * A one-line marker; its text comes from the given function for each highlighted entry.
 */
class CustomMarkerView(
    context: Context,
    private val text: (Entry, Highlight?) -> String
) : MarkerView(context, R.layout.chart_marker_view) {

    private val textView: TextView = findViewById(R.id.marker_text)

    /**
     * The text is set before super.refreshContent, which measures and lays out the view, so the
     * marker's size fits the new text.
     */
    override fun refreshContent(e: Entry, highlight: Highlight?) {
        textView.text = text(e, highlight)
        super.refreshContent(e, highlight)
    }
}
