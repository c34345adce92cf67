/*
 * Binds one plain message row from a Message entity and handles taps on it. layoutViews fills the
 * text and icon, then uses actionValue and title to decide whether the detail link, the row click
 * and the confirm area are active. A row tap goes to handleMessageClick. It opens actionValue as a
 * web page, or parses it as JSON and picks a screen from the actionParam code. The confirm button
 * goes to handleConfirmClick, which turns the same actionValue into a UserCheckPriceDTO for the
 * current MessageDetailActivity. Each view field is looked up lazily from itemView on first access
 * and then reused.
 */
package com.dalmevio.tangshan.controller.message

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import app.android.util.Router
import app.basic.device.JsonUtil
import com.dalmevio.tangshan.database.entity.Message
import app.endpoint.AppUrls
import app.ui.ext2.loadImage
import app.house.property.HouseRouter
import app.identity.verify.viewmodel.IdentityViewModel
import app.ui.ext2.setGoneOrVisible
import com.galveren.tim.model.dto.WebViewData
import com.dalmevio.tangshan.R
import com.dalmevio.tangshan.controller.home.house_card.details_card.CardDetailsActivity
import com.dalmevio.tangshan.controller.mine.contract.ContractActivity
import com.dalmevio.tangshan.controller.mine.contract.contract.MyContractActivity
import com.dalmevio.tangshan.controller.mine.integral.IntegralActivity
import com.dalmevio.tangshan.controller.mine.look_manage.look_order_details.LookOrderDetailsActivity
import com.dalmevio.tangshan.controller.webview.WebViewActivity
import com.dalmevio.tangshan.model.dto.UserCheckPriceDTO
import org.json.JSONObject

class MessageNormalHolder(view: View) : BaseMessageViewHolder(view) {

         val tvContent: TextView by lazy { itemView.findViewById(com.galveren.network.R.id.tvContent) }

        val tvTitle: TextView by lazy { itemView.findViewById(R.id.tvTitle) }

         val clLayout: ViewGroup by lazy { itemView.findViewById(R.id.clLayout) }

         val llLookDetail: ViewGroup by lazy { itemView.findViewById(R.id.llLookDetail) }

         val tvDetails: TextView by lazy { itemView.findViewById(R.id.tvDetails) }

         val imIcon: ImageView by lazy { itemView.findViewById(R.id.imIcon) }

         val rlConfirm: ViewGroup by lazy { itemView.findViewById(R.id.rlConfirm) }

         val tvConfirm: TextView by lazy { itemView.findViewById(R.id.tvConfirm) }
    override fun getVariableLayout(): Int {
        return R.layout.item_message_normal
    }

    override fun initVariableViews() {

    }

    /**
     * Runs on every bind. Each branch below sets the visibility, listener and enabled state again,
     * so a reused row keeps nothing from the message it showed before.
     */
    override fun layoutViews(msg: Message, position: Int) {
        super.layoutViews(msg, position)
        val context = itemView.context
        tvContent.text = msg.content
        tvTitle.text = msg.title
        // A null or empty actionName falls back to the look_detail string.
        tvDetails.text = if (msg.actionName.isNullOrEmpty()) {
            context.getString(R.string.look_detail)
        } else {
            msg.actionName
        }
        msg.iconType
        loadImage(imIcon, context, msg.icon)

        // The detail link and row click are turned off when actionValue is null, empty or the
        // literal text "null", or when the title equals this one string. Setting the listener to
        // null clears any click handler left from an earlier bind.
        if (msg.actionValue.isNullOrEmpty() || msg.actionValue == "null"|| msg.title =="房源底价确认提醒") {

            llLookDetail.visibility = View.GONE
            clLayout.setOnClickListener(null)
        }else{

            llLookDetail.visibility = View.VISIBLE
            clLayout.setOnClickListener { handleMessageClick(msg, context, it) }
        }
        //房源底价确认提醒隐藏功能
        rlConfirm.setGoneOrVisible(msg.title != "房源底价确认提醒")
        // A confirmed message gets a disabled button labelled already_confirm. Otherwise the
        // button is enabled and labelled confirmation_is_correct.
        tvConfirm.isEnabled = !msg.isConfirmed
        tvConfirm.text=context.getString(if(msg.isConfirmed){R.string.already_confirm}else{R.string.confirmation_is_correct})

        // The listener is attached on every bind whatever the title. handleConfirmClick does its
        // own checks.
        tvConfirm.setOnClickListener {
            handleConfirmClick(msg, this, it)
        }
    }

