/*
 * Model of the lacrosseClient API (lacrosseClient/v1.1), written in the form of the google-api-client code
 * generator's models: a GenericJson with @Key fields and fluent setters.
 */

package com.syneria.client.lacrosseClient.model;

/**
 * JSON object of eight keyed fields; because the types are boxed, each field stays null when its
 * key is missing, which is distinct from false or 0.
 */
public final class WetDryAlertFacade extends com.google.api.client.json.GenericJson {

  /**
   * Read and written as a quoted JSON string, so 15L appears as "15"; the same holds for weight
   * and sensor.
   */
  @com.google.api.client.util.Key
  @com.google.api.client.json.JsonString
  private java.lang.Long id;

  @com.google.api.client.util.Key
  private java.lang.String name;

  @com.google.api.client.util.Key
  @com.google.api.client.json.JsonString
  private java.lang.Long weight;

  /**
   * Boolean rather than boolean, so an unset flag stays null and can be told apart from false.
   */
  @com.google.api.client.util.Key
  private java.lang.Boolean enabled;

  /**
   * A plain Long id sent in quoted form, unlike UserLocationSensorAssociationEntity's sensor,
   * which is a nested object.
   */
  @com.google.api.client.util.Key
  @com.google.api.client.json.JsonString
  private java.lang.Long sensor;

  /**
   * Nested JSON object, parsed into its own AlertNotificationSettings instance.
   */
  @com.google.api.client.util.Key
  private AlertNotificationSettings notificationSettings;

  /**
   * Free-form string; this class checks it against no set of allowed values.
   */
  @com.google.api.client.util.Key
  private java.lang.String probeVariant;

  /**
   * Null, true and false are three distinct states here; the class applies no default.
   */
  @com.google.api.client.util.Key
  private java.lang.Boolean triggerIfWet;

  public java.lang.Long getId() {
    return id;
  }

  /**
   * Setters assign without checks and return this for chaining.
   */
  public WetDryAlertFacade setId(java.lang.Long id) {
    this.id = id;
    return this;
  }

  public java.lang.String getName() {
    return name;
  }

  public WetDryAlertFacade setName(java.lang.String name) {
    this.name = name;
    return this;
  }

  public java.lang.Long getWeight() {
    return weight;
  }

  public WetDryAlertFacade setWeight(java.lang.Long weight) {
    this.weight = weight;
    return this;
  }

  public java.lang.Boolean getEnabled() {
    return enabled;
  }

  public WetDryAlertFacade setEnabled(java.lang.Boolean enabled) {
    this.enabled = enabled;
    return this;
  }

  public java.lang.Long getSensor() {
    return sensor;
  }

  public WetDryAlertFacade setSensor(java.lang.Long sensor) {
    this.sensor = sensor;
    return this;
  }

  public AlertNotificationSettings getNotificationSettings() {
    return notificationSettings;
  }

  public WetDryAlertFacade setNotificationSettings(AlertNotificationSettings notificationSettings) {
    this.notificationSettings = notificationSettings;
    return this;
  }

  public java.lang.String getProbeVariant() {
    return probeVariant;
  }

  public WetDryAlertFacade setProbeVariant(java.lang.String probeVariant) {
    this.probeVariant = probeVariant;
    return this;
  }

  public java.lang.Boolean getTriggerIfWet() {
    return triggerIfWet;
  }

  public WetDryAlertFacade setTriggerIfWet(java.lang.Boolean triggerIfWet) {
    this.triggerIfWet = triggerIfWet;
    return this;
  }

  /**
   * Sets a field when the key names one, and otherwise stores the pair in the GenericJson map; it
   * returns this type for chaining.
   */
  @Override
  public WetDryAlertFacade set(String fieldName, Object value) {
    return (WetDryAlertFacade) super.set(fieldName, value);
  }

  /**
   * Same clone, typed as this class.
   */
  @Override
  public WetDryAlertFacade clone() {
    return (WetDryAlertFacade) super.clone();
  }

}
