// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart 3.1.x), which no registry here
// serves: only the members the project calls, holding the data it is given; it renders no chart.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;

/**
 * A popup shown at a highlighted value; it refreshes its content for that entry.
 */
public interface IMarker {
    void refreshContent(Entry e, Highlight highlight);
}
