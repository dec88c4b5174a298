/*
 * Model of the lacrosseClient API (lacrosseClient/v1.1), written in the form of the google-api-client code
 * generator's models: a GenericJson with @Key fields and fluent setters.
 */

package com.syneria.client.lacrosseClient.model;

public final class RainfallAlertFacade extends com.google.api.client.json.GenericJson {

  @com.google.api.client.util.Key
  @com.google.api.client.json.JsonString
  private java.lang.Long id;

  @com.google.api.client.util.Key
  private java.lang.String name;

  /**
   * Also sent as a string. No range or ordering rule is attached to it here, so any Long is
   * accepted, and so is null.
   */
  @com.google.api.client.util.Key
  @com.google.api.client.json.JsonString
  private java.lang.Long weight;

  /**
   * A Boolean wrapper rather than a boolean, so null, which leaves the key out of the output,
   * stays distinct from false.
   */
  @com.google.api.client.util.Key
  private java.lang.Boolean enabled;

  /**
   * Holds only the sensor's numeric id, not a SensorEntity. Like id, it is written as a string,
   * for example "7".
   */
  @com.google.api.client.util.Key
  @com.google.api.client.json.JsonString
  private java.lang.Long sensor;

  /**
   * Nested object. The setter stores the given instance, so later edits to that instance show up
   * in this alert's JSON.
   */
  @com.google.api.client.util.Key
  private AlertNotificationSettings notificationSettings;

  /**
   * Each accumulation threshold is its own nested object, and a null one is left out of the JSON.
   * Nothing here requires hourly, daily and weekly values to relate to one another.
   */
  @com.google.api.client.util.Key
  private ValueAndUnitEncoded hourlyAccumulationAbove;

  @com.google.api.client.util.Key
  private ValueAndUnitEncoded dailyAccumulationAbove;

  @com.google.api.client.util.Key
  private ValueAndUnitEncoded weeklyAccumulationAbove;

  /**
   * A plain JSON number, unlike the Long fields, so 3 is written as 3 and not as "3".
   */
  @com.google.api.client.util.Key
  private java.lang.Integer noRainForXDays;

  @com.google.api.client.util.Key
  private java.lang.Integer precipitationLevel;

  public java.lang.Long getId() {
    return id;
  }

  /**
   * Like every setter in this class, it stores the value without checks and returns this, so calls
   * can chain, as in new RainfallAlertFacade().setId(1L).setEnabled(true).
   */
  public RainfallAlertFacade setId(java.lang.Long id) {
    this.id = id;
    return this;
  }

  public java.lang.String getName() {
    return name;
  }

  public RainfallAlertFacade setName(java.lang.String name) {
    this.name = name;
    return this;
  }

  public java.lang.Long getWeight() {
    return weight;
  }

  public RainfallAlertFacade setWeight(java.lang.Long weight) {
    this.weight = weight;
    return this;
  }

  public java.lang.Boolean getEnabled() {
    return enabled;
  }

  public RainfallAlertFacade setEnabled(java.lang.Boolean enabled) {
    this.enabled = enabled;
    return this;
  }

  public java.lang.Long getSensor() {
    return sensor;
  }

  public RainfallAlertFacade setSensor(java.lang.Long sensor) {
    this.sensor = sensor;
    return this;
  }

  public AlertNotificationSettings getNotificationSettings() {
    return notificationSettings;
  }

  public RainfallAlertFacade setNotificationSettings(AlertNotificationSettings notificationSettings) {
    this.notificationSettings = notificationSettings;
    return this;
  }

  public ValueAndUnitEncoded getHourlyAccumulationAbove() {
    return hourlyAccumulationAbove;
  }

  public RainfallAlertFacade setHourlyAccumulationAbove(ValueAndUnitEncoded hourlyAccumulationAbove) {
    this.hourlyAccumulationAbove = hourlyAccumulationAbove;
    return this;
  }

  public ValueAndUnitEncoded getDailyAccumulationAbove() {
    return dailyAccumulationAbove;
  }

  public RainfallAlertFacade setDailyAccumulationAbove(ValueAndUnitEncoded dailyAccumulationAbove) {
    this.dailyAccumulationAbove = dailyAccumulationAbove;
    return this;
  }

  public ValueAndUnitEncoded getWeeklyAccumulationAbove() {
    return weeklyAccumulationAbove;
  }

  public RainfallAlertFacade setWeeklyAccumulationAbove(ValueAndUnitEncoded weeklyAccumulationAbove) {
    this.weeklyAccumulationAbove = weeklyAccumulationAbove;
    return this;
  }

  public java.lang.Integer getNoRainForXDays() {
    return noRainForXDays;
  }

  public RainfallAlertFacade setNoRainForXDays(java.lang.Integer noRainForXDays) {
    this.noRainForXDays = noRainForXDays;
    return this;
  }

  public java.lang.Integer getPrecipitationLevel() {
    return precipitationLevel;
  }

  public RainfallAlertFacade setPrecipitationLevel(java.lang.Integer precipitationLevel) {
    this.precipitationLevel = precipitationLevel;
    return this;
  }

  @Override
  public RainfallAlertFacade set(String fieldName, Object value) {
    return (RainfallAlertFacade) super.set(fieldName, value);
  }

  /**
   * GenericJson.clone builds an object of the same runtime class, so this cast holds.
   */
  @Override
  public RainfallAlertFacade clone() {
    return (RainfallAlertFacade) super.clone();
  }

}
