/*
 * Shows a project's floor plans as tabs: one tab per room-type category plus a leading "all" tab,
 * each listing that category's plans. Intent extras filled by startNewHouseTypeActivity are read
 * in init. Tapping a plan opens a photo fragment over every plan of every category, so the tapped
 * position is converted to an index into that combined list. The bottom buttons dial the agent or
 * open an appointment web page built from the same house detail. currentlyTab is written by
 * onTabSelect and read by openPhotoPreview, so the selected tab decides how a click is mapped.
 */
package com.dalmevio.tangshan.controller.house.house_detail.new_house_type

import android.content.Intent
import android.os.Bundle
import android.view.View
import app.android.util.Router
import app.android.util.ToastUtils
import app.basic.device.StringUtils
import app.endpoint.AppUrls
import app.client.main.ui.house.detail.component.HouseTypePhotoFragment
import app.util.AgentExposeUtils
import app.util.TelephoneDialer
import app.util.UrlBuilder
import com.galveren.basic_lib.base.BaseActivity
import app.tab.core.OnTabSelectListener
import com.galveren.tim.model.dto.WebViewData
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalmevio.tangshan.R
import com.dalmevio.tangshan.controller.webview.WebViewActivity
import com.dalmevio.tangshan.databinding.ActivityNewHouseTypeBinding
import com.dalmevio.tangshan.model.bo.PhotoItem
import com.dalmevio.tangshan.model.bo.data.HouseDetailNew
import com.tencent.qcloud.tim.uikit.modules.message.AgentStatDTO
import com.dalmevio.tangshan.model.vo.house_detail.MainHouseTypeDTO
import com.dalmevio.tangshan.model.vo.house_detail.MainHouseTypeListVO
import com.dalmevio.tangshan.model.vo.house_detail.MainHouseTypeSizeVO
import com.dalmevio.tangshan.model.vo.house_detail.MainHouseTypeVO
import com.dalmevio.tangshan.model.vo.house_detail.NewHousePropertyDetailsResultVO
import java.io.UnsupportedEncodingException

class NewHouseTypeActivity : BaseActivity<ActivityNewHouseTypeBinding>(), OnTabSelectListener {

    companion object {
        private const val HOUSE_DETAIL = "newHouseDetail"
        const val HOUSE_TYPE_DATA = "houseTypeData"

        /**
         * Puts the three objects into one intent under the keys that init reads back. All three
         * are stored as extras, so they must be serializable for init's getSerializableExtra casts
         * to succeed.
         */
        fun startNewHouseTypeActivity(data: MainHouseTypeListVO, newHouseDetail: HouseDetailNew, mAgentStatDTO: AgentStatDTO) {
            Router.getInstance().startActivity(NewHouseTypeActivity::class.java, Intent()
                    .putExtra(HOUSE_TYPE_DATA, data)
                    .putExtra(HOUSE_DETAIL, newHouseDetail)
                    .putExtra("AgentStatDTO", mAgentStatDTO)
            )
        }
    }

    private lateinit var newHouseTypeAdapter: BaseQuickAdapter<MainHouseTypeDTO, BaseViewHolder>
    private lateinit var data: MainHouseTypeListVO
    private lateinit var houseType: MutableList<MainHouseTypeVO>
    private lateinit var houseDetailNew: HouseDetailNew
    private lateinit var mAgentStatDTO: AgentStatDTO
    /**
     * Index of the selected tab, where 0 is the synthetic "all" tab and tab n shows
     * data.mainHouseType[n - 1].
     */
    private var currentlyTab = 0

    override fun init() {
        titleBar.title = getString(R.string.new_house_type_list)
        binding.setTitleBar(titleBar)
        mAgentStatDTO = AgentStatDTO()
        // Each cast throws if its extra is absent, so the activity must be started through
        // startNewHouseTypeActivity.
        data = intent.getSerializableExtra(HOUSE_TYPE_DATA) as MainHouseTypeListVO
        houseDetailNew = intent.getSerializableExtra(HOUSE_DETAIL) as HouseDetailNew
        mAgentStatDTO = intent.getSerializableExtra("AgentStatDTO") as AgentStatDTO
        // Source type 16 is written to the stat object before the exposure call, and callAgent
        // sets it again before dialing.
        mAgentStatDTO.sourceType = 16
        AgentExposeUtils.dial(arrayListOf(mAgentStatDTO))
        // 在首位手动添加“全部”分类
        val types = ArrayList(data.roomType)
        types.add(0, MainHouseTypeSizeVO(getString(R.string.new_house_all), data.allSize))
        // Concatenates every category's plans in order, so the "all" tab lists them as the photo
        // viewer's PHOTO_LIST does.
        val roomList: ArrayList<MainHouseTypeDTO> = object : ArrayList<MainHouseTypeDTO>() {
            init {
                for (i in 0 until data.mainHouseType.size) {
                    this.addAll(data.mainHouseType[i].roomList)
                }
            }
        }
        // Copied before inserting, so the "all" entry never enters data.mainHouseType, which
        // openPhotoPreview indexes with a shift of one.
        houseType = ArrayList(data.mainHouseType)
        houseType.add(0, MainHouseTypeVO(
                getString(R.string.new_house_all),
                data.allSize, roomList)
        )

        binding.tlTitle.setOnTabSelectListener(this)
        // Tab titles come from roomType, while the lists come from houseType; both gain "all" at
        // index 0, so roomType and mainHouseType must list the same categories in the same order.
        val titles = types.map {
            "${it.roomType}(${it.roomSize})"
        }
        binding.tlTitle.setViewPager(titles.toTypedArray())


        newHouseTypeAdapter = NewHouseTypeAdapter()
        binding.rvType.adapter = newHouseTypeAdapter

        newHouseTypeAdapter.setOnItemClickListener { adapter, view, position ->
            openPhotoPreview(adapter, view, position)
        }

        binding.phoneBottomButton.setOnClickListener {
            callAgent(it)
        }
        binding.appointmentBottomButton.setOnClickListener {
            openAppointmentWebView(it)
        }


        binding.rvType.layoutManager = androidx.recyclerview.widget.LinearLayoutManager(this)

        // Starts on the "all" list to match currentlyTab's initial 0.
        newHouseTypeAdapter.setNewInstance(houseType[0].roomList)

    }

