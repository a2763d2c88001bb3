// Stand-in for MPAndroidChart's com.github.mikephil.charting.data.PieDataSet: the slices of a pie and the gap between them.
package com.github.mikephil.charting.data;

import java.util.List;

public class PieDataSet extends DataSet<PieEntry> {

    private float sliceSpace = 0f;

    public PieDataSet(List<PieEntry> entries, String label) {
        super(entries, label);
    }

    public float getSliceSpace() {
        return sliceSpace;
    }

    /** Gap between slices in dp, as in the library (at most 20). */
    public void setSliceSpace(float spaceDp) {
        // This stub keeps the clamped value in dp, while MPAndroidChart converts it to pixels
        // after clamping.
        this.sliceSpace = Math.max(0f, Math.min(20f, spaceDp));
    }
}
