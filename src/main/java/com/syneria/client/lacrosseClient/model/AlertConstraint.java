/*
 * Model of the lacrosseClient API (lacrosseClient/v1.1), written in the form of the google-api-client code
 * generator's models: a GenericJson with @Key fields and fluent setters.
 */

package com.syneria.client.lacrosseClient.model;

public final class AlertConstraint extends com.google.api.client.json.GenericJson {

  @com.google.api.client.util.Key
  private java.lang.String sensorField;

  @com.google.api.client.util.Key
  private java.lang.String probeVariant;

  public java.lang.String getSensorField() {
    return sensorField;
  }

  public AlertConstraint setSensorField(java.lang.String sensorField) {
    this.sensorField = sensorField;
    return this;
  }

  public java.lang.String getProbeVariant() {
    return probeVariant;
  }

  public AlertConstraint setProbeVariant(java.lang.String probeVariant) {
    this.probeVariant = probeVariant;
    return this;
  }

  @Override
  public AlertConstraint set(String fieldName, Object value) {
    return (AlertConstraint) super.set(fieldName, value);
  }

  @Override
  public AlertConstraint clone() {
    return (AlertConstraint) super.clone();
  }

}
