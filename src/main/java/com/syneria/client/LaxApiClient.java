package com.syneria.client;

import android.app.Application;
import android.content.Context;

import com.google.api.client.extensions.android.http.AndroidHttp;
import com.google.api.client.extensions.android.json.AndroidJsonFactory;
import com.google.api.client.http.HttpRequestInitializer;
import com.google.api.client.http.HttpTransport;
import com.google.api.client.json.JsonFactory;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.syneria.client.components.LaxSubscriber;
import com.syneria.client.domainobjects.LaxUser;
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
import com.syneria.client.domainobjects.devices.LaxSensorAssociations;
import com.syneria.client.domainobjects.locations.LaxLocation;
import com.syneria.client.domainobjects.locations.LaxLocations;
import com.syneria.client.domainobjects.notifications.LaxSensorInvite;
import com.syneria.client.domainobjects.notifications.LaxSensorInviteNotification;
import com.syneria.client.domainobjects.notifications.LaxSensorInviteNotifications;
import com.syneria.client.domainobjects.notifications.LaxSensorInvites;
import com.syneria.client.domainobjects.notifications.LaxSensorNotification;
import com.syneria.client.domainobjects.notifications.LaxSensorNotifications;
import com.syneria.client.lacrosseClient.LacrosseClient;
import com.syneria.client.lacrosseClient.model.ContactAlertFacade;
import com.syneria.client.lacrosseClient.model.DeleteResponse;
import com.syneria.client.lacrosseClient.model.GeoInfo;
import com.syneria.client.lacrosseClient.model.HumidityAlertFacade;
import com.syneria.client.lacrosseClient.model.LightningProximityAlertFacade;
import com.syneria.client.lacrosseClient.model.ProbeAlertFacade;
import com.syneria.client.lacrosseClient.model.RainfallAlertFacade;
import com.syneria.client.lacrosseClient.model.RequestOutcome;
import com.syneria.client.lacrosseClient.model.SensorBySerialInputEntity;
import com.syneria.client.lacrosseClient.model.SensorEntity;
import com.syneria.client.lacrosseClient.model.SensorInvitations;
import com.syneria.client.lacrosseClient.model.SensorNotificationEntity;
import com.syneria.client.lacrosseClient.model.TemperatureAlertFacade;
import com.syneria.client.lacrosseClient.model.UserAlertEntity;
import com.syneria.client.lacrosseClient.model.UserAlertListResponse;
import com.syneria.client.lacrosseClient.model.UserDeviceEntity;
import com.syneria.client.lacrosseClient.model.UserEntity;
import com.syneria.client.lacrosseClient.model.UserLocationEntity;
import com.syneria.client.lacrosseClient.model.UserLocationEntityCollection;
import com.syneria.client.lacrosseClient.model.UserLocationListResponse;
import com.syneria.client.lacrosseClient.model.UserLocationSensorAssociationEntity;
import com.syneria.client.lacrosseClient.model.UserLocationSensorAssociationEntityCollection;
import com.syneria.client.lacrosseClient.model.UserLocationSensorAssociationListResponse;
import com.syneria.client.lacrosseClient.model.WetDryAlertFacade;
import com.syneria.client.lacrosseClient.model.WindAlertFacade;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Callable;

import javax.annotation.ParametersAreNonnullByDefault;

/**
 * Client for interacting with the LaCrosse CloudApi.
 */
@ParametersAreNonnullByDefault
public class LaxApiClient {

    /**
     * Results are delivered on the Android main thread, while the requests themselves run on the
     * io scheduler below.
     */
    public static final Scheduler observeOnThread = AndroidSchedulers.mainThread();
    public static final Scheduler subscribeOnThread = Schedulers.io();

    /**
     * Shared by every instance, while client belongs to each instance. Only the first LaxApiClient
     * constructed gets a default client from its constructor. Any later instance keeps client null
     * until bind() is called on it directly.
     */
    private static boolean bound = false;

    /**
     * Breadcrumbs logged through this instance go to Crashlytics. The Observable-returning methods
     * log when they are called, not when they are subscribed.
     */
    FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();

    /**
     * Single alerts cache per client. getAlertsAll mutates it in place and hands it out directly,
     * so every caller holds the same instance.
     */
    protected final LaxAlerts alerts = new LaxAlerts();


    protected LacrosseClient client;

    protected LaxUser user;


    protected LaxApiClient() {
        // Builds the default Android HTTP transport and JSON factory only while no instance has
        // bound yet. An explicit bind() afterwards replaces this instance's client and leaves the
        // flag set.
        if (!bound) {
            this.bind(AndroidHttp.newCompatibleTransport(), new AndroidJsonFactory(), null);
        }
    }

    /**
     * Replaces this instance's LacrosseClient. Calling it again discards the previous client, so
     * requests already built from it keep using the old transport.
     */
    public void bind(HttpTransport transport, JsonFactory factory, HttpRequestInitializer initializer) {
        this.client = new LacrosseClient(transport, factory, initializer);
        bound = true;
    }

    public LacrosseClient getClient() {
        return this.client;
    }

    public void setUser(LaxUser user) {
        this.user = user;
    }

    /**
     * Get the logged in user.
     * @return the logged in user, cached.
     */
    public LaxUser getUser() {
        return user;
    }

    /**
     * Register a new user with the given token and name.
     */
    public Observable<LaxUser> register(Context context, final String token, final String firstName, final String lastName) {
        // publish().refCount() shares one registration among concurrent subscribers. The request
        // runs once while at least one is subscribed; subscribing again after all have left sends
        // a new registration.
        return new LaxSubscriber<LaxUser>() {
            @Override
            public LaxUser sendRequest() throws IOException {
                UserEntity input = new UserEntity();
                // Names are trimmed before sending, so a null first or last name throws a
                // NullPointerException inside the request.
                input.setFirstName(firstName.trim());
                input.setLastName(lastName.trim());
                UserEntity entity = RequestExecutor
                        .addHeader(token, client.activeUsers().register(input))
                        .execute();
                // The token sent as the request header is stored on the returned entity so the
                // cached LaxUser carries it.
                entity.setAuthToken(token);
                // Overwrites the cached user as a side effect of the request, before any
                // subscriber sees the result.
                user = new LaxUser(entity);
                return user;
            }
        }.getData().publish().refCount();
    }

