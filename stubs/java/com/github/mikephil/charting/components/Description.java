/*
 * Stand-in for MPAndroidChart's radar chart (a renderer, not served): a plain view that keeps its
 * data. The chart's description text part.
 */
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}
