/*
 * Model of the lacrosseClient API (lacrosseClient/v1.1), written in the form of the google-api-client code
 * generator's models: a GenericJson with @Key fields and fluent setters.
 */

package com.syneria.client.lacrosseClient.model;

public final class UserLocationSensorAssociationListResponse extends com.google.api.client.json.GenericJson {

  @com.google.api.client.util.Key
  private java.util.List<UserLocationSensorAssociationEntity> items;

  public java.util.List<UserLocationSensorAssociationEntity> getItems() {
    return items;
  }

  public UserLocationSensorAssociationListResponse setItems(java.util.List<UserLocationSensorAssociationEntity> items) {
    this.items = items;
    return this;
  }

  @Override
  public UserLocationSensorAssociationListResponse set(String fieldName, Object value) {
    return (UserLocationSensorAssociationListResponse) super.set(fieldName, value);
  }

  @Override
  public UserLocationSensorAssociationListResponse clone() {
    return (UserLocationSensorAssociationListResponse) super.clone();
  }

}
