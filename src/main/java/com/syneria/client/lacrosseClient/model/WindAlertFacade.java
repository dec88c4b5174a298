/*
 * Model of the lacrosseClient API (lacrosseClient/v1.1), written in the form of the google-api-client code
 * generator's models: a GenericJson with @Key fields and fluent setters.
 */

package com.syneria.client.lacrosseClient.model;

/**
 * JSON object of fifteen keyed fields: the same six that WetDryAlertFacade has, a threshold pair,
 * and eight separate heading flags; the boxed types let any of them stay null when its key is
 * absent.
 */
public final class WindAlertFacade extends com.google.api.client.json.GenericJson {

  /**
   * Quoted-string Long, like weight and sensor below: "9" in JSON becomes 9L here.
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
   * Null means unset, which is distinct from false.
   */
  @com.google.api.client.util.Key
  private java.lang.Boolean enabled;

  @com.google.api.client.util.Key
  @com.google.api.client.json.JsonString
  private java.lang.Long sensor;

  /**
   * Nested object with its own keyed fields.
   */
  @com.google.api.client.util.Key
  private AlertNotificationSettings notificationSettings;

  /**
   * A ValueAndUnitEncoded, that is, a nested object holding a Double value and an Integer unit
   * under separate keys; nothing in this class converts between units or checks the unit code.
   */
  @com.google.api.client.util.Key
  private ValueAndUnitEncoded windAbove;

  /**
   * Eight independent Boolean flags, one JSON key each; no code here ties them together, so any
   * mix of true, false and null can be set or parsed.
   */
  @com.google.api.client.util.Key
  private java.lang.Boolean headingOne;

  @com.google.api.client.util.Key
  private java.lang.Boolean headingTwo;

  @com.google.api.client.util.Key
  private java.lang.Boolean headingThree;

  @com.google.api.client.util.Key
  private java.lang.Boolean headingFour;

  @com.google.api.client.util.Key
  private java.lang.Boolean headingFive;

  @com.google.api.client.util.Key
  private java.lang.Boolean headingSix;

  @com.google.api.client.util.Key
  private java.lang.Boolean headingSeven;

  @com.google.api.client.util.Key
  private java.lang.Boolean headingEight;

  public java.lang.Long getId() {
    return id;
  }

  /**
   * Setters assign the value as given, with no range or null checks, and return this.
   */
  public WindAlertFacade setId(java.lang.Long id) {
    this.id = id;
    return this;
  }

  public java.lang.String getName() {
    return name;
  }

  public WindAlertFacade setName(java.lang.String name) {
    this.name = name;
    return this;
  }

  public java.lang.Long getWeight() {
    return weight;
  }

  public WindAlertFacade setWeight(java.lang.Long weight) {
    this.weight = weight;
    return this;
  }

  public java.lang.Boolean getEnabled() {
    return enabled;
  }

  public WindAlertFacade setEnabled(java.lang.Boolean enabled) {
    this.enabled = enabled;
    return this;
  }

  public java.lang.Long getSensor() {
    return sensor;
  }

  public WindAlertFacade setSensor(java.lang.Long sensor) {
    this.sensor = sensor;
    return this;
  }

  public AlertNotificationSettings getNotificationSettings() {
    return notificationSettings;
  }

  public WindAlertFacade setNotificationSettings(AlertNotificationSettings notificationSettings) {
    this.notificationSettings = notificationSettings;
    return this;
  }

  public ValueAndUnitEncoded getWindAbove() {
    return windAbove;
  }

  /**
   * Stores the passed reference itself, so later changes to that ValueAndUnitEncoded show through
   * this alert.
   */
  public WindAlertFacade setWindAbove(ValueAndUnitEncoded windAbove) {
    this.windAbove = windAbove;
    return this;
  }

  public java.lang.Boolean getHeadingOne() {
    return headingOne;
  }

  /**
   * Each heading setter changes only its own flag.
   */
  public WindAlertFacade setHeadingOne(java.lang.Boolean headingOne) {
    this.headingOne = headingOne;
    return this;
  }

  public java.lang.Boolean getHeadingTwo() {
    return headingTwo;
  }

  public WindAlertFacade setHeadingTwo(java.lang.Boolean headingTwo) {
    this.headingTwo = headingTwo;
    return this;
  }

  public java.lang.Boolean getHeadingThree() {
    return headingThree;
  }

  public WindAlertFacade setHeadingThree(java.lang.Boolean headingThree) {
    this.headingThree = headingThree;
    return this;
  }

  public java.lang.Boolean getHeadingFour() {
    return headingFour;
  }

  public WindAlertFacade setHeadingFour(java.lang.Boolean headingFour) {
    this.headingFour = headingFour;
    return this;
  }

  public java.lang.Boolean getHeadingFive() {
    return headingFive;
  }

  public WindAlertFacade setHeadingFive(java.lang.Boolean headingFive) {
    this.headingFive = headingFive;
    return this;
  }

  public java.lang.Boolean getHeadingSix() {
    return headingSix;
  }

  public WindAlertFacade setHeadingSix(java.lang.Boolean headingSix) {
    this.headingSix = headingSix;
    return this;
  }

  public java.lang.Boolean getHeadingSeven() {
    return headingSeven;
  }

  public WindAlertFacade setHeadingSeven(java.lang.Boolean headingSeven) {
    this.headingSeven = headingSeven;
    return this;
  }

  public java.lang.Boolean getHeadingEight() {
    return headingEight;
  }

  public WindAlertFacade setHeadingEight(java.lang.Boolean headingEight) {
    this.headingEight = headingEight;
    return this;
  }

  /**
   * Key-based write: a key naming a field sets that field, and otherwise the pair goes into the
   * GenericJson map; the cast only narrows the type.
   */
  @Override
  public WindAlertFacade set(String fieldName, Object value) {
    return (WindAlertFacade) super.set(fieldName, value);
  }

  /**
   * Typed as WindAlertFacade so callers need no cast.
   */
  @Override
  public WindAlertFacade clone() {
    return (WindAlertFacade) super.clone();
  }

}
