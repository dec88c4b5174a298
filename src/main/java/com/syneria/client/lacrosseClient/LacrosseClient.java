/*
 * Client of the lacrosseClient API (lacrosseClient/v1.1), written in the form of the google-api-client code
 * generator's service classes: one resource class per node of the API, one request per method.
 */

package com.syneria.client.lacrosseClient;

import com.syneria.client.lacrosseClient.model.AlertTriggerEventListResponse;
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
import com.syneria.client.lacrosseClient.model.SensorInviteEntity;
import com.syneria.client.lacrosseClient.model.SensorInviteListResponse;
import com.syneria.client.lacrosseClient.model.SensorNotificationEntity;
import com.syneria.client.lacrosseClient.model.SensorNotificationListResponse;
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

/**
 * Every call is reached through accessor methods that mirror its URL path, for example
 * activeUser().location().sensorAssociations().list(4L). The chain ends in a LacrosseClientRequest
 * that is built and initialised here but not sent; the caller runs it. The resource objects hold
 * no state of their own, so each accessor returns a new one, and all of them share this client's
 * transport, root URL and request setup.
 */
public class LacrosseClient extends com.google.api.client.googleapis.services.json.AbstractGoogleJsonClient {

  /**
   * The default encoded root URL of the service. Not final: the environment settings repoint it. It is read when a
   * client is built, so a client built before the change keeps the old root.
   */
  public static String DEFAULT_ROOT_URL = "https://gateway.example/_ah/api/";

  /** The default encoded service path of the service. */
  public static final String DEFAULT_SERVICE_PATH = "lacrosseClient/v1.1/";

  /**
   * @param transport HTTP transport
   * @param jsonFactory JSON factory
   * @param httpRequestInitializer HTTP request initializer or {@code null} for none
   */
  public LacrosseClient(com.google.api.client.http.HttpTransport transport,
      com.google.api.client.json.JsonFactory jsonFactory,
      com.google.api.client.http.HttpRequestInitializer httpRequestInitializer) {
    // Passes the three arguments through the Builder, which takes the root URL and service path
    // when it is constructed.
    this(new Builder(transport, jsonFactory, httpRequestInitializer));
  }

  /**
   * Package-private: outside this package a client comes from the public constructor or from
   * Builder.build(), which calls this.
   */
  LacrosseClient(Builder builder) {
    super(builder);
  }

  /**
   * Every request below is built here. method is the HTTP verb. uriTemplate is relative to the
   * root URL plus the service path, and its {name} parts are filled in later. content is the JSON
   * body, or null for a call without one. responseClass is the type the reply is parsed into.
   * Callers then add path and query values with set(...) chains, and the result of the chain is
   * what they return.
   */
  private <T> LacrosseClientRequest<T> request(String method, String uriTemplate, Object content, Class<T> responseClass)
      throws java.io.IOException {
    LacrosseClientRequest<T> result = new LacrosseClientRequest<T>(this, method, uriTemplate, content, responseClass);
    // Runs the client's initialize step on the new request before it is handed out. In
    // google-api-client this applies the request initializer configured on the client, so every
    // call gets the same per-request settings.
    initialize(result);
    return result;
  }

  /**
   * The accessor builds a new resource object each time. It is an inner class, so its methods
   * reach this client's request(...).
   */
  public ActiveUsers activeUsers() {
    return new ActiveUsers();
  }

  public class ActiveUsers {

    /** POST active-users: signs the bearer of the token up. */
    public LacrosseClientRequest<UserEntity> register(UserEntity content) throws java.io.IOException {
      // Uses the plural collection path, unlike every call under ActiveUser below, which uses the
      // singular active-user.
      return request("POST", "active-users", content, UserEntity.class);
    }
  }

  public ActiveUser activeUser() {
    return new ActiveUser();
  }

  public class ActiveUser {

    /** GET active-user */
    public LacrosseClientRequest<UserEntity> get() throws java.io.IOException {
      // No path parameter: the path names the current user, not an id.
      return request("GET", "active-user", null, UserEntity.class);
    }

