/*
 * Collects house exposure entries and reports them in one batch through HouseV2Repository 1.5 s
 * after the last new entry arrives. dialList skips duplicates by resourceId and adds new entries
 * to the caller's list and the shared pending list. It then restarts the timer, whose onFinish
 * sends and empties that pending list.
 */
package app.util

import android.os.CountDownTimer
import com.dalmevio.tangshan.controller.house.repository.HouseV2Repository
import com.tencent.qcloud.tim.uikit.modules.message.HouseStatDTO
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

object HouseUtils : CoroutineScope by MainScope() {
    private var timer: CountDownTimer? = null

    fun getList(): ArrayList<HouseStatDTO> {
        return list
    }
    /**
     * Pending entries not yet sent; getList returns this live list, not a copy.
     */
    private val list = ArrayList<HouseStatDTO>()
    @JvmStatic
    fun dial(houseStatDTO: List<HouseStatDTO>) {
        val mRepo by lazy { HouseV2Repository() }
        launch {
        }
    }

    @JvmStatic
    fun dialList(allList:ArrayList<HouseStatDTO>,houseStatDTO: HouseStatDTO) {
        // A duplicate returns from dialList itself, so the timer is not restarted.
        allList.forEach {
            if(it.resourceId == houseStatDTO.resourceId){
                return
            }
        }
        allList.add(houseStatDTO)
        list.add(houseStatDTO)
        // Cancelling first debounces: entries at 0 s and 1 s yield one report at about 2.5 s
        // holding both.
        timer?.cancel()
        timer = object : CountDownTimer(1500,1500) {
            override fun onFinish() {
                val repo by lazy { HouseV2Repository() }
                // Copying before clearing keeps entries added during the send for the next batch.
                val batch = ArrayList(list)
                list.clear()
                launch {
                    // Sends the entries collected since the last report.
                    repo.saveHouseExposure(batch)
                }
            }
            override fun onTick(millisUntilFinished: Long) {
            }
        }
        timer?.start()
    }
}
