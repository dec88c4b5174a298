/*
 * Model of the lacrosseClient API (lacrosseClient/v1.1), written in the form of the google-api-client code
 * generator's models: a GenericJson with @Key fields and fluent setters.
 */

package com.syneria.client.lacrosseClient.model;

public final class SensorInviteListResponse extends com.google.api.client.json.GenericJson {

  @com.google.api.client.util.Key
  private java.util.List<SensorInviteEntity> items;

  public java.util.List<SensorInviteEntity> getItems() {
    return items;
  }

  public SensorInviteListResponse setItems(java.util.List<SensorInviteEntity> items) {
    this.items = items;
    return this;
  }

  @Override
  public SensorInviteListResponse set(String fieldName, Object value) {
    return (SensorInviteListResponse) super.set(fieldName, value);
  }

  @Override
  public SensorInviteListResponse clone() {
    return (SensorInviteListResponse) super.clone();
  }

}
