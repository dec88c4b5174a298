/*
 * Two shared, stateless WindowAdvance instances: forwardStep watches the window's first item and
 * moves its start, backwardStep watches the last item and moves its end, each storing the
 * recomputed slice in the state.
 */
package com.rentavan.advancedcharting.windowing;

import com.rentavan.advancedcharting.core.Converter;

class WindowAdvanceStrategies {

    static final WindowAdvance forwardStep = new WindowAdvance() {
        @Override
        public <E> void advance(WindowView<E> view, WindowState<E> state) {
            view.updateStart();
            state.setData(view.getWindowValues());
        }

        @Override
        public <E> double edgeValue(Converter<E> converter, WindowState<E> state) {
            return converter.convertToDouble(state.getFirst(), 0.0);
        }

        @Override
        public <E> boolean needsAdvance(double value, double edgeValue, WindowState<E> windowState) {
            // Advances only while the value is beyond the first window item and that item is not
            // the same object as the comparison data's first.
            return (value > edgeValue) && !windowState.isFirstEqual();
        }
    };

    static final WindowAdvance backwardStep = new WindowAdvance() {
        @Override
        public <E> void advance(WindowView<E> view, WindowState<E> state) {
            view.updateEnd();
            state.setData(view.getWindowValues());
        }

        @Override
        public <E> double edgeValue(Converter<E> converter, WindowState<E> state) {
            return converter.convertToDouble(state.getLast(), 0.0);
        }

        @Override
        public <E> boolean needsAdvance(double value, double edgeValue, WindowState<E> windowState) {
            return (value < edgeValue) && !windowState.isLastEqual();
        }
    };
}