    /**
     * Logout: clear the cached data and release the active user.
     */
    public void logout(Context context) {
        // Clears the shared cache before dropping the user, so later cache reads do not serve the
        // previous user's data.
        DataCache.Companion.getInstance(context).clear();
        this.user = null;
    }

    /**
     * Authenticate with the CloudEndpoints API with the specified oAuthToken.
     *
     * @param oAuthToken - The oAuthToken to authenticate
     */
    public Observable<LaxUser> authenticate(final String oAuthToken, final Context context) {
        return new LaxSubscriber<LaxUser>() {
            @Override
            public LaxUser sendRequest() throws IOException {
                return authenticateBlocking(oAuthToken, context);
            }
        }.getDataDef();
    }

    /**
     * Blocking: performs the network call on the calling thread and replaces the cached user when
     * it succeeds. If the request throws, the previous user stays in place.
     */
    public LaxUser authenticateBlocking(String oAuthToken, Context context) throws IOException {
        crashlytics.log("lax: authenticate");
        UserEntity entity = RequestExecutor.addHeader(oAuthToken, this.client.activeUser().get()).execute();
        entity.setAuthToken(oAuthToken);
        user = new LaxUser(entity);
        return user;
    }

    /**
     * Return all LaxLocations associated with the active user. NON-RECURSIVE.
     * @return - The List of LaxLocations.
     */
    public LaxLocations getLocationsAll() throws NullPointerException {
        // Throws NullPointerException when no user is logged in, before any request is made.
        Objects.requireNonNull(user);
        crashlytics.log("lax: getLocationsAll");
        LaxLocations joint = new LaxLocations();
        // An IOException or a null response is swallowed here, so callers cannot tell a failed
        // request from a user with no locations.
        try {
            UserLocationListResponse response = RequestExecutor.execute(this, this.client.activeUser().locations().list());
            if (response != null) {
                joint.refresh(response.getItems());
            }
        } catch (IOException e) {
            // Request failed; return what was collected so far.
        }
        return joint;
    }

    /**
     * Create a location with the given name for the active user.
     * @param name - The name of the new location.
     * @return - The created LaxLocation.
     */
    public LaxLocation createLocation(Application application, final String name) throws IOException {
        Objects.requireNonNull(user);
        crashlytics.log("lax: createLocation");
        UserLocationEntity created = null;
        UserLocationEntity entity = new UserLocationEntity();
        // The owner id is taken from the active user, which the check above guarantees is present.
        entity.setOwnerId(user.getAppengineId());
        entity.setName(name.trim());
        created = RequestExecutor.execute(this, this.client.activeUser().locations().create(entity));
        LaxLocation location = new LaxLocation(created);

        // Reached only when creation succeeded; a failed request throws before the location cache
        // is renewed.
        DataCache.Companion.getInstance(application).renewLocations(null);
        return location;
    }

    /**
     * Delete the specified location.
     * @param location The location to delete.
     * @return DeleteResponse
     */
    public DeleteResponse deleteLocation(Application application, final LaxLocation location) throws IOException {
        crashlytics.log("lax: deleteLocation");
        Long locationId = location.getAppengineId();
        // Purge takes a list of ids; a singleton list deletes just this location. No active-user
        // check is made here, unlike createLocation.
        DeleteResponse response = RequestExecutor.execute(this, this.client.activeUser().locations().purge(Collections.<Long>singletonList(locationId)));
        DataCache.Companion.getInstance(application).renewLocations(null);
        return response;
    }

    public Observable<LaxLocations> moveLocation(final Application application, final LaxLocation first, final LaxLocation second, final boolean forwards) {
        crashlytics.log("lax: moveLocation");
        // defer makes each subscription build a fresh request. The breadcrumb above, however, is
        // logged once when this method is called, not per subscription.
        return Observable.defer(new Callable<ObservableSource<? extends LaxLocations>>() {
            @Override
            public ObservableSource<? extends LaxLocations> call() throws Exception {
                return Observable.create(new ObservableOnSubscribe<LaxLocations>() {
                    @Override
                    public void subscribe(ObservableEmitter<LaxLocations> emitter) throws Exception {

                        try {
                            LaxLocations locations = new LaxLocations();
                            UserLocationEntityCollection collection = null;
                            LacrosseClient.ActiveUser.Location.Rank rank = client.activeUser().location().rank();

                            // If either location has no backend id, no request is sent. An empty
                            // LaxLocations is emitted and the cache is still renewed.
                            if (first.getAppengineId() != null && second.getAppengineId() != null) {
                                // forwards=true ranks first before second, false ranks it after;
                                // both return the reordered collection.
                                if (forwards) {
                                    collection  = RequestExecutor.execute(LaxApiClient.this, rank.before(first.getAppengineId(), second.getAppengineId()));
                                    if (collection != null) {
                                        locations.refresh(collection.getItems());
                                    }
                                } else {
                                    collection  = RequestExecutor.execute(LaxApiClient.this, rank.after(first.getAppengineId(), second.getAppengineId()));
                                    if (collection != null) {
                                        locations.refresh(collection.getItems());
                                    }
                                }
                            }
                            emitter.onNext(locations);
                        } catch (Exception e) {
                            // Errors are reported to the subscriber and not rethrown, so the cache
                            // renewal below runs whether the request succeeded or failed.
                            emitter.onError(e);
                        }
                        // Runs after success or failure alike, unlike updateLocation, which renews
                        // only after a successful update.
                        DataCache.Companion.getInstance(application).renewLocations(null);
                        // Ignored by the emitter when onError has already been called; it only
                        // completes the success path.
                        emitter.onComplete();
                    }
                }).subscribeOn(subscribeOnThread).observeOn(observeOnThread);
            }
        });
    }

