/*
 * Model of the lacrosseClient API (lacrosseClient/v1.1), written in the form of the google-api-client code
 * generator's models: a GenericJson with @Key fields and fluent setters.
 */

package com.syneria.client.lacrosseClient.model;

/**
 * Holds one alert of the lacrosseClient API as a JSON object with the same base fields as the
 * other alert facades (id, name, weight, enabled, sensor and notification settings) plus
 * humidityAbove and humidityBelow bounds, each a nested ValueAndUnitEncoded object. The class only
 * carries data: it does not compare the two bounds or require either one. Setters return this
 * instance for chaining, and null fields are omitted when serialized.
 */
public final class HumidityAlertFacade extends com.google.api.client.json.GenericJson {

  @com.google.api.client.util.Key
  @com.google.api.client.json.JsonString
  private java.lang.Long id;

  @com.google.api.client.util.Key
  private java.lang.String name;

  @com.google.api.client.util.Key
  @com.google.api.client.json.JsonString
  private java.lang.Long weight;

  @com.google.api.client.util.Key
  private java.lang.Boolean enabled;

  @com.google.api.client.util.Key
  @com.google.api.client.json.JsonString
  private java.lang.Long sensor;

  @com.google.api.client.util.Key
  private AlertNotificationSettings notificationSettings;

  /**
   * Each bound is a separate nested object; leaving one null drops its key from the JSON while the
   * other is still sent.
   */
  @com.google.api.client.util.Key
  private ValueAndUnitEncoded humidityAbove;

  @com.google.api.client.util.Key
  private ValueAndUnitEncoded humidityBelow;

  public java.lang.Long getId() {
    return id;
  }

  public HumidityAlertFacade setId(java.lang.Long id) {
    this.id = id;
    return this;
  }

  public java.lang.String getName() {
    return name;
  }

  public HumidityAlertFacade setName(java.lang.String name) {
    this.name = name;
    return this;
  }

  public java.lang.Long getWeight() {
    return weight;
  }

  public HumidityAlertFacade setWeight(java.lang.Long weight) {
    this.weight = weight;
    return this;
  }

  public java.lang.Boolean getEnabled() {
    return enabled;
  }

  public HumidityAlertFacade setEnabled(java.lang.Boolean enabled) {
    this.enabled = enabled;
    return this;
  }

  public java.lang.Long getSensor() {
    return sensor;
  }

  public HumidityAlertFacade setSensor(java.lang.Long sensor) {
    this.sensor = sensor;
    return this;
  }

  public AlertNotificationSettings getNotificationSettings() {
    return notificationSettings;
  }

  public HumidityAlertFacade setNotificationSettings(AlertNotificationSettings notificationSettings) {
    this.notificationSettings = notificationSettings;
    return this;
  }

  public ValueAndUnitEncoded getHumidityAbove() {
    return humidityAbove;
  }

  public HumidityAlertFacade setHumidityAbove(ValueAndUnitEncoded humidityAbove) {
    this.humidityAbove = humidityAbove;
    return this;
  }

  public ValueAndUnitEncoded getHumidityBelow() {
    return humidityBelow;
  }

  public HumidityAlertFacade setHumidityBelow(ValueAndUnitEncoded humidityBelow) {
    this.humidityBelow = humidityBelow;
    return this;
  }

  @Override
  public HumidityAlertFacade set(String fieldName, Object value) {
    return (HumidityAlertFacade) super.set(fieldName, value);
  }

  /**
   * Returns the GenericJson clone typed as HumidityAlertFacade so chained code needs no cast.
   */
  @Override
  public HumidityAlertFacade clone() {
    return (HumidityAlertFacade) super.clone();
  }

}
