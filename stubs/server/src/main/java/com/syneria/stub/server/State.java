// Stand-in for the cloud API that can't be had: its in-memory state, the seed loader and the seeding methods tests call.
package com.syneria.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.Reader;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Everything the server holds. Plain classes with public fields; every request runs while holding this object's
 * lock, and so do the methods below, so tests reading the fields while requests may run lock it too.
 */
public final class State {

    public static final class User {
        public String id, email, firstName = "", lastName = "", mobile = "";
        public final Set<String> pushTokens = new LinkedHashSet<>();
        /** From PUT active-user/settings: white_label and lang. */
        public String whiteLabel, lang;
        /** Null reads as no plan; only code sets it (purchases are refused). */
        public Plan plan;
        public boolean subscriptionFeature = true, trialAvailability = true;
    }

    /** A subscription plan, set by code only. */
    public static final class Plan {
        public String identifier = "plan-1", code = "trial", productId = "";
        public long startTs = System.currentTimeMillis() / 1000, endTs = startTs + 30L * 86400;
        public boolean trial = true;
        public String viewMax = "ai.days.30", exportMax = "ai.days.30";
        /** Left out of the answer when null (the app checks for presence). */
        public Boolean sms, email;
        public String paymentStatus = "free_trial", purchasePlatform = "Android", faqScreenSource = "";

        public static Plan of(String code, String productId, String viewMax, String exportMax) {
            Plan p = new Plan();
            p.code = code;
            p.productId = productId;
            p.viewMax = viewMax;
            p.exportMax = exportMax;
            p.trial = "trial".equals(code);
            p.paymentStatus = p.trial ? "free_trial" : "paid";
            return p;
        }
    }

    public static final class Location {
        public long id, weight;
        public String ownerId, name;
    }

    public static final class Reading {
        public long time; // epoch seconds
        public double value;
        public Reading(long time, double value) { this.time = time; this.value = value; }
    }

    /** One field of a sensor (Temperature, Humidity, ...), its unit and its readings in time order. */
    public static final class Field {
        public String unit;
        public int unitEnum;
        public final List<Reading> readings = new ArrayList<>();
    }

    public static final class Sensor {
        public long id;
        public String serial, series = "V2";
        public int category;
        public String typeName = "", typeDescription = "", typeImage = "", typeInternalName = "";
        public final Map<String, String> attributes = new LinkedHashMap<>();
        public final Map<String, Field> fields = new LinkedHashMap<>();
        /** The owning user's id; null = unclaimed (anyone may claim it). */
        public String ownerId;
        public Integer battery;
        /** GeoInfo as last set through sensor/{id}/geo. */
        public JsonObject geo;
        /** UpdateBody as last set through forecast/client/location/device/{serial}. */
        public JsonObject forecastGeo;

        public Field field(String name) { return fields.computeIfAbsent(name, Readings::defaultField); }
    }

    public static final class Gateway {
        public String serial;
        public boolean connected;
        public long lastWake, lastBin; // epoch seconds
    }

    public static final class Association {
        public long id, locationId, sensorId, weight;
        public String ownerId, name;
    }

    public static final class Alert {
        public long id, weight, sensorId;
        /** The typed resource: temperature, probeTmperature, probe, humidity, lightning, rainfall, wind, wetDry, contact. */
        public String type;
        public String ownerId, name, probeVariant;
        /** The sensor field the alert watches (Temperature, ProbeA, Probe.probe_water_leak, ...). */
        public String field;
        public boolean enabled;
        public JsonObject notificationSettings = new JsonObject();
        /** The type's own members as sent (temperatureAbove: {value, unit}, triggerIfWet, headingOne, ...). */
        public JsonObject params = new JsonObject();
    }

    public static final class AlertEvent {
        public long id, alertId, sensorId;
        public String ownerId, field;
        public long failedOn; // epoch millis
        public double value;
        public boolean buzz, acknowledged;
    }

    public static final class Invite {
        public long id, sensorId, createdOn; // createdOn: epoch millis
        public String senderId, email, suggestedName;
        public boolean notifyAccept;
        public int status; // 0 pending, 1 accepted
    }

    /** A row of the recipient's sensor notifications: an invite, or (display != null) a detected display. */
    public static final class SensorNotification {
        public long id, sensorId, createdOn; // createdOn: epoch millis
        public Long inviteId;
        public String recipientEmail, senderId, suggestedName, message;
        public int status; // 0 new, 1 accepted
        public JsonObject display;
    }

    public static final class Alarm {
        public String alarmTime;
        public int snooze, enabled;
    }

    public static final class GeoEntry {
        public String zip, countryCode, cityName, administrativeArea, tzName, acwKey;
    }

    /** An export "mailed" by the server: kept here in place of the mail. */
    public static final class ExportMail {
        public String userId, email, filename, csv;
        public long associationId, createdAt; // createdAt: epoch millis
    }

