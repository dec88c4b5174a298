/*
 * Model of the lacrosseClient API (lacrosseClient/v1.1), written in the form of the google-api-client code
 * generator's models: a GenericJson with @Key fields and fluent setters.
 */

package com.syneria.client.lacrosseClient.model;

public final class ContactAlertFacade extends com.google.api.client.json.GenericJson {

  /**
   * Sent as a JSON string: an id of 7 is written "7", and "7" is read back as 7L; weight and
   * sensor below follow the same rule.
   */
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

  /**
   * Nested object serialized inline as a JSON object under notificationSettings; null leaves the
   * key out entirely.
   */
  @com.google.api.client.util.Key
  private AlertNotificationSettings notificationSettings;

  @com.google.api.client.util.Key
  private java.lang.String probeVariant;

  /**
   * A boxed Boolean, so null, true and false are three distinct states; only non-null values reach
   * the JSON.
   */
  @com.google.api.client.util.Key
  private java.lang.Boolean triggerOnContact;

  public java.lang.Long getId() {
    return id;
  }

  public ContactAlertFacade setId(java.lang.Long id) {
    this.id = id;
    return this;
  }

  public java.lang.String getName() {
    return name;
  }

  public ContactAlertFacade setName(java.lang.String name) {
    this.name = name;
    return this;
  }

  public java.lang.Long getWeight() {
    return weight;
  }

  public ContactAlertFacade setWeight(java.lang.Long weight) {
    this.weight = weight;
    return this;
  }

  public java.lang.Boolean getEnabled() {
    return enabled;
  }

  public ContactAlertFacade setEnabled(java.lang.Boolean enabled) {
    this.enabled = enabled;
    return this;
  }

  public java.lang.Long getSensor() {
    return sensor;
  }

  public ContactAlertFacade setSensor(java.lang.Long sensor) {
    this.sensor = sensor;
    return this;
  }

  public AlertNotificationSettings getNotificationSettings() {
    return notificationSettings;
  }

  public ContactAlertFacade setNotificationSettings(AlertNotificationSettings notificationSettings) {
    this.notificationSettings = notificationSettings;
    return this;
  }

  public java.lang.String getProbeVariant() {
    return probeVariant;
  }

  public ContactAlertFacade setProbeVariant(java.lang.String probeVariant) {
    this.probeVariant = probeVariant;
    return this;
  }

  public java.lang.Boolean getTriggerOnContact() {
    return triggerOnContact;
  }

  public ContactAlertFacade setTriggerOnContact(java.lang.Boolean triggerOnContact) {
    this.triggerOnContact = triggerOnContact;
    return this;
  }

  /**
   * Names other than the declared keys are stored as extra entries and serialized alongside the
   * declared fields.
   */
  @Override
  public ContactAlertFacade set(String fieldName, Object value) {
    return (ContactAlertFacade) super.set(fieldName, value);
  }

  @Override
  public ContactAlertFacade clone() {
    return (ContactAlertFacade) super.clone();
  }

}
