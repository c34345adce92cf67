/*
 * Fills one call-log row for each CallRecordVO. callType sets the direction icon and label. The
 * call time is split into a day part and a time part. A duration of "0秒" turns the day, time and
 * duration text red. The row ends with a house summary, or a placeholder when there is no
 * community name.
 */
package app.mine.callrecord

import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalmevio.tangshan.R
import com.dalmevio.tangshan.model.vo.mine.CallRecordVO
import com.tencent.qcloud.tim.uikit.utils.DateTimeUtil

import app.android.util.ResUtils
import app.android.util.addSeparator
import app.basic.device.StringUtils

import java.util.Date

class CallRecordAdapter :
    BaseQuickAdapter<CallRecordVO, BaseViewHolder>(R.layout.item_call_log) {
    override fun convert(holder: BaseViewHolder, item: CallRecordVO) {
        val contentIv = holder.getView<ImageView>(R.id.contentIv)
        val tvDay = holder.getView<TextView>(R.id.tvDay)
        val tvTime = holder.getView<TextView>(R.id.tvTime)
        val tvDuration = holder.getView<TextView>(R.id.tvDuration)
        val tvHouse = holder.getView<TextView>(R.id.tvHouse)
        // Only callType 1 shows the outgoing icon and "去电". Every other value, null included,
        // falls to the incoming branch. A null duration leaves the label with a trailing space.
        when (item.callType) {
            1 -> {
                contentIv.setImageDrawable(context.getDrawable(R.drawable.ic_outging_call))
                tvDuration.text = "去电 ${item?.duration ?: ""}"
            }
            else -> {
                contentIv.setImageDrawable(context.getDrawable(R.drawable.ic_incoming_call))
                tvDuration.text = "来电 ${item?.duration ?: ""}"
            }
        }
        // Holders are recycled, so both texts are cleared first. Without this, a row with null
        // callTime would show the previous row's day and time.
        tvDay.text = ""
        tvTime.text = ""
        item.callTime?.let {
            // callTime is in seconds and is multiplied by 1000 for Date. The formatted text is
            // split on spaces, and the first piece goes to tvDay. If there is no space, tvTime
            // stays empty.
            val callTime = DateTimeUtil.getTimeFormatTextWithToday(Date(it.toLong() * 1000L))
                .split(" ")
            tvDay.text = callTime[0]
            if (callTime.size >= 2) {
                tvTime.text = callTime[1]
            }
        }

        // Both branches set every color, because a recycled row would otherwise keep the red of an
        // earlier row.
        if ("0秒" == item.duration) { // 未接通
            tvDay.setTextColor(ResUtils.getColor2(context, com.dalmevio.tangshan.R.color.colorRed))
            tvTime.setTextColor(ResUtils.getColor2(context, com.dalmevio.tangshan.R.color.colorRed))
            tvDuration.setTextColor(ResUtils.getColor2(context, com.dalmevio.tangshan.R.color.colorRed))
        } else {
            tvDay.setTextColor(ResUtils.getColor2(context, com.galveren.tim.R.color.color_33))
            tvTime.setTextColor(ResUtils.getColor2(context, com.galveren.tim.R.color.color_33))
            tvDuration.setTextColor(ResUtils.getColor2(context, com.galveren.tim.R.color.color_99))
        }
        if (item.communityName.isNullOrEmpty()) {
            tvHouse.text = "无房源信息"
            tvHouse.setTextColor(ResUtils.getColor2(context, com.galveren.tim.R.color.color_99))
        } else {
            // The house summary joins the community name, house type, area with a "㎡" unit and
            // price through addSeparator.
            tvHouse.text = addSeparator(
                item.communityName,
                item.houseType,
                StringUtils.intToString(item.area, "㎡"),
                item.price
            )
            tvHouse.setTextColor(ResUtils.getColor2(context, R.color.colorGreen))
        }
    }
}
