// Stand-in for the cloud API that can't be had: units, and the status, feed, export and alert checks computed from readings.
package com.syneria.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.DayOfWeek;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.temporal.ChronoUnit;
import java.time.temporal.TemporalAdjusters;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static com.syneria.stub.server.StubServer.obj;

final class Readings {

    private Readings() { }

    // ---- units: the codes the app reads in unit / unit_enum ----

    static final int C = 4225, F = 4098, MM = 641, IN = 517, MPH = 1028, MS = 1153, KMH = 1154, MI = 519, KM = 644;

    /** The unit a field gets when the seed names none. */
    static State.Field defaultField(String name) {
        State.Field f = new State.Field();
        String n = name.toLowerCase();
        if (n.contains("temperature") || n.equals("heatindex") || n.equals("feelslike") || n.equals("windchill")
                || n.equals("dewpoint") || n.equals("probea") || n.equals("probeb")) { f.unit = "degC"; f.unitEnum = C; }
        else if (n.contains("humidity")) { f.unit = "%"; f.unitEnum = 0; }
        else if (n.equals("windspeed") || n.equals("windgust")) { f.unit = "km/h"; f.unitEnum = KMH; }
        else if (n.equals("windheading")) { f.unit = "degrees"; f.unitEnum = 0; }
        else if (n.equals("rain")) { f.unit = "mm"; f.unitEnum = MM; }
        else if (n.equals("lightning")) { f.unit = "km"; f.unitEnum = KM; }
        else { f.unit = ""; f.unitEnum = 0; }
        return f;
    }

    static double convert(double v, int from, int to) {
        if (from == to) return v;
        if (from == C && to == F) return v * 9 / 5 + 32;
        if (from == F && to == C) return (v - 32) * 5 / 9;
        if (from == MM && to == IN) return v / 25.4;
        if (from == IN && to == MM) return v * 25.4;
        if (from == KM && to == MI) return v / 1.609344;
        if (from == MI && to == KM) return v * 1.609344;
        double ms = from == MPH ? v * 0.44704 : from == KMH ? v / 3.6 : from == MS ? v : Double.NaN;
        if (Double.isNaN(ms)) return v;
        return to == MPH ? ms / 0.44704 : to == KMH ? ms * 3.6 : to == MS ? ms : v;
    }

    /** The unit of the same quantity in the imperial or metric system. */
    static int system(int unit, boolean imperial) {
        if (unit == C || unit == F) return imperial ? F : C;
        if (unit == MM || unit == IN) return imperial ? IN : MM;
        if (unit == MPH || unit == MS || unit == KMH) return imperial ? MPH : KMH;
        if (unit == MI || unit == KM) return imperial ? MI : KM;
        return unit;
    }

    static String label(int unit, String dflt) {
        return switch (unit) {
            case C -> "C"; case F -> "F"; case MM -> "mm"; case IN -> "in"; case MPH -> "mph";
            case MS -> "m/s"; case KMH -> "km/h"; case MI -> "mi"; case KM -> "km"; default -> dflt;
        };
    }

    /** Feed key -> status key: Temperature -> temperature, Probe.probe_contact -> probe_contact. */
    static String statusKey(String field) {
        if (field.startsWith("Probe.")) return field.substring(6);
        return Character.toLowerCase(field.charAt(0)) + field.substring(1);
    }

    static double round(double v) { return Math.round(v * 100) / 100.0; }

    static List<State.Reading> between(State.Field f, long from, long to) {
        List<State.Reading> l = new ArrayList<>();
        for (State.Reading r : f.readings) if (r.time >= from && r.time <= to) l.add(r);
        return l;
    }

    private static final ZoneId UTC = ZoneId.of("UTC");

    static ZoneId zone(String tz) {
        try { return tz == null || tz.isBlank() ? UTC : ZoneId.of(tz); } catch (RuntimeException e) { return UTC; }
    }

    // ---- status (GET .../ref.user-device.{id}/status) ----

    /** SensorData: unit_enum, spot, high/low {value, time}, average and valueTally of the readings given. */
    static JsonObject stats(State.Field f, List<State.Reading> rs) {
        State.Reading hi = rs.get(0), lo = rs.get(0);
        double sum = 0;
        for (State.Reading r : rs) {
            if (r.value > hi.value) hi = r;
            if (r.value < lo.value) lo = r;
            sum += r.value;
        }
        return obj("unit_enum", f.unitEnum,
                "spot", obj("value", rs.get(rs.size() - 1).value),
                "high", obj("value", hi.value, "time", hi.time),
                "low", obj("value", lo.value, "time", lo.time),
                "average", obj("value", round(sum / rs.size())),
                "valueTally", round(sum));
    }

