package app.endpoint

class BaseUrlConfig {

    companion object {

        /**
         * getUrl returns the release address unless the setting backend.url (a system property)
         * points the app at another server, such as the backend stand-in.
         */
        val BASE_URL_DEBUG = "https://api-test.example"
        val BASE_URL_RELEASE = "https://api.example"

        fun getUrl(): String {
            return System.getProperty("backend.url") ?: BASE_URL_RELEASE
        }
    }

}
