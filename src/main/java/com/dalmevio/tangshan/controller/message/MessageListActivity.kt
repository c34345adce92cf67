/*
 * Hosts the message list for a logged-in user by adding a MessageFragment built from the "index"
 * extra. It can also forward at once to a detail action or a chat screen.
 */
package com.dalmevio.tangshan.controller.message

import android.content.Intent
import com.galveren.basic_lib.base.BaseActivity
import com.galveren.tim.chat.ChatActivity
import com.dalmevio.tangshan.R
import com.dalmevio.tangshan.databinding.ActivityMessageBinding
import app.util.AppHelper

class MessageListActivity : BaseActivity<ActivityMessageBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.activity_message
    }

    override fun init() {
        // finish() does not stop init, so init returns right after it for a logged-out
        // user.
        if(!AppHelper.isLoggedIn()) {
            finish()
            return
        }
        // The "index" extra defaults to 0 when it is absent.
        supportFragmentManager.beginTransaction()
            .add(R.id.empty_view,MessageFragment(intent.getIntExtra("index",0),true)).commit()

        // With "jump" set, index 0 calls MessageDetailActivity.log with "message_type", index 1
        // opens ChatActivity and passes "chatInfo" through, and any other index does nothing.
        if(intent.getBooleanExtra("jump",false)){
            when(intent.getIntExtra("index",0)){
                0 -> MessageDetailActivity.log(intent.getIntExtra("message_type",0))
                1 -> startActivity(Intent(this,ChatActivity::class.java).apply {
                    putExtra("chatInfo",intent.getSerializableExtra("chatInfo"))
                })
            }
        }

    }
}
