/*
 * Model of the lacrosseClient API (lacrosseClient/v1.1), written in the form of the google-api-client code
 * generator's models: a GenericJson with @Key fields and fluent setters.
 */

package com.syneria.client.lacrosseClient.model;

public final class ValueAndUnitEncoded extends com.google.api.client.json.GenericJson {

  @com.google.api.client.util.Key
  private java.lang.Double value;

  @com.google.api.client.util.Key
  private java.lang.Integer unit;

  public java.lang.Double getValue() {
    return value;
  }

  public ValueAndUnitEncoded setValue(java.lang.Double value) {
    this.value = value;
    return this;
  }

  public java.lang.Integer getUnit() {
    return unit;
  }

  public ValueAndUnitEncoded setUnit(java.lang.Integer unit) {
    this.unit = unit;
    return this;
  }

  @Override
  public ValueAndUnitEncoded set(String fieldName, Object value) {
    return (ValueAndUnitEncoded) super.set(fieldName, value);
  }

  @Override
  public ValueAndUnitEncoded clone() {
    return (ValueAndUnitEncoded) super.clone();
  }

}
