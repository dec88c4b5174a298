package com.rentavan.advancedcharting.windowing;

import java.util.List;

interface WindowState<E> {

    /**
     * These compare the edge items of the data with those of the comparison data.
     */
    boolean isFirstEqual();

    boolean isLastEqual();

    void setData(List<E> data);

    void setComparisonData(List<E> data);

    List<E> getData();

    List<E> getComparisonData();

    E getFirst();

    E getLast();

}
