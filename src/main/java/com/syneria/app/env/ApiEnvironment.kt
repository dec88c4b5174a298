/*
 * Lists the two backend targets, each bundling a display title, the service, probe and settings
 * endpoint URLs, a gateway root URL and a Google app id.
 */
package com.syneria.app.env

enum class ApiEnvironment(val title: String,
                          val serviceEndPointUrl: String,
                          val probeServiceEndPointUrl: String,
                          val defaultRootUrl: String,
                          val serviceEndPointSettingUrl: String,
                          val googleApiId: String) {

    /**
     * The probe and settings endpoints use different API versions from the main service endpoint.
     */
    DEVELOPMENT("Development", "https://staging.service.example/api/v1.1/",
            "https://staging.service.example/api/v1.3/",
            "https://gateway-staging.example/_ah/api/",
            "https://staging.service.example/api/v1.2/", "GOOGLE_APP_ID_DEVELOPMENT"),

    PRODUCTION("Production", "https://service.example/api/v1.1/",
            "https://service.example/api/v1.3/",
            "https://gateway.example/_ah/api/",
            "https://service.example/api/v1.2/",
            "GOOGLE_APP_ID_PRODUCTION");

    companion object {

        @JvmStatic
        fun reviewValues() = listOf(DEVELOPMENT, PRODUCTION)

        /**
         * Any title other than DEVELOPMENT's, including unknown ones, resolves to PRODUCTION.
         */
        fun getEnvironmentFromTitle(title: String) = if (title == DEVELOPMENT.title) DEVELOPMENT else PRODUCTION
    }
}
