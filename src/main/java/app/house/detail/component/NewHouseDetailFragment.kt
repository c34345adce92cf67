/*
 * Shows a new-house property's details and its contact actions. init() reads the detail VO and an
 * AgentStatDTO from the fragment arguments, sends the DTO to AgentExposeUtils, and builds two
 * ordered label-to-value maps. fillInfoLayout turns each map into one styled TextView line per
 * entry. The bottom buttons then either dial the agent or open a web booking page. Both arguments
 * must be present before init runs.
 */
package app.house.detail.component

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.TypedValue
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import app.android.util.ToastUtils
import app.base.ui.BaseFragment2
import app.basic.device.DensityUtils
import app.basic.device.StringUtils
import app.endpoint.AppUrls
import app.util.AgentExposeUtils
import app.util.TelephoneDialer
import app.util.UrlBuilder
import com.galveren.tim.model.dto.WebViewData
import com.dalmevio.tangshan.R
import com.dalmevio.tangshan.controller.webview.WebViewActivity
import com.dalmevio.tangshan.databinding.FragmentNewHouseMoreInfoBinding
import com.tencent.qcloud.tim.uikit.modules.message.AgentStatDTO
import com.dalmevio.tangshan.model.vo.house_detail.NewHousePropertyDetailsResultVO
import java.io.UnsupportedEncodingException

/**
 * 楼盘详情界面，包含了以下信息：
 *
 * <ul>
 *   <li> 基础信息 </li>
 *   <li> 社区信息 </li>
 * </ul>
 */
class NewHouseDetailFragment : BaseFragment2<FragmentNewHouseMoreInfoBinding>() {

    override fun getLayoutId(): Int = R.layout.fragment_new_house_more_info


    companion object {
        /**
         * Argument key for the serialized NewHousePropertyDetailsResultVO; the AgentStatDTO is
         * read under the literal key "AgentStatDTO" instead.
         */
        const val DATA_INFO_KEY = "DATA_INFO"
    }

    /**
     * The View parameter is unused and only matches the click-listener call shape.
     */
    private fun onBackClick(@Suppress("UNUSED_PARAMETER") view: View) {
        activity?.onBackPressed()
    }


    private fun onPhoneClick(
        detailInfo: NewHousePropertyDetailsResultVO,
        agentStatDTO: AgentStatDTO,
        @Suppress("UNUSED_PARAMETER") view: View
    ) {
        // A null agentId counts as 0, so a missing or non-positive agent id shows a toast rather
        // than dialing.
        if ((detailInfo.agentId?.toInt() ?: 0) > 0) {
            agentStatDTO.sourceType = 18
            TelephoneDialer.dial(agentStatDTO, context!!)
        } else {
            ToastUtils.show("暂未设置联系方式")
        }
    }


    /**
     * 处理预约点击
     */
    private fun onAppointmentClick(
        detailInfo: NewHousePropertyDetailsResultVO,
        @Suppress("UNUSED_PARAMETER") view: View
    ) {
        // An empty houseId or title stops the booking flow with a toast, so the URL is never built
        // with blank id or name values.
        if (StringUtils.isEmpty(detailInfo.houseId) || StringUtils.isEmpty(detailInfo.title)) {
            ToastUtils.show("房源数据异常")
        } else {
            val queryParams = mutableMapOf<String, String>().apply {
                put("id", detailInfo.houseId)
                put("name", detailInfo.title)
                put("type", "android")
            }
            // If UnsupportedEncodingException is thrown, only the stack trace is printed and no
            // page opens.
            try {
                WebViewActivity.startToWebView(
                    activity,
                    WebViewData(UrlBuilder.buildUrl(AppUrls.getClientOrderUrl() + "?", queryParams), false)
                )
            } catch (e: UnsupportedEncodingException) {
                e.printStackTrace()
            }
        }
    }


