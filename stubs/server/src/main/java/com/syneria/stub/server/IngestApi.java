// Stand-in for the cloud API that can't be had: the ingest API (v1.1/v1.2/v1.3), display cards, gateway check, display Wi-Fi.
package com.syneria.stub.server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static com.syneria.stub.server.StubServer.Auth.NONE;
import static com.syneria.stub.server.StubServer.Auth.USER;
import static com.syneria.stub.server.StubServer.HttpError;
import static com.syneria.stub.server.StubServer.ING;
import static com.syneria.stub.server.StubServer.Req;
import static com.syneria.stub.server.StubServer.bool;
import static com.syneria.stub.server.StubServer.lng;
import static com.syneria.stub.server.StubServer.obj;
import static com.syneria.stub.server.StubServer.outcome;
import static com.syneria.stub.server.StubServer.str;

/** Answers in Gson form: keys as the app's Kotlin properties, numbers as JSON numbers. */
final class IngestApi {

    private IngestApi() { }

    private static final String DEV = ING + "active-user/device-association/ref\\.user-device\\.(\\d+)/";
    private static final String CARDS = ING + "displays/(\\d+)/data-stream";

    static void routes(StubServer s, State st) {
        // readings
        s.route("GET", DEV + "status", USER, r -> {
            State.Association a = CloudApi.ownAssociation(st, r.user, r.id(1));
            return Readings.status(st, a, st.sensors.get(a.sensorId), r.user, r.q("tz"), now());
        });
        s.route("GET", DEV + "feed", USER, r -> {
            State.Sensor sn = st.sensors.get(CloudApi.ownAssociation(st, r.user, r.id(1)).sensorId);
            long to = r.q("to") == null ? now() : Long.parseLong(r.q("to"));
            long from = r.q("from") == null ? to - 86400 : Long.parseLong(r.q("from"));
            List<String> aggs = split(r.q("aggregates"));
            return Readings.feed(sn, from, to, split(r.q("fields")), aggs.isEmpty() ? List.of("ai.ticks.1") : aggs, r.q("tz"));
        });
        s.route("GET", DEV + "export", USER, r -> {
            State.Association a = CloudApi.ownAssociation(st, r.user, r.id(1));
            long now = now();
            var zone = Readings.zone(r.q("tz"));
            long from = Readings.time(r.q("from"), zone, now, false), to = Readings.time(r.q("to"), zone, now, true);
            State.ExportMail m = new State.ExportMail();
            m.userId = r.user.id;
            m.associationId = a.id;
            m.email = r.q("email") == null || r.q("email").isEmpty() ? r.user.email : r.q("email");
            m.filename = r.q("filename") == null ? "export.csv" : r.q("filename");
            m.csv = Readings.csv(st.sensors.get(a.sensorId), from, to, "imperial".equals(r.q("units")), r.q("tz"), r.q("tf"));
            m.createdAt = System.currentTimeMillis();
            st.outbox.add(m);
            return obj("outcome", true, "email", m.email, "filename", m.filename);
        });

        // settings, alarm
        s.route("PUT", ING + "active-user/settings", USER, r -> {
            r.user.whiteLabel = str(r.obj(), "white_label");
            r.user.lang = str(r.obj(), "lang");
            return obj("AppName", r.user.whiteLabel == null ? "" : r.user.whiteLabel, "lang", r.user.lang == null ? "" : r.user.lang);
        });
        s.route("GET", ING + "alarm/([^/]+)", USER, r -> {
            visibleSensor(st, r.user, r.g(1));
            State.Alarm al = st.alarms.get(r.g(1).toUpperCase());
            if (al == null) throw new HttpError(404, "no alarm set");
            return obj("alarmTime", al.alarmTime, "snooze", al.snooze, "enabled", al.enabled);
        });
        s.route("PUT", ING + "alarm/([^/]+)", USER, r -> {
            visibleSensor(st, r.user, r.g(1));
            JsonObject b = r.obj();
            State.Alarm al = new State.Alarm();
            al.alarmTime = str(b, "alarmTime");
            al.snooze = b.has("snooze") ? b.get("snooze").getAsInt() : 0;
            al.enabled = b.has("enabled") ? b.get("enabled").getAsInt() : 0;
            st.alarms.put(r.g(1).toUpperCase(), al);
            return outcome(true);
        });

        // subscriptions: purchases are refused, the plan is only what code set
        s.route("GET", ING + "subscriptions/users/ref\\.user\\.([^/]+)/subscriptions", USER, r -> {
            self(r);
            return plans(r.user);
        });
        s.route("GET", ING + "active-user/subscriptions", USER, r -> plans(r.user));
        s.route("POST", ING + "subscriptions/users/ref\\.user\\.([^/]+)", USER, r -> refuse(r));
        s.route("PUT", ING + "subscriptions/users/ref\\.user\\.([^/]+)/([^/]+)", USER, r -> refuse(r));

        // geo
        s.route("GET", ING + "forecast/client/cityorpc/([^/]*)/cc/([^/]+)", USER, r -> {
            String q = r.g(1).trim();
            return obj("locations", StubServer.arr(st.geo.stream()
                    .filter(g -> !q.isEmpty() && g.countryCode.equalsIgnoreCase(r.g(2)) && (q.equalsIgnoreCase(g.zip) || q.equalsIgnoreCase(g.cityName)))
                    .map(g -> obj("cityName", g.cityName, "administrativeArea", g.administrativeArea, "tzName", g.tzName,
                            "acwKey", g.acwKey, "countryCode", g.countryCode)).toList()));
        });
        s.route("PUT", ING + "forecast/client/location/device/([^/]+)", USER, r -> {
            State.Sensor sn = visibleSensor(st, r.user, r.g(1));
            sn.forecastGeo = r.obj().deepCopy();
            return obj("outcome", true, "deviceCode", sn.serial);
        });

        // display cards ("smart feed")
        s.route("GET", CARDS, USER, r -> obj("cards", StubServer.arr(cards(st, r))));
        s.route("POST", CARDS, USER, r -> {
            List<JsonObject> l = cards(st, r);
            JsonObject c = r.obj().deepCopy();
            c.addProperty("identifier", st.newId());
            if (bool(c, "enabled") == null) c.addProperty("enabled", true);
            if (bool(c, "featured") == null) c.addProperty("featured", false);
            l.add(c);
            reweigh(l);
            return c;
        });
        s.route("PUT", CARDS + "/(\\d+)", USER, r -> {
            JsonObject c = card(st, r, r.id(2));
            r.obj().entrySet().stream().filter(e -> !e.getKey().equals("identifier") && !e.getKey().equals("weight") && !e.getValue().isJsonNull())
                    .forEach(e -> c.add(e.getKey(), e.getValue()));
            return c;
        });
        s.route("DELETE", CARDS + "/(\\d+)", USER, r -> {
            List<JsonObject> l = cards(st, r);
            boolean removed = l.removeIf(c -> lng(c, "identifier") == r.id(2));
            reweigh(l);
            return outcome(removed);
        });
        s.route("PUT", CARDS + "/(\\d+)/(enable|disable|unfeature)", USER, r -> {
            JsonObject c = card(st, r, r.id(2));
            if (r.g(3).equals("unfeature")) c.addProperty("featured", false);
            else c.addProperty("enabled", r.g(3).equals("enable"));
            return c;
        });
        s.route("PUT", CARDS + "/(\\d+)/feature", USER, r -> {
            JsonObject c = card(st, r, r.id(2));
            c.addProperty("featured", true);
            return c;
        });
        s.route("PUT", CARDS + "/(\\d+)/(after|before)/(\\d+)/(enable|disable)", USER, r -> {
            List<JsonObject> l = cards(st, r);
            JsonObject c = card(st, r, r.id(2)), other = card(st, r, r.id(4));
            if (c != other) {
                l.remove(c);
                l.add(l.indexOf(other) + (r.g(3).equals("after") ? 1 : 0), c);
            }
            c.addProperty("enabled", r.g(5).equals("enable"));
            reweigh(l);
            return c;
        });

        // gateway check
        s.route("GET", ING + "gateways/([^/]+)/connected", USER, r -> {
            State.Gateway g = st.gateways.get(r.g(1).toUpperCase());
            if (g == null) throw new HttpError(404, "no gateway " + r.g(1));
            long cut = r.q("cut-off") == null ? 300 : Long.parseLong(r.q("cut-off"));
            return obj("connected", g.connected, "last_wake", g.lastWake, "last_bin", g.lastBin, "cut_off", now() - cut);
        });

        // the display's own Wi-Fi API (no auth): a device that keeps what it is sent
        s.route("POST", "/api/wifi/config", NONE, r -> {
            String ssid = str(r.obj(), "ssid");
            if (ssid == null || ssid.isEmpty()) return obj("code", 400);
            st.wifi.ssid = ssid;
            st.wifi.password = str(r.obj(), "password");
            st.wifi.committed = false;
            st.wifi.status = st.wifi.wrongPassword != null && st.wifi.wrongPassword.equals(st.wifi.password) ? "2" : "5";
            return obj("code", 200);
        });
        s.route("GET", "/api/wifi/status", NONE, r -> obj("status", st.wifi.status));
        s.route("POST", "/api/wifi/commit", NONE, r -> {
            if (!"5".equals(st.wifi.status)) return obj("code", 400);
            st.wifi.committed = true;
            State.Gateway g = st.wifi.serial == null ? null : st.gateways.get(st.wifi.serial.toUpperCase());
            if (g != null) {
                g.connected = true;
                g.lastWake = now();
            }
            return obj("code", 200);
        });
    }

