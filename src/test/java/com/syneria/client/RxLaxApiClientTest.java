package com.syneria.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.pm.ServiceInfo;
import android.os.Bundle;
import android.os.Looper;

import com.google.api.client.googleapis.json.GoogleJsonResponseException;
import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseOptions;
import com.google.firebase.auth.FirebaseAuth;
import com.syneria.client.domainobjects.LaxUser;
import com.syneria.client.domainobjects.alerts.LaxAlert;
import com.syneria.client.domainobjects.devices.LaxSensor;
import com.syneria.client.domainobjects.devices.LaxSensorAssociation;
import com.syneria.client.domainobjects.locations.LaxLocation;
import com.syneria.client.lacrosseClient.LacrosseClient;
import com.syneria.client.lacrosseClient.model.AlertNotificationSettings;
import com.syneria.client.lacrosseClient.model.SensorBySerialInputEntity;
import com.syneria.client.lacrosseClient.model.TemperatureAlertFacade;
import com.syneria.client.lacrosseClient.model.ValueAndUnitEncoded;
import com.syneria.stub.server.State;
import com.syneria.stub.server.StubServer;

import io.reactivex.Observable;
import io.reactivex.observers.TestObserver;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

/**
 * The API client against the server stand-in: sign-up and sign-in, one round through locations, associations
 * and an alert, and an unknown token.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RxLaxApiClientTest {

    private StubServer server;
    private Application app;
    private RxLaxApiClient client;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        registerFirebaseComponents();
        if (FirebaseApp.getApps(app).isEmpty()) {
            FirebaseApp.initializeApp(app, new FirebaseOptions.Builder().setApplicationId("1:100000000000:android:0000000000000000")
                    .setApiKey("AIzaSy000000000000000000000000000000000").setProjectId("project").build());
        }
        server = StubServer.start(0, null);
        LacrosseClient.DEFAULT_ROOT_URL = server.rootUrl();
        client = RxLaxApiClient.getInstance();
        client.bind(new com.google.api.client.http.javanet.NetHttpTransport(),
                new com.google.api.client.extensions.android.json.AndroidJsonFactory(), null);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void signUpThenLocationAssociationAndAlert() throws Exception {
        FirebaseAuth auth = FirebaseAuth.getInstance();
        auth.createUserWithEmailAndPassword("ada@example.org", "secret1");
        String token = auth.getCurrentUser().getIdToken(true).getResult().getToken();
        State st = server.state();
        st.addSensor("3A7F21", "V2", 2, "Thermo-hygrometer");

        LaxUser registered = await(client.register(app, token, " Ada ", "Lovelace"));
        assertEquals("Ada", st.users.get(registered.getAppengineId()).firstName);
        LaxUser user = await(client.authenticate(token, app));
        assertEquals("ada@example.org", user.getEmail());
        assertEquals(token, client.getUser().getAuthToken());

        LaxLocation garden = await(client.createLocationRx(app, "Garden"));
        assertEquals("Garden", st.locations.get(garden.getAppengineId()).name);
        List<LaxLocation> locations = await(client.getLocationsAllRx()).toList();
        assertEquals(1, locations.size());
        assertEquals("Garden", locations.get(0).getName());

        LaxSensor sensor = await(client.getSensorBySerialWithWifiRx("3A7F21", false,
                new SensorBySerialInputEntity().setId("3A7F21").setPhoneOs("android").setPhoneOsVersion(35)));
        assertTrue(sensor.isClaimable());
        LaxSensorAssociation porch = await(client.createSensorAssociation(app, garden, "Porch", sensor));
        List<LaxSensorAssociation> held = await(client.getLocationSensorAssociationsAll(garden, true)).toList();
        assertEquals(1, held.size());
        assertEquals("Porch", held.get(0).getName());
        assertEquals("3A7F21", held.get(0).getSerial());
        assertEquals(garden.getAppengineId().longValue(), st.associations.get(porch.getAppengineId()).locationId);

        AlertNotificationSettings settings = new AlertNotificationSettings().setPushEnabled(true).setEmailEnabled(false);
        TemperatureAlertFacade created = await(client.createTemperatureAlertRx(new TemperatureAlertFacade()
                .setName("Too hot").setSensor(sensor.getId()).setNotificationSettings(settings)
                .setTemperatureAbove(new ValueAndUnitEncoded().setValue(30.0).setUnit(4225))));
        assertEquals("lacrosseAlerts#Alert.Temperature", created.get("kind"));
        assertTrue(st.alerts.get(created.getId()).enabled);
        List<LaxAlert> alerts = await(client.getAlertsAllRx(true)).toList();
        assertEquals(1, alerts.size());
        assertEquals("Too hot", alerts.get(0).getName());
        assertEquals(Integer.valueOf(2), alerts.get(0).getTemplate());
        assertEquals(30.0, await(client.getTemperatureAlertByIdRx(created.getId()))
                .getTemperatureAbove(com.syneria.client.domainobjects.units.LaxTemperatureUnit.CELSIUS), 0.001);
    }

    @Test
    public void unknownTokenIsRefused() {
        Throwable error = awaitError(client.authenticate("not-a-token", app));
        assertTrue(error instanceof GoogleJsonResponseException);
        assertEquals(401, ((GoogleJsonResponseException) error).getStatusCode());
    }

    /** Waits for the first item, letting the main looper run the deliveries. */
    private static <T> T await(Observable<T> observable) {
        TestObserver<T> observer = run(observable);
        observer.assertNoErrors();
        assertTrue("no value", observer.valueCount() > 0);
        return observer.values().get(0);
    }

    private static Throwable awaitError(Observable<?> observable) {
        TestObserver<?> observer = run(observable);
        assertEquals(1, observer.errorCount());
        return observer.errors().get(0);
    }

    private static <T> TestObserver<T> run(Observable<T> observable) {
        TestObserver<T> observer = observable.take(1).test();
        long end = System.currentTimeMillis() + 20000;
        while (observer.completions() == 0 && observer.errorCount() == 0 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.yield();
        }
        return observer;
    }

    /** The Firebase components the client needs, as the app's manifest lists them. */
    private void registerFirebaseComponents() {
        Bundle meta = new Bundle();
        for (String registrar : new String[]{
                "com.google.firebase.crashlytics.CrashlyticsRegistrar",
                "com.google.firebase.installations.FirebaseInstallationsRegistrar",
                "com.google.firebase.sessions.FirebaseSessionsRegistrar",
                "com.google.firebase.datatransport.TransportRegistrar",
                "com.google.firebase.FirebaseCommonKtxRegistrar"}) {
            meta.putString("com.google.firebase.components:" + registrar, "com.google.firebase.components.ComponentRegistrar");
        }
        ServiceInfo service = new ServiceInfo();
        service.name = "com.google.firebase.components.ComponentDiscoveryService";
        service.packageName = app.getPackageName();
        service.metaData = meta;
        shadowOf(app.getPackageManager()).addOrUpdateService(service);
        assertNotNull(new ComponentName(app, service.name));
    }
}
