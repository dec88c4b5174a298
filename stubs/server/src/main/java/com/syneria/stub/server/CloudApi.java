// Stand-in for the cloud API that can't be had: the generated-client root /_ah/api/lacrosseClient/v1.1/.
package com.syneria.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import static com.syneria.stub.server.StubServer.Auth.CREATE_USER;
import static com.syneria.stub.server.StubServer.Auth.USER;
import static com.syneria.stub.server.StubServer.GEN;
import static com.syneria.stub.server.StubServer.HttpError;
import static com.syneria.stub.server.StubServer.Req;
import static com.syneria.stub.server.StubServer.bool;
import static com.syneria.stub.server.StubServer.items;
import static com.syneria.stub.server.StubServer.lng;
import static com.syneria.stub.server.StubServer.obj;
import static com.syneria.stub.server.StubServer.outcome;
import static com.syneria.stub.server.StubServer.str;

/**
 * Answers in the generated models' form: camelCase keys, int64 values (ids, weights) as JSON strings, dates as
 * RFC 3339 strings. Request bodies may carry int64 values as strings or numbers.
 */
final class CloudApi {

    private CloudApi() { }

    /** Typed alert resource -> {template, kind suffix, watched field}. */
    static final Map<String, String[]> TYPES = Map.of(
            "temperature", new String[]{"2", "Temperature", "Temperature"},
            "probeTmperature", new String[]{"2", "Temperature", "Probe.probe_temperature"},
            "probe", new String[]{"10", "Probe", "ProbeA"},
            "humidity", new String[]{"1", "Humidity", "Humidity"},
            "lightning", new String[]{"5", "LightningProximity", "Lightning"},
            "rainfall", new String[]{"3", "Rainfall", "Rain"},
            "wind", new String[]{"4", "Wind", "WindSpeed"},
            "wetDry", new String[]{"7", "WetDry", "WetDry"},
            "contact", new String[]{"9", "Contact", "Probe.probe_contact"});
    private static final Set<String> COMMON = Set.of("id", "kind", "etag", "name", "weight", "enabled", "sensor", "notificationSettings", "probeVariant");
    private static final String T = "(temperature|probeTmperature|probe|humidity|lightning|rainfall|wind|wetDry|contact)";

