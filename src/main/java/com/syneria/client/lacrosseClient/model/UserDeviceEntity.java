/*
 * Model of the lacrosseClient API (lacrosseClient/v1.1), written in the form of the google-api-client code
 * generator's models: a GenericJson with @Key fields and fluent setters.
 */

package com.syneria.client.lacrosseClient.model;

public final class UserDeviceEntity extends com.google.api.client.json.GenericJson {

  @com.google.api.client.util.Key
  private java.lang.String firebaseRegistrationToken;

  public java.lang.String getFirebaseRegistrationToken() {
    return firebaseRegistrationToken;
  }

  public UserDeviceEntity setFirebaseRegistrationToken(java.lang.String firebaseRegistrationToken) {
    this.firebaseRegistrationToken = firebaseRegistrationToken;
    return this;
  }

  @Override
  public UserDeviceEntity set(String fieldName, Object value) {
    return (UserDeviceEntity) super.set(fieldName, value);
  }

  @Override
  public UserDeviceEntity clone() {
    return (UserDeviceEntity) super.clone();
  }

}
