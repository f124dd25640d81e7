// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart 3.1.x), which no registry here
// serves: only the members the project calls, holding the data it is given; it renders no chart.
package com.github.mikephil.charting.utils;

/**
 * Maps values to pixels for one axis side; holds the view port it is given.
 */
public class Transformer {
    protected ViewPortHandler mViewPortHandler;

    public Transformer(ViewPortHandler viewPortHandler) {
        mViewPortHandler = viewPortHandler;
    }
}
