// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart 3.1.x), which no registry here
// serves: only the members the project calls, holding the data it is given; it renders no chart.
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The lines a chart shows, in order; the index of a line is its data set index.
 */
public class LineData {
    private final List<LineDataSet> mDataSets;

    public LineData(LineDataSet... dataSets) {
        this(Arrays.asList(dataSets));
    }

    public LineData(List<LineDataSet> dataSets) {
        mDataSets = new ArrayList<>(dataSets);
    }

    public List<LineDataSet> getDataSets() {
        return mDataSets;
    }

    public int getDataSetCount() {
        return mDataSets.size();
    }

    /**
     * Null for an index outside the list.
     */
    public LineDataSet getDataSetByIndex(int index) {
        if (index < 0 || index >= mDataSets.size()) {
            return null;
        }
        return mDataSets.get(index);
    }

    /**
     * The lowest y over the entries of every line; 0 when there are no entries.
     */
    public float getYMin() {
        boolean found = false;
        float min = 0f;
        for (LineDataSet set : mDataSets) {
            for (Entry e : set.getValues()) {
                if (!found || e.getY() < min) {
                    min = e.getY();
                    found = true;
                }
            }
        }
        return min;
    }

    /**
     * The highest y over the entries of every line; 0 when there are no entries.
     */
    public float getYMax() {
        boolean found = false;
        float max = 0f;
        for (LineDataSet set : mDataSets) {
            for (Entry e : set.getValues()) {
                if (!found || e.getY() > max) {
                    max = e.getY();
                    found = true;
                }
            }
        }
        return max;
    }
}