    static void routes(StubServer s, State st) {
        // users and push registration
        s.route("POST", GEN + "active-users", CREATE_USER, r -> {
            JsonObject b = r.obj();
            if (str(b, "firstName") != null) r.user.firstName = str(b, "firstName");
            if (str(b, "lastName") != null) r.user.lastName = str(b, "lastName");
            return user(r.user);
        });
        s.route("GET", GEN + "active-user", CREATE_USER, r -> user(r.user));
        s.route("PUT", GEN + "active-user", USER, r -> {
            JsonObject b = r.obj();
            for (String k : List.of("email", "firstName", "lastName", "mobile")) {
                String v = str(b, k);
                if (v == null) continue;
                switch (k) {
                    case "email" -> r.user.email = v;
                    case "firstName" -> r.user.firstName = v;
                    case "lastName" -> r.user.lastName = v;
                    default -> r.user.mobile = v;
                }
            }
            return user(r.user);
        });
        s.route("DELETE", GEN + "active-user", USER, r -> { deleteUser(st, r.user); return outcome(true); });
        s.route("POST", GEN + "active-user/register-device", USER, r -> {
            String t = str(r.obj(), "firebaseRegistrationToken");
            if (t != null) r.user.pushTokens.add(t);
            return outcome(t != null);
        });
        s.route("POST", GEN + "active-user/deregister-device", USER, r -> outcome(r.user.pushTokens.remove(str(r.obj(), "firebaseRegistrationToken"))));

        // locations
        s.route("GET", GEN + "active-user/locations", USER, r -> items(locations(st, r.user.id)));
        s.route("POST", GEN + "active-user/locations", USER, r -> location(st.addLocation(r.user.id, str(r.obj(), "name"))));
        for (String m : List.of("POST", "DELETE")) {
            s.route(m, GEN + "active-user/locations/purge", USER, r -> {
                boolean any = false;
                for (String id : r.qs("id")) {
                    State.Location l = st.locations.get(Long.parseLong(id));
                    if (l == null || !l.ownerId.equals(r.user.id)) continue;
                    st.locations.remove(l.id);
                    st.associations.values().removeIf(a -> a.locationId == l.id);
                    any = true;
                }
                return outcome(any);
            });
        }
        s.route("POST", GEN + "active-user/location/(\\d+)/rank/(before|after)/(\\d+)", USER, r -> {
            List<State.Location> l = new ArrayList<>(st.locations.values().stream().filter(x -> x.ownerId.equals(r.user.id))
                    .sorted(Comparator.comparingLong(x -> x.weight)).toList());
            State.Location a = ownLocation(st, r.user, r.id(1)), b = ownLocation(st, r.user, r.id(3));
            if (a == b) throw new HttpError(400, "cannot rank a location against itself");
            l.remove(a);
            l.add(l.indexOf(b) + (r.g(2).equals("after") ? 1 : 0), a);
            for (int i = 0; i < l.size(); i++) l.get(i).weight = i;
            return items(l.stream().map(CloudApi::location).toList());
        });
        s.route("PUT", GEN + "active-user/location/(\\d+)", USER, r -> {
            State.Location l = ownLocation(st, r.user, r.id(1));
            if (str(r.obj(), "name") != null) l.name = str(r.obj(), "name");
            return location(l);
        });

        // sensor <-> location associations
        s.route("GET", GEN + "active-user/location/(\\d+)/sensor-associations", USER, r ->
                items(associations(st, ownLocation(st, r.user, r.id(1)).id).stream().map(a -> association(st, a, r.user)).toList()));
        s.route("POST", GEN + "active-user/location/(\\d+)/sensor-associations", USER, r -> {
            State.Location l = ownLocation(st, r.user, r.id(1));
            State.Sensor sn = st.sensors.get(lng(r.obj(), "sensorId"));
            if (sn == null) throw new HttpError(404, "no such sensor");
            if (sn.ownerId != null && !sn.ownerId.equals(r.user.id) && !invited(st, r.user, sn)) throw new HttpError(403, "sensor owned by someone else");
            return association(st, st.addAssociation(r.user.id, l.id, sn.serial, str(r.obj(), "name")), r.user);
        });
        for (String m : List.of("POST", "DELETE")) {
            s.route(m, GEN + "active-user/location/(\\d+)/sensor-associations/purge", USER, r -> {
                ownLocation(st, r.user, r.id(1));
                boolean any = false;
                for (String id : r.qs("id")) any |= st.associations.values().removeIf(a -> a.id == Long.parseLong(id) && a.ownerId.equals(r.user.id));
                return outcome(any);
            });
        }
        s.route("PUT", GEN + "active-user/location/(\\d+)/sensor-association/(\\d+)", USER, r -> {
            State.Association a = ownAssociation(st, r.user, r.id(2));
            if (str(r.obj(), "name") != null) a.name = str(r.obj(), "name");
            return association(st, a, r.user);
        });
        s.route("POST", GEN + "active-user/location/(\\d+)/sensor-association/(\\d+)/rank/(before|after)/(\\d+)", USER, r -> {
            State.Association a = ownAssociation(st, r.user, r.id(2)), b = ownAssociation(st, r.user, r.id(4));
            if (a == b || a.locationId != b.locationId) throw new HttpError(400, "rank needs two associations of one location");
            List<State.Association> l = new ArrayList<>(associations(st, a.locationId));
            l.remove(a);
            l.add(l.indexOf(b) + (r.g(3).equals("after") ? 1 : 0), a);
            for (int i = 0; i < l.size(); i++) l.get(i).weight = i;
            return items(l.stream().map(x -> association(st, x, r.user)).toList());
        });
        s.route("POST", GEN + "active-user/location/(\\d+)/sensor-association/(\\d+)/move/(\\d+)", USER, r -> {
            State.Association a = ownAssociation(st, r.user, r.id(2));
            State.Location to = ownLocation(st, r.user, r.id(3));
            a.weight = associations(st, to.id).stream().mapToLong(x -> x.weight + 1).max().orElse(0);
            a.locationId = to.id;
            return association(st, a, r.user);
        });

        // sensors
        for (String m : List.of("POST", "GET")) {
            s.route(m, GEN + "sensor/([^/]+)/([^/]+)", USER, r -> {
                State.Sensor sn = st.sensorBySerial(r.g(2));
                if (sn == null) throw new HttpError(404, "no sensor " + r.g(2));
                return sensor(st, sn, r.user);
            });
        }
        s.route("PUT", GEN + "sensor/(\\d+)/geo", USER, r -> {
            State.Sensor sn = st.sensors.get(r.id(1));
            if (sn == null) throw new HttpError(404, "no such sensor");
            sn.geo = r.obj().deepCopy();
            return sensor(st, sn, r.user);
        });
        s.route("GET", GEN + "user-reset/([^/]+)/([^/]+)", USER, r -> {
            State.Sensor sn = st.sensorBySerial(r.g(2));
            if (sn == null) return obj("code", 0);
            sn.ownerId = null;
            st.associations.values().removeIf(a -> a.sensorId == sn.id);
            st.invites.values().removeIf(i -> i.sensorId == sn.id);
            st.notifications.values().removeIf(n -> n.sensorId == sn.id && n.inviteId != null);
            return obj("code", 1);
        });

        // alerts
        s.route("GET", GEN + "active-user/alerts", USER, r -> items(alerts(st, r.user).stream().map(CloudApi::alertEntity).toList()));
        s.route("PUT", GEN + "active-user/alert/(\\d+)", USER, r -> {
            State.Alert a = ownAlert(st, r.user, r.id(1), null);
            JsonObject b = r.obj();
            if (str(b, "name") != null) a.name = str(b, "name");
            if (bool(b, "enabled") != null) a.enabled = bool(b, "enabled");
            if (b.has("notificationSettings") && b.get("notificationSettings").isJsonObject()) a.notificationSettings = b.getAsJsonObject("notificationSettings");
            return alertEntity(a);
        });
        for (String m : List.of("POST", "DELETE")) {
            s.route(m, GEN + "active-user/alerts/purge", USER, r -> {
                boolean any = false;
                for (String id : r.qs("id")) {
                    long aid = Long.parseLong(id);
                    any |= st.alerts.values().removeIf(a -> a.id == aid && a.ownerId.equals(r.user.id));
                    st.alertEvents.values().removeIf(e -> e.alertId == aid && e.ownerId.equals(r.user.id));
                }
                return outcome(any);
            });
        }
        s.route("POST", GEN + "active-user/alerts/" + T, USER, r -> {
            State.Alert a = new State.Alert();
            a.id = st.newId();
            a.ownerId = r.user.id;
            a.type = r.g(1);
            a.weight = alerts(st, r.user).stream().mapToLong(x -> x.weight + 1).max().orElse(0);
            applyFacade(st, r.user, a, r.obj());
            st.alerts.put(a.id, a);
            return facade(a);
        });
        s.route("PUT", GEN + "active-user/alerts/" + T + "/(\\d+)", USER, r -> {
            State.Alert a = ownAlert(st, r.user, r.id(2), r.g(1));
            applyFacade(st, r.user, a, r.obj());
            return facade(a);
        });
        s.route("GET", GEN + "active-user/alerts/" + T + "/(\\d+)", USER, r -> facade(ownAlert(st, r.user, r.id(2), r.g(1))));

        // alert events ("notifications")
        s.route("GET", GEN + "active-user/alert/events/recent", USER, r -> items(st.alertEvents.values().stream()
                .filter(e -> e.ownerId.equals(r.user.id) && !e.acknowledged)
                .sorted(Comparator.comparingLong((State.AlertEvent e) -> e.failedOn).reversed()).map(CloudApi::event).toList()));
        s.route("POST", GEN + "active-user/alert/event/(\\d+)/acknowledge", USER, r -> {
            State.AlertEvent e = st.alertEvents.get(r.id(1));
            if (e == null || !e.ownerId.equals(r.user.id)) throw new HttpError(404, "no such event");
            e.acknowledged = true;
            return outcome(true);
        });
        s.route("POST", GEN + "active-user/alert/events/clear", USER, r -> {
            st.alertEvents.values().stream().filter(e -> e.ownerId.equals(r.user.id)).forEach(e -> e.acknowledged = true);
            return outcome(true);
        });

        // invites and sharing
        s.route("GET", GEN + "active-user/sensor-invites", USER, r -> {
            Long sid = r.q("sensorId") == null || r.q("sensorId").isEmpty() ? null : Long.parseLong(r.q("sensorId"));
            return items(st.invites.values().stream().filter(i -> i.senderId.equals(r.user.id) && (sid == null || i.sensorId == sid))
                    .map(i -> invite(st, i)).toList());
        });
        s.route("POST", GEN + "active-user/sensor-invites", USER, r -> invite(st, sendInvite(st, r.user, r.obj())));
        s.route("POST", GEN + "active-user/sensor-invites/batch", USER, r -> {
            JsonArray l = r.obj().has("invitations") ? r.obj().getAsJsonArray("invitations") : new JsonArray();
            l.forEach(i -> sendInvite(st, r.user, i.getAsJsonObject()));
            return outcome(true);
        });
        for (String m : List.of("DELETE", "POST")) {
            s.route(m, GEN + "active-user/sensor-invite/(\\d+)/revoke", USER, r -> {
                State.Invite i = st.invites.get(r.id(1));
                if (i == null || !i.senderId.equals(r.user.id)) throw new HttpError(404, "no such invite");
                st.invites.remove(i.id);
                State.SensorNotification n = st.notifications.values().stream().filter(x -> Long.valueOf(i.id).equals(x.inviteId)).findFirst().orElse(null);
                if (n != null) st.notifications.remove(n.id);
                else n = notificationFor(st, i);
                State.User to = byEmail(st, i.email);
                if (to != null) st.associations.values().removeIf(a -> a.ownerId.equals(to.id) && a.sensorId == i.sensorId);
                return notification(st, n);
            });
        }
        s.route("GET", GEN + "active-user/sensor-notifications", USER, r -> items(st.notifications.values().stream()
                .filter(n -> n.recipientEmail.equalsIgnoreCase(r.user.email)).map(n -> notification(st, n)).toList()));
        s.route("POST", GEN + "active-user/sensor-notification/(\\d+)/accept", USER, r -> {
            State.SensorNotification n = ownNotification(st, r.user, r.id(1));
            n.status = 1;
            if (n.inviteId != null && st.invites.containsKey(n.inviteId)) st.invites.get(n.inviteId).status = 1;
            return notification(st, n);
        });
        s.route("DELETE", GEN + "active-user/sensor-notification/(\\d+)", USER, r -> {
            State.SensorNotification n = ownNotification(st, r.user, r.id(1));
            st.notifications.remove(n.id);
            if (n.inviteId != null) st.invites.remove(n.inviteId);
            return notification(st, n);
        });
    }

