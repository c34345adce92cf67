/*
 * Lazily builds one shared OkHttpClient and one Retrofit instance, and creates service proxies
 * from them. getService reads the request property, which builds Retrofit on first use and pulls
 * in httpClient. That property in turn builds the client once, with the signing interceptor, no
 * proxy, body logging in debug builds and a 30-second read timeout.
 */
package app.network.client

import app.endpoint.BaseUrlConfig
import app.network.NetworkConfig
import app.network.adapter.ApiCallAdapterFactory
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.net.Proxy
import java.util.concurrent.TimeUnit

object RetrofitClient {

    private const val TIME_OUT: Long = 30
    /**
     * Null until the first getService call; once set it is never rebuilt.
     */
    private var retrofit: Retrofit? = null
    private var client: OkHttpClient? = null

    /**
     * 获取OkHttpClient实例
     */
    private val httpClient: OkHttpClient
        get() {
            if (client == null) {
                val loggingInterceptor = HttpLoggingInterceptor()
                // 设置拦截器级别：只有调试构建输出请求和响应体
                loggingInterceptor.level = if (NetworkConfig.DEBUG) HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE
                // 日志中不输出登录凭证
                loggingInterceptor.redactHeader("token")


                client = OkHttpClient.Builder()
                    .addInterceptor(SignInterceptor())
                    .proxy(Proxy.NO_PROXY)
                    .addInterceptor(loggingInterceptor)

                    .readTimeout(TIME_OUT, TimeUnit.SECONDS)
                    .build()
            }
            return client!!
        }

    /**
     * 获取Retrofit实例
     */
    private val request: Retrofit
        get() {
            // The base URL is read on every access but only used while retrofit is still null, so
            // changing the backend.url property after the first build has no effect.
            val baseUrl: String = BaseUrlConfig.getUrl()
            if (retrofit == null) {
                retrofit = Retrofit.Builder()
                    .client(httpClient)
                    .baseUrl(baseUrl)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(ApiCallAdapterFactory())
                    .build()
            }
            return retrofit!!
        }

    /**
     * 获取对应的Service
     *
     * @param serviceClass Service 的 class
     * @param S Service 的类型
     */
    fun <S> getService(serviceClass: Class<S>): S {
        return request.create(serviceClass)
    }
}
