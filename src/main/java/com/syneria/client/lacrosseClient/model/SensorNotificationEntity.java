/*
 * Model of the lacrosseClient API (lacrosseClient/v1.1), written in the form of the google-api-client code
 * generator's models: a GenericJson with @Key fields and fluent setters.
 */

package com.syneria.client.lacrosseClient.model;

/**
 * Holds one sensor notification: a message, a suggested name, a creation time, a status code and a
 * sensor given both as an id and as a nested entity, plus the recipient and the sender as users.
 * The parser fills the fields from JSON and setters fill them for requests. No field is derived
 * from another, so sensorId and sensor.getId() are not kept in step.
 */
public final class SensorNotificationEntity extends com.google.api.client.json.GenericJson {

  /**
   * Written as a JSON string, so 5 becomes "5". id and sensorId follow the same rule.
   */
  @com.google.api.client.util.Key
  @com.google.api.client.json.JsonString
  private java.lang.Long id;

  /**
   * Free text, stored unchanged.
   */
  @com.google.api.client.util.Key
  private java.lang.String message;

  @com.google.api.client.util.Key
  private java.lang.String suggestedName;

  /**
   * A google DateTime, written as an RFC 3339 string and parsed back from one. Null omits the key.
   */
  @com.google.api.client.util.Key
  private com.google.api.client.util.DateTime createdOn;

  @com.google.api.client.util.Key
  @com.google.api.client.json.JsonString
  private java.lang.Long sensorId;

  /**
   * A plain integer code, with no set of values defined here.
   */
  @com.google.api.client.util.Key
  private java.lang.Integer status;

  /**
   * Parsed only when the JSON holds a nested sensor object, otherwise null, even if sensorId is
   * set.
   */
  @com.google.api.client.util.Key
  private SensorEntity sensor;

  /**
   * recipient and sender share the UserEntity type, so nothing stops them from being swapped. Each
   * one is held by reference.
   */
  @com.google.api.client.util.Key
  private UserEntity recipient;

  @com.google.api.client.util.Key
  private UserEntity sender;

  public java.lang.Long getId() {
    return id;
  }

  public SensorNotificationEntity setId(java.lang.Long id) {
    this.id = id;
    return this;
  }

  public java.lang.String getMessage() {
    return message;
  }

  public SensorNotificationEntity setMessage(java.lang.String message) {
    this.message = message;
    return this;
  }

  public java.lang.String getSuggestedName() {
    return suggestedName;
  }

  public SensorNotificationEntity setSuggestedName(java.lang.String suggestedName) {
    this.suggestedName = suggestedName;
    return this;
  }

  public com.google.api.client.util.DateTime getCreatedOn() {
    return createdOn;
  }

  public SensorNotificationEntity setCreatedOn(com.google.api.client.util.DateTime createdOn) {
    this.createdOn = createdOn;
    return this;
  }

  public java.lang.Long getSensorId() {
    return sensorId;
  }

  public SensorNotificationEntity setSensorId(java.lang.Long sensorId) {
    this.sensorId = sensorId;
    return this;
  }

  public java.lang.Integer getStatus() {
    return status;
  }

  public SensorNotificationEntity setStatus(java.lang.Integer status) {
    this.status = status;
    return this;
  }

  public SensorEntity getSensor() {
    return sensor;
  }

  public SensorNotificationEntity setSensor(SensorEntity sensor) {
    this.sensor = sensor;
    return this;
  }

  public UserEntity getRecipient() {
    return recipient;
  }

  public SensorNotificationEntity setRecipient(UserEntity recipient) {
    this.recipient = recipient;
    return this;
  }

  public UserEntity getSender() {
    return sender;
  }

  public SensorNotificationEntity setSender(UserEntity sender) {
    this.sender = sender;
    return this;
  }

  /**
   * Keys outside the declared fields go into the inherited map, and the return type stays this
   * class.
   */
  @Override
  public SensorNotificationEntity set(String fieldName, Object value) {
    return (SensorNotificationEntity) super.set(fieldName, value);
  }

  /**
   * The cast holds because the inherited clone keeps the runtime class.
   */
  @Override
  public SensorNotificationEntity clone() {
    return (SensorNotificationEntity) super.clone();
  }

}
