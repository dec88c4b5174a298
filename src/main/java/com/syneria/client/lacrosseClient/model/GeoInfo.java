/*
 * Model of the lacrosseClient API (lacrosseClient/v1.1), written in the form of the google-api-client code
 * generator's models: a GenericJson with @Key fields and fluent setters.
 */

package com.syneria.client.lacrosseClient.model;

/**
 * Holds location data as a JSON object of the lacrosseClient API: timezone, zip and country code
 * as strings, an anonymous flag, and latitude and longitude as Float. The setters store values as
 * given, with no range check on the coordinates or format check on the strings, and return this
 * instance for chaining.
 */
public final class GeoInfo extends com.google.api.client.json.GenericJson {

  @com.google.api.client.util.Key
  private java.lang.String timezone;

  @com.google.api.client.util.Key
  private java.lang.String zip;

  @com.google.api.client.util.Key
  private java.lang.String countryCode;

  @com.google.api.client.util.Key
  private java.lang.Boolean anonymous;

  /**
   * A boxed Float, so a coordinate can be absent as well as zero; 0.0 is a real value and is
   * written, while null is left out of the JSON.
   */
  @com.google.api.client.util.Key
  private java.lang.Float latitude;

  @com.google.api.client.util.Key
  private java.lang.Float longitude;

  public java.lang.String getTimezone() {
    return timezone;
  }

  public GeoInfo setTimezone(java.lang.String timezone) {
    this.timezone = timezone;
    return this;
  }

  public java.lang.String getZip() {
    return zip;
  }

  public GeoInfo setZip(java.lang.String zip) {
    this.zip = zip;
    return this;
  }

  public java.lang.String getCountryCode() {
    return countryCode;
  }

  public GeoInfo setCountryCode(java.lang.String countryCode) {
    this.countryCode = countryCode;
    return this;
  }

  public java.lang.Boolean getAnonymous() {
    return anonymous;
  }

  public GeoInfo setAnonymous(java.lang.Boolean anonymous) {
    this.anonymous = anonymous;
    return this;
  }

  public java.lang.Float getLatitude() {
    return latitude;
  }

  public GeoInfo setLatitude(java.lang.Float latitude) {
    this.latitude = latitude;
    return this;
  }

  public java.lang.Float getLongitude() {
    return longitude;
  }

  public GeoInfo setLongitude(java.lang.Float longitude) {
    this.longitude = longitude;
    return this;
  }

  /**
   * Names other than the six declared keys are kept as extra entries rather than rejected.
   */
  @Override
  public GeoInfo set(String fieldName, Object value) {
    return (GeoInfo) super.set(fieldName, value);
  }

  @Override
  public GeoInfo clone() {
    return (GeoInfo) super.clone();
  }

}
