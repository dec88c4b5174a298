/*
 * Builds the view model for one alert of a given kind for an alert-editing screen. The model is
 * either fetched from the API client for an existing alert or assembled with defaults for a new
 * one. Each kind has an Observable provider and a plain provider under the same name qualifier,
 * and both read extras from the launching Intent. An "alert" extra of zero or more selects the
 * fetch path, which also shows the optional progress view; a missing or negative one selects a new
 * alert wrapped in an Observable that emits it at once. Fetched alerts that lack notification
 * settings, and every new alert that gets built, receive the same default settings.
 */
package com.syneria.app.di.modules;

import android.content.Intent;
import android.view.View;

import com.syneria.app.activities.editalerts.EditWaterActivity;
import com.syneria.app.di.scopes.ActivityScope;
import com.syneria.app.enums.AlertTypes;
import com.syneria.app.enums.WindDirections;
import com.syneria.app.models.Device;
import com.syneria.app.models.factories.DeviceFactory;
import com.syneria.app.viewmodel.alerts.ContactAlertViewModel;
import com.syneria.app.viewmodel.alerts.HumidityAlertViewModel;
import com.syneria.app.viewmodel.alerts.LightningAlertViewModel;
import com.syneria.app.viewmodel.alerts.ProbeAlertViewModel;
import com.syneria.app.viewmodel.alerts.ProbeTemperatureAlertViewModel;
import com.syneria.app.viewmodel.alerts.RainAlertViewModel;
import com.syneria.app.viewmodel.alerts.TemperatureAlertViewModel;
import com.syneria.app.viewmodel.alerts.WaterAlertViewModel;
import com.syneria.app.viewmodel.alerts.WindAlertViewModel;
import com.syneria.client.RxLaxApiClient;
import com.syneria.client.domainobjects.alerts.LaxContactAlert;
import com.syneria.client.domainobjects.alerts.LaxHumidityAlert;
import com.syneria.client.domainobjects.alerts.LaxLightningAlert;
import com.syneria.client.domainobjects.alerts.LaxProbeAlert;
import com.syneria.client.domainobjects.alerts.LaxProbeTemperatureAlert;
import com.syneria.client.domainobjects.alerts.LaxRainAlert;
import com.syneria.client.domainobjects.alerts.LaxTemperatureAlert;
import com.syneria.client.domainobjects.alerts.LaxWaterAlert;
import com.syneria.client.domainobjects.alerts.LaxWindAlert;
import com.syneria.client.domainobjects.units.LaxDistanceUnit;
import com.syneria.client.domainobjects.units.LaxProbeTemperatureUnit;
import com.syneria.client.domainobjects.units.LaxRainUnit;
import com.syneria.client.domainobjects.units.LaxTemperatureUnit;
import com.syneria.client.domainobjects.units.LaxWindUnit;
import com.syneria.client.lacrosseClient.model.AlertNotificationSettings;
import com.syneria.client.lacrosseClient.model.ContactAlertFacade;
import com.syneria.client.lacrosseClient.model.HumidityAlertFacade;
import com.syneria.client.lacrosseClient.model.LightningProximityAlertFacade;
import com.syneria.client.lacrosseClient.model.ProbeAlertFacade;
import com.syneria.client.lacrosseClient.model.RainfallAlertFacade;
import com.syneria.client.lacrosseClient.model.TemperatureAlertFacade;
import com.syneria.client.lacrosseClient.model.WetDryAlertFacade;
import com.syneria.client.lacrosseClient.model.WindAlertFacade;

import dagger.Provides;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import java.util.Objects;

import javax.inject.Named;

/**
 * Dagger module created per screen with its Intent. Every binding carries ActivityScope, and each
 * kind has an Observable binding and a plain binding that share one qualifier and differ only by
 * type.
 */
@dagger.Module
public class AlertModule {

    /**
     * Read by every provider. The extras used are "alert" (id of an existing alert), "device"
     * (sensor id written into new alerts), "deviceId" (key for the DeviceFactory lookup) and
     * "windDirection".
     */
    private final Intent intent;
    /**
     * Optional: it stays null with the one-argument constructor, so every use goes through
     * setVisibilitySafe. This module only ever makes it visible and never hides it.
     */
    private View progressView;

