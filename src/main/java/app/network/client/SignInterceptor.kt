/*
 * Adds common headers to each request, reading login and city values from shared preferences and
 * identity values from the device, then proceeds down the chain with the rebuilt request. token
 * goes out only when non-blank; cId and equipment go out only when the stored launch_privacy flag
 * is true; the other headers are always set.
 */
package app.network.client

import android.util.Base64
import app.basic.device.JsonUtil
import app.basic.device.getAndroidID
import app.basic.device.getAppVersionName
import app.basic.device.getDeviceBrand
import app.basic.device.getSystemModel
import app.basic.device.getSystemVersion
import app.core2.AppHolder
import app.ui.ext2.getSpValue
import com.galveren.network.client.base.DeviceVo
import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException

/**
 * 为请求添加公共请求头
 */
class SignInterceptor : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val builder = chain.request().newBuilder()
        val token: String =
            getSpValue(AppHolder.getAppContext()!!, "token", "")
        // cityId falls back to "1" when nothing is stored.
        val cityId: String =
            getSpValue(AppHolder.getAppContext()!!, "cityId", "1")
        if (
            token.isNotBlank()
        ) {
            builder.header("token", token.toString())
        }
        builder.header("cityId", cityId.toString())
        builder.header("terminal", "app-android")
        val mContext = AppHolder.getAppContext()
        if (getSpValue(
                AppHolder.getAppContext(),
                "launch_privacy",
                false
            )
        ) {
            var androidId: String = getAndroidID(mContext)
            builder.header("cId", androidId)
            val equipment = DeviceVo(
                getSystemModel(),
                getDeviceBrand(),
                "android",
                getSystemVersion(),
                androidId
            )
            // The DeviceVo is serialized to JSON, then encoded as Base64 without line breaks so
            // the value fits on a single header line.
            val mymvies1Data = JsonUtil.toJson(equipment).toByteArray()
            val my64data = Base64.encodeToString(mymvies1Data, Base64.NO_WRAP)
            builder.header("equipment", my64data.toString())
        }

        // agentId defaults to 0 when idToken is absent, so this header is always sent.
        builder.header(
            "agentId",
            getSpValue(AppHolder.getAppContext()!!, "idToken", 0).toString()
        )
        builder.header("app_version", getAppVersionName(mContext))
        return chain.proceed(builder.build())
    }
}