    /** PUT active-user */
    public LacrosseClientRequest<UserEntity> update(UserEntity content) throws java.io.IOException {
      // The body carries the new user values, and the reply is parsed into a UserEntity.
      return request("PUT", "active-user", content, UserEntity.class);
    }

    /** POST active-user/register-device */
    public LacrosseClientRequest<RequestOutcome> registerDevice(UserDeviceEntity content) throws java.io.IOException {
      // This and deregisterDevice take the same UserDeviceEntity body and return a RequestOutcome;
      // only the last path segment tells them apart.
      return request("POST", "active-user/register-device", content, RequestOutcome.class);
    }

    /** POST active-user/deregister-device */
    public LacrosseClientRequest<RequestOutcome> deregisterDevice(UserDeviceEntity content) throws java.io.IOException {
      return request("POST", "active-user/deregister-device", content, RequestOutcome.class);
    }

    public Locations locations() {
      return new Locations();
    }

    public class Locations {

      /** GET active-user/locations */
      public LacrosseClientRequest<UserLocationListResponse> list() throws java.io.IOException {
        // A GET with a null body and no parameters.
        return request("GET", "active-user/locations", null, UserLocationListResponse.class);
      }

      /** POST active-user/locations */
      public LacrosseClientRequest<UserLocationEntity> create(UserLocationEntity content) throws java.io.IOException {
        return request("POST", "active-user/locations", content, UserLocationEntity.class);
      }

      /** POST active-user/locations/purge?id=..., one id parameter per location */
      public LacrosseClientRequest<DeleteResponse> purge(java.util.List<java.lang.Long> id) throws java.io.IOException {
        // The id list has no placeholder in the template, so the library adds it as a query
        // parameter, one id= per element. For example, purge([3, 7]) posts to
        // active-user/locations/purge?id=3&id=7 with no body.
        return request("POST", "active-user/locations/purge", null, DeleteResponse.class).set("id", id);
      }
    }

    public Location location() {
      return new Location();
    }

    public class Location {

      /** PUT active-user/location/{id} */
      public LacrosseClientRequest<UserLocationEntity> update(java.lang.Long id, UserLocationEntity content)
          throws java.io.IOException {
        // {id} is filled from set("id", id). For example, update(12, e) sends PUT
        // active-user/location/12 with e as the body.
        return request("PUT", "active-user/location/{id}", content, UserLocationEntity.class).set("id", id);
      }

      public Rank rank() {
        return new Rank();
      }

      /**
       * Both calls send no body and take two location ids. The reply is a whole collection, not
       * the single location that was moved.
       */
      public class Rank {

        /** POST active-user/location/{id}/rank/before/{otherId} */
        public LacrosseClientRequest<UserLocationEntityCollection> before(java.lang.Long id, java.lang.Long otherId)
            throws java.io.IOException {
          // The ids go straight into the path: before(5, 9) posts to
          // active-user/location/5/rank/before/9.
          return request("POST", "active-user/location/{id}/rank/before/{otherId}", null,
              UserLocationEntityCollection.class).set("id", id).set("otherId", otherId);
        }

        /** POST active-user/location/{id}/rank/after/{otherId} */
        public LacrosseClientRequest<UserLocationEntityCollection> after(java.lang.Long id, java.lang.Long otherId)
            throws java.io.IOException {
          // Same as before(...) except for the rank/after segment.
          return request("POST", "active-user/location/{id}/rank/after/{otherId}", null,
              UserLocationEntityCollection.class).set("id", id).set("otherId", otherId);
        }
      }

      /**
       * Plural sensorAssociations covers list, create and purge under one location; singular
       * sensorAssociation below addresses one association by its id.
       */
      public SensorAssociations sensorAssociations() {
        return new SensorAssociations();
      }

      public class SensorAssociations {

        /** GET active-user/location/{locationId}/sensor-associations */
        public LacrosseClientRequest<UserLocationSensorAssociationListResponse> list(java.lang.Long locationId)
            throws java.io.IOException {
          // {locationId} is the only placeholder, and no query parameters are added.
          return request("GET", "active-user/location/{locationId}/sensor-associations", null,
              UserLocationSensorAssociationListResponse.class).set("locationId", locationId);
        }