    /**
     * Get each individual LaxSensorAssociation for all sensors associated with the specified
     * LaxLocation. This is iterable on the UI.
     * @param location - The LaxLocation in which to search
     * @return - This list of 0..N associated LaxSensorAssociations.
     */
    public Observable<LaxSensorAssociation> getLocationSensorAssociations(LaxLocation location, boolean refresh) {
        crashlytics.log("lax: getLocationSensorAssociations");
        // Flattens the container into one emission per association. Because the source may emit
        // twice, a stale list can yield each association twice.
        return getLocationSensorAssociationsAll(location, refresh).flatMap(new Function<LaxSensorAssociations, ObservableSource<LaxSensorAssociation>>() {
            @Override
            public ObservableSource<LaxSensorAssociation> apply(LaxSensorAssociations laxSensorAssociations) throws Exception {
                return Observable.fromIterable(laxSensorAssociations.toList());
            }
        });
    }

    /**
     * Fetch a container holding all LaxSensorAssociations of the given LaxLocation.
     * @param location - The LaxLocation in which to search
     * @param refresh - Force a refetch from the backend.
     * @return - The Observable container of LaxSensorAssociations.
     */
    public Observable<LaxSensorAssociations> getLocationSensorAssociationsAll(LaxLocation location, boolean refresh) {
        crashlytics.log("lax: getLocationSensorAssociationsAll");
        // These schedulers are applied on top of the ones getSensorAssociations already sets; the
        // first subscribeOn, on io, is the one that takes effect.
        return getSensorAssociations(location, refresh).subscribeOn(subscribeOnThread).observeOn(observeOnThread);
    }

    public Observable<LaxLocation> updateLocation(final Application application, final UserLocationEntity entity) {
        crashlytics.log("lax: updateLocation");
        return Observable.defer(new Callable<ObservableSource<? extends LaxLocation>>() {
            @Override
            public ObservableSource<? extends LaxLocation> call() throws Exception {
                return Observable.create(new ObservableOnSubscribe<LaxLocation>() {
                    @Override
                    public void subscribe(ObservableEmitter<LaxLocation> emitter) throws Exception {
                        try {

                            emitter.onNext(new LaxLocation(RequestExecutor.execute(LaxApiClient.this, getClient().activeUser().location().update(entity.getId(), entity))));
                            // Reached only if the update call returned without throwing, so a
                            // failed update leaves the location cache untouched.
                            DataCache.Companion.getInstance(application).renewLocations(null);
                        } catch (Exception e) {
                            emitter.onError(e);
                        }
                        emitter.onComplete();
                    }
                }).subscribeOn(subscribeOnThread).observeOn(observeOnThread);
            }
        });

    }

    /**
     * Get all LaxSensorAssociations linked to the specified LaxLocation, NON-RECURSIVELY.
     * @param location - The LaxLocation in which to search
     * @return - This list of 0..N associated LaxSensorAssociations.
     */
    public Observable<LaxSensorAssociations> getSensorAssociations(final LaxLocation location, final boolean refresh) {
        crashlytics.log("lax: getSensorAssociations");
        return Observable.defer(new Callable<ObservableSource<LaxSensorAssociations>>() {
            @Override
            public ObservableSource<LaxSensorAssociations> call() throws Exception {
                return Observable.create(new ObservableOnSubscribe<LaxSensorAssociations>() {
                    @Override
                    public void subscribe(ObservableEmitter<LaxSensorAssociations> emitter) {
                        try {
                            LaxSensorAssociations associations = location.getAssociations();
                            // Cache rule: without refresh, a fresh list is emitted as it is and no
                            // request is made. A stale list that was already initialised is
                            // emitted first, so the UI can show it at once, and then refetched.
                            // refresh=true skips that early emission and clears the list before
                            // refilling it.
                            if (refresh || associations.stale()) {
                                if (!refresh && associations.initilized()) {
                                    // This is the same object that is mutated below and emitted
                                    // again. A subscriber that keeps the first emission will see
                                    // the refetched contents in it too.
                                    emitter.onNext(associations);
                                }
                                // With no backend id there is nothing to fetch. The current
                                // associations are emitted unchanged and the call completes
                                // normally.
                                if (location.getAppengineId() != null) {
                                    UserLocationSensorAssociationListResponse response = RequestExecutor.execute(LaxApiClient.this, getClient().activeUser().location().sensorAssociations().list(location.getAppengineId()));
                                    if (response != null) {
                                        List<UserLocationSensorAssociationEntity> items = response.getItems();
                                        // Clearing only on a forced refresh means a plain stale
                                        // refetch hands the new items to refresh() on top of what
                                        // is already held.
                                        if (refresh) {
                                            associations.clear();
                                        }
                                        associations.refresh(items);
                                    }
                                }
                            }
                            emitter.onNext(associations);
                        } catch (Exception e) {
                            emitter.onError(e);
                        }
                        // After onError the emitter ignores further signals, so this completion
                        // only takes effect on the success path.
                        emitter.onComplete();
                    }
                });
            }
        }).subscribeOn(subscribeOnThread).observeOn(observeOnThread);
    }

