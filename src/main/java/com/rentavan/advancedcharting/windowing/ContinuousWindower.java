package com.rentavan.advancedcharting.windowing;

import com.rentavan.charts.Data;

import java.util.List;

/**
 * Widens a window onto the data one step per scheduled tick until it holds all of it. What each
 * call does depends on the current state (see {@link WindowStates}): idle until values are first
 * asked for, then active until the window holds as many points as the comparison data.
 */
class ContinuousWindower<Tx, Ty> {

    interface State {
        <Tx, Ty> List<Data<Tx, Ty>> getDataValues(ContinuousWindower<Tx, Ty> windower);

        <Tx, Ty> void onUpdate(ContinuousWindower<Tx, Ty> windower);

        <Tx, Ty> void onStop(ContinuousWindower<Tx, Ty> windower);

        <Tx, Ty> void onDataChanged(ContinuousWindower<Tx, Ty> windower);

        <Tx, Ty> boolean isActive(ContinuousWindower<Tx, Ty> windower);
    }

    private final WindowView<Data<Tx, Ty>> view;
    private final WindowState<Data<Tx, Ty>> windowState;
    private final TaskScheduler scheduler;
    private final Runnable dataChangedListener;
    private State state = WindowStates.idleState;
    private boolean pendingDataChange;

    /**
     * The window starts as the view's current values, compared against all the items.
     */
    ContinuousWindower(List<Data<Tx, Ty>> items,
                       WindowView<Data<Tx, Ty>> view,
                       WindowState<Data<Tx, Ty>> windowState,
                       TaskScheduler scheduler,
                       Runnable dataChangedListener) {
        this.view = view;
        this.windowState = windowState;
        this.scheduler = scheduler;
        this.dataChangedListener = dataChangedListener;
        windowState.setComparisonData(items);
        windowState.setData(view.getWindowValues());
    }

    List<Data<Tx, Ty>> getDataValues() {
        return state.getDataValues(this);
    }

    void stop() {
        state.onStop(this);
    }

    void dataChanged() {
        state.onDataChanged(this);
    }

    boolean isActive() {
        return state.isActive(this);
    }

    void setState(State state) {
        this.state = state;
    }

    void startUpdates() {
        scheduler.schedule(new Runnable() {
            @Override
            public void run() {
                state.onUpdate(ContinuousWindower.this);
            }
        });
    }

    /**
     * A data change recorded while updates ran is notified once they stop.
     */
    void stopUpdates() {
        scheduler.stop();
        if (pendingDataChange) {
            pendingDataChange = false;
            notifyDataChanged();
        }
    }

    List<Data<Tx, Ty>> getData() {
        return windowState.getData();
    }

    void setData(List<Data<Tx, Ty>> data) {
        windowState.setData(data);
    }

    List<Data<Tx, Ty>> getComparisonData() {
        return windowState.getComparisonData();
    }

    /**
     * Moves both edges of the view one step outward.
     */
    List<Data<Tx, Ty>> nextWindowValues() {
        view.updateStart();
        view.updateEnd();
        return view.getWindowValues();
    }

    void notifyDataChanged() {
        dataChangedListener.run();
    }

    void setPendingDataChange(boolean pendingDataChange) {
        this.pendingDataChange = pendingDataChange;
    }
}
