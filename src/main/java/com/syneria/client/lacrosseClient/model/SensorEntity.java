/*
 * Model of the lacrosseClient API (lacrosseClient/v1.1), written in the form of the google-api-client code
 * generator's models: a GenericJson with @Key fields and fluent setters.
 */

package com.syneria.client.lacrosseClient.model;

/**
 * Describes one sensor as JSON: a numeric id, serial and series strings, an integer category, a
 * nested type and geo record, and three JsonMap members. The parser fills these from a response,
 * or setters fill them for a request. Nested objects are held by reference, so code that edits one
 * returned by a getter changes this entity's JSON as well.
 */
public final class SensorEntity extends com.google.api.client.json.GenericJson {

  /**
   * Written as a JSON string, for example 1001 as "1001", and expected as a string when parsed.
   */
  @com.google.api.client.util.Key
  @com.google.api.client.json.JsonString
  private java.lang.Long id;

  /**
   * Free text. Nothing here checks its format or that it is unique.
   */
  @com.google.api.client.util.Key
  private java.lang.String serial;

  @com.google.api.client.util.Key
  private java.lang.String series;

  /**
   * A plain JSON integer. This class gives it no fixed set of values.
   */
  @com.google.api.client.util.Key
  private java.lang.Integer category;

  /**
   * Nested objects are parsed into their own model classes. A missing key leaves the field null,
   * so callers must check it before dereferencing.
   */
  @com.google.api.client.util.Key
  private SensorTypeEntity type;

  @com.google.api.client.util.Key
  private GeoInfo geo;

  /**
   * All three maps are typed as JsonMap, and their contents are whatever that type holds. Null
   * omits the key.
   */
  @com.google.api.client.util.Key
  private JsonMap attributes;

  @com.google.api.client.util.Key
  private JsonMap permissions;

  @com.google.api.client.util.Key
  private JsonMap fields;

  public java.lang.Long getId() {
    return id;
  }

  public SensorEntity setId(java.lang.Long id) {
    this.id = id;
    return this;
  }

  public java.lang.String getSerial() {
    return serial;
  }

  public SensorEntity setSerial(java.lang.String serial) {
    this.serial = serial;
    return this;
  }

  public java.lang.String getSeries() {
    return series;
  }

  public SensorEntity setSeries(java.lang.String series) {
    this.series = series;
    return this;
  }

  public java.lang.Integer getCategory() {
    return category;
  }

  public SensorEntity setCategory(java.lang.Integer category) {
    this.category = category;
    return this;
  }

  public SensorTypeEntity getType() {
    return type;
  }

  public SensorEntity setType(SensorTypeEntity type) {
    this.type = type;
    return this;
  }

  public GeoInfo getGeo() {
    return geo;
  }

  public SensorEntity setGeo(GeoInfo geo) {
    this.geo = geo;
    return this;
  }

  public JsonMap getAttributes() {
    return attributes;
  }

  public SensorEntity setAttributes(JsonMap attributes) {
    this.attributes = attributes;
    return this;
  }

  public JsonMap getPermissions() {
    return permissions;
  }

  public SensorEntity setPermissions(JsonMap permissions) {
    this.permissions = permissions;
    return this;
  }

  public JsonMap getFields() {
    return fields;
  }

  public SensorEntity setFields(JsonMap fields) {
    this.fields = fields;
    return this;
  }

  /**
   * A name that matches a field sets that field, and any other name lands in the inherited map.
   */
  @Override
  public SensorEntity set(String fieldName, Object value) {
    return (SensorEntity) super.set(fieldName, value);
  }

  /**
   * The cast holds because the inherited clone keeps the runtime class.
   */
  @Override
  public SensorEntity clone() {
    return (SensorEntity) super.clone();
  }

}