    // ---- state rules ----

    static boolean invited(State st, State.User u, State.Sensor s) {
        return st.invites.values().stream().anyMatch(i -> i.sensorId == s.id && i.email.equalsIgnoreCase(u.email));
    }

    static State.User byEmail(State st, String email) {
        return st.users.values().stream().filter(u -> u.email.equalsIgnoreCase(email)).findFirst().orElse(null);
    }

    static List<JsonObject> locations(State st, String uid) {
        return st.locations.values().stream().filter(l -> l.ownerId.equals(uid))
                .sorted(Comparator.comparingLong(l -> l.weight)).map(CloudApi::location).toList();
    }

    static List<State.Association> associations(State st, long locationId) {
        return st.associations.values().stream().filter(a -> a.locationId == locationId)
                .sorted(Comparator.comparingLong(a -> a.weight)).collect(Collectors.toList());
    }

    static List<State.Alert> alerts(State st, State.User u) {
        return st.alerts.values().stream().filter(a -> a.ownerId.equals(u.id)).sorted(Comparator.comparingLong(a -> a.weight)).toList();
    }

    static State.Location ownLocation(State st, State.User u, long id) {
        State.Location l = st.locations.get(id);
        if (l == null || !l.ownerId.equals(u.id)) throw new HttpError(404, "no such location " + id);
        return l;
    }

