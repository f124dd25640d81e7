// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart 3.1.x), which no registry here
// serves: only the members the project calls, holding the data it is given; it renders no chart.
package com.github.mikephil.charting.renderer;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * Draws a chart's data; holds the animator and view port it is given.
 */
public abstract class DataRenderer {
    protected ChartAnimator mAnimator;
    protected ViewPortHandler mViewPortHandler;

    public DataRenderer(ChartAnimator animator, ViewPortHandler viewPortHandler) {
        mAnimator = animator;
        mViewPortHandler = viewPortHandler;
    }
}
