/*
 * Model of the lacrosseClient API (lacrosseClient/v1.1), written in the form of the google-api-client code
 * generator's models: a GenericJson with @Key fields and fluent setters.
 */

package com.syneria.client.lacrosseClient.model;

/**
 * Holds one temperature alert as JSON: the same id, name, weight, enabled, sensor and notification
 * fields as the rainfall alert, plus a probe variant string and four thresholds, each a
 * ValueAndUnitEncoded object. The parser fills the fields by key name, missing keys stay null, and
 * a null field is omitted on output. Setters return this so a full alert can be built in one
 * chain.
 */
public final class TemperatureAlertFacade extends com.google.api.client.json.GenericJson {

  /**
   * Sent as a JSON string, so 42 becomes "42". A bare JSON number is rejected on parse.
   */
  @com.google.api.client.util.Key
  @com.google.api.client.json.JsonString
  private java.lang.Long id;

  @com.google.api.client.util.Key
  private java.lang.String name;

  /**
   * Also string-encoded. Any Long or null is accepted, with no ordering rule here.
   */
  @com.google.api.client.util.Key
  @com.google.api.client.json.JsonString
  private java.lang.Long weight;

  /**
   * A Boolean wrapper, so three states are possible: true, false, or absent when null.
   */
  @com.google.api.client.util.Key
  private java.lang.Boolean enabled;

  /**
   * Only the numeric sensor id, string-encoded, for example "7". No SensorEntity is held.
   */
  @com.google.api.client.util.Key
  @com.google.api.client.json.JsonString
  private java.lang.Long sensor;

  /**
   * Stored by reference, so edits to the passed object show in this alert.
   */
  @com.google.api.client.util.Key
  private AlertNotificationSettings notificationSettings;

  /**
   * A free string with no allowed values defined or checked here.
   */
  @com.google.api.client.util.Key
  private java.lang.String probeVariant;

  /**
   * temperatureAbove and temperatureBelow are independent. Nothing here checks that the upper
   * bound exceeds the lower one, so both may be set, either one, or neither.
   */
  @com.google.api.client.util.Key
  private ValueAndUnitEncoded temperatureAbove;

  @com.google.api.client.util.Key
  private ValueAndUnitEncoded temperatureBelow;

  /**
   * heatIndexAbove and windChillBelow follow the same rule: each may be null, and a null one is
   * left out of the JSON.
   */
  @com.google.api.client.util.Key
  private ValueAndUnitEncoded heatIndexAbove;

  @com.google.api.client.util.Key
  private ValueAndUnitEncoded windChillBelow;

  public java.lang.Long getId() {
    return id;
  }

  /**
   * Every setter stores its argument without checks and returns this.
   */
  public TemperatureAlertFacade setId(java.lang.Long id) {
    this.id = id;
    return this;
  }

  public java.lang.String getName() {
    return name;
  }

  public TemperatureAlertFacade setName(java.lang.String name) {
    this.name = name;
    return this;
  }

  public java.lang.Long getWeight() {
    return weight;
  }

  public TemperatureAlertFacade setWeight(java.lang.Long weight) {
    this.weight = weight;
    return this;
  }

  public java.lang.Boolean getEnabled() {
    return enabled;
  }

  public TemperatureAlertFacade setEnabled(java.lang.Boolean enabled) {
    this.enabled = enabled;
    return this;
  }

  public java.lang.Long getSensor() {
    return sensor;
  }

  public TemperatureAlertFacade setSensor(java.lang.Long sensor) {
    this.sensor = sensor;
    return this;
  }

  public AlertNotificationSettings getNotificationSettings() {
    return notificationSettings;
  }

  public TemperatureAlertFacade setNotificationSettings(AlertNotificationSettings notificationSettings) {
    this.notificationSettings = notificationSettings;
    return this;
  }

  public java.lang.String getProbeVariant() {
    return probeVariant;
  }

  public TemperatureAlertFacade setProbeVariant(java.lang.String probeVariant) {
    this.probeVariant = probeVariant;
    return this;
  }

  public ValueAndUnitEncoded getTemperatureAbove() {
    return temperatureAbove;
  }

  public TemperatureAlertFacade setTemperatureAbove(ValueAndUnitEncoded temperatureAbove) {
    this.temperatureAbove = temperatureAbove;
    return this;
  }

  public ValueAndUnitEncoded getTemperatureBelow() {
    return temperatureBelow;
  }

  public TemperatureAlertFacade setTemperatureBelow(ValueAndUnitEncoded temperatureBelow) {
    this.temperatureBelow = temperatureBelow;
    return this;
  }

  public ValueAndUnitEncoded getHeatIndexAbove() {
    return heatIndexAbove;
  }

  public TemperatureAlertFacade setHeatIndexAbove(ValueAndUnitEncoded heatIndexAbove) {
    this.heatIndexAbove = heatIndexAbove;
    return this;
  }

  public ValueAndUnitEncoded getWindChillBelow() {
    return windChillBelow;
  }

  public TemperatureAlertFacade setWindChillBelow(ValueAndUnitEncoded windChillBelow) {
    this.windChillBelow = windChillBelow;
    return this;
  }

  /**
   * Unmatched names go into the inherited map, and the typed return keeps chaining on this class.
   */
  @Override
  public TemperatureAlertFacade set(String fieldName, Object value) {
    return (TemperatureAlertFacade) super.set(fieldName, value);
  }

  /**
   * The inherited clone keeps the runtime class, so the cast holds.
   */
  @Override
  public TemperatureAlertFacade clone() {
    return (TemperatureAlertFacade) super.clone();
  }

}
