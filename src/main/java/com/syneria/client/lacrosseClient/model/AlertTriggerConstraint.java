/*
 * Model of the lacrosseClient API (lacrosseClient/v1.1), written in the form of the google-api-client code
 * generator's models: a GenericJson with @Key fields and fluent setters.
 */

package com.syneria.client.lacrosseClient.model;

public final class AlertTriggerConstraint extends com.google.api.client.json.GenericJson {

  @com.google.api.client.util.Key
  @com.google.api.client.json.JsonString
  private java.lang.Long sensorAppengineId;

  public java.lang.Long getSensorAppengineId() {
    return sensorAppengineId;
  }

  public AlertTriggerConstraint setSensorAppengineId(java.lang.Long sensorAppengineId) {
    this.sensorAppengineId = sensorAppengineId;
    return this;
  }

  @Override
  public AlertTriggerConstraint set(String fieldName, Object value) {
    return (AlertTriggerConstraint) super.set(fieldName, value);
  }

  @Override
  public AlertTriggerConstraint clone() {
    return (AlertTriggerConstraint) super.clone();
  }

}
