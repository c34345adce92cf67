package com.dalmevio.tangshan.controller.message

import android.content.Intent
import android.util.Log
import app.android.util.Router
import app.home.message.MESSAGE_TYPE
import com.dalmevio.tangshan.R
import com.dalmevio.tangshan.databinding.ActivityMessageDetailBinding
import com.galveren.basic_lib.base.BaseActivity

/**
 * The messages of one message type (the notice page of the message centre opens it). Only the members
 * the present callers use: the type shown, open(type) and log(type).
 */
class MessageDetailActivity : BaseActivity<ActivityMessageDetailBinding>() {

    /** The message type this screen shows (extra MESSAGE_TYPE); null when none was passed. */
    var messageType: Int? = null

    override fun getLayoutId(): Int = R.layout.activity_message_detail

    override fun init() {
        messageType = if (intent.hasExtra(MESSAGE_TYPE)) intent.getIntExtra(MESSAGE_TYPE, 0) else null
    }

    companion object {
        private const val TAG = "MessageDetailActivity"

        /** Opens the messages of the given type on top of the current screen. */
        fun open(type: Int?) {
            Router.getInstance().startActivity(MessageDetailActivity::class.java, Intent().apply {
                type?.let { putExtra(MESSAGE_TYPE, it) }
            })
        }

        /** Logs the message type a message-centre jump asked for. */
        fun log(type: Int) {
            Log.d(TAG, "message type $type")
        }
    }
}
