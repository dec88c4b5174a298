/*
 * Model of the lacrosseClient API (lacrosseClient/v1.1), written in the form of the google-api-client code
 * generator's models: a GenericJson with @Key fields and fluent setters.
 */

package com.syneria.client.lacrosseClient.model;

/**
 * Carries a sensor lookup request: a string id together with the phone's OS name and numeric OS
 * version, built through chained setters and sent as a JSON body.
 */
public final class SensorBySerialInputEntity extends com.google.api.client.json.GenericJson {

  @com.google.api.client.util.Key
  private java.lang.String id;

  @com.google.api.client.util.Key
  private java.lang.String phoneOs;

  /**
   * Sent as a JSON number. When null, the key is left out of the body.
   */
  @com.google.api.client.util.Key
  private java.lang.Integer phoneOsVersion;

  public java.lang.String getId() {
    return id;
  }

  public SensorBySerialInputEntity setId(java.lang.String id) {
    this.id = id;
    return this;
  }

  public java.lang.String getPhoneOs() {
    return phoneOs;
  }

  public SensorBySerialInputEntity setPhoneOs(java.lang.String phoneOs) {
    this.phoneOs = phoneOs;
    return this;
  }

  public java.lang.Integer getPhoneOsVersion() {
    return phoneOsVersion;
  }

  public SensorBySerialInputEntity setPhoneOsVersion(java.lang.Integer phoneOsVersion) {
    this.phoneOsVersion = phoneOsVersion;
    return this;
  }

  /**
   * Lets keys beyond the three fields be added while keeping the chain typed as this class.
   */
  @Override
  public SensorBySerialInputEntity set(String fieldName, Object value) {
    return (SensorBySerialInputEntity) super.set(fieldName, value);
  }

  @Override
  public SensorBySerialInputEntity clone() {
    return (SensorBySerialInputEntity) super.clone();
  }

}
