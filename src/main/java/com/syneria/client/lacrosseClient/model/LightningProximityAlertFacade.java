/*
 * Model of the lacrosseClient API (lacrosseClient/v1.1), written in the form of the google-api-client code
 * generator's models: a GenericJson with @Key fields and fluent setters.
 */

package com.syneria.client.lacrosseClient.model;

public final class LightningProximityAlertFacade extends com.google.api.client.json.GenericJson {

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

  /**
   * Sent as a JSON string, e.g. sensor 300 becomes "300"; parsing accepts that quoted form back
   * into a Long.
   */
  @com.google.api.client.util.Key
  @com.google.api.client.json.JsonString
  private java.lang.Long sensor;

  @com.google.api.client.util.Key
  private AlertNotificationSettings notificationSettings;

  /**
   * One nested value object whose contents are not checked here; null omits the lightningWithin
   * key.
   */
  @com.google.api.client.util.Key
  private ValueAndUnitEncoded lightningWithin;

  public java.lang.Long getId() {
    return id;
  }

  public LightningProximityAlertFacade setId(java.lang.Long id) {
    this.id = id;
    return this;
  }

  public java.lang.String getName() {
    return name;
  }

  public LightningProximityAlertFacade setName(java.lang.String name) {
    this.name = name;
    return this;
  }

  public java.lang.Long getWeight() {
    return weight;
  }

  public LightningProximityAlertFacade setWeight(java.lang.Long weight) {
    this.weight = weight;
    return this;
  }

  public java.lang.Boolean getEnabled() {
    return enabled;
  }

  public LightningProximityAlertFacade setEnabled(java.lang.Boolean enabled) {
    this.enabled = enabled;
    return this;
  }

  public java.lang.Long getSensor() {
    return sensor;
  }

  public LightningProximityAlertFacade setSensor(java.lang.Long sensor) {
    this.sensor = sensor;
    return this;
  }

  public AlertNotificationSettings getNotificationSettings() {
    return notificationSettings;
  }

  public LightningProximityAlertFacade setNotificationSettings(AlertNotificationSettings notificationSettings) {
    this.notificationSettings = notificationSettings;
    return this;
  }

  public ValueAndUnitEncoded getLightningWithin() {
    return lightningWithin;
  }

  public LightningProximityAlertFacade setLightningWithin(ValueAndUnitEncoded lightningWithin) {
    this.lightningWithin = lightningWithin;
    return this;
  }

  /**
   * A declared JSON name sets the matching field; any other name is stored as an extra key and
   * sent with the rest.
   */
  @Override
  public LightningProximityAlertFacade set(String fieldName, Object value) {
    return (LightningProximityAlertFacade) super.set(fieldName, value);
  }

  @Override
  public LightningProximityAlertFacade clone() {
    return (LightningProximityAlertFacade) super.clone();
  }

}
