/*
 * Model of the lacrosseClient API (lacrosseClient/v1.1), written in the form of the google-api-client code
 * generator's models: a GenericJson with @Key fields and fluent setters.
 */

package com.syneria.client.lacrosseClient.model;

public final class UserLocationEntityCollection extends com.google.api.client.json.GenericJson {

  @com.google.api.client.util.Key
  private java.util.List<UserLocationEntity> items;

  public java.util.List<UserLocationEntity> getItems() {
    return items;
  }

  public UserLocationEntityCollection setItems(java.util.List<UserLocationEntity> items) {
    this.items = items;
    return this;
  }

  @Override
  public UserLocationEntityCollection set(String fieldName, Object value) {
    return (UserLocationEntityCollection) super.set(fieldName, value);
  }

  @Override
  public UserLocationEntityCollection clone() {
    return (UserLocationEntityCollection) super.clone();
  }

}
