/*
 * Model of the lacrosseClient API (lacrosseClient/v1.1), written in the form of the google-api-client code
 * generator's models: a GenericJson with @Key fields and fluent setters.
 */

package com.syneria.client.lacrosseClient.model;

public final class UserLocationSensorAssociationEntityCollection extends com.google.api.client.json.GenericJson {

  @com.google.api.client.util.Key
  private java.util.List<UserLocationSensorAssociationEntity> items;

  public java.util.List<UserLocationSensorAssociationEntity> getItems() {
    return items;
  }

  public UserLocationSensorAssociationEntityCollection setItems(java.util.List<UserLocationSensorAssociationEntity> items) {
    this.items = items;
    return this;
  }

  @Override
  public UserLocationSensorAssociationEntityCollection set(String fieldName, Object value) {
    return (UserLocationSensorAssociationEntityCollection) super.set(fieldName, value);
  }

  @Override
  public UserLocationSensorAssociationEntityCollection clone() {
    return (UserLocationSensorAssociationEntityCollection) super.clone();
  }

}