    /**
     * Associate a LaxSensor with the given LaxLocation under the given nickname.
     * @param application - The global application.
     * @param location - The location with which the sensor should be associatied.
     * @param name - Nickname of this LaxSensor <-> LaxLocation association.
     * @param sensor - The LaxSensor to perform this association.
     * @return - Observable emitting the created LaxSensorAssociation.
     */
    public Observable<LaxSensorAssociation> createSensorAssociation(final Application application, final LaxLocation location, final String name, final LaxSensor sensor) {
        crashlytics.log("lax: createSensorAssociation");
        return Observable.defer(new Callable<ObservableSource<LaxSensorAssociation>>() {
            @Override
            public ObservableSource<LaxSensorAssociation> call() throws Exception {
                return Observable.create(new ObservableOnSubscribe<LaxSensorAssociation>() {
                    @Override
                    public void subscribe(ObservableEmitter<LaxSensorAssociation> emitter) throws Exception {
                        try {
                            UserLocationEntity _location = location.getInner();
                            // Without an inner entity or backend id, nothing is created and
                            // nothing is emitted. The association cache is still renewed and the
                            // Observable completes empty.
                            if (_location != null && location.getAppengineId() != null) {
                                UserLocationSensorAssociationEntity entity = new UserLocationSensorAssociationEntity();
                                entity.setName(name);
                                // The owner comes from the location's entity rather than the
                                // active user, so the association is owned by whoever owns the
                                // location.
                                entity.setOwnerId(_location.getOwnerId());
                                entity.setLocationId(_location.getId());
                                entity.setSensorId(sensor.getId());

                                UserLocationSensorAssociationEntity created = RequestExecutor.execute(LaxApiClient.this, getClient().activeUser().location().sensorAssociations().create(location.getAppengineId(), entity));
                                emitter.onNext(new LaxSensorAssociation(created));
                            }
                            // Renews only this location's associations, while update and delete
                            // renew with null arguments.
                            DataCache.Companion.getInstance(application).renewAssociation(location, null);
                        } catch (Exception e) {
                            emitter.onError(e);
                        }
                        emitter.onComplete();
                    }
                }).subscribeOn(subscribeOnThread).observeOn(observeOnThread);
            }
        });

    }

    /**
     * Update the given LaxSensorAssociation.
     * @return the updates LaxSensorAssociation.
     */
    public Observable<LaxSensorAssociation> updateSensorAssociation(final Application application, final LaxSensorAssociation laxAssociation) {
        crashlytics.log("lax: updateSensorAssociation");
        return Observable.defer(new Callable<ObservableSource<LaxSensorAssociation>>() {
            @Override
            public ObservableSource<LaxSensorAssociation> call() throws Exception {
                return Observable.create(new ObservableOnSubscribe<LaxSensorAssociation>() {
                    @Override
                    public void subscribe(ObservableEmitter<LaxSensorAssociation> emitter) throws Exception {
                        try {
                            // The backend path uses the location id and id held inside the entity,
                            // so those fields must already be set on the wrapped entity.
                            UserLocationSensorAssociationEntity entity = laxAssociation.getInner();
                            emitter.onNext(new LaxSensorAssociation(RequestExecutor.execute(
                                    LaxApiClient.this, getClient().activeUser().location().sensorAssociation().update(entity.getLocationId(), entity.getId(), entity))));
                            DataCache.Companion.getInstance(application).renewAssociation(null, null);
                        } catch (Exception e) {
                            emitter.onError(e);
                        }
                        emitter.onComplete();
                    }
                }).subscribeOn(subscribeOnThread).observeOn(observeOnThread);
            }
        });

    }

    /**
     * Delete the specified sensor <-> location association.
     * @param sensor - The association to delete.
     * @return DeleteResponse
     */
    public DeleteResponse deleteSensorAssociation(Application application, LaxSensorAssociation sensor) throws IOException {
        crashlytics.log("lax: deleteSensorAssociation");
        long id = sensor.getAppengineId();
        // The purge endpoint takes a list of ids; a one-element list deletes just this
        // association. The cache is renewed only when the purge did not throw.
        DeleteResponse response = RequestExecutor.execute(this, this.client.activeUser().location().sensorAssociations().purge(sensor.getLocationId(), Collections.<Long>singletonList(id)));
        DataCache.Companion.getInstance(application).renewAssociation(null, null);
        return response;
    }

    /**
     * Rank the first LaxSensorAssociation before or after the second one.
     * @param first The association to move
     * @param second The association to rank against.
     * @param forwards Rank before (true) or after (false) the second association.
     * @return The modified list of LaxSensorAssociations
     */
    public Observable<LaxSensorAssociations> moveSensorAssociation(final LaxSensorAssociation first, final LaxSensorAssociation second, final boolean forwards) {
        crashlytics.log("lax: moveSensorAssociation");
        return Observable.defer(new Callable<ObservableSource<? extends LaxSensorAssociations>>() {
            @Override
            public ObservableSource<? extends LaxSensorAssociations> call() throws Exception {
                return Observable.create(new ObservableOnSubscribe<LaxSensorAssociations>() {
                    @Override
                    public void subscribe(ObservableEmitter<LaxSensorAssociations> emitter) throws Exception {
                        try {
                            LaxSensorAssociations laxAssociations = new LaxSensorAssociations();
                            UserLocationSensorAssociationEntityCollection collection = null;
                            LacrosseClient.ActiveUser.Location.SensorAssociation.Rank rank = client.activeUser().location().sensorAssociation().rank();

                            // Ranking is scoped to the first association's location; second is
                            // identified only by its own id. This method renews no cache, unlike
                            // moveLocation.
                            if (forwards) {
                                collection = RequestExecutor.execute(LaxApiClient.this, rank.before(first.getLocationId(), first.getAppengineId(), second.getAppengineId()));
                                if (collection != null) {
                                    laxAssociations.refresh(collection.getItems());
                                }
                            } else {
                                collection = RequestExecutor.execute(LaxApiClient.this, rank.after(first.getLocationId(), first.getAppengineId(), second.getAppengineId()));
                                if (collection != null) {
                                    laxAssociations.refresh(collection.getItems());
                                }
                            }
                            emitter.onNext(laxAssociations);
                        } catch (Exception e) {
                            emitter.onError(e);
                        }
                        emitter.onComplete();
                    }
                }).subscribeOn(subscribeOnThread).observeOn(observeOnThread);
            }
        });
    }

    /**
     * Move the specified association to another location.
     * @param laxAssociation The LaxSensorAssociations to move.
     * @param during The location id.
     * @return the updated association.
     */
    public LaxSensorAssociation moveSensorAssociationToLocation(LaxSensorAssociation laxAssociation, Long during) throws IOException {
        crashlytics.log("lax: moveSensorAssociationToLocation");
        // during is the destination location id. No cache is renewed here, so callers must refresh
        // the associations of both locations themselves.
        UserLocationSensorAssociationEntity moved = RequestExecutor.execute(this,
                this.client.activeUser().location().sensorAssociation().move(laxAssociation.getLocationId(), laxAssociation.getAppengineId(), during));
        return new LaxSensorAssociation(moved);
    }

