/*
 * Model of the lacrosseClient API (lacrosseClient/v1.1), written in the form of the google-api-client code
 * generator's models: a GenericJson with @Key fields and fluent setters.
 */

package com.syneria.client.lacrosseClient.model;

/**
 * JSON object of seven keyed fields, each field's name being its JSON key; a field stays null when
 * its key is absent from the parsed input, and keys matching no field are kept in the GenericJson
 * map.
 */
public final class UserLocationSensorAssociationEntity extends com.google.api.client.json.GenericJson {

  @com.google.api.client.util.Key
  @com.google.api.client.json.JsonString
  private java.lang.Long id;

  @com.google.api.client.util.Key
  private java.lang.String name;

  @com.google.api.client.util.Key
  @com.google.api.client.json.JsonString
  private java.lang.Long weight;

  /**
   * Quoted like id, as are weight and sensorId; ownerId, a plain String, is not.
   */
  @com.google.api.client.util.Key
  @com.google.api.client.json.JsonString
  private java.lang.Long locationId;

  @com.google.api.client.util.Key
  private java.lang.String ownerId;

  @com.google.api.client.util.Key
  @com.google.api.client.json.JsonString
  private java.lang.Long sensorId;

  /**
   * Parsed as a nested SensorEntity object; it sits beside sensorId, and no code here keeps the
   * two in step.
   */
  @com.google.api.client.util.Key
  private SensorEntity sensor;

  public java.lang.Long getId() {
    return id;
  }

  /**
   * Each setter stores the value as given, null included, and returns this so calls chain.
   */
  public UserLocationSensorAssociationEntity setId(java.lang.Long id) {
    this.id = id;
    return this;
  }

  public java.lang.String getName() {
    return name;
  }

  public UserLocationSensorAssociationEntity setName(java.lang.String name) {
    this.name = name;
    return this;
  }

  public java.lang.Long getWeight() {
    return weight;
  }

  public UserLocationSensorAssociationEntity setWeight(java.lang.Long weight) {
    this.weight = weight;
    return this;
  }

  public java.lang.Long getLocationId() {
    return locationId;
  }

  public UserLocationSensorAssociationEntity setLocationId(java.lang.Long locationId) {
    this.locationId = locationId;
    return this;
  }

  public java.lang.String getOwnerId() {
    return ownerId;
  }

  public UserLocationSensorAssociationEntity setOwnerId(java.lang.String ownerId) {
    this.ownerId = ownerId;
    return this;
  }

  public java.lang.Long getSensorId() {
    return sensorId;
  }

  public UserLocationSensorAssociationEntity setSensorId(java.lang.Long sensorId) {
    this.sensorId = sensorId;
    return this;
  }

  public SensorEntity getSensor() {
    return sensor;
  }

  public UserLocationSensorAssociationEntity setSensor(SensorEntity sensor) {
    this.sensor = sensor;
    return this;
  }

  /**
   * Writes by JSON key: a key naming a field sets that field, and any other key is stored in the
   * map; the override only narrows the return type.
   */
  @Override
  public UserLocationSensorAssociationEntity set(String fieldName, Object value) {
    return (UserLocationSensorAssociationEntity) super.set(fieldName, value);
  }

  /**
   * Narrows clone's return type so callers need no cast.
   */
  @Override
  public UserLocationSensorAssociationEntity clone() {
    return (UserLocationSensorAssociationEntity) super.clone();
  }

}
