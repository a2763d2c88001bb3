/*
 * Styleable attribute table for a TimelineView. The array lists attribute resource ids, and each
 * index constant gives one attribute's position in that array. A TypedArray obtained with this
 * array is read at these indexes.
 */
package norvevex;

public final class TimelineViewStyleable
{
	/**
	 * Seventeen attribute ids, sorted in ascending order as obtainStyledAttributes requires. Their
	 * order must match the index constants 0 to 16.
	 */
	public static final int[] TimelineView;

	public static final int TimelineView_endLineColor;

	public static final int TimelineView_endLineStyle;

	public static final int TimelineView_lineOrientation;

	public static final int TimelineView_linePadding;

	public static final int TimelineView_lineStyle;

	public static final int TimelineView_lineStyleDashGap;

	public static final int TimelineView_lineStyleDashLength;

	public static final int TimelineView_lineWidth;

	public static final int TimelineView_marker;

	public static final int TimelineView_markerInCenter;

	public static final int TimelineView_markerPaddingBottom;

	public static final int TimelineView_markerPaddingLeft;

	public static final int TimelineView_markerPaddingRight;

	public static final int TimelineView_markerPaddingTop;

	public static final int TimelineView_markerSize;

	public static final int TimelineView_startLineColor;

	public static final int TimelineView_startLineStyle;

	static 
	{
		// The indexes run 0 to 16 in alphabetical order of the attribute names. For example,
		// TimelineView_marker = 8 selects TimelineView[8].
		TimelineView_endLineColor = 0;
		TimelineView_endLineStyle = 1;
		TimelineView_lineOrientation = 2;
		TimelineView_linePadding = 3;
		TimelineView_lineStyle = 4;
		TimelineView_lineStyleDashGap = 5;
		TimelineView_lineStyleDashLength = 6;
		TimelineView_lineWidth = 7;
		TimelineView_marker = 8;
		TimelineView_markerInCenter = 9;
		TimelineView_markerPaddingBottom = 10;
		TimelineView_markerPaddingLeft = 11;
		TimelineView_markerPaddingRight = 12;
		TimelineView_markerPaddingTop = 13;
		TimelineView_markerSize = 14;
		TimelineView_startLineColor = 15;
		TimelineView_startLineStyle = 16;
		// The array is built here in the same static block, so every constant and the array are
		// set before first use.
		TimelineView = new int[] { 2130969174, 2130969175, 2130969519, 2130969520, 2130969522, 2130969523, 2130969524, 2130969525, 2130969556, 2130969557, 2130969558, 2130969559, 2130969560, 2130969561, 2130969562, 2130969948, 2130969949 };
	}
}