    /**
     * For screens without a progress indicator; the edit paths then skip the visibility change.
     */
    public AlertModule(Intent intent) {
        this.intent = intent;
    }

    /**
     * Use when the screen has a progress view to reveal while an existing alert is loaded.
     */
    public AlertModule(Intent intent, View progressView) {
        this.intent = intent;
        this.progressView = progressView;
    }

    //region Water

    @ActivityScope
    @Provides
    @Named("Water")
    Observable<WaterAlertViewModel> providesWaterAlertObservable(RxLaxApiClient apiClient) {
        // The -1 default marks absence. Any id of 0 or more, for example 42, fetches that alert; a
        // missing extra or -1 builds a new one.
        long alertId = intent.getLongExtra("alert", -1L);
        if (alertId >= 0) {
            // Shown while providing, before the returned Observable reaches its caller.
            setVisibilitySafe(progressView, View.VISIBLE);
            return editAlertWater(apiClient, alertId);
        } else {
            // A new alert needs no network call, so it is wrapped in an Observable that emits it
            // once and completes, giving callers the same type on both paths.
            return Observable.just(createNewWater(apiClient));
        }
    }

    /**
     * Plain instance under the same qualifier as the Observable binding. It always builds a new
     * alert and ignores the "alert" extra.
     */
    @ActivityScope
    @Provides
    @Named("Water")
    WaterAlertViewModel providesWaterAlert(RxLaxApiClient apiClient) {
        return createNewWater(apiClient);
    }
    //endregion

    //region Contact

    @ActivityScope
    @Provides
    @Named("contact")
    Observable<ContactAlertViewModel> providesContactAlertObservable(RxLaxApiClient apiClient) {
        // Reads the same "alert" extra; a negative or missing value builds a new contact alert.
        long alertId = intent.getLongExtra("alert", -1L);
        if (alertId >= 0) {
            //editing an alert
            setVisibilitySafe(progressView, View.VISIBLE);
            return editAlertContact(apiClient, alertId);
        } else {
            return Observable.just(createNewContact(apiClient));
        }
    }

    @ActivityScope
    @Provides
    @Named("contact")
    ContactAlertViewModel providesContactAlert(RxLaxApiClient apiClient) {
        return createNewContact(apiClient);
    }
    //endregion

    //region Humidity

    @ActivityScope
    @Provides
    @Named("Humidity")
    Observable<HumidityAlertViewModel> providesHumidityAlertObservable(RxLaxApiClient apiClient) {
        // Humidity follows the same split and needs no display unit.
        long alertId = intent.getLongExtra("alert", -1L);
        if (alertId >= 0) {
            setVisibilitySafe(progressView, View.VISIBLE);
            return editAlertHumidity(apiClient, alertId);
        } else {
            return Observable.just(createNewHumidity(apiClient));
        }
    }

    @ActivityScope
    @Provides
    @Named("Humidity")
    HumidityAlertViewModel providesHumidityAlert(RxLaxApiClient apiClient) {
        return createNewHumidity(apiClient);
    }
    //endregion

    //region Temperature

    @ActivityScope
    @Provides
    @Named("Temperature")
    Observable<TemperatureAlertViewModel> providesTemperatureAlertObservable(RxLaxApiClient apiClient, LaxTemperatureUnit displayUnit) {
        // Temperature needs the display unit on both paths; the API client is only used when
        // editing.
        long alertId = intent.getLongExtra("alert", -1L);
        if (alertId >= 0) {
            //editing an alert
            setVisibilitySafe(progressView, View.VISIBLE);
            return editAlertTemperature(apiClient, alertId, displayUnit);
        } else {
            // createNewTemperature returns null when no Device matches the "deviceId" extra.
            // requireNonNull then throws NullPointerException here, before Observable.just is
            // reached.
            return Observable.just(Objects.requireNonNull(createNewTemperature(displayUnit)));
        }
    }

