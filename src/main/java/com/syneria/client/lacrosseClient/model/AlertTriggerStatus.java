/*
 * Model of the lacrosseClient API (lacrosseClient/v1.1), written in the form of the google-api-client code
 * generator's models: a GenericJson with @Key fields and fluent setters.
 */

package com.syneria.client.lacrosseClient.model;

public final class AlertTriggerStatus extends com.google.api.client.json.GenericJson {

  @com.google.api.client.util.Key
  private java.util.List<AlertTriggerConstraint> constraints;

  public java.util.List<AlertTriggerConstraint> getConstraints() {
    return constraints;
  }

  public AlertTriggerStatus setConstraints(java.util.List<AlertTriggerConstraint> constraints) {
    this.constraints = constraints;
    return this;
  }

  @Override
  public AlertTriggerStatus set(String fieldName, Object value) {
    return (AlertTriggerStatus) super.set(fieldName, value);
  }

  @Override
  public AlertTriggerStatus clone() {
    return (AlertTriggerStatus) super.clone();
  }

}
