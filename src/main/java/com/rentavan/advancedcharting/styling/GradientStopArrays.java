/*
 * Unpacks a list of gradient stops into parallel primitive arrays, so locations[i] and colors[i]
 * always come from the same stop i.
 */
package com.rentavan.advancedcharting.styling;

import java.util.List;

class GradientStopArrays {

    float[] getLocations(List<GradientStop> stops) {
        int size = stops.size();
        float[] array = new float[size];
        for (int i = 0; i < size; ++i) {
            final GradientStop gradientStop = stops.get(i);
            // A null stop leaves its slot at the default 0.0f (or 0 for colours), keeping indices
            // aligned between the two arrays.
            if (gradientStop != null) {
                array[i] = gradientStop.locationValue();
            }
        }
        return array;
    }

    int[] getColors(List<GradientStop> stops) {
        int size = stops.size();
        int[] array = new int[size];
        for (int i = 0; i < size; ++i) {
            final GradientStop gradientStop = stops.get(i);
            if (gradientStop != null) {
                array[i] = gradientStop.colorValue();
            }
        }
        return array;
    }
}