    static State.Association ownAssociation(State st, State.User u, long id) {
        State.Association a = st.associations.get(id);
        if (a == null || !a.ownerId.equals(u.id)) throw new HttpError(404, "no such sensor association " + id);
        return a;
    }

    static State.Alert ownAlert(State st, State.User u, long id, String type) {
        State.Alert a = st.alerts.get(id);
        if (a == null || !a.ownerId.equals(u.id) || (type != null && !type.equals(a.type))) throw new HttpError(404, "no such alert " + id);
        return a;
    }

    static State.SensorNotification ownNotification(State st, State.User u, long id) {
        State.SensorNotification n = st.notifications.get(id);
        if (n == null || !n.recipientEmail.equalsIgnoreCase(u.email)) throw new HttpError(404, "no such notification " + id);
        return n;
    }

    /** Takes a typed facade: common members into the alert, the type's own members into params. */
    static void applyFacade(State st, State.User u, State.Alert a, JsonObject b) {
        if (str(b, "name") != null) a.name = str(b, "name");
        if (bool(b, "enabled") != null) a.enabled = bool(b, "enabled");
        if (lng(b, "sensor") != null) a.sensorId = lng(b, "sensor");
        State.Sensor s = st.sensors.get(a.sensorId);
        if (s == null) throw new HttpError(404, "no such sensor " + a.sensorId);
        if (b.has("notificationSettings") && b.get("notificationSettings").isJsonObject()) a.notificationSettings = b.getAsJsonObject("notificationSettings");
        if (str(b, "probeVariant") != null) a.probeVariant = str(b, "probeVariant");
        JsonObject params = new JsonObject();
        b.entrySet().stream().filter(e -> !COMMON.contains(e.getKey()) && !e.getValue().isJsonNull()).forEach(e -> params.add(e.getKey(), e.getValue()));
        a.params = params;
        a.field = switch (a.type) {
            case "probe" -> str(b, "field") != null ? str(b, "field") : TYPES.get("probe")[2];
            case "wetDry" -> "Probe.probe_water_leak".equals(a.probeVariant) ? a.probeVariant : "WetDry";
            default -> TYPES.get(a.type)[2];
        };
    }