    /**
     * Only reachable when actionValue is non-empty and not "null", so the !! on actionValue holds.
     * Any exception from parsing or from starting a screen is caught at the end, and the tap then
     * does nothing.
     */
    private fun handleMessageClick(msg: Message, context: Context, view: View) {
        try {
            if (msg.actionValue!!.startsWith("https") || msg.actionValue!!.startsWith("http")) {
                WebViewActivity.startToWebView(context, WebViewData(msg.actionValue, "", false))
                return
            }
            // Anything that is not a URL must be a JSON object. For example, {"actionParam":2022}
            // opens IntegralActivity. A missing actionParam reads as 0, which matches no branch.
            val jsonObject = JSONObject(msg.actionValue)
            when (jsonObject.optInt("actionParam")) {
                2001 -> {
                    val orderCode = jsonObject.optString("orderCode")
                    val userType = jsonObject.optString("userType")
                    var uType = jsonObject.optString("uType")
                    // Only these three uType values are renamed. Any other value is passed to the
                    // intent unchanged.
                    when (uType) {
                        "一手" -> {
                            uType = "新房"
                        }
                        "求租" -> {
                            uType = "出租"
                        }
                        "求购" -> {
                            uType = "出售"
                        }
                    }
                    val intent =
                        Intent(context, LookOrderDetailsActivity::class.java)
                    intent.putExtra("userType", userType)
                    intent.putExtra("orderCode", orderCode)
                    intent.putExtra("utype", uType)
                    context.startActivity(intent)
                }
                2022 -> {
                    Router.getInstance().startActivity(IntegralActivity::class.java)
                }
                // The JSON clientType is passed under the extra key "houseType".
                1110 -> {
                    val clientType = jsonObject.optInt("clientType")
                    val isSaleClient = jsonObject.optBoolean("isSaleClient")
                    val isRentClient = jsonObject.optBoolean("isRentClient")
                    Router.getInstance().startActivityWithIntent(
                        CardDetailsActivity::class.java,
                        Intent().putExtra(
                            "houseType",
                            clientType
                        )
                            .putExtra("isSaleClient", isSaleClient)
                            .putExtra("isRentClient", isRentClient)
                    )
                }
                1101 -> {
                    HouseRouter.startHousePropertyActivity(
                        jsonObject.optString("houseCode"),
                        jsonObject.optInt("houseId"),
                        jsonObject.optString("houseUType"),
                        jsonObject.optString("community")
                    )
                }
                5101 -> HouseRouter.startMyPropertyActivity(
                    jsonObject.optInt("entrustId"),
                    if (jsonObject.optString("uType") == "出售") 1003 else 1004
                )
                4001 -> {
                    MyContractActivity.startToWebView(
                        context,
                        AppUrls.getFddUrl()
                    )
                }
                4002 -> {
                    // Needs the row's context to be a FragmentActivity. With any other context the
                    // cast throws, and the catch below ends the tap.
                    val viewModel = ViewModelProvider(context as FragmentActivity)
                        .get(IdentityViewModel::class.java)
                    ContractActivity.goMyAccountActivity(context, viewModel)
                }
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Acts only when the activity on top is a MessageDetailActivity whose messageType matches this
     * message. In every other case the tap is ignored. The holder's tvConfirm is passed along so
     * the activity can update that button.
     */
    private fun handleConfirmClick(msg: Message, holder: MessageNormalHolder, view: View) {
        val activity = Router.getInstance().currentActivity
        if(activity is  MessageDetailActivity){
            if(activity.messageType==msg.messageType) {
                // Same guard as the row click: a missing or "null" actionValue is never parsed.
                if (msg.actionValue.isNullOrEmpty() || msg.actionValue == "null") {
                    return
                }
                val gson: UserCheckPriceDTO = JsonUtil.fromJson(msg.actionValue, UserCheckPriceDTO::class.java)
                activity.confirmCheckPrice(gson, holder.tvConfirm, msg)
            }
        }
    }
}