    private static JsonObject period(State.Sensor s, long from, long to) {
        JsonObject fields = new JsonObject();
        s.fields.forEach((name, f) -> {
            List<State.Reading> rs = between(f, from, to);
            if (!rs.isEmpty()) fields.add(statusKey(name), stats(f, rs));
        });
        JsonObject w = obj("fields", fields);
        return obj("head", w, "pending", w.deepCopy());
    }

    /**
     * A spot's attributes as the app reads them: engaged (wet/dry: 1 wet, 0 dry) from the last reading,
     * precipitation_level (0 dry, 1 light, 2 moderate, 3 heavy) from the rain of the last 60 min, and
     * lightning_detected (1 when a strike was read in the last 60 min, else 0).
     */
    private static JsonObject attributes(String field, State.Field f, State.Reading last, long now) {
        JsonObject a = obj("out_of_range", 0);
        if (field.equals("WetDry")) a.addProperty("engaged", last.value != 0 ? 1 : 0);
        if (field.equals("Rain")) {
            double mm = convert(between(f, now - 3600, now).stream().mapToDouble(r -> r.value).sum(), f.unitEnum, MM);
            a.addProperty("precipitation_level", mm <= 0 ? 0 : mm < 2.5 ? 1 : mm < 7.6 ? 2 : 3);
        }
        if (field.equals("Lightning")) a.addProperty("lightning_detected", last.time >= now - 3600 ? 1 : 0);
        return a;
    }

