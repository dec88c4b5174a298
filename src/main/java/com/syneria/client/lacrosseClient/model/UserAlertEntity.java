/*
 * Model of the lacrosseClient API (lacrosseClient/v1.1), written in the form of the google-api-client code
 * generator's models: a GenericJson with @Key fields and fluent setters.
 */

package com.syneria.client.lacrosseClient.model;

/**
 * Represents a user-defined alert that can apply to several sensors. It holds an id, name, enabled
 * and delete flags, a weight, an integer template, a list of sensor ids, notification settings and
 * a constraint tree. The JSON layer maps each field by name. Setters store their arguments by
 * reference and return this, so lists and nested objects stay shared with the caller.
 */
public final class UserAlertEntity extends com.google.api.client.json.GenericJson {

  /**
   * Both id and weight travel as JSON strings, so 42 is written as "42".
   */
  @com.google.api.client.util.Key
  @com.google.api.client.json.JsonString
  private java.lang.Long id;

  @com.google.api.client.util.Key
  private java.lang.String name;

  @com.google.api.client.util.Key
  private java.lang.Boolean enabled;

  @com.google.api.client.util.Key
  @com.google.api.client.json.JsonString
  private java.lang.Long weight;

  /**
   * A plain integer. This class gives it no meaning and no range.
   */
  @com.google.api.client.util.Key
  private java.lang.Integer template;

  @com.google.api.client.util.Key
  @com.google.api.client.json.JsonString
  private java.util.List<java.lang.Long> sensors;

  /**
   * A Boolean wrapper, so null leaves the key out and stays distinct from false.
   */
  @com.google.api.client.util.Key
  private java.lang.Boolean flaggedForDelete;

  /**
   * A nested object shared with the caller, with no copy taken.
   */
  @com.google.api.client.util.Key
  private AlertNotificationSettings notificationSettings;

  /**
   * The tree is parsed into its own model class, and is null when the key is missing.
   */
  @com.google.api.client.util.Key
  private AlertConstraintTree constraintTree;

  public java.lang.Long getId() {
    return id;
  }

  public UserAlertEntity setId(java.lang.Long id) {
    this.id = id;
    return this;
  }

  public java.lang.String getName() {
    return name;
  }

  public UserAlertEntity setName(java.lang.String name) {
    this.name = name;
    return this;
  }

  public java.lang.Boolean getEnabled() {
    return enabled;
  }

  public UserAlertEntity setEnabled(java.lang.Boolean enabled) {
    this.enabled = enabled;
    return this;
  }

  public java.lang.Long getWeight() {
    return weight;
  }

  public UserAlertEntity setWeight(java.lang.Long weight) {
    this.weight = weight;
    return this;
  }

  public java.lang.Integer getTemplate() {
    return template;
  }

  public UserAlertEntity setTemplate(java.lang.Integer template) {
    this.template = template;
    return this;
  }

  public java.util.List<java.lang.Long> getSensors() {
    return sensors;
  }

  /**
   * Stores the caller's list itself, so adding to it afterwards changes what this alert
   * serializes.
   */
  public UserAlertEntity setSensors(java.util.List<java.lang.Long> sensors) {
    this.sensors = sensors;
    return this;
  }

  public java.lang.Boolean getFlaggedForDelete() {
    return flaggedForDelete;
  }

  public UserAlertEntity setFlaggedForDelete(java.lang.Boolean flaggedForDelete) {
    this.flaggedForDelete = flaggedForDelete;
    return this;
  }

  public AlertNotificationSettings getNotificationSettings() {
    return notificationSettings;
  }

  public UserAlertEntity setNotificationSettings(AlertNotificationSettings notificationSettings) {
    this.notificationSettings = notificationSettings;
    return this;
  }

  public AlertConstraintTree getConstraintTree() {
    return constraintTree;
  }

  public UserAlertEntity setConstraintTree(AlertConstraintTree constraintTree) {
    this.constraintTree = constraintTree;
    return this;
  }

  /**
   * Unknown keys go into the inherited map, and the typed return keeps the chain on this class.
   */
  @Override
  public UserAlertEntity set(String fieldName, Object value) {
    return (UserAlertEntity) super.set(fieldName, value);
  }

  /**
   * The cast holds because the inherited clone keeps the runtime class.
   */
  @Override
  public UserAlertEntity clone() {
    return (UserAlertEntity) super.clone();
  }

}
