// Stand-in for the charting library com.rentavan.charts (a renderer), which no registry serves: the chart view; it draws only a plain background.
package com.rentavan.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;

/**
 * Holds one chart, which keeps the style, axes and series it is given so they can be read back.
 */
public class ChartView extends View {

    private final Chart chart = new Chart();

    public ChartView(Context context) {
        super(context);
    }

    public ChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
    }

    public ShinobiChart getShinobiChart() {
        return chart;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawColor(chart.getStyle().getBackgroundColor());
    }
}
