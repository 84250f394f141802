/*
 * Stand-in for MPAndroidChart's radar chart (a renderer, not served): a plain view that keeps its
 * data. The marker is a layout inflated into this view; subclasses fill it in
 * refreshContent.
 */
package com.github.mikephil.charting.components;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.github.mikephil.charting.charts.RadarChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;

public class MarkerView extends RelativeLayout {
    private RadarChart mChart;

    public MarkerView(Context context, int layoutResource) {
        super(context);
        LayoutInflater.from(context).inflate(layoutResource, this);
    }

    public void setChartView(RadarChart chart) {
        mChart = chart;
    }

    /**
     * Called with the entry the marker is shown for.
     */
    public void refreshContent(Entry e, Highlight highlight) {
    }
}
