package com.syneria.app.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.google.gson.JsonArray;

/**
 * Carries the rain totals that the graph computes to the quick view of the same screen; each value
 * is [deviceName, total].
 */
public class SharedViewModel extends ViewModel {
    private final MutableLiveData<JsonArray> weeklyrain = new MutableLiveData<>();
    private final MutableLiveData<JsonArray> dailyrain = new MutableLiveData<>();
    private final MutableLiveData<JsonArray> hourlyrain = new MutableLiveData<>();

    public MutableLiveData<JsonArray> getWeeklyrain() {
        return weeklyrain;
    }

    public MutableLiveData<JsonArray> getDailyrain() {
        return dailyrain;
    }

    public MutableLiveData<JsonArray> getHourlyrain() {
        return hourlyrain;
    }
}