    /**
     * Update the specified LaxSensor's geo info.
     * @param application - Access to global variables, post-update.
     * @param id - The LaxSensor id to update.
     * @param timeZone - The timezone of the LaxSensor
     * @param zip - The zip of the LaxSensor
     * @param country - The country code of the LaxSensor
     * @param allow - The anonymous flag of the geo info.
     * @return - The LaxSensor with updated geo information.
     */
    public LaxSensor addGeoToSensor(Application application, Long id, String timeZone, String zip, String country, Boolean allow) throws IOException {
        crashlytics.log("lax: addGeoToSensor");
        GeoInfo geo = new GeoInfo();
        geo.setTimezone(timeZone);
        geo.setZip(zip);
        // allow is stored as the anonymous flag unchanged, with no inversion.
        geo.setAnonymous(allow);
        geo.setCountryCode(country);
        // Only the geo info is changed on the backend. The result is built from the sensor entity
        // that comes back, and afterwards the alerts cache, not a sensor cache, is renewed.
        SensorEntity entity = RequestExecutor.execute(this, client.sensor().setGeo(id, geo));
        LaxSensor result = new LaxSensor(entity);
        DataCache.Companion.getInstance(application).renewAlerts(null);
        return result;
    }

    /**
     * Update the specified LaxSensor's geo info.
     * @param application - To update the application singleton post-update.
     * @param id - The LaxSensor id to update.
     * @param geo - The geo information to set on the given LaxSensor.
     * @return - The updated LaxSensor, from the backend.
     */
    public LaxSensor updateGeoInfo(Application application, Long id, GeoInfo geo) throws IOException {
        crashlytics.log("lax: updateGeoInfo");
        SensorEntity entity = RequestExecutor.execute(this, client.sensor().setGeo(id, geo));
        LaxSensor result = new LaxSensor(entity);
        DataCache.Companion.getInstance(application).renewAlerts(null);
        return result;
    }

    /**
     * Get a LaxSensor based on its serial. NON-RECURSIVE.
     * @param serial - The serial of the LaxSensor to search.
     * @return - The found LaxSensor.
     * @throws IOException - Error occurred, sensor not found
     */
    public LaxSensor getSensorBySerial(String serial) throws IOException {
        crashlytics.log("lax: getSensorBySerial");
        return getSensorBySerial(serial, true);
    }

    /**
     * Get a LaxSensor based on its serial. NON-RECURSIVE
     * @param serial - The serial of the LaxSensor to search.
     * @param detail - Request extra info for the particular sensor.
     * @return - The found LaxSensor.
     */
    public LaxSensor getSensorBySerial(String serial, boolean detail) throws IOException {
        crashlytics.log("lax: getSensorBySerial");
        // detail is sent as 1 for true and 0 for false; "V2" is passed as given on every call of
        // this overload.
        SensorEntity entity = RequestExecutor.execute(this, this.client.sensor().getBySerial(serial, "V2", detail ? 1 : 0));
        return new LaxSensor(entity);
    }

    public LaxSensor getSensorBySerialWithWifi(String serial, boolean detail, SensorBySerialInputEntity wifiInfo) throws IOException {
        crashlytics.log("lax: getSensorBySerial");
        // Same lookup as getSensorBySerial, with the wifi input sent in the body. It logs the same
        // breadcrumb, so crash logs do not separate the two calls.
        SensorEntity entity = RequestExecutor.execute(this, this.client.sensor().getBySerialWithWifi(serial, "V2", detail ? 1 : 0, wifiInfo));
        return new LaxSensor(entity);
    }

    /**
     * Create the given alert.
     * @param application - Acess to the global application.
     * @param entity - The alert.
     * @return - The alert, as it appears on the backend.
     */
    public LaxAlert createAlert(Application application, UserAlertEntity entity) throws IOException {
        crashlytics.log("lax: createAlert");
        // The cache is renewed only when creation succeeded; the returned alert reflects the
        // backend's copy, not the input entity.
        UserAlertEntity created = RequestExecutor.execute(this, this.client.activeUser().alerts().create(entity));
        LaxAlert result = new LaxAlert(created);
        DataCache.Companion.getInstance(application).renewAlerts(null);
        return result;
    }

    /**
     * Get a list of all alerts.
     * @param refresh - Advisory flag to refetch the alerts.
     * @return - List of all alerts.
     * @throws IOException - Refresh failed, list could not be populated.
     */
    public LaxAlerts getAlertsAll(boolean refresh) throws IOException {
        crashlytics.log("lax: getAlertsAll");
        // A stale list, or refresh=true, reaches the backend; a fresh filled list is returned
        // without any request. The result is always the shared alerts field, never a copy.
        if (refresh || this.alerts.stale()) {
            UserAlertListResponse response = RequestExecutor.execute(this, this.client.activeUser().alerts().list());
            // A null response leaves the previous contents in place and still returns them.
            if (response != null) {
                List<UserAlertEntity> items = response.getItems();
                this.alerts.refresh(items);
            }
        }
        return this.alerts;
    }

    /**
     * Get a UserAlertEntity by its id. NON-RECURSIVE.
     * @param id - The LaxAlert.id
     * @return - The found LaxAlert.
     */
    public LaxAlert getAlertById(long id) throws IOException {
        crashlytics.log("lax: getAlertById");
        UserAlertEntity entity = RequestExecutor.execute(this, this.client.activeUser().alert().get(id));
        return new LaxAlert(entity);
    }

