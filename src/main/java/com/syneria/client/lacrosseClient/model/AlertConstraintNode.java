/*
 * Model of the lacrosseClient API (lacrosseClient/v1.1), written in the form of the google-api-client code
 * generator's models: a GenericJson with @Key fields and fluent setters.
 */

package com.syneria.client.lacrosseClient.model;

public final class AlertConstraintNode extends com.google.api.client.json.GenericJson {

  @com.google.api.client.util.Key
  private AlertConstraint constraint;

  @com.google.api.client.util.Key
  private java.util.List<AlertConstraintNode> children;

  public AlertConstraint getConstraint() {
    return constraint;
  }

  public AlertConstraintNode setConstraint(AlertConstraint constraint) {
    this.constraint = constraint;
    return this;
  }

  public java.util.List<AlertConstraintNode> getChildren() {
    return children;
  }

  public AlertConstraintNode setChildren(java.util.List<AlertConstraintNode> children) {
    this.children = children;
    return this;
  }

  @Override
  public AlertConstraintNode set(String fieldName, Object value) {
    return (AlertConstraintNode) super.set(fieldName, value);
  }

  @Override
  public AlertConstraintNode clone() {
    return (AlertConstraintNode) super.clone();
  }

}