    /**
     * Yields null when the "deviceId" extra names no known Device.
     */
    @ActivityScope
    @Provides
    @Named("Temperature")
    TemperatureAlertViewModel providesTemperatureAlert(LaxTemperatureUnit displayUnit) {
        return createNewTemperature(displayUnit);
    }
    //endregion

    //region ProbeTemperature

    @ActivityScope
    @Provides
    @Named("ProbeTemperature")
    Observable<ProbeTemperatureAlertViewModel> providesProbeTemperatureAlertObservable(RxLaxApiClient apiClient, LaxProbeTemperatureUnit displayUnit) {
        // Same split as temperature but with the probe temperature unit; the edit path emits
        // nothing when the device lookup fails.
        long alertId = intent.getLongExtra("alert", -1L);
        if (alertId >= 0) {
            //editing an alert
            setVisibilitySafe(progressView, View.VISIBLE);
            return editAlertProbeTemperature(apiClient, alertId, displayUnit);
        } else {
            return Observable.just(Objects.requireNonNull(createNewProbeTemperature(displayUnit)));
        }
    }

    @ActivityScope
    @Provides
    @Named("ProbeTemperature")
    ProbeTemperatureAlertViewModel providesProbeTemperatureAlert(LaxProbeTemperatureUnit displayUnit) {
        return createNewProbeTemperature(displayUnit);
    }
    //endregion

    //region Probe

    @ActivityScope
    @Provides
    @Named("Probe")
    Observable<ProbeAlertViewModel> providesProbeAlertObservable(RxLaxApiClient apiClient, LaxTemperatureUnit displayUnit) {
        // Probe alerts take the air temperature unit type, not the probe temperature unit.
        long alertId = intent.getLongExtra("alert", -1L);
        if (alertId >= 0) {
            //editing an alert
            setVisibilitySafe(progressView, View.VISIBLE);
            return editAlertProbe(apiClient, alertId, displayUnit);
        } else {
            return Observable.just(Objects.requireNonNull(createNewProbe(displayUnit)));
        }
    }

    @ActivityScope
    @Provides
    @Named("Probe")
    ProbeAlertViewModel providesProbeAlert(LaxTemperatureUnit displayUnit) {
        return createNewProbe(displayUnit);
    }
    //endregion

    //region Rain

    @ActivityScope
    @Provides
    @Named("Rain")
    Observable<RainAlertViewModel> providesRainAlertObservable(RxLaxApiClient apiClient,
                                                                 LaxRainUnit displayUnit) {
        // Rain, wind and lightning need no Device lookup, so their new-alert path never yields
        // null.
        long alertId = intent.getLongExtra("alert", -1L);
        if (alertId >= 0) {
            //editing an alert
            setVisibilitySafe(progressView, View.VISIBLE);
            return editAlertRain(apiClient, alertId, displayUnit);
        } else {
            return Observable.just(createNewRain(displayUnit, apiClient));
        }
    }

    @ActivityScope
    @Provides
    @Named("Rain")
    RainAlertViewModel providesRainAlert(LaxRainUnit displayUnit, RxLaxApiClient apiClient) {
        return createNewRain(displayUnit, apiClient);
    }

    //endregion

    //region Wind

    @ActivityScope
    @Provides
    @Named("Wind")
    Observable<WindAlertViewModel> providesWindAlertObservable(RxLaxApiClient apiClient, LaxWindUnit displayWindSpeed) {
        // The wind unit is handed to the view model on both paths.
        long alertId = intent.getLongExtra("alert", -1L);
        if (alertId >= 0) {
            //editing an alert
            setVisibilitySafe(progressView, View.VISIBLE);
            return editAlertWind(apiClient, alertId, displayWindSpeed);
        } else {
            return Observable.just(createNewWind(displayWindSpeed, apiClient));
        }
    }

    @ActivityScope
    @Provides
    @Named("Wind")
    WindAlertViewModel providesWindAlert(LaxWindUnit displayWindSpeed, RxLaxApiClient apiClient) {
        return createNewWind(displayWindSpeed, apiClient);
    }
    //endregion

    //region Lightning

