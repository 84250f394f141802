/*
 * Stand-in for MPAndroidChart's radar chart (a renderer, not served): a plain view that keeps its
 * data. The value axis (the web's rings).
 */
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
}