    private fun openPhotoPreview(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val fragment = HouseTypePhotoFragment()
        val args = Bundle()
        // On the "all" tab the list already follows the combined photo order, so the adapter
        // position is the photo index.
        if (currentlyTab == 0) {
            args.putInt("PHOTO_POSITION", position)
            args.putInt("TAB_POSITION", 0)
        } else {
            // 累加当前分类之前各分类的图片数量
            var offset = 0
            // Tab n maps to category n - 1, so only categories 0 to n - 2 come before it. For
            // example, on tab 2 with three plans in category 0, a tap at position 1 gives photo
            // index 3 + 1 = 4.
            for (i in 0 until currentlyTab - 1) {
                offset += data.mainHouseType[i].roomList.size
            }
            args.putInt("PHOTO_POSITION", offset + position)
            args.putInt("TAB_POSITION", currentlyTab - 1)
        }
        args.putSerializable("NEW_HOUSE_DETAIL", houseDetailNew)
        args.putSerializable("AgentStatDTO", mAgentStatDTO)
        val dataInfo = NewHousePropertyDetailsResultVO()
        dataInfo.agentPhone = houseDetailNew.agentPhone
        dataInfo.agentId = houseDetailNew.agentId
        dataInfo.title = houseDetailNew.title
        dataInfo.houseId = houseDetailNew.houseId
        args.putSerializable("DATA_INFO", dataInfo)
        // Each photo's index is its position in the concatenation of all categories, the order
        // that PHOTO_POSITION points into.
        val list = ArrayList<PhotoItem>()
        var index = 0
        val roomList = ArrayList<MainHouseTypeDTO>()
        for (mainHouseTypeVO in data.mainHouseType) {
            roomList.addAll(mainHouseTypeVO.roomList)
        }

        for (mainHouseTypeDTO in roomList) {
            list.add(PhotoItem(index++, mainHouseTypeDTO.url))
        }
        args.putSerializable("PHOTO_LIST", list)
        args.putSerializable("DATA", data)
        fragment.arguments = args
        // The fragment is placed in this layout's container and added to the back stack, so Back
        // closes the preview before leaving the activity.
        supportFragmentManager.beginTransaction()
                .setCustomAnimations(
                        R.anim.fragment_right_in,
                        R.anim.fragment_right_out,
                        R.anim.fragment_right_in,
                        R.anim.fragment_right_out)
                .replace(R.id.houseDetailPhotoFragment, fragment)
                .addToBackStack(null)
                .commit()
    }

    private fun callAgent(it: View) {
        // Without an agent phone only a toast appears and nothing is dialed.
        if (!StringUtils.isEmpty(houseDetailNew.agentPhone)) {
            mAgentStatDTO.sourceType = 16
            TelephoneDialer.dial(mAgentStatDTO, this)
        } else {
            ToastUtils.show("暂未设置联系方式")
        }
    }

    private fun openAppointmentWebView(it: View) {
        try {
            // Both values are needed for the web page's query, so if either is empty a toast is
            // shown and no page opens.
            if (StringUtils.isEmpty(houseDetailNew.houseId) || StringUtils.isEmpty(houseDetailNew.title)) {
                ToastUtils.show("房源数据异常")
                return
            }
            val params = mutableMapOf<String, String>()
            params["id"] = houseDetailNew.houseId
            params["name"] = houseDetailNew.title
            params["type"] = "android"
            // The query is built from id, name and a fixed platform marker appended to the client
            // order URL.
            val url = UrlBuilder.buildUrl("${AppUrls.getClientOrderUrl()}?", params)
            WebViewActivity.startToWebView(this, WebViewData(url, false))
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
        }
    }


    override fun getLayoutId() = R.layout.activity_new_house_type

    override fun onTabSelect(position: Int) {
        // Positions map straight into houseType because the tabs and houseType both begin with
        // "all". The list is swapped before currentlyTab is updated, and both finish before any
        // later tap is mapped.
        newHouseTypeAdapter.setNewInstance(houseType[position].roomList)
        currentlyTab = position
    }

    /**
     * Reselecting a tab leaves the list and currentlyTab unchanged.
     */
    override fun onTabReselect(position: Int) {

    }
}
