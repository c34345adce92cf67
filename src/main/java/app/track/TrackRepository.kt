/*
 * Sends a tracking payload through the Retrofit track service, wrapping the call in the base
 * repository's safeApiCall and executeResponse handling.
 */
package app.track

import app.network.client.RetrofitClient
import com.galveren.network.client.base.BaseRepository
import com.galveren.network.client.base.BaseResult

class TrackRepository: BaseRepository() {
    suspend fun sendTrackData(dto: Any): BaseResult<Any> {

        return safeApiCall {
            val response = RetrofitClient.getService(TrackApi::class.java).sendTrackData(dto)
            executeResponse(response)
        }
    }
}