    static void deleteUser(State st, State.User u) {
        st.users.remove(u.id);
        st.locations.values().removeIf(l -> l.ownerId.equals(u.id));
        st.associations.values().removeIf(a -> a.ownerId.equals(u.id));
        st.alerts.values().removeIf(a -> a.ownerId.equals(u.id));
        st.alertEvents.values().removeIf(e -> e.ownerId.equals(u.id));
        st.invites.values().removeIf(i -> i.senderId.equals(u.id));
        st.notifications.values().removeIf(n -> n.recipientEmail.equalsIgnoreCase(u.email) || u.id.equals(n.senderId));
        st.sensors.values().stream().filter(s -> u.id.equals(s.ownerId)).forEach(s -> s.ownerId = null);
    }

    static State.Invite sendInvite(State st, State.User from, JsonObject b) {
        State.Sensor s = st.sensors.get(lng(b, "sensorId"));
        if (s == null || !from.id.equals(s.ownerId)) throw new HttpError(403, "only the owner can share a sensor");
        String email = str(b, "email");
        if (email == null || !email.contains("@")) throw new HttpError(400, "email expected");
        State.Invite i = new State.Invite();
        i.id = st.newId();
        i.senderId = from.id;
        i.email = email;
        i.sensorId = s.id;
        i.suggestedName = str(b, "suggestedName");
        i.notifyAccept = Boolean.TRUE.equals(bool(b, "notifyAccept"));
        i.createdOn = System.currentTimeMillis();
        st.invites.put(i.id, i);
        State.SensorNotification n = notificationFor(st, i);
        n.id = st.newId();
        st.notifications.put(n.id, n);
        return i;
    }

    static State.SensorNotification notificationFor(State st, State.Invite i) {
        State.User from = st.users.get(i.senderId);
        State.SensorNotification n = new State.SensorNotification();
        n.inviteId = i.id;
        n.recipientEmail = i.email;
        n.senderId = i.senderId;
        n.sensorId = i.sensorId;
        n.suggestedName = i.suggestedName;
        n.createdOn = i.createdOn;
        n.status = i.status;
        n.message = (from == null ? "Someone" : (from.firstName + " " + from.lastName).trim()) + " shared "
                + (i.suggestedName == null ? "a device" : i.suggestedName) + " with you";
        return n;
    }

    // ---- JSON forms of the generated models ----

    static String s(long v) { return String.valueOf(v); }

    static String rfc3339(long millis) { return Instant.ofEpochMilli(millis).toString(); }

    static JsonObject user(State.User u) {
        return obj("id", u.id, "email", u.email, "firstName", u.firstName, "lastName", u.lastName, "mobile", u.mobile);
    }

    static JsonObject location(State.Location l) {
        return obj("id", s(l.id), "name", l.name, "weight", s(l.weight), "ownerId", l.ownerId);
    }

