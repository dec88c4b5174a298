/*
 * Model of the lacrosseClient API (lacrosseClient/v1.1), written in the form of the google-api-client code
 * generator's models: a GenericJson with @Key fields and fluent setters.
 */

package com.syneria.client.lacrosseClient.model;

/**
 * Carries six optional notification flags between the client and the lacrosseClient API as one
 * JSON object, with each field mapped to the JSON key of the same name. Every flag is a boxed
 * Boolean, so it can be true, false or null, and a null flag is left out when the object is
 * written as JSON. The setters return the same instance for chaining and impose no rule across
 * flags, so any mix of them may be set.
 */
public final class AlertNotificationSettings extends com.google.api.client.json.GenericJson {

  @com.google.api.client.util.Key
  private java.lang.Boolean pushEnabled;

  @com.google.api.client.util.Key
  private java.lang.Boolean emailEnabled;

  @com.google.api.client.util.Key
  private java.lang.Boolean smsEnabled;

  @com.google.api.client.util.Key
  private java.lang.Boolean onceHourlyEnabled;

  @com.google.api.client.util.Key
  private java.lang.Boolean onceDailyEnabled;

  @com.google.api.client.util.Key
  private java.lang.Boolean continuousEnabled;

  public java.lang.Boolean getPushEnabled() {
    return pushEnabled;
  }

  public AlertNotificationSettings setPushEnabled(java.lang.Boolean pushEnabled) {
    this.pushEnabled = pushEnabled;
    return this;
  }

  public java.lang.Boolean getEmailEnabled() {
    return emailEnabled;
  }

  public AlertNotificationSettings setEmailEnabled(java.lang.Boolean emailEnabled) {
    this.emailEnabled = emailEnabled;
    return this;
  }

  public java.lang.Boolean getSmsEnabled() {
    return smsEnabled;
  }

  public AlertNotificationSettings setSmsEnabled(java.lang.Boolean smsEnabled) {
    this.smsEnabled = smsEnabled;
    return this;
  }

  public java.lang.Boolean getOnceHourlyEnabled() {
    return onceHourlyEnabled;
  }

  public AlertNotificationSettings setOnceHourlyEnabled(java.lang.Boolean onceHourlyEnabled) {
    this.onceHourlyEnabled = onceHourlyEnabled;
    return this;
  }

  public java.lang.Boolean getOnceDailyEnabled() {
    return onceDailyEnabled;
  }

  public AlertNotificationSettings setOnceDailyEnabled(java.lang.Boolean onceDailyEnabled) {
    this.onceDailyEnabled = onceDailyEnabled;
    return this;
  }

  public java.lang.Boolean getContinuousEnabled() {
    return continuousEnabled;
  }

  public AlertNotificationSettings setContinuousEnabled(java.lang.Boolean continuousEnabled) {
    this.continuousEnabled = continuousEnabled;
    return this;
  }

  /**
   * A name matching a declared key, such as smsEnabled, fills that field; any other name is kept
   * as an extra JSON entry and serialized with the rest.
   */
  @Override
  public AlertNotificationSettings set(String fieldName, Object value) {
    return (AlertNotificationSettings) super.set(fieldName, value);
  }

  /**
   * Clones through GenericJson and casts back so callers keep this type without a cast.
   */
  @Override
  public AlertNotificationSettings clone() {
    return (AlertNotificationSettings) super.clone();
  }

}