    @ActivityScope
    @Provides
    @Named("Lightning")
    Observable<LightningAlertViewModel> providesLightningAlertObservable(RxLaxApiClient apiClient, LaxDistanceUnit distanceUnit) {
        // The distance unit is passed through to the lightning view model.
        long alertId = intent.getLongExtra("alert", -1L);
        if (alertId >= 0) {
            //editing an alert
            setVisibilitySafe(progressView, View.VISIBLE);
            return editAlertLightning(apiClient, alertId, distanceUnit);
        } else {
            return Observable.just(createNewLightning(distanceUnit, apiClient));
        }
    }

    @ActivityScope
    @Provides
    @Named("Lightning")
    LightningAlertViewModel providesLightningAlert(LaxDistanceUnit distanceUnit, RxLaxApiClient apiClient) {
        return createNewLightning(distanceUnit, apiClient);
    }

    //endregion

    //region Api's

    private static AlertNotificationSettings createNotificationSettings() {
        // Defaults for alerts without settings: push and email on, SMS off, once-hourly on. Each
        // call builds a new object, so no two alerts share one settings instance.
        AlertNotificationSettings alertNotificationSettings = new AlertNotificationSettings();
        alertNotificationSettings.setPushEnabled(true);
        alertNotificationSettings.setEmailEnabled(true);
        alertNotificationSettings.setSmsEnabled(false);
        alertNotificationSettings.setOnceHourlyEnabled(true);
        return alertNotificationSettings;
    }

    /**
     * Null-tolerant wrapper because progressView is only set by the two-argument constructor.
     */
    private static void setVisibilitySafe(View progressView, int visibility) {
        if (progressView != null) {
            progressView.setVisibility(visibility);
        }
    }

    private Observable<LightningAlertViewModel> editAlertLightning(RxLaxApiClient apiClient, long alertId, LaxDistanceUnit laxDistanceUnit) {
        // Each alert emitted by the client becomes one view model; errors from the client pass
        // through flatMap to subscribers.
        return apiClient.getLightningAlertByIdRx(alertId).flatMap(laxLightningAlert -> {
            LightningAlertViewModel viewModel = new LightningAlertViewModel(laxLightningAlert, laxDistanceUnit);
            // Tags the view model with its alert kind. Every path in this module sets the matching
            // AlertTypes value right after construction.
            viewModel.setAlertTypes(AlertTypes.LIGHTNING.INSTANCE);
            // Fetched alerts may carry no settings. Defaults are filled in so that
            // getNotificationSettings is non-null after this step.
            if (viewModel.getAlert().getNotificationSettings() == null) {
                viewModel.getAlert().setNotificationSettings(AlertModule.createNotificationSettings());
            }
            return Observable.just(viewModel);
        });
    }

    /**
     * Builds an enabled lightning alert with default notification settings for the sensor in the
     * "device" extra.
     */
    private LightningAlertViewModel createNewLightning(LaxDistanceUnit distanceUnit, RxLaxApiClient apiClient) {
        LightningProximityAlertFacade lightningAlertFacade = new LightningProximityAlertFacade();
        lightningAlertFacade.setEnabled(true);
        Long deviceId = intent.getLongExtra("device", 0L);
        lightningAlertFacade.setNotificationSettings(AlertModule.createNotificationSettings());
        // The sensor is the id from the "device" extra, or 0 if it is absent.
        lightningAlertFacade.setSensor(deviceId);
        LaxLightningAlert laxLightningAlert = new LaxLightningAlert(lightningAlertFacade);
        LightningAlertViewModel viewModel = new LightningAlertViewModel(laxLightningAlert, distanceUnit);
        viewModel.setAlertTypes(AlertTypes.LIGHTNING.INSTANCE);
        return viewModel;
    }

