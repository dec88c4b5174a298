/*
 * Package-private static helpers, each wrapping one active-user request in a LaxSubscriber. Its
 * sendRequest runs the blocking call through RequestExecutor, and getData supplies the stream.
 * Replies are wrapped in Lax domain types where a method promises one. sentInvites turns a missing
 * response or item list into an empty list. outcome turns a missing or non-true result into false.
 * In those cases callers get a value instead of null.
 */
package com.syneria.client;

import com.syneria.client.components.LaxSubscriber;
import com.syneria.client.domainobjects.notifications.LaxSensorInvite;
import com.syneria.client.domainobjects.notifications.LaxSensorInviteNotification;
import com.syneria.client.domainobjects.notifications.LaxSensorInviteNotifications;
import com.syneria.client.domainobjects.notifications.LaxSensorInvites;
import com.syneria.client.domainobjects.notifications.LaxSensorNotification;
import com.syneria.client.lacrosseClient.model.RequestOutcome;
import com.syneria.client.lacrosseClient.model.SensorInvitations;
import com.syneria.client.lacrosseClient.model.SensorInviteEntity;
import com.syneria.client.lacrosseClient.model.SensorInviteListResponse;
import com.syneria.client.lacrosseClient.model.SensorNotificationEntity;
import com.syneria.client.lacrosseClient.model.SensorNotificationListResponse;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

/**
 * Sharing (sensor invites and the notifications they raise) and alert-event acknowledgement, on the active
 * user's behalf. Each call runs its request when subscribed, on the io scheduler.
 */
class NotificationClient {

    /**
     * The class has only static members, and this private constructor keeps it from being
     * instantiated.
     */
    private NotificationClient() {
    }

    /**
     * All invites the active user has sent. A failed request gives an empty list.
     */
    static Observable<LaxSensorInvites> getAllSentSensorInvites(final LaxApiClient apiClient) {
        return new LaxSubscriber<LaxSensorInvites>() {
            @Override
            public LaxSensorInvites sendRequest() throws IOException {
                // Passes null as the sensor id, where getSentSensorInvitesBySensor passes a real
                // one; both share the same null handling in sentInvites.
                return new LaxSensorInvites(sentInvites(apiClient, null));
            }
        }.getData();
    }

    /**
     * The invites the active user has sent for one sensor, one at a time.
     */
    static Observable<LaxSensorInvite> getSentSensorInvitesBySensor(final Long id, final LaxApiClient apiClient) {
        return new LaxSubscriber<List<SensorInviteEntity>>() {
            @Override
            public List<SensorInviteEntity> sendRequest() throws IOException {
                return sentInvites(apiClient, id);
            }
        }.getData().flatMap(new Function<List<SensorInviteEntity>, ObservableSource<LaxSensorInvite>>() {
            @Override
            public ObservableSource<LaxSensorInvite> apply(List<SensorInviteEntity> entities) {
                return Observable.fromIterable(new LaxSensorInvites(entities).getEntities());
            }
        });
    }

    private static List<SensorInviteEntity> sentInvites(LaxApiClient apiClient, Long sensorId) throws IOException {
        // Blocking call, run inside a sendRequest, so it happens on the subscriber's scheduler and
        // not when the Observable is built.
        SensorInviteListResponse response = RequestExecutor.execute(apiClient,
                apiClient.getClient().activeUser().sensorInvites().list(sensorId));
        // A null response and a response with null items both become an empty list, so the
        // wrappers and flatMap above never receive null from here.
        if (response == null || response.getItems() == null) {
            return Collections.emptyList();
        }
        return response.getItems();
    }

    static Observable<Boolean> acknowledgeSensorNotification(final LaxApiClient apiClient, final LaxSensorNotification acknowledge) {
        return new LaxSubscriber<Boolean>() {
            @Override
            public Boolean sendRequest() throws IOException {
                // The server identifies the event by its app engine id, not by any other id the
                // notification holds.
                return outcome(RequestExecutor.execute(apiClient,
                        apiClient.getClient().activeUser().alert().event().acknowledge(acknowledge.getAppengineId())));
            }
        }.getData();
    }