    static JsonObject status(State st, State.Association a, State.Sensor s, State.User viewer, String tz, long now) {
        ZonedDateTime z = Instant.ofEpochSecond(now).atZone(zone(tz));
        ZonedDateTime day = z.truncatedTo(ChronoUnit.DAYS);
        long lastUpdate = 0;
        JsonObject current = new JsonObject(), unbound = new JsonObject(), readings = new JsonObject();
        JsonObject probe = new JsonObject();
        for (Map.Entry<String, State.Field> e : s.fields.entrySet()) {
            State.Field f = e.getValue();
            String key = statusKey(e.getKey());
            if (e.getKey().startsWith("Probe.")) probe.add(key, obj("connected", !f.readings.isEmpty()));
            if (f.readings.isEmpty()) continue;
            State.Reading last = f.readings.get(f.readings.size() - 1);
            lastUpdate = Math.max(lastUpdate, last.time);
            current.add(key, obj("unit_enum", f.unitEnum, "spot", obj("value", last.value, "attributes", attributes(e.getKey(), f, last, now))));
            unbound.add(key, stats(f, f.readings));
            readings.add(key, obj("reading", obj("value", last.value, "enum", f.unitEnum)));
        }
        JsonObject data = obj("current", current, "unbound", unbound,
                "ai_hours_1", period(s, now - 3600, now),
                "ai_days_1", period(s, day.toEpochSecond(), now),
                "ai_weeks_1", period(s, day.with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY)).toEpochSecond(), now),
                "ai_months_1", period(s, day.withDayOfMonth(1).toEpochSecond(), now),
                "ai_years_1", period(s, day.withDayOfYear(1).toEpochSecond(), now));
        JsonObject impacted = new JsonObject();
        for (State.AlertEvent ev : st.alertEvents.values()) {
            if (ev.acknowledged || ev.sensorId != s.id || !ev.ownerId.equals(viewer.id)) continue;
            String key = statusKey(ev.field);
            if (!impacted.has(key)) impacted.add(key, obj("spot", new JsonArray()));
            JsonArray spot = impacted.getAsJsonObject(key).getAsJsonArray("spot");
            spot.add(a.id);
            spot.add(ev.alertId);
        }
        JsonObject alerts = obj("triggered", impacted.size() > 0, "impacted", obj("ai_ticks_1", impacted));
        JsonObject out = obj("tz", z.getZone().getId(), "last_update", lastUpdate, "s3_poll", false, "s2_poll", false,
                "data", data, "aggregates", data.deepCopy(), "readings", readings,
                "alerts", alerts, "triggers", alerts.deepCopy());
        if (s.battery != null) out.add("status", obj("battery_level", s.battery));
        if (s.category == 60) {
            State.Field h = s.fields.get("Humidity");
            JsonObject legend = obj("humidity", obj("connected", h != null && !h.readings.isEmpty()));
            if (probe.size() > 0) legend.add("probe", probe);
            out.add("legend", legend);
        }
        return out;
    }

    // ---- feed (GET .../feed) ----

    private static final Pattern AGG = Pattern.compile("ai\\.(ticks|minutes|hours|days)\\.(\\d+)");

    static JsonObject feed(State.Sensor s, long from, long to, List<String> fields, List<String> aggregates, String tz) {
        JsonObject out = new JsonObject();
        for (String agg : aggregates) {
            Matcher m = AGG.matcher(agg);
            if (!m.matches()) continue;
            long n = Long.parseLong(m.group(2));
            JsonObject fo = new JsonObject();
            for (Map.Entry<String, State.Field> e : s.fields.entrySet()) {
                if (!fields.isEmpty() && !fields.contains(e.getKey())) continue;
                List<State.Reading> rs = between(e.getValue(), from, to);
                if (rs.isEmpty()) continue;
                JsonArray values = new JsonArray();
                if (m.group(1).equals("ticks")) {
                    for (State.Reading r : rs) values.add(obj("u", r.time, "s", r.value, "l", r.value, "h", r.value, "a", r.value, "t", r.value));
                } else {
                    TreeMap<Long, List<State.Reading>> buckets = new TreeMap<>();
                    for (State.Reading r : rs) buckets.computeIfAbsent(bucket(r.time, m.group(1), n, tz), k -> new ArrayList<>()).add(r);
                    buckets.forEach((u, b) -> {
                        JsonObject st = stats(e.getValue(), b);
                        values.add(obj("u", u, "s", b.get(b.size() - 1).value,
                                "l", st.getAsJsonObject("low").get("value"), "h", st.getAsJsonObject("high").get("value"),
                                "a", st.getAsJsonObject("average").get("value"), "t", st.get("valueTally")));
                    });
                }
                fo.add(e.getKey(), obj("unit", e.getValue().unit, "unit_enum", e.getValue().unitEnum, "values", values));
            }
            out.add(agg, obj("fields", fo));
        }
        return out;
    }

    private static long bucket(long t, String unit, long n, String tz) {
        if (unit.equals("days")) {
            ZonedDateTime d = Instant.ofEpochSecond(t).atZone(zone(tz)).truncatedTo(ChronoUnit.DAYS);
            long days = d.toLocalDate().toEpochDay();
            return d.minusDays(Math.floorMod(days, n)).toEpochSecond();
        }
        long size = n * (unit.equals("minutes") ? 60 : 3600);
        return Math.floorDiv(t, size) * size;
    }

    // ---- export (GET .../export): the CSV the server would mail ----

    private static final Pattern REL = Pattern.compile("-(\\d+)(hours|hour|h|days|d)");

    /** "-6hours", "-7d", "yyyy-MM-dd" (start of that day), or empty (now, when end is set). */
    static long time(String v, ZoneId zone, long now, boolean end) {
        if (v == null || v.isBlank()) return now;
        Matcher m = REL.matcher(v.trim());
        if (m.matches()) return now - Long.parseLong(m.group(1)) * (m.group(2).startsWith("h") ? 3600 : 86400);
        ZonedDateTime d = LocalDate.parse(v.trim()).atStartOfDay(zone);
        return end ? d.plusDays(1).toEpochSecond() - 1 : d.toEpochSecond();
    }

    static String csv(State.Sensor s, long from, long to, boolean imperial, String tz, String tf) {
        ZoneId zone = zone(tz);
        String pattern = tf == null || tf.isBlank() ? "{YYYY}-{0M}-{0D} {0h24}:{0m}:{0s}" : tf;
        List<String> names = new ArrayList<>(s.fields.keySet());
        TreeSet<Long> times = new TreeSet<>();
        StringBuilder sb = new StringBuilder("Time");
        for (String n : names) {
            State.Field f = s.fields.get(n);
            between(f, from, to).forEach(r -> times.add(r.time));
            String l = label(system(f.unitEnum, imperial), f.unit);
            sb.append(',').append(n).append(l.isEmpty() ? "" : " (" + l + ")");
        }
        sb.append('\n');
        for (long t : times) {
            ZonedDateTime z = Instant.ofEpochSecond(t).atZone(zone);
            sb.append(pattern.replace("{YYYY}", String.format("%04d", z.getYear())).replace("{0M}", String.format("%02d", z.getMonthValue()))
                    .replace("{0D}", String.format("%02d", z.getDayOfMonth())).replace("{0h24}", String.format("%02d", z.getHour()))
                    .replace("{0m}", String.format("%02d", z.getMinute())).replace("{0s}", String.format("%02d", z.getSecond())));
            for (String n : names) {
                State.Field f = s.fields.get(n);
                sb.append(',');
                for (State.Reading r : f.readings) {
                    if (r.time == t) sb.append(fmt(round(convert(r.value, f.unitEnum, system(f.unitEnum, imperial)))));
                }
            }
            sb.append('\n');
        }
        return sb.toString();
    }

    private static String fmt(double v) {
        return v == Math.rint(v) ? String.valueOf((long) v) : String.valueOf(v);
    }

    // ---- alerts: checked when a reading arrives ----

    /** Creates an event for each enabled alert on the sensor whose condition holds and that has no open event. */
    static void evaluateAlerts(State st, State.Sensor s, long now) {
        for (State.Alert a : st.alerts.values()) {
            if (!a.enabled || a.sensorId != s.id) continue;
            boolean open = st.alertEvents.values().stream().anyMatch(e -> e.alertId == a.id && !e.acknowledged);
            if (open) continue;
            String[] hit = breach(a, s, now);
            if (hit == null) continue;
            State.AlertEvent ev = new State.AlertEvent();
            ev.id = st.newId();
            ev.alertId = a.id;
            ev.sensorId = s.id;
            ev.ownerId = a.ownerId;
            ev.field = hit[0];
            ev.value = Double.parseDouble(hit[1]);
            ev.failedOn = now * 1000;
            st.alertEvents.put(ev.id, ev);
        }
    }

    /** {field, value} of the first condition that holds, or null. Thresholds {value, unit} are converted to the field's unit. */
    private static String[] breach(State.Alert a, State.Sensor s, long now) {
        JsonObject params = a.params.deepCopy();
        // the app reads an unset triggerIfWet / triggerOnContact as true
        if (a.type.equals("wetDry") && !params.has("triggerIfWet")) params.addProperty("triggerIfWet", true);
        if (a.type.equals("contact") && !params.has("triggerOnContact")) params.addProperty("triggerOnContact", true);
        for (Map.Entry<String, JsonElement> p : params.entrySet()) {
            String k = p.getKey();
            JsonElement v = p.getValue();
            String field = switch (k) {
                case "heatIndexAbove" -> "HeatIndex";
                case "windChillBelow" -> "WindChill";
                case "hourlyAccumulationAbove", "dailyAccumulationAbove", "weeklyAccumulationAbove" -> "Rain";
                default -> a.field;
            };
            State.Field f = field == null ? null : s.fields.get(field);
            if (f == null || f.readings.isEmpty() || v == null || v.isJsonNull()) continue;
            double last = f.readings.get(f.readings.size() - 1).value;
            if (k.equals("triggerIfWet") || k.equals("triggerOnContact")) {
                if ((last != 0) == v.getAsBoolean()) return new String[]{field, String.valueOf(last)};
                continue;
            }
            if (!v.isJsonObject() || !v.getAsJsonObject().has("value")) continue;
            JsonObject vu = v.getAsJsonObject();
            int unit = vu.has("unit") && !vu.get("unit").isJsonNull() ? vu.get("unit").getAsInt() : f.unitEnum;
            double thr = convert(vu.get("value").getAsDouble(), unit, f.unitEnum);
            long window = switch (k) {
                case "hourlyAccumulationAbove" -> 3600;
                case "dailyAccumulationAbove" -> 86400;
                case "weeklyAccumulationAbove" -> 7 * 86400;
                default -> -1;
            };
            double x = last;
            if (window > 0) x = between(f, now - window, now).stream().mapToDouble(r -> r.value).sum();
            boolean met = k.endsWith("Above") ? x > thr : k.endsWith("Below") ? x < thr : k.equals("lightningWithin") && x <= thr;
            if (met) return new String[]{field, String.valueOf(x)};
        }
        return null;
    }
}
