package com.weather.framework.net

class HttpConfig {

    companion object {
        /**
         * Compile-time switch that picks the base URL and decides whether request bodies are
         * logged.
         */
        private const val isDebug = false
        private const val developUrl = "https://api.weather-app.example/"
        private const val releaseUrl = "https://api.weather-app.example/"

        /**
         * Visible inside the module only, so the logging setup is not exposed outside it.
         */
        internal val debugLogging: Boolean
            get() = isDebug

        /**
         * The JVM system property hxt.baseUrl, when set, is used instead of both.
         */
        val baseUrl: String
            get() = System.getProperty("hxt.baseUrl") ?: if (isDebug) {
                developUrl
            } else {
                releaseUrl
            }
    }
}