    static Observable<Boolean> clearSensorNotifications(final LaxApiClient apiClient) {
        return new LaxSubscriber<Boolean>() {
            @Override
            public Boolean sendRequest() throws IOException {
                // Clears the active user's alert events in one request, with no per-event ids; the
                // reply is reduced to a Boolean by outcome.
                return outcome(RequestExecutor.execute(apiClient, apiClient.getClient().activeUser().alert().events().clear()));
            }
        }.getData();
    }

    private static Boolean outcome(RequestOutcome outcome) {
        // Boolean.TRUE.equals also treats a null outcome value as false: a null reply, an outcome
        // of null or an outcome of FALSE all give false, and only TRUE gives true.
        return outcome != null && Boolean.TRUE.equals(outcome.getOutcome());
    }

    /**
     * The invites sent to the active user. A failed request gives an empty list.
     */
    static Observable<LaxSensorInviteNotifications> getAllInviteNotifications(final LaxApiClient apiClient) {
        return new LaxSubscriber<LaxSensorInviteNotifications>() {
            @Override
            public LaxSensorInviteNotifications sendRequest() throws IOException {
                SensorNotificationListResponse response = RequestExecutor.execute(apiClient,
                        apiClient.getClient().activeUser().sensorNotifications().list());
                // A null response hands null on to the wrapper instead of reading its items.
                return new LaxSensorInviteNotifications(response == null ? null : response.getItems());
            }
        }.getData();
    }

    static Observable<LaxSensorInvite> sendSensorInvite(final LaxSensorInvite in, final LaxApiClient apiClient) {
        return new LaxSubscriber<LaxSensorInvite>() {
            @Override
            public LaxSensorInvite sendRequest() throws IOException {
                // Sends the wrapped entity of the given invite and wraps the server's reply in a
                // new LaxSensorInvite.
                return new LaxSensorInvite(RequestExecutor.execute(apiClient,
                        apiClient.getClient().activeUser().sensorInvites().send(in.getInner())));
            }
        }.getData();
    }

    static Observable<RequestOutcome> sendSensorInvites(final SensorInvitations invites, final LaxApiClient apiClient) {
        return new LaxSubscriber<RequestOutcome>() {
            @Override
            public RequestOutcome sendRequest() throws IOException {
                // Unlike the acknowledge calls, the RequestOutcome is returned as it is rather
                // than reduced to a Boolean.
                return RequestExecutor.execute(apiClient, apiClient.getClient().activeUser().sensorInvites().sendAll(invites));
            }
        }.getData();
    }

    static Observable<LaxSensorInviteNotification> revokeSensorInvite(final LaxSensorInvite in, final LaxApiClient apiClient) {
        return new LaxSubscriber<LaxSensorInviteNotification>() {
            @Override
            public LaxSensorInviteNotification sendRequest() throws IOException {
                // Revoking is addressed by the invite's id, and the reply is wrapped as an invite
                // notification, not as an invite.
                return new LaxSensorInviteNotification(RequestExecutor.execute(apiClient,
                        apiClient.getClient().activeUser().sensorInvite().revoke(in.getId())));
            }
        }.getData();
    }

    static Observable<LaxSensorInviteNotification> acceptSensorInviteNotification(final Long id, final LaxApiClient apiClient) {
        return new LaxSubscriber<LaxSensorInviteNotification>() {
            @Override
            public LaxSensorInviteNotification sendRequest() throws IOException {
                // Acceptance takes the notification id directly rather than a wrapper object.
                return new LaxSensorInviteNotification(RequestExecutor.execute(apiClient,
                        apiClient.getClient().activeUser().sensorNotification().accept(id)));
            }
        }.getData();
    }

    static Observable<SensorNotificationEntity> deleteSensorInviteNotification(final LaxSensorInviteNotification in, final LaxApiClient apiClient) {
        return new LaxSubscriber<SensorNotificationEntity>() {
            @Override
            public SensorNotificationEntity sendRequest() throws IOException {
                // The deleted notification comes back as the raw entity, without a Lax wrapper.
                return RequestExecutor.execute(apiClient,
                        apiClient.getClient().activeUser().sensorNotification().delete(in.getId()));
            }
        }.getData();
    }
}
