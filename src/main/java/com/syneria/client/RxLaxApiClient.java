/*
 * Singleton subclass of LaxApiClient that exposes its blocking calls as Observables. All methods
 * but getAllSentSensorInvitesRx hand a lambda or method reference to rx, which defers the call
 * with fromCallable and binds it to the schedulers inherited from LaxApiClient. Building an
 * Observable does no network work. Each subscription runs the call anew, so subscribing twice
 * sends two requests. getInstance creates the single instance lazily under the class lock.
 */
package com.syneria.client;

import android.app.Application;

import com.syneria.client.domainobjects.alerts.LaxAlert;
import com.syneria.client.domainobjects.alerts.LaxAlerts;
import com.syneria.client.domainobjects.alerts.LaxContactAlert;
import com.syneria.client.domainobjects.alerts.LaxHumidityAlert;
import com.syneria.client.domainobjects.alerts.LaxLightningAlert;
import com.syneria.client.domainobjects.alerts.LaxProbeAlert;
import com.syneria.client.domainobjects.alerts.LaxProbeTemperatureAlert;
import com.syneria.client.domainobjects.alerts.LaxRainAlert;
import com.syneria.client.domainobjects.alerts.LaxTemperatureAlert;
import com.syneria.client.domainobjects.alerts.LaxWaterAlert;
import com.syneria.client.domainobjects.alerts.LaxWindAlert;
import com.syneria.client.domainobjects.devices.LaxSensor;
import com.syneria.client.domainobjects.devices.LaxSensorAssociation;
import com.syneria.client.domainobjects.locations.LaxLocation;
import com.syneria.client.domainobjects.locations.LaxLocations;
import com.syneria.client.domainobjects.notifications.LaxSensorInvites;
import com.syneria.client.lacrosseClient.model.ContactAlertFacade;
import com.syneria.client.lacrosseClient.model.DeleteResponse;
import com.syneria.client.lacrosseClient.model.GeoInfo;
import com.syneria.client.lacrosseClient.model.HumidityAlertFacade;
import com.syneria.client.lacrosseClient.model.LightningProximityAlertFacade;
import com.syneria.client.lacrosseClient.model.ProbeAlertFacade;
import com.syneria.client.lacrosseClient.model.RainfallAlertFacade;
import com.syneria.client.lacrosseClient.model.RequestOutcome;
import com.syneria.client.lacrosseClient.model.SensorBySerialInputEntity;
import com.syneria.client.lacrosseClient.model.TemperatureAlertFacade;
import com.syneria.client.lacrosseClient.model.UserAlertEntity;
import com.syneria.client.lacrosseClient.model.UserDeviceEntity;
import com.syneria.client.lacrosseClient.model.WetDryAlertFacade;
import com.syneria.client.lacrosseClient.model.WindAlertFacade;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

import java.util.concurrent.Callable;

/**
 * The one LaxApiClient of the app. Its ...Rx methods run the matching blocking call when subscribed, on the io
 * scheduler, and deliver its result on the main thread; a failure, or a call that gives nothing back, ends the
 * stream with onError.
 */
public class RxLaxApiClient extends LaxApiClient {

    /**
     * Re-exported from LaxApiClient so callers can use the same schedulers as rx without going
     * through the parent class.
     */
    public static final Scheduler observeOnThread = LaxApiClient.observeOnThread;
    public static final Scheduler subscribeOnThread = LaxApiClient.subscribeOnThread;

    /**
     * Set once by the first getInstance call and then kept for the rest of the process.
     */
    private static RxLaxApiClient instance;

    /**
     * Private, so getInstance is the only way to obtain the client.
     */
    private RxLaxApiClient() {
        super();
    }

    /**
     * Synchronized, so two threads calling this for the first time at once still share one
     * instance instead of each creating its own.
     */
    public static synchronized RxLaxApiClient getInstance() {
        if (instance == null) {
            instance = new RxLaxApiClient();
        }
        return instance;
    }

    /**
     * subscribeOn places the callable's work on subscribeOnThread wherever it sits in the chain.
     * observeOn moves only the emissions after it, so onNext, onError and onComplete all reach the
     * caller on observeOnThread.
     */
    private static <T> Observable<T> rx(Callable<T> call) {
        return Observable.fromCallable(call).subscribeOn(subscribeOnThread).observeOn(observeOnThread);
    }

