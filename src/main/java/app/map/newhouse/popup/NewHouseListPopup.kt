/*
 * Bottom popup that lists new-house cards for a community picked on the map, with a button that
 * opens the nearby-communities screen. onCreate finds the RecyclerView and gives it a linear
 * layout manager; setData later attaches the lazily built adapter and swaps in the list, so
 * setData needs onCreate to have run first.
 */
package app.map.newhouse.popup

import android.app.Activity
import android.content.Intent
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.android.util.Router
import app.house.adapter.HouseCardTouchBinder
import com.dalmevio.tangshan.R
import com.dalmevio.tangshan.controller.map.map_nearby.MapNearbyActivity
import com.dalmevio.tangshan.model.vo.CommunityMapResultVO
import com.dalmevio.tangshan.model.vo.NewHouseVO
import com.lxj.xpopup.core.BottomPopupView

/**
 * 新房聚合图卡片弹窗
 */
class NewHouseListPopup(activity: Activity,communityClickCurrent: CommunityMapResultVO?) : BottomPopupView(activity) {
    /**
     * May be null; the click handler below still navigates then, passing null for every community
     * value.
     */
    private val clickedCommunity = communityClickCurrent
    val activity = activity
    //房源列表RecyclerView
    private var newHouseRecycler: RecyclerView? = null

    private val houseAdapter by lazy { HouseCardTouchBinder<NewHouseVO>(R.layout.house_list_item) }

    /**
     * 方法:初始化RecyclerView数据
     * @param data
     * */
    fun setData(data: MutableList<NewHouseVO>) {
        // Before onCreate the recycler is still null, so this line does nothing and the data only
        // reaches the adapter, not the screen.
        newHouseRecycler?.adapter = houseAdapter
        houseAdapter.setNewInstance(data)
    }

    /**
     * 初始化
     */
    override fun onCreate() {
        super.onCreate()
        // 查看附近小区
        findViewById<LinearLayout>(R.id.llNearByCommunityV).setOnClickListener {
            var intent = Intent()
                .putExtra("mapCommunityId",clickedCommunity?.communityId)
                .putExtra("mapAmbitusType","附近小区")
                .putExtra("mapHouseType", 3)
                .putExtra("latitude",clickedCommunity?.latitude)
                .putExtra("longitude", clickedCommunity?.longitude)
                .putExtra("mapCommunityName", clickedCommunity?.communityName)
            Router.getInstance().navigateTo(MapNearbyActivity::class.java, intent)
        }
        // Assigned only here, so this field and getRvNewRcy stay null until the popup's onCreate
        // has run.
        newHouseRecycler = findViewById<RecyclerView>(R.id.rvNew)
        newHouseRecycler?.setLayoutManager(LinearLayoutManager(activity))
    }

    /**
     * 获取布局id
     */
    override fun getImplLayoutId(): Int {
        return R.layout.view_map_new_popup
    }

    fun getRvNewRcy(): RecyclerView? {
        return newHouseRecycler
    }
}
