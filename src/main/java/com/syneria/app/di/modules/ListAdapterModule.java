/*
 * Supplies the list adapters that a screen's component injects. Each adapter is built around the
 * Context given to this module, and some also take the API client or DataRepository, which Dagger
 * resolves from other modules. Every binding is activity-scoped, so within one component each
 * adapter is created once and shared by everyone who injects it. The locations and alert-device
 * adapters are also offered inside an ObservableField, which holds that same scoped instance, so a
 * layout bound to the field and code that injects the adapter directly act on one object.
 */
package com.syneria.app.di.modules;

import android.content.Context;

import androidx.databinding.ObservableField;

import com.syneria.app.DataRepository;
import com.syneria.app.adapters.AlertDevicesAdapter;
import com.syneria.app.adapters.AlertsAdapter;
import com.syneria.app.adapters.AssignLocationAdapter;
import com.syneria.app.adapters.DeviceDataSelectionAdapter;
import com.syneria.app.adapters.DeviceFeedAdapter;
import com.syneria.app.adapters.DevicesAdapter;
import com.syneria.app.adapters.FeedServiceAdapter;
import com.syneria.app.adapters.LocationsAdapter;
import com.syneria.app.adapters.ManageUsersAdapter;
import com.syneria.app.adapters.NotificationsAdapter;
import com.syneria.app.adapters.SelectDeviceAdapter;
import com.syneria.app.adapters.ShareDevicesAdapter;
import com.syneria.app.adapters.SmartBoxAdapter;
import com.syneria.app.adapters.SummaryAdapter;
import com.syneria.app.di.scopes.ActivityScope;
import com.syneria.app.interfaces.BackgroundController;
import com.syneria.client.RxLaxApiClient;

import java.util.ArrayList;

import dagger.Provides;

/**
 * Each adapter starts with an empty list, which its screen fills.
 */
@dagger.Module
public class ListAdapterModule {

    /**
     * Given once by the screen that builds the component; every non-static provider hands it to
     * the adapter it creates.
     */
    private final Context context;

    public ListAdapterModule(Context context) {
        this.context = context;
    }

    @ActivityScope
    @Provides
    DevicesAdapter providesDeviceAdapter() {
        // The list is a fresh ArrayList per call, but scoping means the call runs only once per
        // component.
        return new DevicesAdapter(context, new ArrayList<>());
    }

    @ActivityScope
    @Provides
    SmartBoxAdapter providesSmartBoxAdapter(DataRepository dataRepository) {
        return new SmartBoxAdapter(context, new ArrayList<>(), dataRepository);
    }

    @ActivityScope
    @Provides
    AlertsAdapter providesAlertsAdapter(RxLaxApiClient apiClient) {
        return new AlertsAdapter(context, new ArrayList<>(), apiClient);
    }

    /**
     * The context must be the screen that picks a location's background.
     */
    @ActivityScope
    @Provides
    LocationsAdapter providesLocationAdapter(RxLaxApiClient apiClient, DataRepository dataRepository) {
        // The cast is made when the adapter is first requested, not when the module is built, so a
        // context of another type fails then with ClassCastException.
        return new LocationsAdapter((BackgroundController) context, new ArrayList<>(), apiClient, dataRepository);
    }

    @ActivityScope
    @Provides
    ObservableField<LocationsAdapter> providesObservableLocationAdapter(LocationsAdapter adapter) {
        // Because both bindings are activity-scoped, the field wraps the very adapter that direct
        // injection of LocationsAdapter returns.
        return new ObservableField<>(adapter);
    }

    @ActivityScope
    @Provides
    ShareDevicesAdapter providesShareDevicesAdapter() {
        return new ShareDevicesAdapter(context, new ArrayList<>());
    }

    @ActivityScope
    @Provides
    SelectDeviceAdapter providesSelectDeviceAdapter() {
        return new SelectDeviceAdapter(new ArrayList<>());
    }

    @ActivityScope
    @Provides
    SummaryAdapter providesSummaryAdapter(DataRepository dataRepository) {
        return new SummaryAdapter(context, new ArrayList<>(), dataRepository);
    }

    @ActivityScope
    @Provides
    static ManageUsersAdapter providesUsersAdapter(RxLaxApiClient apiClient) {
        // Static since nothing from the module instance is used; Dagger can call it without one.
        return new ManageUsersAdapter(new ArrayList<>(), apiClient);
    }

    @ActivityScope
    @Provides
    static AssignLocationAdapter providesAssignLocationAdapter() {
        return new AssignLocationAdapter(new ArrayList<>());
    }

    @ActivityScope
    @Provides
    static FeedServiceAdapter providesFeedServiceAdapter() {
        return new FeedServiceAdapter(new ArrayList<>());
    }

    @ActivityScope
    @Provides
    static DeviceFeedAdapter providesDeviceFeedAdapter() {
        return new DeviceFeedAdapter(new ArrayList<>());
    }

    @ActivityScope
    @Provides
    static DeviceDataSelectionAdapter providesDeviceDataSelectionAdapter() {
        return new DeviceDataSelectionAdapter(new ArrayList<>());
    }

    @ActivityScope
    @Provides
    static AlertDevicesAdapter providesAlertDevicesAdapter() {
        return new AlertDevicesAdapter(new ArrayList<>());
    }

    @ActivityScope
    @Provides
    static ObservableField<AlertDevicesAdapter> providesObservableAlertDevicesAdapter(AlertDevicesAdapter adapter) {
        // Wraps the scoped AlertDevicesAdapter, so setting a new adapter into this field does not
        // change what other injections of the adapter receive.
        return new ObservableField<>(adapter);
    }

    @ActivityScope
    @Provides
    static NotificationsAdapter providesNotificationsAdapter(DataRepository dataRepository) {
        return new NotificationsAdapter(new ArrayList<>(), dataRepository);
    }
}
