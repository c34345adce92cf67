package app.client.main.ui.house.detail.component

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.android.util.ImageLoader
import app.android.util.NumberUtils
import app.android.util.ToastUtils
import app.basic.device.StringUtils
import app.endpoint.AppUrls
import app.util.TelephoneDialer
import app.util.UrlBuilder
import com.dalmevio.tangshan.R
import com.dalmevio.tangshan.controller.webview.WebViewActivity
import com.dalmevio.tangshan.databinding.FragmentNewHousePagerPhotoBinding
import com.dalmevio.tangshan.model.bo.PhotoItem
import com.dalmevio.tangshan.model.vo.house_detail.MainHouseTypeDTO
import com.dalmevio.tangshan.model.vo.house_detail.MainHouseTypeListVO
import com.dalmevio.tangshan.model.vo.house_detail.NewHousePropertyDetailsResultVO
import com.galveren.tim.model.dto.WebViewData
import com.google.android.material.tabs.TabLayout
import com.tencent.qcloud.tim.uikit.modules.message.AgentStatDTO
import java.io.UnsupportedEncodingException

/**
 * 户型图大图浏览：所有户型的图片按户型顺序排成一页一图，顶部的户型 tab 跟随当前图片。
 *
 * Arguments: PHOTO_LIST (every photo, in house-type order), PHOTO_POSITION (photo to open),
 * TAB_POSITION, DATA (MainHouseTypeListVO), DATA_INFO (NewHousePropertyDetailsResultVO), AgentStatDTO.
 */
class HouseTypePhotoFragment : Fragment() {

    private var _binding: FragmentNewHousePagerPhotoBinding? = null
    private val binding get() = _binding!!

    /** rooms in the same order as the photo list */
    private val rooms = ArrayList<MainHouseTypeDTO>()
    /** index of the first photo of each house type */
    private val typeStarts = ArrayList<Int>()
    private var syncingTab = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentNewHousePagerPhotoBinding.inflate(inflater, container, false)
        return binding.root
    }

    @Suppress("UNCHECKED_CAST")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val args = requireArguments()
        val photos = args.getSerializable("PHOTO_LIST") as? ArrayList<PhotoItem> ?: ArrayList()
        val data = args.getSerializable("DATA") as MainHouseTypeListVO
        val dataInfo = args.getSerializable("DATA_INFO") as? NewHousePropertyDetailsResultVO
        val agentStat = args.getSerializable("AgentStatDTO") as? AgentStatDTO
        val position = args.getInt("PHOTO_POSITION", 0)

        for (type in data.mainHouseType) {
            typeStarts.add(rooms.size)
            rooms.addAll(type.roomList)
        }
        binding.title.text = dataInfo?.title
        binding.leftArrows.setOnClickListener { parentFragmentManager.popBackStack() }

        for (type in data.mainHouseType) {
            binding.tabLayout.addTab(binding.tabLayout.newTab().setText(type.roomType))
        }
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                if (!syncingTab) binding.photoViewPager.setCurrentItem(typeStarts[tab.position], false)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })

        binding.photoViewPager.adapter = PhotoAdapter(photos)
        binding.photoViewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                showRoom(position)
            }
        })
        binding.photoViewPager.setCurrentItem(position, false)
        showRoom(position)

        binding.phoneBottomButton.setOnClickListener {
            if (agentStat != null && !StringUtils.isEmpty(dataInfo?.agentPhone)) {
                TelephoneDialer.dial(agentStat, requireContext())
            } else {
                ToastUtils.show("暂未设置联系方式")
            }
        }
        binding.appointmentBottomButton.setOnClickListener {
            if (dataInfo == null || StringUtils.isEmpty(dataInfo.houseId) || StringUtils.isEmpty(dataInfo.title)) {
                ToastUtils.show("房源数据异常")
                return@setOnClickListener
            }
            val params = mutableMapOf("id" to dataInfo.houseId, "name" to dataInfo.title, "type" to "android")
            try {
                WebViewActivity.startToWebView(requireContext(), WebViewData(UrlBuilder.buildUrl("${AppUrls.getClientOrderUrl()}?", params), false))
            } catch (e: UnsupportedEncodingException) {
                e.printStackTrace()
            }
        }
    }

    /** Shows the texts of the photo's room and selects its house-type tab. */
    private fun showRoom(position: Int) {
        if (position !in rooms.indices) return
        val room = rooms[position]
        binding.houseType.text = "${room.roomCount}室${room.hallCount}厅${room.washroomCount}卫"
        binding.area.text = if (room.buildingArea == null) "" else "建面 ${NumberUtils.formatDoubleAuto(room.buildingArea)}㎡"
        binding.direction.text = if (StringUtils.isEmpty(room.direction)) "" else "朝向 ${room.direction}"
        binding.price.text = StringUtils.concatIfValid("约", NumberUtils.formatDoubleAuto(room.basePrice), "万/套")
        val type = typeStarts.indexOfLast { it <= position }
        if (type >= 0 && binding.tabLayout.selectedTabPosition != type) {
            syncingTab = true
            binding.tabLayout.getTabAt(type)?.select()
            syncingTab = false
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private class PhotoAdapter(private val photos: List<PhotoItem>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val image = ImageView(parent.context)
            image.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            image.scaleType = ImageView.ScaleType.FIT_CENTER
            return object : RecyclerView.ViewHolder(image) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            ImageLoader.loadImage(holder.itemView.context, photos[position].url, holder.itemView as ImageView, R.drawable.ic_is_shooting_large)
        }

        override fun getItemCount() = photos.size
    }
}
