/*
 * Model of the lacrosseClient API (lacrosseClient/v1.1), written in the form of the google-api-client code
 * generator's models: a GenericJson with @Key fields and fluent setters.
 */

package com.syneria.client.lacrosseClient.model;

public final class SensorNotificationListResponse extends com.google.api.client.json.GenericJson {

  @com.google.api.client.util.Key
  private java.util.List<SensorNotificationEntity> items;

  public java.util.List<SensorNotificationEntity> getItems() {
    return items;
  }

  public SensorNotificationListResponse setItems(java.util.List<SensorNotificationEntity> items) {
    this.items = items;
    return this;
  }

  @Override
  public SensorNotificationListResponse set(String fieldName, Object value) {
    return (SensorNotificationListResponse) super.set(fieldName, value);
  }

  @Override
  public SensorNotificationListResponse clone() {
    return (SensorNotificationListResponse) super.clone();
  }

}