    /** The display's own Wi-Fi API, a device on its access point. */
    public static final class WifiDevice {
        public String ssid, password;
        /** "0" nothing sent yet, "2" wrong password, "5" joined. */
        public String status = "0";
        public boolean committed;
        /** A config with this password answers "2" (wrong password). */
        public String wrongPassword = "wrong-password";
        /** The gateway serial that reports connected once the device has committed. */
        public String serial;
    }

    public final Map<String, User> users = new LinkedHashMap<>();
    public final Map<Long, Location> locations = new LinkedHashMap<>();
    public final Map<Long, Sensor> sensors = new LinkedHashMap<>();
    /** Keyed by upper-case serial. */
    public final Map<String, Gateway> gateways = new LinkedHashMap<>();
    public final Map<Long, Association> associations = new LinkedHashMap<>();
    public final Map<Long, Alert> alerts = new LinkedHashMap<>();
    public final Map<Long, AlertEvent> alertEvents = new LinkedHashMap<>();
    public final Map<Long, Invite> invites = new LinkedHashMap<>();
    public final Map<Long, SensorNotification> notifications = new LinkedHashMap<>();
    /** Display sensor id -> its data-stream cards (LaxCard JSON) in order. */
    public final Map<Long, List<JsonObject>> cards = new LinkedHashMap<>();
    /** Keyed by upper-case serial. */
    public final Map<String, Alarm> alarms = new LinkedHashMap<>();
    public final List<GeoEntry> geo = new ArrayList<>();
    public final List<ExportMail> outbox = new ArrayList<>();
    public final WifiDevice wifi = new WifiDevice();

    private long nextId = 1000;

    synchronized long newId() { return nextId++; }

    // ---- seeding (tests call these in-process) ----

    public synchronized User addUser(String uid, String email, String firstName, String lastName) {
        User u = users.computeIfAbsent(uid, k -> new User());
        u.id = uid;
        u.email = email;
        u.firstName = firstName == null ? "" : firstName;
        u.lastName = lastName == null ? "" : lastName;
        return u;
    }

    /** Sets (or with null clears) a user's plan; the only way a plan comes to exist. */
    public synchronized void setPlan(String uid, Plan plan) {
        User u = users.get(uid);
        if (u == null) throw new IllegalArgumentException("no user " + uid);
        u.plan = plan;
    }

    public synchronized Sensor sensorBySerial(String serial) {
        for (Sensor s : sensors.values()) if (s.serial.equalsIgnoreCase(serial)) return s;
        return null;
    }

    public synchronized Sensor addSensor(String serial, String series, int category, String typeName) {
        Sensor s = new Sensor();
        s.id = newId();
        s.serial = serial;
        s.series = series;
        s.category = category;
        s.typeName = typeName;
        sensors.put(s.id, s);
        return s;
    }

    public synchronized Gateway addGateway(String serial, boolean connected, long lastWake, long lastBin) {
        Gateway g = new Gateway();
        g.serial = serial;
        g.connected = connected;
        g.lastWake = lastWake;
        g.lastBin = lastBin;
        gateways.put(serial.toUpperCase(), g);
        return g;
    }

    /** A reading as a device would upload it; enabled alerts on the sensor are checked against it. */
    public synchronized void addReading(String serial, String field, long epochSeconds, double value) {
        Sensor s = sensorBySerial(serial);
        if (s == null) throw new IllegalArgumentException("no sensor " + serial);
        insert(s.field(field).readings, new Reading(epochSeconds, value));
        Readings.evaluateAlerts(this, s, System.currentTimeMillis() / 1000);
    }

    public synchronized Location addLocation(String uid, String name) {
        Location l = new Location();
        l.id = newId();
        l.ownerId = uid;
        l.name = name;
        l.weight = locations.values().stream().filter(x -> x.ownerId.equals(uid)).mapToLong(x -> x.weight + 1).max().orElse(0);
        locations.put(l.id, l);
        return l;
    }

    /** Puts a sensor in a user's location, claiming it for the user when it is unclaimed. */
    public synchronized Association addAssociation(String uid, long locationId, String serial, String name) {
        Sensor s = sensorBySerial(serial);
        if (s == null) throw new IllegalArgumentException("no sensor " + serial);
        if (s.ownerId == null) s.ownerId = uid;
        Association a = new Association();
        a.id = newId();
        a.ownerId = uid;
        a.locationId = locationId;
        a.sensorId = s.id;
        a.name = name;
        a.weight = associations.values().stream().filter(x -> x.locationId == locationId).mapToLong(x -> x.weight + 1).max().orElse(0);
        associations.put(a.id, a);
        return a;
    }

