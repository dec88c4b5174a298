/*
 * Model of the lacrosseClient API (lacrosseClient/v1.1), written in the form of the google-api-client code
 * generator's models: a GenericJson with @Key fields and fluent setters.
 */

package com.syneria.client.lacrosseClient.model;

public final class AlertTriggerEvent extends com.google.api.client.json.GenericJson {

  @com.google.api.client.util.Key
  private AlertTriggerStatus status;

  public AlertTriggerStatus getStatus() {
    return status;
  }

  public AlertTriggerEvent setStatus(AlertTriggerStatus status) {
    this.status = status;
    return this;
  }

  @Override
  public AlertTriggerEvent set(String fieldName, Object value) {
    return (AlertTriggerEvent) super.set(fieldName, value);
  }

  @Override
  public AlertTriggerEvent clone() {
    return (AlertTriggerEvent) super.clone();
  }

}
