/*
 * Base holder for chat message rows: every row inflates the shared item_message_content layout,
 * and each subclass puts its own layout into the content frame. getInstance picks the subclass
 * from the view type. setAdapter links the holder to its MessageAdapter, and layoutViews decides
 * whether the time label shows by comparing createTime with the previous item's.
 */
package com.dalmevio.tangshan.controller.message

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import app.android.util.parseDate
import com.dalmevio.tangshan.R
import com.dalmevio.tangshan.database.entity.Message
import com.tencent.qcloud.tim.uikit.utils.DateTimeUtil
import java.util.Date

abstract class BaseMessageViewHolder(view: View) : BaseViewHolder(view){

    /**
     * Null until setAdapter runs; while it is null, layoutViews finds no previous message and
     * returns early for positions above 1.
     */
    var mAdapter:MessageAdapter? = null

    var chatTimeText: TextView? = itemView.findViewById(R.id.chat_time_tv)

    var msgContentFrame: FrameLayout? = itemView.findViewById(R.id.msg_content_fl)

    abstract fun initVariableViews()
    /**
     *  自定义布局
     */
    abstract fun getVariableLayout(): Int

    /**
     * Runs after chatTimeText and msgContentFrame are assigned, since initializers run in
     * declaration order. The subclass overrides run here, during base construction, before the
     * subclass's own properties are initialized.
     */
    init {
        setVariableLayout(getVariableLayout())
    }

    // JvmName avoids clashing with ViewHolder.getPosition()
    @get:JvmName("position")
    val position = adapterPosition

    /**
     * Inflates only into an empty frame; initVariableViews runs either way.
     */
    private fun setVariableLayout(layoutId: Int) {
        if (msgContentFrame!!.childCount == 0) {
            View.inflate(itemView.context, layoutId, msgContentFrame)
        }
        initVariableViews()
    }

    /**
     * 绑定聊天时间
     */
    open fun layoutViews(msg: Message, position: Int){
        val currentTime = msg.createTime?.parseDate()?.time
        if(currentTime == null){
            chatTimeText!!.visibility = View.GONE
            return
        }
        if (position > 1) {
            val lastMsg = mAdapter?.getItem(position - 1) as Message?
            val lastTime = lastMsg?.createTime?.parseDate()?.time
            if(lastTime == null){
                return
            }
            // Shows the time only when at least 60 seconds separate the two messages: 10:01:30
            // after 10:00:45 gives 45 s, so the label is hidden.
            if((currentTime-lastTime)/1000 >= 60){
                chatTimeText!!.visibility = View.VISIBLE
                chatTimeText!!.text = DateTimeUtil.getTimeFormatText(Date(currentTime))
            }else{
                chatTimeText!!.visibility = View.GONE
            }
        } else {
            chatTimeText!!.visibility = View.VISIBLE
            chatTimeText!!.text = DateTimeUtil.getTimeFormatText(Date(currentTime))
        }
    }


    open fun setAdapter(adapter: RecyclerView.Adapter<*>) {
        mAdapter = adapter as MessageAdapter
    }

    companion object {
        fun getInstance(parent: ViewGroup?, adapter: RecyclerView.Adapter<*>?, viewType: Int): BaseMessageViewHolder {
            val view = LayoutInflater.from(parent?.context).inflate(R.layout.item_message_content, parent, false)
            val viewHolder: BaseMessageViewHolder
            // pick the holder by message view type
            when (viewType) {
                2 -> viewHolder = MessageContractHolder(view)
                3 -> viewHolder = MessagePaymentHolder(view)
                4 -> viewHolder = MessageHouseHolder(view)
                else -> viewHolder = MessageNormalHolder(view)
            }
            return viewHolder
        }
    }

}
