/*
 * Records booth exposure statistics for agent listings and uploads them through HouseV2Repository
 * on the object's main-thread coroutine scope. dial tags every item with resource and business
 * type codes, then sends the whole list in one call. dialList skips properties already seen,
 * collects new items in the shared list and uploads them together 1.5 seconds after the last
 * addition. getLocalVisibleRect checks how far a view's top sits above the screen bottom.
 */
package app.util

import android.app.Activity
import android.graphics.Point
import android.os.CountDownTimer
import android.view.View
import com.dalmevio.tangshan.controller.house.repository.HouseV2Repository
import com.tencent.qcloud.tim.uikit.modules.message.AgentStatDTO
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * 经纪人展位曝光统计工具
 */
object AgentExposeUtils: CoroutineScope by MainScope() {
    @JvmStatic
    fun dial(agentStatDTO:List<AgentStatDTO>){
        val mRepo by lazy {
            HouseV2Repository()
        }
        launch {
            agentStatDTO.forEach {
                // Any sourceType not listed falls through and leaves both ids unchanged; for
                // example, 25 maps to resourceTypeId 2 and businessTypeId 1.
                when (it.sourceType) {
                    1, 14, 19, 32 -> {
                        it.resourceTypeId = 1 //创造
                        it.businessTypeId = 1 //新房
                    }
                    2, 15, 20, 33 -> {
                        it.resourceTypeId = 1 //创造
                        it.businessTypeId = 2 //二手房
                    }
                    3, 24, 34 -> {
                        it.resourceTypeId = 1 //创造
                        it.businessTypeId = 3 //租房
                    }
                    4, 16, 17, 18, 26, 29 -> {
                        it.resourceTypeId = 3 //流通
                        it.businessTypeId = 3 //租房
                    }
                    25, 28 -> {
                        it.resourceTypeId = 2 //获取
                        it.businessTypeId = 1 //新房
                    }
                    27 -> {
                        it.resourceTypeId = 2//获取
                        it.businessTypeId = 2 //二手房
                    }
                }
            }
            mRepo.saveBoothsExposure(agentStatDTO)
        }
    }
    /**
     * Each dialList call cancels and replaces this timer, so only the timer from the latest
     * addition fires.
     */
    private var mTimer: CountDownTimer? = null
    /**
     * Holds the items waiting for the next timed upload; it is emptied when the timer finishes.
     */
    val list = ArrayList<AgentStatDTO>()
    @JvmStatic
    fun dialList(allList:ArrayList<AgentStatDTO>, agentStatDTO: AgentStatDTO){
        //是否已经在重复列表
        allList.forEach {
            if (it.propertyId == agentStatDTO.propertyId){
                return
            }
        }
        allList.add(agentStatDTO)
        list.add(agentStatDTO)
        mTimer?.cancel()
        mTimer = object : CountDownTimer(1500, 1500){
            override fun onFinish() {
                val mRepo by lazy {
                    HouseV2Repository()
                }
                // Copies the list before clearing it, so items added after this point go into the
                // next batch.
                val batch = ArrayList(list)
                list.clear()
                launch {
                    // Sends the items collected since the last upload.
                    mRepo.saveBoothsExposure(batch)
                }
            }
            override fun onTick(millisUntilFinished: Long) {
            }
        }
        mTimer?.start()
    }
    @JvmStatic
    fun getLocalVisibleRect(activity: Activity, view: View, offsetY:Int, distance:Int? = 0):Boolean {
        val display = activity.windowManager.defaultDisplay
        val size = Point()
        display.getSize(size)
        val screenHeight = size.y
        val location = IntArray(2)
        location[1] += offsetY
        view.getLocationOnScreen(location)
        // Stores the measured screen y as the view's tag.
        view.tag = location[1]
        // Returns true when the space between the view's top and the screen bottom is at least
        // distance, e.g. with a screen height of 1920 and y of 1800, 120 < 200 gives false.
        return screenHeight - location[1] >= distance!!
    }
}
