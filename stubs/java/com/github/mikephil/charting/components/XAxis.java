/*
 * Stand-in for MPAndroidChart's radar chart (a renderer, not served): a plain view that keeps its
 * data. The axis round the web (one label per entry).
 */
package com.github.mikephil.charting.components;

public class XAxis extends AxisBase {
}
