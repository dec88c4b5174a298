/*
 * Checks, in two JUnit cases, how a window over an ordered list grows. The first builds a window
 * from a value range through DefaultWindowFactory and widens it by hand with updateStart and
 * updateEnd. The second builds a window with no range and hands it to a ContinuousWindower, whose
 * widening runs one tick at a time through ManualScheduler, and a counter in the change callback
 * records each notification. The two cases share no state.
 */
package com.rentavan.advancedcharting.windowing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.rentavan.advancedcharting.core.Converter;
import com.rentavan.advancedcharting.internal.ConverterFactory;
import com.rentavan.charts.Data;
import com.rentavan.charts.DataPoint;
import com.rentavan.charts.NumberRange;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The add-on's sliding window, through the converter factory and the chart library's ranges and
 * points: a range-searched window, then a centred window widened tick by tick by the continuous
 * windower's states.
 */
public class WindowingTest {

    /**
     * Points 0 to 9 with range 2.5 to 6.5: the range holds 3, 4, 5 and 6, and the window adds the
     * nearest point outside each edge, 2 and 7; each update call then adds one more point at its
     * end, giving 1 to 8.
     */
    @Test
    public void searchedWindowKeepsOnePointPastEachEdgeThenWidensByTheMargin() {
        List<Double> items = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            items.add((double) i);
        }
        Converter<Double> converter = ConverterFactory.createConverter(0.0);
        SlidingWindow.WindowParams<Double> params =
                new SlidingWindow.WindowParams<>(items, new NumberRange(2.5, 6.5), 1.0, converter, 1);

        WindowView<Double> window = new DefaultWindowFactory()
                .create(new DefaultEdgeStrategyFactory<Double>(), params, new SlidingWindow.WindowBounds());
        assertEquals(Arrays.asList(2.0, 3.0, 4.0, 5.0, 6.0, 7.0), window.getWindowValues());

        window.updateStart();
        window.updateEnd();
        assertEquals(Arrays.asList(1.0, 2.0, 3.0, 4.0, 5.0, 6.0, 7.0, 8.0), window.getWindowValues());
    }

    @Test
    public void continuousWindowerWidensUntilItHoldsAllThePoints() {
        List<Data<Double, Double>> items = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            items.add(new DataPoint<>((double) i, i * 10.0));
        }
        // Reads each point's x and converts it as a plain Double; convertFromDouble throws, so
        // this case passes only while the window never builds a point from an axis value.
        Converter<Data<Double, Double>> xConverter = new Converter<Data<Double, Double>>() {
            @Override
            public Data<Double, Double> convertFromDouble(double value) {
                throw new UnsupportedOperationException();
            }

            @Override
            public double convertToDouble(Data<Double, Double> instance, double axisValue) {
                return ConverterFactory.createConverter(instance.getX()).convertToDouble(instance.getX(), axisValue);
            }
        };
        // No range: the first window is the middle 40% of the points, 3 to 6.
        SlidingWindow.WindowParams<Data<Double, Double>> params =
                new SlidingWindow.WindowParams<>(items, null, 0.4, xConverter, 1);
        WindowView<Data<Double, Double>> view = new DefaultWindowFactory()
                .create(new DefaultEdgeStrategyFactory<Data<Double, Double>>(), params, new SlidingWindow.WindowBounds());
        ManualScheduler scheduler = new ManualScheduler();
        // An array cell, so the anonymous callback can increment a count that the test reads.
        final int[] notified = {0};
        ContinuousWindower<Double, Double> windower = new ContinuousWindower<>(items, view,
                new ListWindowState<Data<Double, Double>>(), scheduler, new Runnable() {
                    @Override
                    public void run() {
                        notified[0]++;
                    }
                });

        // Nothing runs before the first read: getDataValues builds the 4-point window, marks the
        // windower active and hands a task to the scheduler.
        assertFalse(windower.isActive());
        List<Data<Double, Double>> first = windower.getDataValues();
        assertEquals(4, first.size());
        assertEquals(3.0, first.get(0).getX(), 0.0);
        assertTrue(windower.isActive());
        assertTrue(scheduler.task != null);

        // While active a data change is held back until the updates stop.
        windower.dataChanged();
        assertEquals(0, notified[0]);

        // Each manual tick adds one point at each end and notifies once: 4 becomes 6, then 8, then
        // 10, which is all the points, and the windower stays active.
        int[] expectedSizes = {6, 8, 10};
        for (int i = 0; i < expectedSizes.length; i++) {
            scheduler.task.run();
            assertEquals(expectedSizes[i], windower.getDataValues().size());
            assertEquals(i + 1, notified[0]);
        }
        assertTrue(windower.isActive());

        // All points shown: the next tick stops the updates and delivers the held-back change.
        scheduler.task.run();
        // The three tick notifications plus the one held back from dataChanged give the expected
        // count of 4.
        assertFalse(windower.isActive());
        assertTrue(scheduler.stopped);
        assertEquals(4, notified[0]);
        assertEquals(items, windower.getComparisonData());
    }

    /**
     * Stores the last scheduled task instead of running it, so the test fires each tick itself;
     * schedule clears stopped and stop only sets it, so stopped shows whether the last call was
     * stop.
     */
    private static final class ManualScheduler implements TaskScheduler {
        Runnable task;
        boolean stopped;

        @Override
        public void schedule(Runnable task) {
            this.task = task;
            stopped = false;
        }

        @Override
        public void stop() {
            stopped = true;
        }
    }
}
