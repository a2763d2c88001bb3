// Stand-in for MPAndroidChart's com.github.mikephil.charting.components.YAxis: a vertical value
// axis of a bar chart (number of labels, room above the highest bar in percent).
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {

    private int labelCount = 6;
    private float spaceTop = 10f;

    public int getLabelCount() {
        return labelCount;
    }

    /** force is accepted for the callers; the labels are always spread evenly over the axis. */
    public void setLabelCount(int count, boolean force) {
        this.labelCount = Math.max(2, Math.min(25, count));
    }

    public float getSpaceTop() {
        return spaceTop;
    }

    public void setSpaceTop(float percent) {
        this.spaceTop = percent;
    }
}
