package app.track

import com.galveren.network.client.base.BaseResponse
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Page-visit tracking.
 */
interface TrackApi {

    /**
     * 页面埋点; dto is a TrackRequest
     */
    @POST("v1/website/track/pageTrack")
    suspend fun sendTrackData(@Body dto: Any): BaseResponse<Any>
}