    /**
     * Like the lightning edit path, with the extra step of copying the "windDirection" flag into
     * the view model.
     */
    private Observable<WindAlertViewModel> editAlertWind(RxLaxApiClient apiClient, long alertId, LaxWindUnit windSpeed) {
        return apiClient.getWindAlertByIdRx(alertId).flatMap(laxWindAlert -> {
            WindAlertViewModel viewModel = new WindAlertViewModel(laxWindAlert, windSpeed);
            viewModel.setAlertTypes(AlertTypes.WIND.INSTANCE);
            {
                // Read from the Intent when the alert is emitted, not when the binding is
                // provided; defaults to true.
                viewModel.getDirectionEnabled().set(intent.getBooleanExtra("windDirection", true));
            }
            if (viewModel.getAlert().getNotificationSettings() == null) {
                viewModel.getAlert().setNotificationSettings(AlertModule.createNotificationSettings());
            }
            return Observable.just(viewModel);
        });
    }

    /**
     * New wind alert: enabled, default notifications, sensor from the "device" extra.
     */
    private WindAlertViewModel createNewWind(LaxWindUnit windSpeed, RxLaxApiClient apiClient) {
        WindAlertFacade windAlertFacade = new WindAlertFacade();
        windAlertFacade.setEnabled(true);
        Long deviceId = intent.getLongExtra("device", 0L);
        windAlertFacade.setNotificationSettings(AlertModule.createNotificationSettings());
        windAlertFacade.setSensor(deviceId);
        LaxWindAlert laxWindAlert = new LaxWindAlert(windAlertFacade);
        WindAlertViewModel viewModel = new WindAlertViewModel(laxWindAlert, windSpeed);
        {
            viewModel.getDirectionEnabled().set(intent.getBooleanExtra("windDirection", true));
            // Called only on the new-alert path, with every value from WindDirections; the edit
            // path does not make this call.
            viewModel.prepareDirectionsForSave(WindDirections.Companion.getAll());
        }
        viewModel.setAlertTypes(AlertTypes.WIND.INSTANCE);
        return viewModel;
    }


    /**
     * Same mapping as the other fetch paths, for rainfall alerts.
     */
    private Observable<RainAlertViewModel> editAlertRain(RxLaxApiClient apiClient, long alertId, LaxRainUnit displayUnit) {
        return apiClient.getRainfallAlertByIdRx(alertId).flatMap(laxRainAlert -> {
            RainAlertViewModel rainAlertViewModel = new RainAlertViewModel(laxRainAlert, displayUnit);
            rainAlertViewModel.setAlertTypes(AlertTypes.RAIN.INSTANCE);
            if (rainAlertViewModel.getAlert().getNotificationSettings() == null) {
                rainAlertViewModel.getAlert().setNotificationSettings(AlertModule.createNotificationSettings());
            }
            return Observable.just(rainAlertViewModel);
        });
    }

    /**
     * Rain alert built like the lightning one, with the rain display unit.
     */
    private RainAlertViewModel createNewRain(LaxRainUnit displayUnit, RxLaxApiClient apiClient) {
        RainfallAlertFacade rainAlertFacade = new RainfallAlertFacade();
        rainAlertFacade.setEnabled(true);
        Long deviceId = intent.getLongExtra("device", 0L);
        rainAlertFacade.setNotificationSettings(AlertModule.createNotificationSettings());
        rainAlertFacade.setSensor(deviceId);
        LaxRainAlert laxRainAlert = new LaxRainAlert(rainAlertFacade);
        RainAlertViewModel rainAlertViewModel = new RainAlertViewModel(laxRainAlert, displayUnit);
        rainAlertViewModel.setAlertTypes(AlertTypes.RAIN.INSTANCE);
        return rainAlertViewModel;
    }


