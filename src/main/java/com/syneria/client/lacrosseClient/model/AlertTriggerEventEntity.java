/*
 * Model of the lacrosseClient API (lacrosseClient/v1.1), written in the form of the google-api-client code
 * generator's models: a GenericJson with @Key fields and fluent setters.
 */

package com.syneria.client.lacrosseClient.model;

public final class AlertTriggerEventEntity extends com.google.api.client.json.GenericJson {

  @com.google.api.client.util.Key
  @com.google.api.client.json.JsonString
  private java.lang.Long id;

  @com.google.api.client.util.Key
  @com.google.api.client.json.JsonString
  private java.lang.Long weight;

  @com.google.api.client.util.Key
  @com.google.api.client.json.JsonString
  private java.lang.Long alertId;

  /**
   * DateTime is written as an RFC 3339 text timestamp and parsed from one when reading.
   */
  @com.google.api.client.util.Key
  private com.google.api.client.util.DateTime failedOn;

  @com.google.api.client.util.Key
  private java.lang.Boolean buzz;

  @com.google.api.client.util.Key
  private java.util.List<AlertTriggerEvent> events;

  public java.lang.Long getId() {
    return id;
  }

  public AlertTriggerEventEntity setId(java.lang.Long id) {
    this.id = id;
    return this;
  }

  public java.lang.Long getWeight() {
    return weight;
  }

  public AlertTriggerEventEntity setWeight(java.lang.Long weight) {
    this.weight = weight;
    return this;
  }

  public java.lang.Long getAlertId() {
    return alertId;
  }

  public AlertTriggerEventEntity setAlertId(java.lang.Long alertId) {
    this.alertId = alertId;
    return this;
  }

  public com.google.api.client.util.DateTime getFailedOn() {
    return failedOn;
  }

  public AlertTriggerEventEntity setFailedOn(com.google.api.client.util.DateTime failedOn) {
    this.failedOn = failedOn;
    return this;
  }

  public java.lang.Boolean getBuzz() {
    return buzz;
  }

  public AlertTriggerEventEntity setBuzz(java.lang.Boolean buzz) {
    this.buzz = buzz;
    return this;
  }

  public java.util.List<AlertTriggerEvent> getEvents() {
    return events;
  }

  public AlertTriggerEventEntity setEvents(java.util.List<AlertTriggerEvent> events) {
    this.events = events;
    return this;
  }

  @Override
  public AlertTriggerEventEntity set(String fieldName, Object value) {
    return (AlertTriggerEventEntity) super.set(fieldName, value);
  }

  @Override
  public AlertTriggerEventEntity clone() {
    return (AlertTriggerEventEntity) super.clone();
  }

}