    static JsonObject sensor(State st, State.Sensor s, State.User viewer) {
        boolean owner = viewer.id.equals(s.ownerId);
        JsonObject attributes = new JsonObject();
        s.attributes.forEach(attributes::addProperty);
        JsonObject fields = new JsonObject();
        s.fields.forEach((k, f) -> fields.add(k, obj("unit", f.unit, "unit_enum", f.unitEnum)));
        return obj("id", s(s.id), "serial", s.serial, "series", s.series, "category", s.category,
                "type", obj("name", s.typeName, "description", s.typeDescription, "image", s.typeImage, "internalName", s.typeInternalName),
                "attributes", attributes,
                "permissions", obj("owner", owner, "claim", s.ownerId == null, "subscribe", owner || invited(st, viewer, s), "admin.smartview", owner),
                "geo", s.geo, "fields", fields);
    }

    static JsonObject association(State st, State.Association a, State.User viewer) {
        return obj("id", s(a.id), "name", a.name, "weight", s(a.weight), "locationId", s(a.locationId), "ownerId", a.ownerId,
                "sensorId", s(a.sensorId), "sensor", sensor(st, st.sensors.get(a.sensorId), viewer));
    }

    /** UserAlertEntity, the generic form the alert list gives. */
    static JsonObject alertEntity(State.Alert a) {
        JsonArray sensors = new JsonArray();
        sensors.add(s(a.sensorId));
        return obj("id", s(a.id), "name", a.name, "enabled", a.enabled, "weight", s(a.weight),
                "template", Integer.parseInt(TYPES.get(a.type)[0]), "sensors", sensors, "flaggedForDelete", false,
                "notificationSettings", a.notificationSettings,
                "constraintTree", obj("hierarchy", obj("constraint", obj("sensorField", a.field),
                        "children", StubServer.arr(List.of(obj("constraint", obj("probeVariant", a.probeVariant)))))));
    }

    /** The typed facade: the type's own members as stored, plus the common ones and kind. */
    static JsonObject facade(State.Alert a) {
        JsonObject o = a.params.deepCopy();
        StubServer.put(o, "kind", "lacrosseAlerts#Alert." + TYPES.get(a.type)[1]);
        StubServer.put(o, "id", s(a.id));
        StubServer.put(o, "name", a.name);
        StubServer.put(o, "weight", s(a.weight));
        StubServer.put(o, "enabled", a.enabled);
        StubServer.put(o, "sensor", s(a.sensorId));
        StubServer.put(o, "notificationSettings", a.notificationSettings);
        StubServer.put(o, "probeVariant", a.probeVariant);
        return o;
    }

    static JsonObject event(State.AlertEvent e) {
        JsonObject constraint = obj("sensorAppengineId", s(e.sensorId));
        return obj("id", s(e.id), "weight", s(e.id), "alertId", s(e.alertId), "failedOn", rfc3339(e.failedOn), "buzz", e.buzz,
                "events", StubServer.arr(List.of(obj("status", obj("constraints", StubServer.arr(List.of(constraint)))))));
    }

    static JsonObject invite(State st, State.Invite i) {
        State.User from = st.users.get(i.senderId);
        String name = from == null ? "" : (from.firstName + " " + from.lastName).trim();
        return obj("id", s(i.id), "weight", s(i.id), "email", i.email, "sensorId", s(i.sensorId), "senderId", i.senderId,
                "suggestedName", i.suggestedName, "notifyAccept", i.notifyAccept, "status", i.status,
                "sender", from == null ? null : obj("id", from.id, "email", from.email, "firstName", from.firstName, "lastName", from.lastName, "displayName", name),
                "sensor", from == null ? null : sensor(st, st.sensors.get(i.sensorId), from));
    }

    static JsonObject notification(State st, State.SensorNotification n) {
        State.User to = byEmail(st, n.recipientEmail), from = n.senderId == null ? null : st.users.get(n.senderId);
        State.Sensor s = st.sensors.get(n.sensorId);
        JsonElement recipient = to == null ? obj("email", n.recipientEmail) : user(to);
        return obj("id", s(n.id), "message", n.message, "suggestedName", n.suggestedName, "createdOn", rfc3339(n.createdOn),
                "sensorId", s(n.sensorId), "status", n.status,
                "sensor", s == null ? null : to == null ? null : sensor(st, s, to), "recipient", recipient,
                "sender", from == null ? null : obj("firstName", from.firstName, "lastName", from.lastName), "display", n.display);
    }
}
