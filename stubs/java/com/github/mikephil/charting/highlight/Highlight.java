/*
 * Stand-in for MPAndroidChart's radar chart (a renderer, not served): a plain view that keeps its
 * data. The highlighted point a marker is shown for.
 */
package com.github.mikephil.charting.highlight;

public class Highlight {
    private final float mX;
    private final int mDataSetIndex;

    public Highlight(float x, int dataSetIndex) {
        mX = x;
        mDataSetIndex = dataSetIndex;
    }
}
