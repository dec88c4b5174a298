/*
 * Model of the lacrosseClient API (lacrosseClient/v1.1), written in the form of the google-api-client code
 * generator's models: a GenericJson with @Key fields and fluent setters.
 */

package com.syneria.client.lacrosseClient.model;

public final class SensorInvitations extends com.google.api.client.json.GenericJson {

  @com.google.api.client.util.Key
  private java.util.List<SensorInviteEntity> invitations;

  public java.util.List<SensorInviteEntity> getInvitations() {
    return invitations;
  }

  public SensorInvitations setInvitations(java.util.List<SensorInviteEntity> invitations) {
    this.invitations = invitations;
    return this;
  }

  @Override
  public SensorInvitations set(String fieldName, Object value) {
    return (SensorInvitations) super.set(fieldName, value);
  }

  @Override
  public SensorInvitations clone() {
    return (SensorInvitations) super.clone();
  }

}
