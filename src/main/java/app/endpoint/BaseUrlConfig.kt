package app.endpoint

class BaseUrlConfig {

    companion object {

        /**
         * getUrl below returns only the release address.
         */
        val BASE_URL_DEBUG = "https://api-test.example"
        val BASE_URL_RELEASE = "https://api.example"

        fun getUrl(): String {
            return BASE_URL_RELEASE
        }
    }

}
