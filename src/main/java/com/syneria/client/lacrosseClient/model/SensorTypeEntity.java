/*
 * Model of the lacrosseClient API (lacrosseClient/v1.1), written in the form of the google-api-client code
 * generator's models: a GenericJson with @Key fields and fluent setters.
 */

package com.syneria.client.lacrosseClient.model;

/**
 * Describes a sensor type with four strings: a display name, a description, an image reference and
 * an internal name. It is read as a nested object of SensorEntity and built or changed through
 * chained setters.
 */
public final class SensorTypeEntity extends com.google.api.client.json.GenericJson {

  /**
   * None of the four strings is checked or required. A missing key leaves the field null.
   */
  @com.google.api.client.util.Key
  private java.lang.String name;

  @com.google.api.client.util.Key
  private java.lang.String description;

  /**
   * Only a String here. This class does not load, fetch or validate what it refers to.
   */
  @com.google.api.client.util.Key
  private java.lang.String image;

  /**
   * Kept apart from name, and no relation between the two is enforced.
   */
  @com.google.api.client.util.Key
  private java.lang.String internalName;

  public java.lang.String getName() {
    return name;
  }

  public SensorTypeEntity setName(java.lang.String name) {
    this.name = name;
    return this;
  }

  public java.lang.String getDescription() {
    return description;
  }

  public SensorTypeEntity setDescription(java.lang.String description) {
    this.description = description;
    return this;
  }

  public java.lang.String getImage() {
    return image;
  }

  public SensorTypeEntity setImage(java.lang.String image) {
    this.image = image;
    return this;
  }

  public java.lang.String getInternalName() {
    return internalName;
  }

  public SensorTypeEntity setInternalName(java.lang.String internalName) {
    this.internalName = internalName;
    return this;
  }

  /**
   * Unknown keys land in the inherited map, and the narrowed return type keeps chains typed.
   */
  @Override
  public SensorTypeEntity set(String fieldName, Object value) {
    return (SensorTypeEntity) super.set(fieldName, value);
  }

  @Override
  public SensorTypeEntity clone() {
    return (SensorTypeEntity) super.clone();
  }

}