    /**
     * Update a UserAlertEntity.
     * @param application - Access to the global application.
     * @param alert - The given alert to update.
     * @return - The alert, as it appears on the backend.
     * @throws IOException - Update failed, or unauthorized.
     */
    public LaxAlert updateAlert(Application application, LaxAlert alert) throws IOException {
        crashlytics.log("lax: updateAlert");
        // The backend path id comes from alert.getId(), and the body is the wrapped entity.
        UserAlertEntity updated = RequestExecutor.execute(this, this.client.activeUser().alert().update(alert.getId(), alert.getInner()));
        LaxAlert result = new LaxAlert(updated);
        DataCache.Companion.getInstance(application).renewAlerts(null);
        return result;
    }

    /**
     * Delete an alert
     * @param application - Access to the global application.
     * @param alert - The alert to delete.
     * @return DeleteResponse
     */
    public DeleteResponse deleteAlert(Application application, LaxAlert alert) throws IOException {
        crashlytics.log("lax: deleteAlert");
        // The purge endpoint takes a list; a one-element list deletes just this alert.
        long id = alert.getId();
        DeleteResponse entity = RequestExecutor.execute(this, this.client.activeUser().alerts().purge(Collections.<Long>singletonList(id)));
        DataCache.Companion.getInstance(application).renewAlerts(null);
        return entity;
    }

    public LightningProximityAlertFacade createLightningAlert(LightningProximityAlertFacade alert) throws IOException {
        crashlytics.log("lax: createLightningAlert");
        // Mutates the caller's object: every alert created through this method is sent enabled,
        // whatever the caller set. The raw facade is returned without a Lax wrapper.
        alert.setEnabled(true);
        LightningProximityAlertFacade entity = RequestExecutor.execute(this, this.client.activeUser().alerts().lightning().create(alert));
        return entity;
    }

    public LaxLightningAlert updateLightningAlert(LightningProximityAlertFacade alert) throws IOException {
        crashlytics.log("lax: updateLightningAlert");
        LightningProximityAlertFacade existingAlert = RequestExecutor.execute(this, this.client.activeUser().alerts().lightning().update(alert.getId(), alert));
        return new LaxLightningAlert(existingAlert);
    }

    public LaxLightningAlert getLightningAlertById(long id) throws IOException {
        crashlytics.log("lax: getLightningAlertById");
        LightningProximityAlertFacade existingAlert = RequestExecutor.execute(this, this.client.activeUser().alerts().lightning().get(id));
        return new LaxLightningAlert(existingAlert);

    }

    public HumidityAlertFacade createHumidityAlert(HumidityAlertFacade alert) throws IOException {
        crashlytics.log("lax: createHumidityAlert");
        alert.setEnabled(true);
        HumidityAlertFacade entity = RequestExecutor.execute(this, this.client.activeUser().alerts().humidity().create(alert));
        return entity;
    }

    public LaxHumidityAlert updateHumidityAlert(HumidityAlertFacade alert) throws IOException {
        crashlytics.log("lax: updateHumidityAlert");
        HumidityAlertFacade existingAlert = RequestExecutor.execute(this, this.client.activeUser().alerts().humidity().update(alert.getId(), alert));
        // Update methods reject a null backend result with a NullPointerException, while the
        // matching get methods pass the result to the wrapper unchecked.
        return new LaxHumidityAlert(Objects.requireNonNull(existingAlert));
    }

    public LaxHumidityAlert getHumidityAlertById(long id) throws IOException {
        crashlytics.log("lax: getHumidityAlertById");
        HumidityAlertFacade existingAlert = RequestExecutor.execute(this, this.client.activeUser().alerts().humidity().get(id));
        return new LaxHumidityAlert(existingAlert);

    }

    public WetDryAlertFacade createWaterAlert(WetDryAlertFacade alert, boolean wetDry) throws IOException {
        crashlytics.log("lax: createWaterAlert");
        alert.setEnabled(true);
        // wetDry=false marks the alert as a water-leak probe alert. wetDry=true leaves whatever
        // probe variant the caller already set.
        if (!wetDry) {
            alert.setProbeVariant("Probe.probe_water_leak");
        }
        WetDryAlertFacade entity = RequestExecutor.execute(this, this.client.activeUser().alerts().wetDry().create(alert));
        return entity;
    }

    public ContactAlertFacade createContactAlert(ContactAlertFacade alert) throws IOException {
        crashlytics.log("lax: createContactAlert");
        alert.setEnabled(true);
        // The contact variant is always forced here, replacing any value set by the caller.
        alert.setProbeVariant("Probe.probe_contact");
        ContactAlertFacade entity = RequestExecutor.execute(this, this.client.activeUser().alerts().contact().create(alert));
        return entity;
    }

    public LaxWaterAlert updateWaterAlert(WetDryAlertFacade alert) throws IOException {
        crashlytics.log("lax: updateWaterAlert");
        WetDryAlertFacade existingAlert = RequestExecutor.execute(this, this.client.activeUser().alerts().wetDry().update(alert.getId(), alert));
        return new LaxWaterAlert(Objects.requireNonNull(existingAlert));
    }

    public LaxContactAlert updateContactAlert(ContactAlertFacade alert) throws IOException {
        crashlytics.log("lax: updateContactAlert");
        ContactAlertFacade existingAlert = RequestExecutor.execute(this, this.client.activeUser().alerts().contact().update(alert.getId(), alert));
        return new LaxContactAlert(Objects.requireNonNull(existingAlert));
    }

    public LaxWaterAlert getWaterAlertById(long id) throws IOException {
        crashlytics.log("lax: getWaterAlertById");
        WetDryAlertFacade existingAlert = RequestExecutor.execute(this, this.client.activeUser().alerts().wetDry().get(id));
        return new LaxWaterAlert(existingAlert);

    }

    public LaxContactAlert getContactAlertById(long id) throws IOException {
        crashlytics.log("lax: getContactAlertById");
        ContactAlertFacade existingAlert = RequestExecutor.execute(this, this.client.activeUser().alerts().contact().get(id));
        return new LaxContactAlert(existingAlert);
    }

