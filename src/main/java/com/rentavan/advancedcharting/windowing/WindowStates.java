/*
 * Two shared state objects for a ContinuousWindower, holding no fields so every windower can use
 * them. Idle starts updates on the first data request; active replaces the data with the next
 * window on each update until its size matches the comparison data, then returns to idle.
 */
package com.rentavan.advancedcharting.windowing;

import com.rentavan.charts.Data;

import java.util.List;

class WindowStates {

    static final ContinuousWindower.State idleState = new ContinuousWindower.State() {

        @Override
        public <Tx, Ty> List<Data<Tx, Ty>> getDataValues(ContinuousWindower<Tx, Ty> windower) {
            // The state is switched before updates start, so isActive already reports true.
            windower.setState(activeState);
            windower.startUpdates();
            return windower.getData();
        }

        @Override
        public <Tx, Ty> void onUpdate(ContinuousWindower<Tx, Ty> windower) {
            // Do nothing.
        }

        @Override
        public <Tx, Ty> void onStop(ContinuousWindower<Tx, Ty> windower) {
            // Do nothing.
        }

        @Override
        public <Tx, Ty> void onDataChanged(ContinuousWindower<Tx, Ty> windower) {
            // When idle, data changes are passed on at once.
            windower.notifyDataChanged();
        }

        @Override
        public <Tx, Ty> boolean isActive(ContinuousWindower<Tx, Ty> windower) {
            return false;
        }
    };

    static final ContinuousWindower.State activeState = new ContinuousWindower.State() {
        @Override
        public <Tx, Ty> List<Data<Tx, Ty>> getDataValues(ContinuousWindower<Tx, Ty> windower) {
            return windower.getData();
        }

        @Override
        public <Tx, Ty> void onUpdate(ContinuousWindower<Tx, Ty> windower) {
            // Equal sizes end the updates; otherwise the next window values are stored and a
            // change is announced.
            if (windower.getData().size() == windower.getComparisonData().size()) {
                windower.setState(idleState);
                windower.stopUpdates();
            } else {
                windower.setData(windower.nextWindowValues());
                windower.notifyDataChanged();
            }
        }

        @Override
        public <Tx, Ty> void onStop(ContinuousWindower<Tx, Ty> windower) {
            windower.setState(idleState);
            windower.stopUpdates();
        }

        @Override
        public <Tx, Ty> void onDataChanged(ContinuousWindower<Tx, Ty> windower) {
            // While active, a change is only flagged as pending rather than announced.
            windower.setPendingDataChange(true);
        }

        @Override
        public <Tx, Ty> boolean isActive(ContinuousWindower<Tx, Ty> windower) {
            return true;
        }
    };
}
