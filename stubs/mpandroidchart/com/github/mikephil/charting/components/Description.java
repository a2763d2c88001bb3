// Stand-in for MPAndroidChart's com.github.mikephil.charting.components.Description: the chart's
// corner description; the app only switches it off, and no description text is drawn.
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}