    public RainfallAlertFacade createRainfallAlert(RainfallAlertFacade alert) throws IOException {
        crashlytics.log("lax: createRainfallAlert");
        alert.setEnabled(true);
        RainfallAlertFacade entity = RequestExecutor.execute(this, this.client.activeUser().alerts().rainfall().create(alert));
        return entity;
    }

    public LaxRainAlert updateRainAlert(RainfallAlertFacade alert) throws IOException {
        crashlytics.log("lax: updateRainAlert");
        RainfallAlertFacade existingAlert = RequestExecutor.execute(this, this.client.activeUser().alerts().rainfall().update(alert.getId(), alert));
        return new LaxRainAlert(Objects.requireNonNull(existingAlert));
    }

    public LaxRainAlert getRainfallAlertById(long id) throws IOException {
        crashlytics.log("lax: getRainfallAlertById");
        RainfallAlertFacade existingAlert = RequestExecutor.execute(this, this.client.activeUser().alerts().rainfall().get(id));

        return new LaxRainAlert(existingAlert);

    }

    public WindAlertFacade createWindAlert(WindAlertFacade alert) throws IOException {
        crashlytics.log("lax: createWindAlert");
        alert.setEnabled(true);
        WindAlertFacade entity = RequestExecutor.execute(this, this.client.activeUser().alerts().wind().create(alert));
        return entity;
    }

    public LaxWindAlert updateWindAlert(WindAlertFacade alert) throws IOException {
        crashlytics.log("lax: updateWindAlert");
        WindAlertFacade existingAlert = RequestExecutor.execute(this, this.client.activeUser().alerts().wind().update(alert.getId(), alert));
        return new LaxWindAlert(Objects.requireNonNull(existingAlert));
    }

    public LaxWindAlert getWindAlertById(long id) throws IOException {
        crashlytics.log("lax: getWindAlertById");
        WindAlertFacade existingAlert = RequestExecutor.execute(this, this.client.activeUser().alerts().wind().get(id));
        return new LaxWindAlert(existingAlert);
    }

    public TemperatureAlertFacade createTemperatureAlert(TemperatureAlertFacade alert) throws IOException {
        crashlytics.log("lax: createTemperatureAlert");
        alert.setEnabled(true);
        TemperatureAlertFacade entity = RequestExecutor.execute(this, this.client.activeUser().alerts().temperature().create(alert));
        return entity;
    }

    public LaxTemperatureAlert updateTemperatureAlert(TemperatureAlertFacade alert) throws IOException {
        crashlytics.log("lax: updateTemperatureAlert");
        TemperatureAlertFacade existingAlert = RequestExecutor.execute(this, this.client.activeUser().alerts().temperature().update(alert.getId(), alert));
        return new LaxTemperatureAlert(Objects.requireNonNull(existingAlert));
    }

    public LaxTemperatureAlert getTemperatureAlertById(long id) throws IOException {
        crashlytics.log("lax: getTemperatureAlertById");
        TemperatureAlertFacade existingAlert = RequestExecutor.execute(this, this.client.activeUser().alerts().temperature().get(id));
        return new LaxTemperatureAlert(existingAlert);
    }

    public LaxProbeTemperatureAlert getProbeTemperatureAlertById(long id) throws IOException {
        crashlytics.log("lax: getTemperatureAlertById");
        TemperatureAlertFacade existingAlert = RequestExecutor.execute(this, this.client.activeUser().alerts().probeTmperature().get(id));
        return new LaxProbeTemperatureAlert(existingAlert);
    }

    public TemperatureAlertFacade createProbeTemperatureAlert(TemperatureAlertFacade alert) throws IOException {
        // Logs the same breadcrumb as createTemperatureAlert, so crash logs cannot tell a probe
        // alert from a plain temperature alert.
        crashlytics.log("lax: createTemperatureAlert");
        alert.setEnabled(true);
        // The probe-temperature variant is always forced on the caller's object before sending.
        alert.setProbeVariant("Probe.probe_temperature");
        TemperatureAlertFacade entity = RequestExecutor.execute(this, this.client.activeUser().alerts().probeTmperature().create(alert));
        return entity;
    }

    public LaxProbeTemperatureAlert updateProbeTemperatureAlert(TemperatureAlertFacade alert) throws IOException {
        crashlytics.log("lax: updateTemperatureAlert");
        TemperatureAlertFacade existingAlert = RequestExecutor.execute(this, this.client.activeUser().alerts().probeTmperature().update(alert.getId(), alert));
        return new LaxProbeTemperatureAlert(Objects.requireNonNull(existingAlert));
    }

    public ProbeAlertFacade createProbeAlert(ProbeAlertFacade alert) throws IOException {
        crashlytics.log("lax: createProbeAlert");
        alert.setEnabled(true);
        ProbeAlertFacade entity = RequestExecutor.execute(this, this.client.activeUser().alerts().probe().create(alert));
        return entity;
    }

    public LaxProbeAlert updateProbeAlert(ProbeAlertFacade alert) throws IOException {
        crashlytics.log("lax: updateProbeAlert");
        ProbeAlertFacade existingAlert = RequestExecutor.execute(this, this.client.activeUser().alerts().probe().update(alert.getId(), alert));
        return new LaxProbeAlert(Objects.requireNonNull(existingAlert));
    }


    public LaxProbeAlert getProbeAlertById(long id) throws IOException {
        crashlytics.log("lax: getProbeAlertById");
        ProbeAlertFacade existingAlert = RequestExecutor.execute(this, this.client.activeUser().alerts().probe().get(id));
        return new LaxProbeAlert(existingAlert);

    }

