/*
 * Binds a payment notification message into a recycled list row. It parses the message's JSON
 * content into a MessagePaymentVO, shows the amount with the currency sign shrunk and raised, and
 * fills a grid with name/value pairs. When the message carries a link, tapping the row opens it in
 * a web view. The view fields are looked up lazily from itemView on first use, and layoutViews
 * runs the base binding before filling them. An exception while parsing or binding stops the work
 * partway and leaves the later views unchanged.
 */
package com.dalmevio.tangshan.controller.message

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.SuperscriptSpan
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.GridLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.basic.device.DensityUtils
import app.basic.device.JsonUtil
import app.basic.device.ScreenUtils
import app.ui.ext2.loadImage
import com.galveren.tim.model.dto.WebViewData
import com.dalmevio.tangshan.R
import com.dalmevio.tangshan.controller.webview.WebViewActivity
import com.dalmevio.tangshan.database.entity.Message
import com.dalmevio.tangshan.model.vo.push.MessagePaymentVO

class MessagePaymentHolder(view: View) : BaseMessageViewHolder(view) {

    val tvCenterTitle: TextView by lazy { itemView.findViewById<TextView>(R.id.tvCenterTitle) }
    val tvCenterContent: TextView by lazy { itemView.findViewById<TextView>(R.id.tvCenterContent) }
    val tvTitle: TextView by lazy { itemView.findViewById<TextView>(R.id.tvTitle) }

    val llLookDetail: ViewGroup by lazy { itemView.findViewById<ViewGroup>(R.id.llLookDetail) }
    val clLayout: ViewGroup by lazy { itemView.findViewById<ViewGroup>(R.id.clLayout) }
    val tvDetails: TextView by lazy { itemView.findViewById<TextView>(R.id.tvDetails) }
    val imIcon: ImageView by lazy { itemView.findViewById<ImageView>(R.id.imIcon) }
    val gridLayout: GridLayout by lazy { itemView.findViewById<GridLayout>(R.id.gridLayout) }

    /**
     * Opens msg.actionValue in WebViewActivity with an empty string and false as the other
     * WebViewData arguments.
     */
    private fun openWebView(context: Context, msg: Message, v: View) {
        WebViewActivity.startToWebView(context, WebViewData(msg.actionValue, "", false))
    }

    /**
     * Supplies the row layout whose ids the lazy fields look up.
     */
    override fun getVariableLayout(): Int = R.layout.item_message_payment
    override fun layoutViews(msg: Message, position: Int) {
        super.layoutViews(msg, position)
        val context = itemView.context
        tvTitle.text = msg.title
        // Falls back to the look_detail string when actionName is null or empty.
        tvDetails.text = if (msg.actionName.isNullOrEmpty()) context.getString(R.string.look_detail) else msg.actionName
        try {
            if (!msg.content.isNullOrEmpty()) {
                val messageCenterVO = JsonUtil.fromJson(msg.content, MessagePaymentVO::class.java)
                tvCenterTitle.text = messageCenterVO.amountType
                // Finds the first fullwidth yen sign; the result is null when amount is null and
                // -1 when the sign is absent, and both cases show the amount as plain text.
                val index = messageCenterVO.amount?.indexOf("\uffe5")
                if (index == null || index == -1) {
                    tvCenterContent.text = messageCenterVO.amount
                } else {
                    val textSize = 20
                    // The space goes after the sign, so the sign keeps its index and the span
                    // below covers just that one character; for example "￥12.50" becomes "￥ 12.50"
                    // with the span on position 0.
                    var spannableString = SpannableString(messageCenterVO.amount!!.replace("\uffe5", "\uffe5 ")) //这里将货币代号替换成 货币代号+半个空格
                    // The true flag makes the 20 a dp size, not pixels.
                    spannableString.setSpan(AbsoluteSizeSpan(textSize, true), index, index + 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                    spannableString.setSpan(SuperscriptSpan(), index, index + 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                    tvCenterContent.text = spannableString
                }
                // The holder is recycled, so rows from an earlier message are removed before new
                // ones are added.
                gridLayout.removeAllViews()
                // Takes the screen width minus four 15dp margins, and each cell gets half of it;
                // on a 1080px screen at 3x density that is 1080 - 180 = 900, so 450px per cell.
                val width = ScreenUtils.getScreenWidth(context) - DensityUtils.dp2px(15.0f) * 4
                // Each list item adds two views in order: its name, grey and start-aligned, then
                // its value, black and end-aligned.
                messageCenterVO.amountList?.forEach {
                    val textView = TextView(context)
                    val params = GridLayout.LayoutParams()
                    // The name cell gets a 15dp left margin and the value cell a 15dp right
                    // margin, and both get an 8dp bottom gap.
                    params.setMargins(DensityUtils.dp2px(15.0f), 0, 0, DensityUtils.dp2px(8.0f))
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14.0f)
                    textView.setTextColor(ContextCompat.getColor(context, R.color.color_99))
                    textView.layoutParams = params
                    textView.text = it.name
                    textView.gravity = Gravity.START
                    textView.width = width / 2
                    gridLayout.addView(textView)

                    val textView1 = TextView(context)
                    val params1 = GridLayout.LayoutParams()
                    params1.setMargins(0, 0, DensityUtils.dp2px(15.0f), DensityUtils.dp2px(8.0f))
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14.0f)
                    textView1.setTextColor(ContextCompat.getColor(context, R.color.black))
                    textView1.layoutParams = params1
                    textView1.text = it.value
                    textView1.gravity = Gravity.END
                    textView1.width = width / 2
                    gridLayout.addView(textView1)
                }

            }
            // The icon is loaded even when content is empty.
            imIcon.loadImage(context, msg.icon)
            // The literal string "null" counts as having no link, so the detail row is hidden.
            if (msg.actionValue.isNullOrEmpty() || msg.actionValue == "null") {
                llLookDetail.visibility = View.GONE
                clLayout.setOnClickListener(null)
            } else {
                llLookDetail.visibility = View.VISIBLE
                // The click listener is set here and cleared above when there is no link, so a
                // recycled holder does not keep a listener from an earlier message.
                clLayout.setOnClickListener { openWebView(context, msg, it) }
            }
        } catch (e: Exception) {
            // malformed message data leaves the remaining views as they are
        }

    }


    override fun initVariableViews() {
    }

}
