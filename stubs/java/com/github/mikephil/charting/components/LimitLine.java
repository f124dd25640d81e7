// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart 3.1.x), which no registry here
// serves: only the members the project calls, holding the data it is given; it renders no chart.
package com.github.mikephil.charting.components;

import android.graphics.Color;

/**
 * A line across the chart at one value of its axis, with a label.
 */
public class LimitLine extends ComponentBase {
    private final float mLimit;
    private final String mLabel;
    private int mLineColor = Color.RED;

    public LimitLine(float limit, String label) {
        mLimit = limit;
        mLabel = label;
    }

    public float getLimit() {
        return mLimit;
    }

    public String getLabel() {
        return mLabel;
    }

    public int getLineColor() {
        return mLineColor;
    }

    public void setLineColor(int color) {
        mLineColor = color;
    }
}