    /**
     * Needs a Device besides the fetched alert; its id comes from the "deviceId" extra, not
     * "device".
     */
    private Observable<TemperatureAlertViewModel> editAlertTemperature(RxLaxApiClient apiClient, long alertId, LaxTemperatureUnit ti) {
        return apiClient.getTemperatureAlertByIdRx(alertId).flatMap(laxTemperatureAlert -> {
            // Read per emission; a missing extra becomes 0 and is looked up as such.
            Long deviceId = intent.getLongExtra("deviceId", 0L);
            Device device = DeviceFactory.INSTANCE.getDeviceById(deviceId);
            if (device != null) {
                TemperatureAlertViewModel temperatureAlertViewModel = new TemperatureAlertViewModel(laxTemperatureAlert, ti, device);
                temperatureAlertViewModel.setAlertTypes(AlertTypes.TEMPERATURE.INSTANCE);
                if (temperatureAlertViewModel.getAlert().getNotificationSettings() == null) {
                    temperatureAlertViewModel.getAlert().setNotificationSettings(AlertModule.createNotificationSettings());
                }
                return Observable.just(temperatureAlertViewModel);
            } else {
                // Without a Device the alert is dropped. If the client emits one alert and
                // completes, subscribers get completion with no view model.
                return Observable.empty();
            }
        });
    }

    /**
     * Mirrors editAlertTemperature for probe temperature alerts, tagged PROBE_TEMP.
     */
    private Observable<ProbeTemperatureAlertViewModel> editAlertProbeTemperature(RxLaxApiClient apiClient, long alertId, LaxProbeTemperatureUnit ti) {
        return apiClient.getProbeTemperatureAlertByIdRx(alertId).flatMap(laxProbeTemperatureAlert -> {
            Long deviceId = intent.getLongExtra("deviceId", 0L);
            Device device = DeviceFactory.INSTANCE.getDeviceById(deviceId);
            if (device != null) {
                ProbeTemperatureAlertViewModel temperatureAlertViewModel = new ProbeTemperatureAlertViewModel(laxProbeTemperatureAlert, ti, device);
                temperatureAlertViewModel.setAlertTypes(AlertTypes.PROBE_TEMP.INSTANCE);
                if (temperatureAlertViewModel.getAlert().getNotificationSettings() == null) {
                    temperatureAlertViewModel.getAlert().setNotificationSettings(AlertModule.createNotificationSettings());
                }
                return Observable.just(temperatureAlertViewModel);
            } else {
                return Observable.empty();
            }
        });
    }

    /**
     * The two extras play different roles: "device" becomes the alert's sensor, while "deviceId"
     * selects the Device given to the view model. Returns null when that lookup fails.
     */
    private TemperatureAlertViewModel createNewTemperature(LaxTemperatureUnit displayUnit) {
        TemperatureAlertFacade temperatureAlertFacade = new TemperatureAlertFacade();
        temperatureAlertFacade.setEnabled(true);

        Long deviceId = intent.getLongExtra("device", 0L);
        Long id = intent.getLongExtra("deviceId", 0L);
        Device device = DeviceFactory.INSTANCE.getDeviceById(id);
        // Stays null unless a Device is found, so callers must handle null.
        TemperatureAlertViewModel temperatureAlertViewModel = null;
        if (device != null) {
            // Settings and sensor are written to the facade only once the device is known; the
            // alert then wraps that facade.
            temperatureAlertFacade.setNotificationSettings(createNotificationSettings());
            temperatureAlertFacade.setSensor(deviceId);
            LaxTemperatureAlert laxTemperatureAlert = new LaxTemperatureAlert(temperatureAlertFacade);
            temperatureAlertViewModel = new TemperatureAlertViewModel(laxTemperatureAlert, displayUnit, device);
            temperatureAlertViewModel.setAlertTypes(AlertTypes.TEMPERATURE.INSTANCE);
        }
        return temperatureAlertViewModel;
    }

    /**
     * Same as createNewTemperature, except the facade also gets a probe variant and is wrapped as
     * a probe temperature alert.
     */
    private ProbeTemperatureAlertViewModel createNewProbeTemperature(LaxProbeTemperatureUnit displayUnit) {
        TemperatureAlertFacade temperatureAlertFacade = new TemperatureAlertFacade();
        temperatureAlertFacade.setEnabled(true);
        // Set before the device lookup, so it is applied even when the method returns null.
        // createNewTemperature uses the same facade type without it.
        temperatureAlertFacade.setProbeVariant("Probe.probe_temperature");
        Long deviceId = intent.getLongExtra("device", 0L);
        Long id = intent.getLongExtra("deviceId", 0L);
        Device device = DeviceFactory.INSTANCE.getDeviceById(id);
        ProbeTemperatureAlertViewModel temperatureAlertViewModel = null;
        if (device != null) {
            temperatureAlertFacade.setNotificationSettings(createNotificationSettings());
            temperatureAlertFacade.setSensor(deviceId);
            LaxProbeTemperatureAlert laxTemperatureAlert = new LaxProbeTemperatureAlert(temperatureAlertFacade);
            temperatureAlertViewModel = new ProbeTemperatureAlertViewModel(laxTemperatureAlert, displayUnit, device);
            temperatureAlertViewModel.setAlertTypes(AlertTypes.PROBE_TEMP.INSTANCE);
        }
        return temperatureAlertViewModel;
    }

