// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart 3.1.x), which no registry here
// serves: only the members the project calls, holding the data it is given; it renders no chart.
package com.github.mikephil.charting.animation;

/**
 * The chart's animator; a stand-in chart does not animate, so it has no state.
 */
public class ChartAnimator {
}
