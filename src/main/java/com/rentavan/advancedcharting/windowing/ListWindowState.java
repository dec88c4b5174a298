/*
 * Mutable holder for the current window list and a comparison list, telling whether the window
 * shares its first or last item with the comparison data.
 */
package com.rentavan.advancedcharting.windowing;

import java.util.List;

class ListWindowState<E> implements WindowState<E> {

    @Override
    public List<E> getComparisonData() {
        return comparisonData;
    }

    @Override
    public void setComparisonData(List<E> comparisonData) {
        this.comparisonData = comparisonData;
    }

    @Override
    public List<E> getData() {
        return data;
    }

    @Override
    public void setData(List<E> data) {
        this.data = data;
    }

    @Override
    public E getFirst() {
        // Returns null rather than throwing for a missing or empty window.
        if (data == null || data.isEmpty()) {
            return null;
        }
        return first(data);
    }

    @Override
    public E getLast() {
        if (data == null || data.isEmpty()) {
            return null;
        }
        return last(data);
    }

    @Override
    public boolean isFirstEqual() {
        // Compares end items by reference, not equals; both lists must be non-empty here, or get
        // throws.
        return first(data) == first(comparisonData);
    }

    @Override
    public boolean isLastEqual() {
        return last(data) == last(comparisonData);
    }

    private E first(List<E> list) {
        return list.get(0);
    }

    private E last(List<E> list) {
        return list.get(list.size() - 1);
    }

    private List<E> data;
    private List<E> comparisonData;
}
