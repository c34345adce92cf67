/*
 * Builds a page-stay tracking request from the time since lastDate and posts it in the background.
 * sendTrackData computes whole seconds, fills the request from its arguments and a stored value,
 * then launches the repository call on the shared MainScope without awaiting its result.
 */
package app.track

import androidx.appcompat.app.AppCompatActivity
import app.ui.ext2.getSpValue
import com.dalmevio.tangshan.model.dto.TrackRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import java.util.Date

object TrackUtil:CoroutineScope by MainScope(){

    fun sendTrackData(mActivity: AppCompatActivity,lastDate: Date?,pateType:Int?,resourceId:String?,isReStart: Boolean=false,pageSources:String?){
        val mRep by lazy { TrackRepository() }
        val pageDate= Date(System.currentTimeMillis())
        // Integer division truncates, so 2999 ms gives 2 seconds; lastDate must be non-null or the
        // !! throws.
        val etime = (pageDate.time - lastDate!!.time) / 1000
        // on restart, stays of two seconds or less are not reported
        if (isReStart && etime <= 2 ){
            return
        }
        var trackRequest: TrackRequest
        trackRequest = if (isReStart) {
            TrackRequest()
        }else{
            TrackRequest()
        }

        trackRequest.visitor_person_id = getSpValue(mActivity, "idToken", 0)
        trackRequest.page_type = pateType
        trackRequest.resource_id = resourceId
        trackRequest.page_detention_time = etime
        trackRequest.pageSource = pageSources
        // Restarts send "0" in the call field and other reports send "1".
        if (isReStart) {
            trackRequest.call = "0";
        }else{
            trackRequest.call = "1";
        }
        launch { mRep.sendTrackData(trackRequest) }
    }


}
