/*
 * Binds each HouseVisitBackVO row of the visit-feedback list: the maintaining agent's avatar, name
 * and department, a formatted visit count and time, and the feedback text. For each row it builds
 * an AgentStatDTO from the agent info and the adapter-wide customMessage, and the message and
 * phone icons pass that DTO on. All rows share the same customMessage instance, and sending a
 * message changes it. The filings entry opens FilingsDialog.
 */
package app.feedback

import android.widget.ImageView
import android.widget.RelativeLayout
import app.agent.filings.FilingsDialog
import app.android.util.CustomToast
import app.android.util.ToastUtils
import app.basic.device.StringUtils
import app.login.loginValid
import app.ui.ext2.setVisibleOrGone
import app.util.ChatUtils
import app.util.TelephoneDialer
import app.util.loadImageWithPlaceholder
import com.galveren.tim.helper.CustomMessage
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalmevio.tangshan.R
import com.dalmevio.tangshan.controller.agent.visit_feedback.AgentVisitFeedbackActivity
import com.tencent.qcloud.tim.uikit.modules.message.AgentStatDTO
import com.dalmevio.tangshan.model.vo.agent.HouseVisitBackVO

/**
 * customMessage may be null; then the message and phone clicks neither send nor dial.
 */
class AgentVisitFeedbackAdapter(
    private val activity: AgentVisitFeedbackActivity,
    private val customMessage: CustomMessage?
) :
    BaseQuickAdapter<HouseVisitBackVO, BaseViewHolder>(R.layout.item_agent_visit_feedback) {

    override fun convert(holder: BaseViewHolder, item: HouseVisitBackVO) {
        holder.getView<ImageView>(R.id.ivAgentHead).loadImageWithPlaceholder(
            context,
            item.maintainAgentInfo?.avatar,
            R.drawable.ic_default_circle_head
        )
        holder.setText(R.id.tvAgentName, item.maintainAgentInfo?.agentName)
        holder.setText(R.id.tvAgentDept, item.maintainAgentInfo?.deptName)
        // num and visitTime fill the string resource's format arguments in that order.
        holder.setText(
            R.id.tvVisitValue,
            context.getString(R.string.agent_visit_feedback_desc, item.num, item.visitTime)
        )

        holder.setText(R.id.tvContent, item.content)

        // Built once per bind and captured by both click listeners. houseCode comes from the
        // shared customMessage, not from the row.
        val dto = AgentStatDTO().apply {
            propertyId = item.maintainAgentInfo?.agentId
            agentName = item.maintainAgentInfo?.agentName
            houseCode = customMessage?.houseCode
            agentPhone = item.maintainAgentInfo?.agentPhone
            sourceType = 35
        }

        //报备信息
        holder.getView<RelativeLayout>(R.id.reportInfo).apply {
            // Only an explicit true shows the entry. Null agent info or a null flag hides it.
            setVisibleOrGone(item.maintainAgentInfo?.isEnableFilings == true)
            setOnClickListener {
                item.maintainAgentInfo?.agentId?.toInt()?.let { agentId ->
                    FilingsDialog(context).fetchFilingsInfo(agentId)
                }
            }
        }

        // The row's own message and phone icons; ivChat / ivPhone are those of the detail pages' card.
        holder.setGone(R.id.ivChat, true).setGone(R.id.ivPhone, true)
            .setGone(R.id.ivFeedBackMessage, false).setGone(R.id.ivFeedBackPhone, false)

        //点击发消息
        holder.getView<ImageView>(R.id.ivFeedBackMessage).setOnClickListener {
            activity.loginValid {
                if (item.maintainAgentInfo?.agentId != null) {
                    if (customMessage != null) {
                        // Changes the shared customMessage, so this card type stays set on it for
                        // every row.
                        customMessage.cardType = 5
                        ChatUtils.sendTimCard(activity, dto, customMessage, "isAsk")
                    }
                } else {
                    ToastUtils.showShort(context.getString(R.string.house_no_Agent))
                }
            }
        }

        ///拨打电话
        holder.getView<ImageView>(R.id.ivFeedBackPhone).setOnClickListener {
            // A null or empty phone stops here with a toast, before any dialing.
            if (StringUtils.isEmpty(item.maintainAgentInfo?.agentPhone)) {
                CustomToast.show(context, context.getString(R.string.no_phone))
                return@setOnClickListener
            }

            // Dialing happens only when customMessage is non-null, even though dial receives just
            // dto and context.
            customMessage?.apply {
                TelephoneDialer.dial(dto, context)
            }
        }
    }
}
