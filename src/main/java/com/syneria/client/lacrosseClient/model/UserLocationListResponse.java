/*
 * Model of the lacrosseClient API (lacrosseClient/v1.1), written in the form of the google-api-client code
 * generator's models: a GenericJson with @Key fields and fluent setters.
 */

package com.syneria.client.lacrosseClient.model;

public final class UserLocationListResponse extends com.google.api.client.json.GenericJson {

  @com.google.api.client.util.Key
  private java.util.List<UserLocationEntity> items;

  public java.util.List<UserLocationEntity> getItems() {
    return items;
  }

  public UserLocationListResponse setItems(java.util.List<UserLocationEntity> items) {
    this.items = items;
    return this;
  }

  @Override
  public UserLocationListResponse set(String fieldName, Object value) {
    return (UserLocationListResponse) super.set(fieldName, value);
  }

  @Override
  public UserLocationListResponse clone() {
    return (UserLocationListResponse) super.clone();
  }

}
