/*
 * Request of the lacrosseClient API (lacrosseClient/v1.1), written in the form of the google-api-client code
 * generator's request classes. Path and query parameters are set by name: the names in the URI template fill it,
 * the others go to the query string.
 */

package com.syneria.client.lacrosseClient;

public class LacrosseClientRequest<T> extends com.google.api.client.googleapis.services.json.AbstractGoogleJsonClientRequest<T> {

  /**
   * @param client Google client
   * @param method HTTP Method
   * @param uriTemplate URI template for the path relative to the base URL
   * @param content A POJO that can be serialized into JSON or {@code null} for none
   * @param responseClass response class to parse into
   */
  public LacrosseClientRequest(
      LacrosseClient client, String method, String uriTemplate, Object content, Class<T> responseClass) {
    super(client, method, uriTemplate, content, responseClass);
  }

  @Override
  public final LacrosseClient getAbstractGoogleClient() {
    return (LacrosseClient) super.getAbstractGoogleClient();
  }

  @Override
  public LacrosseClientRequest<T> set(String parameterName, Object value) {
    return (LacrosseClientRequest<T>) super.set(parameterName, value);
  }
}
