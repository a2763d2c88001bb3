package com.fenmelor.pic.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The share of a goal that the progress screens show. */
public class PercentageTest {

    @Test
    public void shareOfTotal() {
        // 25 / 200 × 100 = 12.5, and 3 / 12 × 100 = 25.
        assertEquals(12.5, PercentageUtilsKtKt.percentage(25.0, 200.0), 1e-9);
        assertEquals(25.0, PercentageUtilsKtKt.percentageOfInt(3, 12.0), 1e-9);
    }

    @Test
    public void zeroTotalGivesZeroInsteadOfDividing() {
        // A delta of 0 demands exactly zero, so neither NaN nor Infinity passes.
        assertEquals(0.0, PercentageUtilsKtKt.percentage(5.0, 0.0), 0.0);
        assertEquals(0.0, PercentageUtilsKtKt.percentageOfInt(5, 0.0), 0.0);
    }
}