        /** POST active-user/location/{locationId}/sensor-associations */
        public LacrosseClientRequest<UserLocationSensorAssociationEntity> create(java.lang.Long locationId,
            UserLocationSensorAssociationEntity content) throws java.io.IOException {
          return request("POST", "active-user/location/{locationId}/sensor-associations", content,
              UserLocationSensorAssociationEntity.class).set("locationId", locationId);
        }

        /** POST active-user/location/{locationId}/sensor-associations/purge?id=... */
        public LacrosseClientRequest<DeleteResponse> purge(java.lang.Long locationId, java.util.List<java.lang.Long> id)
            throws java.io.IOException {
          // locationId fills the path and the id list becomes the query. For example, purge(2, [8,
          // 9]) posts to active-user/location/2/sensor-associations/purge?id=8&id=9.
          return request("POST", "active-user/location/{locationId}/sensor-associations/purge", null,
              DeleteResponse.class).set("locationId", locationId).set("id", id);
        }
      }

      public SensorAssociation sensorAssociation() {
        return new SensorAssociation();
      }

      public class SensorAssociation {

        /** PUT active-user/location/{locationId}/sensor-association/{id} */
        public LacrosseClientRequest<UserLocationSensorAssociationEntity> update(java.lang.Long locationId,
            java.lang.Long id, UserLocationSensorAssociationEntity content) throws java.io.IOException {
          // The order of the set(...) calls does not matter: each value goes to the placeholder
          // with its name.
          return request("PUT", "active-user/location/{locationId}/sensor-association/{id}", content,
              UserLocationSensorAssociationEntity.class).set("locationId", locationId).set("id", id);
        }

        /** POST active-user/location/{locationId}/sensor-association/{id}/move/{newLocationId} */
        public LacrosseClientRequest<UserLocationSensorAssociationEntity> move(java.lang.Long locationId,
            java.lang.Long id, java.lang.Long newLocationId) throws java.io.IOException {
          // Three placeholders: move(2, 8, 5) posts to
          // active-user/location/2/sensor-association/8/move/5 with no body. The reply is the
          // single association.
          return request("POST", "active-user/location/{locationId}/sensor-association/{id}/move/{newLocationId}", null,
              UserLocationSensorAssociationEntity.class).set("locationId", locationId).set("id", id)
              .set("newLocationId", newLocationId);
        }

        /**
         * Inside SensorAssociation the name Rank refers to the nested class below, not to
         * Location.Rank. So this returns the ranker whose calls also take the locationId.
         */
        public Rank rank() {
          return new Rank();
        }

        public class Rank {

          /** POST active-user/location/{locationId}/sensor-association/{id}/rank/before/{otherId} */
          public LacrosseClientRequest<UserLocationSensorAssociationEntityCollection> before(java.lang.Long locationId,
              java.lang.Long id, java.lang.Long otherId) throws java.io.IOException {
            // The arguments come in the same order as the placeholders in the path: locationId,
            // then id, then otherId.
            return request("POST", "active-user/location/{locationId}/sensor-association/{id}/rank/before/{otherId}",
                null, UserLocationSensorAssociationEntityCollection.class).set("locationId", locationId).set("id", id)
                .set("otherId", otherId);
          }

          /** POST active-user/location/{locationId}/sensor-association/{id}/rank/after/{otherId} */
          public LacrosseClientRequest<UserLocationSensorAssociationEntityCollection> after(java.lang.Long locationId,
              java.lang.Long id, java.lang.Long otherId) throws java.io.IOException {
            // Differs from before(...) only in the rank/after segment.
            return request("POST", "active-user/location/{locationId}/sensor-association/{id}/rank/after/{otherId}",
                null, UserLocationSensorAssociationEntityCollection.class).set("locationId", locationId).set("id", id)
                .set("otherId", otherId);
          }
        }
      }
    }

    /**
     * This Alerts is a nested resource of ActiveUser, unrelated to the Alerts model in
     * com.syneria.client.components.
     */
    public Alerts alerts() {
      return new Alerts();
    }

