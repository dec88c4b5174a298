/*
 * Model of the lacrosseClient API (lacrosseClient/v1.1), written in the form of the google-api-client code
 * generator's models: a GenericJson with @Key fields and fluent setters.
 */

package com.syneria.client.lacrosseClient.model;

/**
 * Represents a named user location with a numeric id, a weight and an owner id. It is read from
 * and written to JSON by field name and built through chained setters.
 */
public final class UserLocationEntity extends com.google.api.client.json.GenericJson {

  /**
   * id and weight travel as JSON strings, so 3 becomes "3". A bare number fails to parse.
   */
  @com.google.api.client.util.Key
  @com.google.api.client.json.JsonString
  private java.lang.Long id;

  @com.google.api.client.util.Key
  private java.lang.String name;

  @com.google.api.client.util.Key
  @com.google.api.client.json.JsonString
  private java.lang.Long weight;

  /**
   * A String, like UserEntity's id, and it is not checked against any user.
   */
  @com.google.api.client.util.Key
  private java.lang.String ownerId;

  public java.lang.Long getId() {
    return id;
  }

  public UserLocationEntity setId(java.lang.Long id) {
    this.id = id;
    return this;
  }

  public java.lang.String getName() {
    return name;
  }

  public UserLocationEntity setName(java.lang.String name) {
    this.name = name;
    return this;
  }

  public java.lang.Long getWeight() {
    return weight;
  }

  public UserLocationEntity setWeight(java.lang.Long weight) {
    this.weight = weight;
    return this;
  }

  public java.lang.String getOwnerId() {
    return ownerId;
  }

  public UserLocationEntity setOwnerId(java.lang.String ownerId) {
    this.ownerId = ownerId;
    return this;
  }

  /**
   * Unknown keys land in the inherited map, and the return stays typed for chaining.
   */
  @Override
  public UserLocationEntity set(String fieldName, Object value) {
    return (UserLocationEntity) super.set(fieldName, value);
  }

  @Override
  public UserLocationEntity clone() {
    return (UserLocationEntity) super.clone();
  }

}
