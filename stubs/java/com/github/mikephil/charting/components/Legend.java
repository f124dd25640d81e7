// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart 3.1.x), which no registry here
// serves: only the members the project calls, holding the data it is given; it renders no chart.
package com.github.mikephil.charting.components;

/**
 * The chart's legend; only shown or hidden here.
 */
public class Legend extends ComponentBase {
}
