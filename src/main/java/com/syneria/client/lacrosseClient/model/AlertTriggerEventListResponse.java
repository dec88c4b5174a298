/*
 * Model of the lacrosseClient API (lacrosseClient/v1.1), written in the form of the google-api-client code
 * generator's models: a GenericJson with @Key fields and fluent setters.
 */

package com.syneria.client.lacrosseClient.model;

public final class AlertTriggerEventListResponse extends com.google.api.client.json.GenericJson {

  @com.google.api.client.util.Key
  private java.util.List<AlertTriggerEventEntity> items;

  public java.util.List<AlertTriggerEventEntity> getItems() {
    return items;
  }

  public AlertTriggerEventListResponse setItems(java.util.List<AlertTriggerEventEntity> items) {
    this.items = items;
    return this;
  }

  @Override
  public AlertTriggerEventListResponse set(String fieldName, Object value) {
    return (AlertTriggerEventListResponse) super.set(fieldName, value);
  }

  @Override
  public AlertTriggerEventListResponse clone() {
    return (AlertTriggerEventListResponse) super.clone();
  }

}
