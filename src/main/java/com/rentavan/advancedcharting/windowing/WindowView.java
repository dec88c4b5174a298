package com.rentavan.advancedcharting.windowing;

import java.util.List;

/**
 * Interface to represent a windowed view onto a list of items.
 */
interface WindowView<E> {

    /**
     * Return the items which currently fall inside the window.
     */
    List<E> getWindowValues();


    /**
     * Recalculate the start index of the window.
     */
    void updateStart();

    /**
     * Recalculate the end index of the window.
     */
    void updateEnd();
}