    /**
     * Uses an anonymous Function in place of a lambda. It behaves like editAlertTemperature, with
     * the PROBE type and the air temperature unit.
     */
    private Observable<ProbeAlertViewModel> editAlertProbe(RxLaxApiClient apiClient, long alertId, LaxTemperatureUnit ti) {
        return apiClient.getProbeAlertByIdRx(alertId).flatMap(new io.reactivex.functions.Function<LaxProbeAlert, ObservableSource<ProbeAlertViewModel>>() {
            @Override
            public ObservableSource<ProbeAlertViewModel> apply(LaxProbeAlert laxProbeAlert) {
                Long deviceId = intent.getLongExtra("deviceId", 0L);
                Device device = DeviceFactory.INSTANCE.getDeviceById(deviceId);
                if (device != null) {
                    ProbeAlertViewModel probeAlertViewModel = new ProbeAlertViewModel(laxProbeAlert, ti, device);
                    probeAlertViewModel.setAlertTypes(AlertTypes.PROBE.INSTANCE);
                    if (probeAlertViewModel.getAlert().getNotificationSettings() == null) {
                        probeAlertViewModel.getAlert().setNotificationSettings(AlertModule.createNotificationSettings());
                    }
                    return Observable.just(probeAlertViewModel);
                } else {
                    return Observable.empty();
                }
            }
        });
    }

    /**
     * Like createNewTemperature but for probe alerts; returns null when the "deviceId" extra names
     * no Device.
     */
    private ProbeAlertViewModel createNewProbe(LaxTemperatureUnit displayUnit) {
        ProbeAlertFacade probeAlertFacade = new ProbeAlertFacade();
        probeAlertFacade.setEnabled(true);

        Long deviceId = intent.getLongExtra("device", 0L);
        Long id = intent.getLongExtra("deviceId", 0L);
        Device device = DeviceFactory.INSTANCE.getDeviceById(id);
        ProbeAlertViewModel probeAlertViewModel = null;
        if (device != null) {
            probeAlertFacade.setNotificationSettings(createNotificationSettings());
            probeAlertFacade.setSensor(deviceId);
            LaxProbeAlert laxProbeAlert = new LaxProbeAlert(probeAlertFacade);
            probeAlertViewModel = new ProbeAlertViewModel(laxProbeAlert, displayUnit, device);
            probeAlertViewModel.setAlertTypes(AlertTypes.PROBE.INSTANCE);
        }
        return probeAlertViewModel;
    }

    /**
     * Builds a new water alert. No Device is needed, so it never returns null.
     */
    private WaterAlertViewModel createNewWater(RxLaxApiClient apiClient) {
        WetDryAlertFacade alertFacade = new WetDryAlertFacade();
        alertFacade.setEnabled(true);
        // A variant is set only when EditWaterActivity reports isWaterLeak as false; otherwise
        // none is set here.
        if (!EditWaterActivity.Companion.isWaterLeak()) {
            alertFacade.setProbeVariant("Probe.probe_water_leak");
        }
        Long deviceId = intent.getLongExtra("device", 0L);
        alertFacade.setNotificationSettings(createNotificationSettings());
        alertFacade.setSensor(deviceId);
        LaxWaterAlert waterAlert = new LaxWaterAlert(alertFacade);
        WaterAlertViewModel waterAlertViewModel = new WaterAlertViewModel(waterAlert);
        waterAlertViewModel.setAlertTypes(AlertTypes.WATER.INSTANCE);
        return waterAlertViewModel;
    }

