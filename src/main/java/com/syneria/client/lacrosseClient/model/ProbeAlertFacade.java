/*
 * Model of the lacrosseClient API (lacrosseClient/v1.1), written in the form of the google-api-client code
 * generator's models: a GenericJson with @Key fields and fluent setters.
 */

package com.syneria.client.lacrosseClient.model;

public final class ProbeAlertFacade extends com.google.api.client.json.GenericJson {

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
   * Plain JSON string under the key field; null omits the key.
   */
  @com.google.api.client.util.Key
  private java.lang.String field;

  /**
   * Nested object serialized inline; the class never compares it with temperatureBelow.
   */
  @com.google.api.client.util.Key
  private ValueAndUnitEncoded temperatureAbove;

  @com.google.api.client.util.Key
  private ValueAndUnitEncoded temperatureBelow;

  public java.lang.Long getId() {
    return id;
  }

  public ProbeAlertFacade setId(java.lang.Long id) {
    this.id = id;
    return this;
  }

  public java.lang.String getName() {
    return name;
  }

  public ProbeAlertFacade setName(java.lang.String name) {
    this.name = name;
    return this;
  }

  public java.lang.Long getWeight() {
    return weight;
  }

  public ProbeAlertFacade setWeight(java.lang.Long weight) {
    this.weight = weight;
    return this;
  }

  public java.lang.Boolean getEnabled() {
    return enabled;
  }

  public ProbeAlertFacade setEnabled(java.lang.Boolean enabled) {
    this.enabled = enabled;
    return this;
  }

  public java.lang.Long getSensor() {
    return sensor;
  }

  public ProbeAlertFacade setSensor(java.lang.Long sensor) {
    this.sensor = sensor;
    return this;
  }

  public AlertNotificationSettings getNotificationSettings() {
    return notificationSettings;
  }

  public ProbeAlertFacade setNotificationSettings(AlertNotificationSettings notificationSettings) {
    this.notificationSettings = notificationSettings;
    return this;
  }

  public java.lang.String getField() {
    return field;
  }

  public ProbeAlertFacade setField(java.lang.String field) {
    this.field = field;
    return this;
  }

  public ValueAndUnitEncoded getTemperatureAbove() {
    return temperatureAbove;
  }

  public ProbeAlertFacade setTemperatureAbove(ValueAndUnitEncoded temperatureAbove) {
    this.temperatureAbove = temperatureAbove;
    return this;
  }

  public ValueAndUnitEncoded getTemperatureBelow() {
    return temperatureBelow;
  }

  public ProbeAlertFacade setTemperatureBelow(ValueAndUnitEncoded temperatureBelow) {
    this.temperatureBelow = temperatureBelow;
    return this;
  }

  @Override
  public ProbeAlertFacade set(String fieldName, Object value) {
    return (ProbeAlertFacade) super.set(fieldName, value);
  }

  /**
   * Returns the GenericJson clone cast to this type so callers need no cast.
   */
  @Override
  public ProbeAlertFacade clone() {
    return (ProbeAlertFacade) super.clone();
  }

}