    /**
     * Get a list of notifications, each notification containing sensor data, and associated
     * meta data involving the notication.
     * @param force - Force a refresh from beneath the backing notifications provider.
     * @return - The Observable list of LaxSensorNotification
     */
    public Observable<LaxSensorNotification> getNotificationsList(boolean force) {
        crashlytics.log("lax: getNotificationsList");
        // The field is read once into a local, so the null check and the call below see the same
        // user even if logout clears the field meanwhile.
        LaxUser user = this.user;
        if (user == null) {
            // Reported as an Observable error rather than thrown, so callers must handle it in
            // onError.
            return Observable.error(new NullPointerException());
        }
        return user.getNotifications(this, force)
                .flatMap(new Function<LaxSensorNotifications, ObservableSource<LaxSensorNotification>>() {
                    @Override
                    public ObservableSource<LaxSensorNotification> apply(LaxSensorNotifications laxSensorNotifications) throws Exception {
                        return Observable.fromIterable(laxSensorNotifications.toList());
                    }
                }).subscribeOn(subscribeOnThread).observeOn(observeOnThread).publish().refCount();
    }

    /**
     * Get a list of all SENT sensor invites.
     * @return - The Observable list of LaxSensorInvites
     */
    public Observable<LaxSensorInvites> getAllSentSensorInvites() {
        crashlytics.log("lax: getAllSentSensorInvites");
        return NotificationClient.getAllSentSensorInvites(this);
    }

    /**
     * Get a list of all SENT sensor invites associated with the specified LaxSensor.id.
     * @param id - The LaxSensor.id on which to search
     * @return - The Observable list of LaxSensorInvites
     */
    public Observable<LaxSensorInvite> getSentSensorInvitesBySensor(Long id) {
        crashlytics.log("lax: getSentSensorInvitesBySensor");
        return NotificationClient.getSentSensorInvitesBySensor(id, this);
    }

    /**
     * Acknowledge the specified LaxSensorNotification.
     * @param acknowledge - The LaxSensorNotification to acknowledge.
     * @return - The Observable boolean 'yeah/naw' flag of the acknowledgement.
     */
    public Observable<Boolean> acknowledgeSensorNotification(LaxSensorNotification acknowledge) {
        crashlytics.log("lax: acknowledgeSensorNotification");
        return NotificationClient.acknowledgeSensorNotification(this, acknowledge);
    }

    /**
     * Attempt to clear all notifications for the user currently logged in.
     * @return - Boolean flag of success.
     */
    public Observable<Boolean> clearSensorNotifications() {
        crashlytics.log("lax: clearSensorNotifications");
        return NotificationClient.clearSensorNotifications(this);
    }

    /**
     * Get a list of all invite notifications associated with the active user.
     * @return - The Observable collection of LaxSensorInviteNotifications
     */
    public Observable<LaxSensorInviteNotifications> getAllInviteNotifications() {
        crashlytics.log("lax: getAllInviteNotifications");
        return NotificationClient.getAllInviteNotifications(this);
    }

    /**
     * Attempt to send an invitation for the specified sensor to the specified user.
     * @param in - The invite to send.
     * @return - The Observable LaxSensorInvite (created)
     */
    public Observable<LaxSensorInvite> sendSensorInvite(LaxSensorInvite in) {
        crashlytics.log("lax: sendSensorInvite");
        return NotificationClient.sendSensorInvite(in, this);
    }

    /**
     * Send 0..N sensor invites.
     * @param invites The 0..N invites to send
     * @return The Observable outcome of the request.
     */
    public Observable<RequestOutcome> sendSensorInvites(SensorInvitations invites) {
        crashlytics.log("lax: sendSensorInvites");
        return NotificationClient.sendSensorInvites(invites, this);
    }

    /**
     * Attempt to revoke the specified invite.
     * @param in - The invite to revoke.
     * @return - The revoked LaxSensorInviteNotification.
     */
    public Observable<LaxSensorInviteNotification> revokeSensorInvite(LaxSensorInvite in) {
        crashlytics.log("lax: revokeSensorInvite");
        return NotificationClient.revokeSensorInvite(in, this);
    }

    /**
     * Attempt to accept the specified invite.
     * @param id - The id of the invite to accept.
     * @return - The accepted LaxSensorInviteNotification.
     */
    public Observable<LaxSensorInviteNotification> acceptSensorInviteNotification(Long id) {
        crashlytics.log("lax: acceptSensorInviteNotification");
        return NotificationClient.acceptSensorInviteNotification(id, this);
    }

    /**
     * Attempt to accept the specified invite.
     * @param in - The invite to accept.
     * @return - The accepted LaxSensorInviteNotification.
     */
    public Observable<LaxSensorInviteNotification> acceptSensorInviteNotification(LaxSensorInviteNotification in) {
        crashlytics.log("lax: acceptSensorInviteNotification");
        // Only the notification's id is used; this behaves exactly like the id overload.
        return NotificationClient.acceptSensorInviteNotification(in.getId(), this);
    }

    /**
     * Attempt to delete the specified invite.
     * @param in - The invite to delete.
     * @return - The deleted SensorNotificationEntity.
     */
    public Observable<SensorNotificationEntity> deleteSensorInviteNotification(LaxSensorInviteNotification in) {
        crashlytics.log("lax: deleteSensorInviteNotification");
        return NotificationClient.deleteSensorInviteNotification(in, this);
    }

    /**
     * Register the specified UserDeviceEntity for push notifications.
     * @param entity - The UserDeviceEntity
     * @return - Yeah/No from the server, or null if no user is logged in.
     */
    public RequestOutcome registerDevice(UserDeviceEntity entity) throws IOException {
        crashlytics.log("lax: registerDevice");
        // With no logged-in user, no request is sent and null is returned, so callers must
        // null-check the outcome.
        if (this.user == null) {
            return null;
        }
        return RequestExecutor.execute(this, this.client.activeUser().registerDevice(entity));
    }

    /**
     * Deregister the specified UserDeviceEntity from push notifications.
     * @param entity - The UserDeviceEntity
     * @return - Yeah/No from the server, or null if no user is logged in.
     */
    public RequestOutcome deregisterDevice(UserDeviceEntity entity) throws IOException {
        crashlytics.log("lax: deregisterDevice");
        // Same rule as registerDevice: null and no request when nobody is logged in.
        if (this.user == null) {
            return null;
        }
        return RequestExecutor.execute(this, this.client.activeUser().deregisterDevice(entity));
    }
}