    /**
     * 填充详情
     *
     * @param data   数据列表
     * @param layout 指定到的布局
     */
    private fun fillInfoLayout(data: Map<String, String>, layout: LinearLayout) {
        // Clears old rows first, so calling this again on the same layout replaces the lines
        // rather than adding duplicates.
        layout.removeAllViews()
        // The maps come from mapOf, which keeps insertion order, so the rows appear in the order
        // the labels are declared in init().
        for (key in data.keys) {
            val infoView = TextView(activity)
            val params = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            params.setMargins(0, 0, 0, DensityUtils.dp2px(20f))
            infoView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17f)
            infoView.layoutParams = params
            // The key and value are joined with two spaces; for key "参考均价" (length 4), characters
            // 0–4 get gray and 4 to the end, spaces plus value, get dark gray.
            val infoText = "$key  ${data[key]}"
            val infoSpan = SpannableString(infoText)
            infoSpan.setSpan(
                ForegroundColorSpan(Color.parseColor("#999999")),
                0,
                key.length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            infoSpan.setSpan(
                ForegroundColorSpan(Color.parseColor("#333333")),
                key.length,
                infoSpan.length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            infoView.text = infoSpan
            layout.addView(infoView)
        }
    }

    fun onLazyLoad() {
    }

    override fun init() {
        binding.ivBaseTitleBack.setOnClickListener { onBackClick(it) }
        // Both `!!` and the cast throw if the argument is missing or has another type, so the
        // caller must supply both keys.
        val detailInfo =
            arguments!!.getSerializable(NewHouseDetailFragment.DATA_INFO_KEY) as NewHousePropertyDetailsResultVO

        // This same DTO instance is later passed to onPhoneClick, so the sourceType set here stays
        // set there.
        var agentStatDTO = arguments!!.getSerializable("AgentStatDTO") as AgentStatDTO
        agentStatDTO.sourceType = 18;
        var agentStatDTOs = mutableListOf<AgentStatDTO>();
        agentStatDTOs.add(agentStatDTO)
        // The DTO is passed as a one-element list.
        AgentExposeUtils.dial(agentStatDTOs)

        // 开始填充信息
        val basicInfoData = mapOf(
            "参考均价" to
                    StringUtils.intToString(detailInfo.unitPay, "元/㎡"),
            "参考总价" to
                    StringUtils.nullToDefault(detailInfo.referenceTotalPrice),
            "开盘时间" to
                    StringUtils.nullToDefault(detailInfo.openDate).replace("-", "."),
            "交房时间" to
                    StringUtils.nullToDefault(detailInfo.outDate).replace("-", "."),
            "建筑类型" to
                    StringUtils.nullToDefault(detailInfo.utype),
            "装修情况" to
                    StringUtils.nullToDefault(detailInfo.decoration),
            "产权年限" to
                    StringUtils.concatIfValid(detailInfo.propertyAge, "年"),
            "开发商　" to
                    StringUtils.nullToDefault(detailInfo.developerName),
            "项目地址" to
                    StringUtils.nullToDefault(detailInfo.address)
        )

        // Community data for the second layout, built with the same helpers and padding rule as
        // the basic map.
        val additionInfoData = mapOf(
            "占地面积" to
                    StringUtils.concatIfValid(detailInfo.floorArea, ""),
            "建筑面积" to
                    StringUtils.nullToDefault(detailInfo.buildingArea),
            "容积率　" to
                    StringUtils.concatIfValid(detailInfo.volumeRate, ""),
            "绿化率　" to
                    StringUtils.concatIfValid(detailInfo.greeningRate, ""),
            "规划户数" to
                    StringUtils.intToString(detailInfo.houseNum, "户"),
            "规划栋数" to
                    StringUtils.concatIfValid(detailInfo.totalBuildingNum, "栋"),
            "地上车位" to
                    StringUtils.concatIfValid(detailInfo.upCarNum, "个"),
            "地下车位" to
                    StringUtils.concatIfValid(detailInfo.downCarNum, "个"),
            "电梯服务" to
                    StringUtils.nullToDefault(detailInfo.lift),
            "物业公司" to
                    StringUtils.nullToDefault(detailInfo.propertyCompanyName),
            "物业类型" to
                    StringUtils.nullToDefault(detailInfo.propertyType),
            "物业费　" to
                    StringUtils.concatIfValid(detailInfo.propertyFee, "")
        )

        // The basic map fills basicInfoLayout and the community map fills communityInfoLayout.
        fillInfoLayout(basicInfoData, binding.basicInfoLayout)
        fillInfoLayout(additionInfoData, binding.communityInfoLayout)
        // 点击
        binding.phoneBottomButton.setOnClickListener {
            // The listener captures detailInfo and agentStatDTO from this init() call, so clicks
            // use the data read when the view was set up.
            onPhoneClick(
                detailInfo,
                agentStatDTO,
                it
            )
        }
        // Booking uses only detailInfo's houseId and title, checked inside onAppointmentClick.
        binding.appointmentBottomButton.setOnClickListener { onAppointmentClick(detailInfo, it) }
    }

}
