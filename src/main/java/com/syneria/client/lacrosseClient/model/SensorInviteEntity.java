/*
 * Model of the lacrosseClient API (lacrosseClient/v1.1), written in the form of the google-api-client code
 * generator's models: a GenericJson with @Key fields and fluent setters.
 */

package com.syneria.client.lacrosseClient.model;

/**
 * Represents an invitation to share a sensor: the address it goes to, which sensor, who sent it, a
 * suggested name, a status code and a notify-on-accept flag. The sensor and the sender each appear
 * twice, once as bare ids and once as nested SensorEntity and UserEntity objects. The class keeps
 * no link between the two forms, so setting one does not update the other and they may disagree.
 */
public final class SensorInviteEntity extends com.google.api.client.json.GenericJson {

  /**
   * id, weight and sensorId are Longs carried as JSON strings, so a sensorId of 12 appears as "12"
   * and a bare number fails to parse.
   */
  @com.google.api.client.util.Key
  @com.google.api.client.json.JsonString
  private java.lang.Long id;

  @com.google.api.client.util.Key
  @com.google.api.client.json.JsonString
  private java.lang.Long weight;

  /**
   * Stored as given, with no check on its address format.
   */
  @com.google.api.client.util.Key
  private java.lang.String email;

  @com.google.api.client.util.Key
  @com.google.api.client.json.JsonString
  private java.lang.Long sensorId;

  /**
   * A String to match UserEntity's String id, whereas sensorId is a Long sent as a string.
   */
  @com.google.api.client.util.Key
  private java.lang.String senderId;

  @com.google.api.client.util.Key
  private java.lang.String suggestedName;

  /**
   * A Boolean wrapper, so null omits the key while false sends false.
   */
  @com.google.api.client.util.Key
  private java.lang.Boolean notifyAccept;

  /**
   * A bare integer code. This class defines no allowed values and does not check them.
   */
  @com.google.api.client.util.Key
  private java.lang.Integer status;

  /**
   * Can be null even when senderId is set, because the two fields are independent.
   */
  @com.google.api.client.util.Key
  private UserEntity sender;

  /**
   * Likewise independent of sensorId. The parser fills it only when the JSON contains a nested
   * sensor object.
   */
  @com.google.api.client.util.Key
  private SensorEntity sensor;

  public java.lang.Long getId() {
    return id;
  }

  public SensorInviteEntity setId(java.lang.Long id) {
    this.id = id;
    return this;
  }

  public java.lang.Long getWeight() {
    return weight;
  }

  public SensorInviteEntity setWeight(java.lang.Long weight) {
    this.weight = weight;
    return this;
  }

  public java.lang.String getEmail() {
    return email;
  }

  public SensorInviteEntity setEmail(java.lang.String email) {
    this.email = email;
    return this;
  }

  public java.lang.Long getSensorId() {
    return sensorId;
  }

  public SensorInviteEntity setSensorId(java.lang.Long sensorId) {
    this.sensorId = sensorId;
    return this;
  }

  public java.lang.String getSenderId() {
    return senderId;
  }

  public SensorInviteEntity setSenderId(java.lang.String senderId) {
    this.senderId = senderId;
    return this;
  }

  public java.lang.String getSuggestedName() {
    return suggestedName;
  }

  public SensorInviteEntity setSuggestedName(java.lang.String suggestedName) {
    this.suggestedName = suggestedName;
    return this;
  }

  public java.lang.Boolean getNotifyAccept() {
    return notifyAccept;
  }

  public SensorInviteEntity setNotifyAccept(java.lang.Boolean notifyAccept) {
    this.notifyAccept = notifyAccept;
    return this;
  }

  public java.lang.Integer getStatus() {
    return status;
  }

  public SensorInviteEntity setStatus(java.lang.Integer status) {
    this.status = status;
    return this;
  }

  public UserEntity getSender() {
    return sender;
  }

  public SensorInviteEntity setSender(UserEntity sender) {
    this.sender = sender;
    return this;
  }

  public SensorEntity getSensor() {
    return sensor;
  }

  public SensorInviteEntity setSensor(SensorEntity sensor) {
    this.sensor = sensor;
    return this;
  }

  @Override
  public SensorInviteEntity set(String fieldName, Object value) {
    return (SensorInviteEntity) super.set(fieldName, value);
  }

  /**
   * Copies through the inherited clone, which keeps the runtime class, so the cast holds.
   */
  @Override
  public SensorInviteEntity clone() {
    return (SensorInviteEntity) super.clone();
  }

}