    /**
     * Static because it reads nothing from the Intent; the contact and humidity fetch paths follow
     * the same pattern.
     */
    private static Observable<WaterAlertViewModel> editAlertWater(RxLaxApiClient apiClient, long alertId) {
        return apiClient.getWaterAlertByIdRx(alertId)
                .flatMap(laxWaterAlert -> {
                    WaterAlertViewModel alertViewModel = new WaterAlertViewModel(laxWaterAlert);
                    alertViewModel.setAlertTypes(AlertTypes.WATER.INSTANCE);
                    if (alertViewModel.getAlert().getNotificationSettings() == null) {
                        alertViewModel.getAlert().setNotificationSettings(createNotificationSettings());
                    }
                    return Observable.just(alertViewModel);
                });
    }

    /**
     * Humidity alert with default settings and the "device" sensor; no unit or Device is involved.
     */
    private HumidityAlertViewModel createNewHumidity(RxLaxApiClient apiClient) {
        HumidityAlertFacade alertFacade = new HumidityAlertFacade();
        alertFacade.setEnabled(true);
        Long deviceId = intent.getLongExtra("device", 0L);
        alertFacade.setNotificationSettings(createNotificationSettings());
        alertFacade.setSensor(deviceId);
        LaxHumidityAlert humidityAlert = new LaxHumidityAlert(alertFacade);
        HumidityAlertViewModel humidityAlertViewModel = new HumidityAlertViewModel(humidityAlert);
        humidityAlertViewModel.setAlertTypes(AlertTypes.HUMIDITY.INSTANCE);
        return humidityAlertViewModel;
    }

    /**
     * Maps a fetched contact alert to a view model of type CONTACT, filling in default settings if
     * they are missing.
     */
    private static Observable<ContactAlertViewModel> editAlertContact(RxLaxApiClient apiClient, long alertId) {
        return apiClient.getContactAlertByIdRx(alertId).flatMap(laxContactAlert -> {
            ContactAlertViewModel alertViewModel = new ContactAlertViewModel(laxContactAlert);
            alertViewModel.setAlertTypes(AlertTypes.CONTACT.INSTANCE);
            if (alertViewModel.getAlert().getNotificationSettings() == null) {
                alertViewModel.getAlert().setNotificationSettings(createNotificationSettings());
            }
            return Observable.just(alertViewModel);
        });
    }

    private ContactAlertViewModel createNewContact(RxLaxApiClient apiClient) {
        ContactAlertFacade alertFacade = new ContactAlertFacade();
        alertFacade.setEnabled(true);
        // Set on every new contact alert; the edit path does not set a variant.
        alertFacade.setProbeVariant("Probe.probe_contact");
        Long deviceId = intent.getLongExtra("device", 0L);
        alertFacade.setNotificationSettings(createNotificationSettings());
        alertFacade.setSensor(deviceId);
        LaxContactAlert contactAlert = new LaxContactAlert(alertFacade);
        ContactAlertViewModel contactAlertViewModel = new ContactAlertViewModel(contactAlert);
        contactAlertViewModel.setAlertTypes(AlertTypes.CONTACT.INSTANCE);
        return contactAlertViewModel;
    }

    /**
     * Humidity fetch path; like the contact one, it needs neither a unit nor a Device.
     */
    private static Observable<HumidityAlertViewModel> editAlertHumidity(RxLaxApiClient apiClient, long alertId) {
        return apiClient.getHumidityAlertByIdRx(alertId).flatMap(laxHumidityAlert -> {
            HumidityAlertViewModel alertViewModel = new HumidityAlertViewModel(laxHumidityAlert);
            alertViewModel.setAlertTypes(AlertTypes.HUMIDITY.INSTANCE);
            if (alertViewModel.getAlert().getNotificationSettings() == null) {
                alertViewModel.getAlert().setNotificationSettings(createNotificationSettings());
            }
            return Observable.just(alertViewModel);
        });
    }
    //endregion

}
