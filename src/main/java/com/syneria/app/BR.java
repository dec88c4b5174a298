/*
 * Maps each of 280 names to a unique int constant, so other code can refer to a property or
 * variable by number instead of by string. The values run from 0 to 279 with no gaps or repeats.
 * The names appear in ascending character-code order, so each value equals the name's position in
 * that sorted list. Every field is a static final int set from a literal, so Java inlines these
 * values into any class that reads them, and a renumbering only reaches callers once they are
 * recompiled.
 */
package com.syneria.app;

/**
 * No instances are needed because every member is static. A lookup is a plain field read such as
 * BR.viewModel, which resolves to 247 at compile time.
 */
public class BR {
    /**
     * This name sorts first because the underscore, code 95, is below every lowercase letter, and
     * no name here starts with an uppercase letter or a digit. Its value 0 is the lowest in the
     * table.
     */
    public static final int _all = 0;
    /**
     * Values rise by exactly one per line. Inserting a name here in sorted order would push
     * aboveHumidityChanged from 2 to 3 and shift every later constant, taking
     * withinLightningChanged from 279 to 280.
     */
    public static final int aboveHeatChanged = 1;
    public static final int aboveHumidityChanged = 2;
    public static final int aboveTempChanged = 3;
    public static final int adapter = 4;
    public static final int addAlert = 5;
    public static final int agreementText = 6;
    public static final int alert = 7;
    public static final int alertName = 8;
    public static final int availablenetwork = 9;
    public static final int batteryIcon = 10;
    public static final int belowHumidityChanged = 11;
    public static final int belowTempChanged = 12;
    public static final int belowWindChanged = 13;
    public static final int bssid = 14;
    /**
     * A short name keeps its place by spelling alone: code at 15 sits between bssid at 14 and
     * color at 16, because "cod" sorts before "col".
     */
    public static final int code = 15;
    public static final int color = 16;
    public static final int commonProbeTemperatureTriggered = 17;
    public static final int completed = 18;
    public static final int conditionText = 19;
    public static final int configuration = 20;
    public static final int confirm = 21;
    public static final int contactTriggered = 22;
    public static final int continuous = 23;
    public static final int currentCommonProbeTemperature = 24;
    public static final int currentFeelsStatus = 25;
    public static final int currentHeatStatus = 26;
    public static final int currentHumidityLabel = 27;
    public static final int currentHumidityStatus = 28;
    public static final int currentProbeHumidityLabel = 29;
    public static final int currentProbeHumidityStatus = 30;
    public static final int currentTemperatureStatus = 31;
    public static final int currentTemperatureStatusProbe = 32;
    public static final int currentTimer = 33;
    public static final int currentWaterStatus = 34;
    public static final int currentWindRawStatus = 35;
    public static final int currentWindStatus = 36;
    /**
     * A name that is a prefix of others comes before them, so daily is 37, dailyHigh is 38 and
     * dailyHighValue is 39.
     */
    public static final int daily = 37;
    public static final int dailyHigh = 38;
    public static final int dailyHighValue = 39;
    public static final int dailyLow = 40;
    public static final int dailyLowValue = 41;
    public static final int dailyRainDataValues = 42;
    public static final int dailyRainLabel = 43;
    /**
     * The _old suffix only lengthens the name. dailyRainStatus at 44 is a prefix of
     * dailyRainStatus_old, so the latter follows at 45, and the two stay separate ids.
     */
    public static final int dailyRainStatus = 44;
    public static final int dailyRainStatus_old = 45;
    public static final int date = 46;
    public static final int debuginfo = 47;
    public static final int decoration = 48;
    public static final int detection = 49;
    public static final int detectionChanged = 50;
    public static final int device = 51;
    public static final int deviceName = 52;
    public static final int direction = 53;
    public static final int disabled = 54;
    public static final int display = 55;
    public static final int distance = 56;
    public static final int distanceChanged = 57;
    public static final int distanceUnit = 58;
    public static final int editAlerts = 59;
    public static final int editable = 60;
    public static final int email = 61;
    public static final int emailError = 62;
    public static final int empty = 63;
    public static final int emptyDevice = 64;
    public static final int end = 65;
    public static final int export = 66;
    public static final int exportType = 67;
    public static final int factoryReset = 68;
    public static final int feed = 69;
    public static final int feedItem = 70;
    public static final int feedItemCount = 71;
    public static final int feelSupported = 72;
    public static final int feelsTriggered = 73;
    public static final int firstName = 74;
    public static final int focusChangeListener = 75;
    public static final int frequency = 76;
    public static final int frequencyChanged = 77;
    public static final int germanText = 78;
    public static final int glyph = 79;
    public static final int glyphIcon = 80;
    public static final int graph = 81;
    public static final int graphFeeds = 82;
    public static final int header = 83;
    public static final int heatAbove = 84;
    public static final int heatSupported = 85;
    public static final int heatTriggered = 86;
    public static final int hourRainLabel = 87;
    public static final int hourly = 88;
    public static final int hourlyRainDataValues = 89;
    public static final int hourlyRainStatus = 90;
    public static final int hourlyRainStatus_old = 91;
    public static final int humidityAbove = 92;
    public static final int humidityBelow = 93;
    public static final int humidityHigh = 94;
    public static final int humidityHighValue = 95;
    public static final int humidityLow = 96;
    public static final int humidityLowValue = 97;
    public static final int humiditySupported = 98;
    public static final int humidityTriggered = 99;
    public static final int icon = 100;
    public static final int id = 101;
    public static final int imageUrl = 102;
    /**
     * Ordering is by character code, not by word. After the shared img prefix, imgdoodle (103),
     * imgicon (104), imgiconsublabel (105) and imgunplug (106) follow the letters d, i, i and u.
     */
    public static final int imgdoodle = 103;
    public static final int imgicon = 104;
    public static final int imgiconsublabel = 105;
    public static final int imgunplug = 106;
    public static final int inputFilters = 107;
    public static final int instructionchecked = 108;
    public static final int instructioninfo = 109;
    public static final int instructionnote = 110;
    public static final int invite = 111;
    public static final int inviteMessage = 112;
    public static final int invites = 113;
    /**
     * The names starting with is are ordered by the letter that follows: isoutlier 114,
     * isservercall 115, issoftap 116, issuccess 117, iswebview 118. Within "iss", the letters e, o
     * and u decide the order.
     */
    public static final int isoutlier = 114;
    public static final int isservercall = 115;
    public static final int issoftap = 116;
    public static final int issuccess = 117;
    public static final int iswebview = 118;
    public static final int lastName = 119;
    public static final int lastUpdate = 120;
    public static final int layoutManager = 121;
    public static final int leftSide = 122;
    public static final int lightSupported = 123;
    public static final int lightTriggered = 124;
    public static final int lightningDescription = 125;
    public static final int lightningIcon = 126;
    public static final int lightningWithin = 127;
    public static final int listTitle = 128;
    public static final int listVisible = 129;
    public static final int loading = 130;
    public static final int location = 131;
    /**
     * lodingSoftAp at 132 lands after location at 131 because the third characters compare c
     * before d. The id is looked up by this spelling as it stands.
     */
    public static final int lodingSoftAp = 132;
    public static final int maxHeatValue = 133;
    public static final int maxHumidityValue = 134;
    public static final int maxLightningValue = 135;
    public static final int maxRainValue = 136;
    public static final int maxTemperatureValue = 137;
    public static final int maxWindValue = 138;
    public static final int message = 139;
    public static final int mobile = 140;
    public static final int mobileError = 141;
    public static final int mode = 142;
    public static final int model = 143;
    public static final int name = 144;
    public static final int newPassword = 145;
    public static final int notification = 146;
    public static final int occurrence = 147;
    public static final int occurrenceChanged = 148;
    public static final int oldPassword = 149;
    public static final int onAboveChanged = 150;
    public static final int onAboveDone = 151;
    public static final int onAlertChanged = 152;
    public static final int onBelowChanged = 153;
    public static final int onHeatAboveChanged = 154;
    public static final int onNameChanged = 155;
    public static final int onSwitched = 156;
    public static final int onTempAboveChanged = 157;
    public static final int onTempBelowChanged = 158;
    public static final int onWindBelowChanged = 159;
    public static final int onWithinChanged = 160;
    public static final int originalName = 161;
    public static final int password = 162;
    public static final int period = 163;
    public static final int pinned = 164;
    public static final int pinnedIcon = 165;
    public static final int probeA = 166;
    public static final int probeATriggered = 167;
    public static final int probeB = 168;
    public static final int probeBTriggered = 169;
    public static final int probeClosed = 170;
    public static final int probeDRY = 171;
    public static final int probeHumiditySupported = 172;
    public static final int probeHumiditySupportedRight = 173;
    public static final int probeHumidityTriggered = 174;
    /**
     * An uppercase letter sorts before any lowercase one, so probeOpenClosedSupported (175) comes
     * before probeOpened (176). After "probeOpen", C is code 67 and e is code 101.
     */
    public static final int probeOpenClosedSupported = 175;
    public static final int probeOpened = 176;
    public static final int probeTemperatureSupported = 177;
    public static final int probeTemperatureTriggered = 178;
    public static final int probeType = 179;
    /**
     * The same rule applies here: probeWET (180) comes before probeWetDrySupported (181) because
     * T, code 84, is below t, code 116.
     */
    public static final int probeWET = 180;
    public static final int probeWetDrySupported = 181;
    public static final int progress = 182;
    public static final int push = 183;
    public static final int rain = 184;
    public static final int rainAbove = 185;
    public static final int rainChanged = 186;
    public static final int rainFallRateValue = 187;
    public static final int rainMonthAccumulationValue = 188;
    public static final int rainTotalAccumulationValue = 189;
    public static final int rainTriggered = 190;
    public static final int rainUnit = 191;
    public static final int rainWeekAccumulationValue = 192;
    public static final int rainYearAccumulationValue = 193;
    public static final int rainfallDescription = 194;
    public static final int rainfallIcon = 195;
    public static final int recordWindChill = 196;
    public static final int recordWindChillValue = 197;
    public static final int rightSide = 198;
    public static final int secondaryName = 199;
    public static final int selected = 200;
    public static final int selectionTitle = 201;
    public static final int sensorName = 202;
    public static final int sensorStatus = 203;
    public static final int serial = 204;
    public static final int serverpercentage = 205;
    public static final int serviceTitle = 206;
    public static final int smartbox = 207;
    public static final int smartpercentage = 208;
    public static final int snoozeRawValue = 209;
    /**
     * Digits sort before letters, so softap3 (210) and softap5 (211) come ahead of softapurl
     * (212).
     */
    public static final int softap3 = 210;
    public static final int softap5 = 211;
    public static final int softapurl = 212;
    public static final int ssid = 213;
    public static final int start = 214;
    public static final int status = 215;
    public static final int statusChanged = 216;
    public static final int statusText = 217;
    public static final int statusTypes = 218;
    public static final int submsg = 219;
    public static final int tempAbove = 220;
    public static final int tempBelow = 221;
    public static final int temperature = 222;
    public static final int temperatureChanged = 223;
    public static final int temperatureLabel = 224;
    public static final int temperatureTriggered = 225;
    public static final int temperatureUnit = 226;
    public static final int text = 227;
    public static final int textWatcher = 228;
    public static final int time = 229;
    public static final int timeChanged = 230;
    public static final int timeRange = 231;
    public static final int timermodel = 232;
    public static final int timezone = 233;
    public static final int titlemsg = 234;
    public static final int touchHelper = 235;
    public static final int transformation = 236;
    public static final int type = 237;
    public static final int typeName = 238;
    public static final int unit = 239;
    public static final int units = 240;
    public static final int updateTime = 241;
    public static final int user = 242;
    public static final int userName = 243;
    public static final int value = 244;
    /**
     * The dollar sign is a legal character in a Java identifier and is part of this name. The
     * constant is read by exactly this spelling, valueRaw$app_lacross_germanRelease, and holds
     * 245.
     */
    public static final int valueRaw$app_lacross_germanRelease = 245;
    public static final int version = 246;
    /**
     * viewModel (247) and viewmodel (248) differ only in the case of one letter, yet they are two
     * separate constants with different numbers. M, code 77, sorts before m, code 109, which is
     * why viewModel comes first. Code that mixes the two up addresses a different id.
     */
    public static final int viewModel = 247;
    public static final int viewmodel = 248;
    public static final int visibilityValue = 249;
    public static final int visibilityconst = 250;
    public static final int waitingmsg = 251;
    public static final int waitingmsglabel2 = 252;
    public static final int watcherPassword = 253;
    public static final int watcherPasswordConfirm = 254;
    public static final int waterLeakTriggered = 255;
    /**
     * waterLeakTriggered (255) comes before waterTriggered (256) because after "water", L is code
     * 76 and T is code 84.
     */
    public static final int waterTriggered = 256;
    public static final int weeklyRainDataValues = 257;
    public static final int weeklyRainLabel = 258;
    public static final int weeklyRainStatus = 259;
    public static final int weeklyRainStatus_old = 260;
    public static final int weeklyVisible = 261;
    public static final int wifiMsg = 262;
    public static final int wifisetupmessage = 263;
    public static final int wind = 264;
    public static final int windAbove = 265;
    public static final int windAboveChanged = 266;
    public static final int windBelow = 267;
    public static final int windChanged = 268;
    public static final int windDirectionLabel = 269;
    public static final int windDirectionSupported = 270;
    public static final int windLevelIcon = 271;
    public static final int windSpeedAverageValue = 272;
    public static final int windSpeedHeading = 273;
    public static final int windSpeedIcon = 274;
    public static final int windSpeedLabel = 275;
    public static final int windSpeedTopValue = 276;
    /**
     * windSpeedTopValue (276) comes before windSpeedTriggered (277) because, after the shared
     * "windSpeedT", o sorts before r.
     */
    public static final int windSpeedTriggered = 277;
    public static final int windSpeedUnit = 278;
    /**
     * This is the last and highest value. 279 is one less than the count of 280 constants, which
     * holds only while the sequence from 0 stays unbroken.
     */
    public static final int withinLightningChanged = 279;
}
