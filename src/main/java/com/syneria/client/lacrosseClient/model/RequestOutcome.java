/*
 * Model of the lacrosseClient API (lacrosseClient/v1.1), written in the form of the google-api-client code
 * generator's models: a GenericJson with @Key fields and fluent setters.
 */

package com.syneria.client.lacrosseClient.model;

public final class RequestOutcome extends com.google.api.client.json.GenericJson {

  @com.google.api.client.util.Key
  private java.lang.Boolean outcome;

  public java.lang.Boolean getOutcome() {
    return outcome;
  }

  public RequestOutcome setOutcome(java.lang.Boolean outcome) {
    this.outcome = outcome;
    return this;
  }

  @Override
  public RequestOutcome set(String fieldName, Object value) {
    return (RequestOutcome) super.set(fieldName, value);
  }

  @Override
  public RequestOutcome clone() {
    return (RequestOutcome) super.clone();
  }

}
