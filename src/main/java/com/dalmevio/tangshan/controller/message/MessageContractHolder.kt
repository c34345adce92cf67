/*
 * Shows a contract-style message by writing its title and text into the views of
 * item_message_contract, after the base holder has laid out the parts every message row shares.
 */
package com.dalmevio.tangshan.controller.message

import android.view.View
import android.widget.TextView
import com.dalmevio.tangshan.R
import com.dalmevio.tangshan.database.entity.Message

/** A contract message (style 2): its title and text. */
class MessageContractHolder(view: View) : BaseMessageViewHolder(view) {

    /**
     * Found on first use, so the lookup happens only after the variable layout is in the row.
     */
    val tvTitle: TextView by lazy { itemView.findViewById(R.id.tvTitle) }

    val tvContent: TextView by lazy { itemView.findViewById(R.id.tvContent) }

    override fun getVariableLayout(): Int = R.layout.item_message_contract

    /**
     * Nothing is prepared here; both views are found lazily on first use instead.
     */
    override fun initVariableViews() {
    }

    override fun layoutViews(msg: Message, position: Int) {
        // The shared parts of the row are laid out first, then the title and text for this
        // message.
        super.layoutViews(msg, position)
        tvTitle.text = msg.title
        tvContent.text = msg.content
    }
}
