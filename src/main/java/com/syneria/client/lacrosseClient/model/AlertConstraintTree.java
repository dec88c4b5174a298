/*
 * Model of the lacrosseClient API (lacrosseClient/v1.1), written in the form of the google-api-client code
 * generator's models: a GenericJson with @Key fields and fluent setters.
 */

package com.syneria.client.lacrosseClient.model;

public final class AlertConstraintTree extends com.google.api.client.json.GenericJson {

  @com.google.api.client.util.Key
  private AlertConstraintNode hierarchy;

  public AlertConstraintNode getHierarchy() {
    return hierarchy;
  }

  public AlertConstraintTree setHierarchy(AlertConstraintNode hierarchy) {
    this.hierarchy = hierarchy;
    return this;
  }

  @Override
  public AlertConstraintTree set(String fieldName, Object value) {
    return (AlertConstraintTree) super.set(fieldName, value);
  }

  @Override
  public AlertConstraintTree clone() {
    return (AlertConstraintTree) super.clone();
  }

}
