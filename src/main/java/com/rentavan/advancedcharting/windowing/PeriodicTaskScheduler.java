/*
 * Repeats a task on an Android Handler, by default the main looper's: the scheduler posts itself,
 * and each run posts the task and reposts itself after the interval.
 */
package com.rentavan.advancedcharting.windowing;

import android.os.Handler;
import android.os.Looper;

class PeriodicTaskScheduler implements TaskScheduler, Runnable {

    private final Handler handler;
    private long intervalMillis;
    private Runnable task;

    PeriodicTaskScheduler(long intervalMillis) {
        this(intervalMillis, new Handler(Looper.getMainLooper()));
    }

    PeriodicTaskScheduler(long intervalMillis, Handler handler) {
        this.intervalMillis = intervalMillis;
        this.handler = handler;
    }

    @Override
    public void schedule(Runnable task) {
        // Cancels any pending repeat so only one chain runs; the first run comes one interval
        // later.
        stop();
        this.task = task;
        handler.postDelayed(this, intervalMillis);
    }

    @Override
    public void stop() {
        handler.removeCallbacks(this);
    }

    @Override
    public void run() {
        handler.post(task);
        handler.postDelayed(this, intervalMillis);
    }
}
