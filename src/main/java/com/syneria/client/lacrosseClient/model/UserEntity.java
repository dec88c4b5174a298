/*
 * Model of the lacrosseClient API (lacrosseClient/v1.1), written in the form of the google-api-client code
 * generator's models: a GenericJson with @Key fields and fluent setters.
 */

package com.syneria.client.lacrosseClient.model;

/**
 * Describes a user as JSON, using seven string fields that cover identity, contact, naming and a
 * token. It appears nested as the sender or the recipient in invitations and notifications. Each
 * setter stores its value unchanged and returns this.
 */
public final class UserEntity extends com.google.api.client.json.GenericJson {

  @com.google.api.client.util.Key
  private java.lang.String id;

  @com.google.api.client.util.Key
  private java.lang.String email;

  @com.google.api.client.util.Key
  private java.lang.String firstName;

  @com.google.api.client.util.Key
  private java.lang.String lastName;

  @com.google.api.client.util.Key
  private java.lang.String mobile;

  @com.google.api.client.util.Key
  private java.lang.String displayName;

  /**
   * Stored and serialized like any other field. A non-null value is written into this object's
   * JSON.
   */
  @com.google.api.client.util.Key
  private java.lang.String authToken;

  public java.lang.String getId() {
    return id;
  }

  /**
   * No field is checked or normalized, and null leaves the key out of the output.
   */
  public UserEntity setId(java.lang.String id) {
    this.id = id;
    return this;
  }

  public java.lang.String getEmail() {
    return email;
  }

  public UserEntity setEmail(java.lang.String email) {
    this.email = email;
    return this;
  }

  public java.lang.String getFirstName() {
    return firstName;
  }

  public UserEntity setFirstName(java.lang.String firstName) {
    this.firstName = firstName;
    return this;
  }

  public java.lang.String getLastName() {
    return lastName;
  }

  public UserEntity setLastName(java.lang.String lastName) {
    this.lastName = lastName;
    return this;
  }

  public java.lang.String getMobile() {
    return mobile;
  }

  public UserEntity setMobile(java.lang.String mobile) {
    this.mobile = mobile;
    return this;
  }

  public java.lang.String getDisplayName() {
    return displayName;
  }

  public UserEntity setDisplayName(java.lang.String displayName) {
    this.displayName = displayName;
    return this;
  }

  public java.lang.String getAuthToken() {
    return authToken;
  }

  public UserEntity setAuthToken(java.lang.String authToken) {
    this.authToken = authToken;
    return this;
  }

  /**
   * Names outside the declared fields go into the inherited map.
   */
  @Override
  public UserEntity set(String fieldName, Object value) {
    return (UserEntity) super.set(fieldName, value);
  }

  /**
   * The inherited clone keeps the runtime class, so the cast holds.
   */
  @Override
  public UserEntity clone() {
    return (UserEntity) super.clone();
  }

}