    static long now() { return System.currentTimeMillis() / 1000; }

    static List<String> split(String v) {
        return v == null || v.isBlank() ? List.of() : Arrays.stream(v.split(",")).map(String::trim).filter(x -> !x.isEmpty()).toList();
    }

    private static void self(Req r) {
        if (!r.g(1).equals(r.user.id)) throw new HttpError(403, "not your subscriptions");
    }

    /** The user's plans, as both subscriptions routes answer them. */
    private static JsonObject plans(State.User u) {
        State.Plan p = u.plan;
        List<JsonObject> subs = new ArrayList<>();
        if (p != null) {
            subs.add(obj("identifier", p.identifier, "code", p.code, "subscriptionStartTs", p.startTs, "subscriptionEndTs", p.endTs,
                    "features", obj("attributes", obj("trial", p.trial), "view", obj("max", p.viewMax), "export", obj("max", p.exportMax),
                            "notifications", obj("sms", p.sms, "email", p.email)),
                    "subscription_payment", obj("payment_status", p.paymentStatus, "product_id", p.productId,
                            "faq_screen_source", p.faqScreenSource, "purchase_platform", p.purchasePlatform)));
        }
        return obj("subscriptions", StubServer.arr(subs), "subscription_feature", u.subscriptionFeature,
                "trial_availability", u.trialAvailability);
    }