    public Observable<LaxLocations> getLocationsAllRx() {
        // A method reference to the inherited blocking call; it is not invoked until subscription.
        return rx(this::getLocationsAll);
    }

    public Observable<LaxLocation> createLocationRx(Application application, String name) {
        // The application and name are captured by the lambda and passed unchanged to the blocking
        // call at subscription time.
        return rx(() -> createLocation(application, name));
    }

    public Observable<DeleteResponse> deleteLocationRx(Application application, LaxLocation location) {
        return rx(() -> deleteLocation(application, location));
    }

    public Observable<DeleteResponse> deleteSensorAssociationRx(Application application, LaxSensorAssociation association) {
        return rx(() -> deleteSensorAssociation(application, association));
    }

    public Observable<LaxSensorAssociation> moveSensorAssociationToLocationRx(LaxSensorAssociation association, Long locationId) {
        // locationId is captured as a boxed Long and passed on without any null check here.
        return rx(() -> moveSensorAssociationToLocation(association, locationId));
    }

    public Observable<LaxSensor> addGeoToSensorRx(Application application, Long id, String timeZone, String zip, String country, Boolean allow) {
        // Each geo field, including the boxed allow flag, is passed through untouched; any checks
        // happen in addGeoToSensor.
        return rx(() -> addGeoToSensor(application, id, timeZone, zip, country, allow));
    }

    public Observable<LaxSensor> updateGeoInfoRx(Application application, Long id, GeoInfo geo) {
        return rx(() -> updateGeoInfo(application, id, geo));
    }

    public Observable<LaxSensor> getSensorBySerialWithWifiRx(String serial, boolean detail, SensorBySerialInputEntity wifiInfo) {
        return rx(() -> getSensorBySerialWithWifi(serial, detail, wifiInfo));
    }

    public Observable<LaxAlerts> getAlertsAllRx(boolean refresh) {
        // refresh is only passed through to getAlertsAll; this method adds no caching of its own.
        return rx(() -> getAlertsAll(refresh));
    }

    /**
     * Emits the alert as the server holds it after the update.
     */
    public Observable<UserAlertEntity> updateAlertRx(Application application, LaxAlert alert) {
        // Calls getInner on the LaxAlert returned by updateAlert. If updateAlert returns null,
        // that call throws a NullPointerException inside the callable, which also arrives as
        // onError.
        return rx(() -> updateAlert(application, alert).getInner());
    }

    public Observable<DeleteResponse> deleteAlertRx(Application application, LaxAlert alert) {
        return rx(() -> deleteAlert(application, alert));
    }

    public Observable<LightningProximityAlertFacade> createLightningAlertRx(LightningProximityAlertFacade alert) {
        // The create methods return the same facade type they take, while the update methods below
        // return Lax domain alert types.
        return rx(() -> createLightningAlert(alert));
    }

    public Observable<HumidityAlertFacade> createHumidityAlertRx(HumidityAlertFacade alert) {
        return rx(() -> createHumidityAlert(alert));
    }

    public Observable<RainfallAlertFacade> createRainfallAlertRx(RainfallAlertFacade alert) {
        return rx(() -> createRainfallAlert(alert));
    }

    public Observable<WindAlertFacade> createWindAlertRx(WindAlertFacade alert) {
        return rx(() -> createWindAlert(alert));
    }

    public Observable<TemperatureAlertFacade> createTemperatureAlertRx(TemperatureAlertFacade alert) {
        return rx(() -> createTemperatureAlert(alert));
    }

    public Observable<TemperatureAlertFacade> createProbeTemperatureAlertRx(TemperatureAlertFacade alert) {
        // Takes and returns the same TemperatureAlertFacade type as createTemperatureAlertRx; only
        // the blocking method called differs.
        return rx(() -> createProbeTemperatureAlert(alert));
    }

    public Observable<ProbeAlertFacade> createProbeAlertRx(ProbeAlertFacade alert) {
        return rx(() -> createProbeAlert(alert));
    }

    public Observable<ContactAlertFacade> createContactAlertRx(ContactAlertFacade alert) {
        return rx(() -> createContactAlert(alert));
    }

