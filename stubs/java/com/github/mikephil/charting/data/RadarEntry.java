/*
 * Stand-in for MPAndroidChart's radar chart (a renderer, not served): a plain view that keeps its
 * data. One value on the web; its place is its index in the data set.
 */
package com.github.mikephil.charting.data;

public class RadarEntry extends Entry {

    public RadarEntry(float value) {
        super(0f, value);
    }
}