    /** Merges a seed (format in README.md): sensors with readings, gateways, geo entries, the Wi-Fi device. */
    public synchronized void seed(Reader json) {
        JsonObject root = JsonParser.parseReader(json).getAsJsonObject();
        long now = System.currentTimeMillis() / 1000;
        for (JsonElement e : list(root, "sensors")) {
            JsonObject o = e.getAsJsonObject();
            Sensor s = addSensor(StubServer.str(o, "serial"), opt(o, "series", "V2"), o.get("category").getAsInt(), "");
            JsonObject type = o.has("type") ? o.getAsJsonObject("type") : new JsonObject();
            s.typeName = opt(type, "name", "");
            s.typeDescription = opt(type, "description", "");
            s.typeImage = opt(type, "image", "");
            s.typeInternalName = opt(type, "internalName", "");
            if (o.has("attributes")) o.getAsJsonObject("attributes").entrySet().forEach(a -> s.attributes.put(a.getKey(), a.getValue().getAsString()));
            s.ownerId = StubServer.str(o, "owner");
            if (o.has("battery")) s.battery = o.get("battery").getAsInt();
            if (o.has("geo")) s.geo = o.getAsJsonObject("geo");
            JsonElement fields = o.get("fields");
            if (fields != null && fields.isJsonArray()) fields.getAsJsonArray().forEach(f -> s.field(f.getAsString()));
            if (fields != null && fields.isJsonObject()) {
                for (Map.Entry<String, JsonElement> f : fields.getAsJsonObject().entrySet()) {
                    Field fd = s.field(f.getKey());
                    JsonObject u = f.getValue().getAsJsonObject();
                    if (u.has("unit")) fd.unit = u.get("unit").getAsString();
                    if (u.has("unit_enum")) fd.unitEnum = u.get("unit_enum").getAsInt();
                }
            }
            if (o.has("readings")) {
                for (Map.Entry<String, JsonElement> r : o.getAsJsonObject("readings").entrySet()) {
                    List<Reading> rs = s.field(r.getKey()).readings;
                    JsonObject spec = r.getValue().getAsJsonObject();
                    for (JsonElement p : list(spec, "points")) {
                        JsonArray pa = p.getAsJsonArray();
                        insert(rs, new Reading(now - pa.get(0).getAsLong() * 60, pa.get(1).getAsDouble()));
                    }
                    if (spec.has("every")) generate(rs, spec, now);
                }
            }
        }
        for (JsonElement e : list(root, "gateways")) {
            JsonObject o = e.getAsJsonObject();
            addGateway(StubServer.str(o, "serial"), Boolean.TRUE.equals(StubServer.bool(o, "connected")),
                    o.has("lastWakeMinutesAgo") ? now - o.get("lastWakeMinutesAgo").getAsLong() * 60 : 0,
                    o.has("lastBinMinutesAgo") ? now - o.get("lastBinMinutesAgo").getAsLong() * 60 : 0);
        }
        for (JsonElement e : list(root, "geo")) geo.add(StubServer.GSON.fromJson(e, GeoEntry.class));
        if (root.has("wifiDevice")) {
            JsonObject w = root.getAsJsonObject("wifiDevice");
            wifi.serial = opt(w, "serial", wifi.serial);
            wifi.wrongPassword = opt(w, "wrongPassword", wifi.wrongPassword);
        }
    }

    /** {every, span, base, amplitude, period, phase, decimals, min, max}: minutes, a sine around base. */
    private static void generate(List<Reading> rs, JsonObject g, long now) {
        long every = g.get("every").getAsLong(), span = g.has("span") ? g.get("span").getAsLong() : 14400;
        double base = num(g, "base", 0), amp = num(g, "amplitude", 0), period = num(g, "period", 1440), phase = num(g, "phase", 0);
        double scale = Math.pow(10, num(g, "decimals", 1));
        for (long ago = span; ago >= 0; ago -= every) {
            double v = base + amp * Math.sin(2 * Math.PI * (ago + phase) / period);
            if (g.has("min")) v = Math.max(v, g.get("min").getAsDouble());
            if (g.has("max")) v = Math.min(v, g.get("max").getAsDouble());
            insert(rs, new Reading(now - ago * 60, Math.round(v * scale) / scale));
        }
    }

    static void insert(List<Reading> rs, Reading r) {
        rs.removeIf(x -> x.time == r.time);
        rs.add(r);
        rs.sort(Comparator.comparingLong(x -> x.time));
    }

    private static List<JsonElement> list(JsonObject o, String k) {
        List<JsonElement> l = new ArrayList<>();
        if (o.has(k) && o.get(k).isJsonArray()) o.getAsJsonArray(k).forEach(l::add);
        return l;
    }

    private static String opt(JsonObject o, String k, String dflt) {
        String v = StubServer.str(o, k);
        return v == null ? dflt : v;
    }

    private static double num(JsonObject o, String k, double dflt) {
        return o.has(k) ? o.get(k).getAsDouble() : dflt;
    }
}
