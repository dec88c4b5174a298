/*
 * Model of the lacrosseClient API (lacrosseClient/v1.1), written in the form of the google-api-client code
 * generator's models: a GenericJson with @Key fields and fluent setters.
 */

package com.syneria.client.lacrosseClient.model;

public final class UserAlertListResponse extends com.google.api.client.json.GenericJson {

  @com.google.api.client.util.Key
  private java.util.List<UserAlertEntity> items;

  public java.util.List<UserAlertEntity> getItems() {
    return items;
  }

  public UserAlertListResponse setItems(java.util.List<UserAlertEntity> items) {
    this.items = items;
    return this;
  }

  @Override
  public UserAlertListResponse set(String fieldName, Object value) {
    return (UserAlertListResponse) super.set(fieldName, value);
  }

  @Override
  public UserAlertListResponse clone() {
    return (UserAlertListResponse) super.clone();
  }

}