    public class Alerts {

      /** GET active-user/alerts */
      public LacrosseClientRequest<UserAlertListResponse> list() throws java.io.IOException {
        // Lists alerts as generic UserAlertEntity records; the typed accessors below read them as
        // per-type facades.
        return request("GET", "active-user/alerts", null, UserAlertListResponse.class);
      }

      /** POST active-user/alerts */
      public LacrosseClientRequest<UserAlertEntity> create(UserAlertEntity content) throws java.io.IOException {
        return request("POST", "active-user/alerts", content, UserAlertEntity.class);
      }

      /** POST active-user/alerts/purge?id=... */
      public LacrosseClientRequest<DeleteResponse> purge(java.util.List<java.lang.Long> id) throws java.io.IOException {
        // Same query pattern as the locations purge: purge([4]) posts to
        // active-user/alerts/purge?id=4.
        return request("POST", "active-user/alerts/purge", null, DeleteResponse.class).set("id", id);
      }

      /**
       * Each typed accessor pairs a path segment with the facade class that its bodies and replies
       * use.
       */
      public TypedAlerts<LightningProximityAlertFacade> lightning() {
        return new TypedAlerts<LightningProximityAlertFacade>("lightning", LightningProximityAlertFacade.class);
      }

      public TypedAlerts<HumidityAlertFacade> humidity() {
        return new TypedAlerts<HumidityAlertFacade>("humidity", HumidityAlertFacade.class);
      }

      public TypedAlerts<WetDryAlertFacade> wetDry() {
        return new TypedAlerts<WetDryAlertFacade>("wetDry", WetDryAlertFacade.class);
      }

      public TypedAlerts<ContactAlertFacade> contact() {
        return new TypedAlerts<ContactAlertFacade>("contact", ContactAlertFacade.class);
      }

      public TypedAlerts<RainfallAlertFacade> rainfall() {
        return new TypedAlerts<RainfallAlertFacade>("rainfall", RainfallAlertFacade.class);
      }

      public TypedAlerts<WindAlertFacade> wind() {
        return new TypedAlerts<WindAlertFacade>("wind", WindAlertFacade.class);
      }

      public TypedAlerts<TemperatureAlertFacade> temperature() {
        return new TypedAlerts<TemperatureAlertFacade>("temperature", TemperatureAlertFacade.class);
      }

      /**
       * Shares TemperatureAlertFacade with temperature() and differs from it only in the path
       * segment, whose spelling must stay as it is to reach this path.
       */
      public TypedAlerts<TemperatureAlertFacade> probeTmperature() {
        return new TypedAlerts<TemperatureAlertFacade>("probeTmperature", TemperatureAlertFacade.class);
      }

      public TypedAlerts<ProbeAlertFacade> probe() {
        return new TypedAlerts<ProbeAlertFacade>("probe", ProbeAlertFacade.class);
      }

      /** One typed alert resource, active-user/alerts/{type}, whose bodies are the type's facade. */
      public class TypedAlerts<F> {

        /**
         * Fixed at construction to active-user/alerts/ plus the type. It holds no placeholder, so
         * create posts to it unchanged.
         */
        private final String path;
        /**
         * The type the replies are parsed into; the method signatures make the bodies the same
         * type F.
         */
        private final Class<F> facadeClass;

        /**
         * Package-private: instances are created only through the typed accessors above.
         */
        TypedAlerts(String type, Class<F> facadeClass) {
          this.path = "active-user/alerts/" + type;
          this.facadeClass = facadeClass;
        }

        /** POST active-user/alerts/{type} */
        public LacrosseClientRequest<F> create(F content) throws java.io.IOException {
          // For example, wind().create(f) posts f to active-user/alerts/wind.
          return request("POST", path, content, facadeClass);
        }