    public Observable<WetDryAlertFacade> createWaterAlertRx(WetDryAlertFacade alert, boolean wetDry) {
        // wetDry is passed to createWaterAlert unchanged, and the facade type is the same in both
        // cases.
        return rx(() -> createWaterAlert(alert, wetDry));
    }

    public Observable<LaxLightningAlert> updateLightningAlertRx(LightningProximityAlertFacade alert) {
        // Each update takes a facade and emits the Lax wrapper that the matching blocking update
        // returns.
        return rx(() -> updateLightningAlert(alert));
    }

    public Observable<LaxHumidityAlert> updateHumidityAlertRx(HumidityAlertFacade alert) {
        return rx(() -> updateHumidityAlert(alert));
    }

    public Observable<LaxRainAlert> updateRainAlertRx(RainfallAlertFacade alert) {
        return rx(() -> updateRainAlert(alert));
    }

    public Observable<LaxWindAlert> updateWindAlertRx(WindAlertFacade alert) {
        return rx(() -> updateWindAlert(alert));
    }

    public Observable<LaxTemperatureAlert> updateTemperatureAlertRx(TemperatureAlertFacade alert) {
        return rx(() -> updateTemperatureAlert(alert));
    }

    public Observable<LaxProbeTemperatureAlert> updateProbeTemperatureAlertRx(TemperatureAlertFacade alert) {
        // Shares the TemperatureAlertFacade input with updateTemperatureAlertRx but emits a
        // LaxProbeTemperatureAlert.
        return rx(() -> updateProbeTemperatureAlert(alert));
    }

    public Observable<LaxProbeAlert> updateProbeAlertRx(ProbeAlertFacade alert) {
        return rx(() -> updateProbeAlert(alert));
    }

    public Observable<LaxWaterAlert> updateWaterAlertRx(WetDryAlertFacade alert) {
        return rx(() -> updateWaterAlert(alert));
    }

    public Observable<LaxContactAlert> updateContactAlertRx(ContactAlertFacade alert) {
        return rx(() -> updateContactAlert(alert));
    }

    public Observable<LaxLightningAlert> getLightningAlertByIdRx(long id) {
        // The id is a primitive long, so it cannot be null; each getter fetches one alert of the
        // named kind.
        return rx(() -> getLightningAlertById(id));
    }

    public Observable<LaxHumidityAlert> getHumidityAlertByIdRx(long id) {
        return rx(() -> getHumidityAlertById(id));
    }

    public Observable<LaxRainAlert> getRainfallAlertByIdRx(long id) {
        return rx(() -> getRainfallAlertById(id));
    }

    public Observable<LaxWindAlert> getWindAlertByIdRx(long id) {
        return rx(() -> getWindAlertById(id));
    }

    public Observable<LaxTemperatureAlert> getTemperatureAlertByIdRx(long id) {
        return rx(() -> getTemperatureAlertById(id));
    }

    public Observable<LaxProbeTemperatureAlert> getProbeTemperatureAlertByIdRx(long id) {
        return rx(() -> getProbeTemperatureAlertById(id));
    }

    public Observable<LaxProbeAlert> getProbeAlertByIdRx(long id) {
        return rx(() -> getProbeAlertById(id));
    }

    public Observable<LaxWaterAlert> getWaterAlertByIdRx(long id) {
        return rx(() -> getWaterAlertById(id));
    }

    public Observable<LaxContactAlert> getContactAlertByIdRx(long id) {
        return rx(() -> getContactAlertById(id));
    }

    public Observable<RequestOutcome> registerDeviceRx(UserDeviceEntity entity) {
        // Registering and deregistering both emit the server's RequestOutcome as it is, with no
        // conversion to Boolean.
        return rx(() -> registerDevice(entity));
    }

    public Observable<RequestOutcome> deregisterDeviceRx(UserDeviceEntity entity) {
        return rx(() -> deregisterDevice(entity));
    }

    public Observable<LaxSensorInvites> getAllSentSensorInvitesRx() {
        // Returns LaxApiClient's own getAllSentSensorInvites stream as it is, without rx, so its
        // threading is whatever that method sets.
        return getAllSentSensorInvites();
    }
}
