package com.rentavan.advancedcharting.windowing;

/**
 * Runs a task repeatedly until stop is called, as PeriodicTaskScheduler does.
 */
interface TaskScheduler {
    void schedule(Runnable task);

    void stop();
}