        /** PUT active-user/alerts/{type}/{id} */
        public LacrosseClientRequest<F> update(java.lang.Long id, F content) throws java.io.IOException {
          // Appends the {id} placeholder to the fixed path. For example, temperature().update(5,
          // f) sends PUT active-user/alerts/temperature/5, and the reply is parsed as a
          // TemperatureAlertFacade.
          return request("PUT", path + "/{id}", content, facadeClass).set("id", id);
        }

        /** GET active-user/alerts/{type}/{id} */
        public LacrosseClientRequest<F> get(java.lang.Long id) throws java.io.IOException {
          // A GET with no body. It reads one alert as its typed facade, while alert().get(id)
          // reads it as a UserAlertEntity.
          return request("GET", path + "/{id}", null, facadeClass).set("id", id);
        }
      }
    }

    public Alert alert() {
      return new Alert();
    }

    public class Alert {

      /** GET active-user/alert/{id} */
      public LacrosseClientRequest<UserAlertEntity> get(java.lang.Long id) throws java.io.IOException {
        // The singular path addresses one alert by id in its generic UserAlertEntity form.
        return request("GET", "active-user/alert/{id}", null, UserAlertEntity.class).set("id", id);
      }

      /** PUT active-user/alert/{id} */
      public LacrosseClientRequest<UserAlertEntity> update(java.lang.Long id, UserAlertEntity content)
          throws java.io.IOException {
        return request("PUT", "active-user/alert/{id}", content, UserAlertEntity.class).set("id", id);
      }

      public Events events() {
        return new Events();
      }

      public class Events {

        /** GET active-user/alert/events/recent */
        public LacrosseClientRequest<AlertTriggerEventListResponse> recent() throws java.io.IOException {
          // No parameters: returns the recent events of the current user.
          return request("GET", "active-user/alert/events/recent", null, AlertTriggerEventListResponse.class);
        }

        /** POST active-user/alert/events/clear */
        public LacrosseClientRequest<RequestOutcome> clear() throws java.io.IOException {
          // Posts with no body and returns only an outcome, not the remaining events.
          return request("POST", "active-user/alert/events/clear", null, RequestOutcome.class);
        }
      }

      public Event event() {
        return new Event();
      }

      public class Event {

        /** POST active-user/alert/event/{id}/acknowledge */
        public LacrosseClientRequest<RequestOutcome> acknowledge(java.lang.Long id) throws java.io.IOException {
          // The event id goes into the path: acknowledge(6) posts to
          // active-user/alert/event/6/acknowledge.
          return request("POST", "active-user/alert/event/{id}/acknowledge", null, RequestOutcome.class).set("id", id);
        }
      }
    }

    public SensorInvites sensorInvites() {
      return new SensorInvites();
    }

    public class SensorInvites {

      /** GET active-user/sensor-invites[?sensorId=...]: the invites the user sent. */
      public LacrosseClientRequest<SensorInviteListResponse> list(java.lang.Long sensorId) throws java.io.IOException {
        // sensorId has no placeholder in the template, so it is added as a query parameter.
        return request("GET", "active-user/sensor-invites", null, SensorInviteListResponse.class).set("sensorId", sensorId);
      }

      /** POST active-user/sensor-invites */
      public LacrosseClientRequest<SensorInviteEntity> send(SensorInviteEntity content) throws java.io.IOException {
        return request("POST", "active-user/sensor-invites", content, SensorInviteEntity.class);
      }

      /** POST active-user/sensor-invites/batch */
      public LacrosseClientRequest<RequestOutcome> sendAll(SensorInvitations content) throws java.io.IOException {
        // One call sends the whole SensorInvitations body. The reply is only an outcome, not the
        // created invites.
        return request("POST", "active-user/sensor-invites/batch", content, RequestOutcome.class);
      }
    }

    public SensorInvite sensorInvite() {
      return new SensorInvite();
    }

    public class SensorInvite {

      /** DELETE active-user/sensor-invite/{id}/revoke */
      public LacrosseClientRequest<SensorNotificationEntity> revoke(java.lang.Long id) throws java.io.IOException {
        // A DELETE with no body, whose reply is parsed as a SensorNotificationEntity.
        return request("DELETE", "active-user/sensor-invite/{id}/revoke", null, SensorNotificationEntity.class).set("id", id);
      }
    }