    private static JsonObject refuse(Req r) {
        self(r);
        return obj("outcome", false, "msg", "purchase could not be validated", "error_code", 1);
    }

    /** A sensor the user owns or has in one of their locations. */
    static State.Sensor visibleSensor(State st, State.User u, String serial) {
        State.Sensor s = st.sensorBySerial(serial);
        if (s == null) throw new HttpError(404, "no sensor " + serial);
        boolean mine = u.id.equals(s.ownerId) || st.associations.values().stream().anyMatch(a -> a.ownerId.equals(u.id) && a.sensorId == s.id);
        if (!mine) throw new HttpError(403, "not your sensor");
        return s;
    }

    private static List<JsonObject> cards(State st, Req r) {
        State.Sensor s = st.sensors.get(r.id(1));
        if (s == null) throw new HttpError(404, "no such display");
        visibleSensor(st, r.user, s.serial);
        return st.cards.computeIfAbsent(s.id, k -> new ArrayList<>());
    }

    private static JsonObject card(State st, Req r, long id) {
        return cards(st, r).stream().filter(c -> lng(c, "identifier") == id).findFirst()
                .orElseThrow(() -> new HttpError(404, "no card " + id));
    }

    private static void reweigh(List<JsonObject> l) {
        for (int i = 0; i < l.size(); i++) l.get(i).addProperty("weight", i);
    }
}