    public SensorNotifications sensorNotifications() {
      return new SensorNotifications();
    }

    public class SensorNotifications {

      /** GET active-user/sensor-notifications: the invites sent to the user. */
      public LacrosseClientRequest<SensorNotificationListResponse> list() throws java.io.IOException {
        // The ids in this list are the ones that sensorNotification().accept(id) and delete(id)
        // take.
        return request("GET", "active-user/sensor-notifications", null, SensorNotificationListResponse.class);
      }
    }

    public SensorNotification sensorNotification() {
      return new SensorNotification();
    }

    public class SensorNotification {

      /** POST active-user/sensor-notification/{id}/accept */
      public LacrosseClientRequest<SensorNotificationEntity> accept(java.lang.Long id) throws java.io.IOException {
        // Posts with no body: the id in the path is all that accept needs.
        return request("POST", "active-user/sensor-notification/{id}/accept", null, SensorNotificationEntity.class)
            .set("id", id);
      }

      /** DELETE active-user/sensor-notification/{id} */
      public LacrosseClientRequest<SensorNotificationEntity> delete(java.lang.Long id) throws java.io.IOException {
        // Same path as accept without the trailing segment, sent as a DELETE.
        return request("DELETE", "active-user/sensor-notification/{id}", null, SensorNotificationEntity.class)
            .set("id", id);
      }
    }
  }

  public Sensor sensor() {
    return new Sensor();
  }

  /**
   * These calls sit under sensor/, not under active-user.
   */
  public class Sensor {

    /** PUT sensor/{id}/geo */
    public LacrosseClientRequest<SensorEntity> setGeo(java.lang.Long id, GeoInfo content) throws java.io.IOException {
      // The sensor id goes into the path, and the GeoInfo body is sent as a PUT.
      return request("PUT", "sensor/{id}/geo", content, SensorEntity.class).set("id", id);
    }

    /** GET sensor/{series}/{serial}?detail=0|1 */
    public LacrosseClientRequest<SensorEntity> getBySerial(java.lang.String serial, java.lang.String series,
        java.lang.Integer detail) throws java.io.IOException {
      // The arguments come as serial then series, but the path puts series first. detail has no
      // placeholder and becomes a query parameter. For example, getBySerial("S1", "X", 1) asks for
      // sensor/X/S1?detail=1.
      return request("GET", "sensor/{series}/{serial}", null, SensorEntity.class).set("series", series)
          .set("serial", serial).set("detail", detail);
    }

    /** POST sensor/{series}/{serial}?detail=0|1, with the phone's details in the body */
    public LacrosseClientRequest<SensorEntity> getBySerialWithWifi(java.lang.String serial, java.lang.String series,
        java.lang.Integer detail, SensorBySerialInputEntity content) throws java.io.IOException {
      // Same URL and parameters as getBySerial, but sent as a POST with a
      // SensorBySerialInputEntity body. Only the verb and the body tell the two calls apart.
      return request("POST", "sensor/{series}/{serial}", content, SensorEntity.class).set("series", series)
          .set("serial", serial).set("detail", detail);
    }
  }

  /**
   * The only way to a client with non-default settings. Its build() returns this client's own
   * type.
   */
  public static final class Builder extends com.google.api.client.googleapis.services.json.AbstractGoogleJsonClient.Builder {

    public Builder(com.google.api.client.http.HttpTransport transport, com.google.api.client.json.JsonFactory jsonFactory,
        com.google.api.client.http.HttpRequestInitializer httpRequestInitializer) {
      // DEFAULT_ROOT_URL is read here, when the Builder is made. The final false is the library's
      // legacy-data-wrapping flag, so JSON bodies are sent without a data wrapper.
      super(transport, jsonFactory, DEFAULT_ROOT_URL, DEFAULT_SERVICE_PATH, httpRequestInitializer, false);
    }

    @Override
    public LacrosseClient build() {
      // Returns LacrosseClient, not the library's base type, so callers reach the resource
      // accessors without a cast.
      return new LacrosseClient(this);
    }
  }
}
