/*
 * Chat list screen opened through Router, whose back button closes it. When started with a true
 * "jump" extra, it at once opens ChatActivity on top and passes the "chatInfo" extra on unchanged.
 * startChatListActivity passes no extras, so only other callers take that path. On destroy it
 * tears down conversation state without passing a watcher.
 */
package com.dalmevio.tangshan.controller.house.house_detail

import android.content.Intent
import android.view.View
import app.android.util.Router
import com.galveren.basic_lib.base.BaseActivity
import com.galveren.tim.chat.ChatActivity
import com.dalmevio.tangshan.R
import com.dalmevio.tangshan.databinding.ActivityChatListBinding
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit

@Deprecated("此类废弃，替换为MessageListActivity")
class ChatListActivity :
    BaseActivity<ActivityChatListBinding>(){

    companion object {
        fun startChatListActivity() {
            Router.getInstance()
                .startActivity(ChatListActivity::class.java)
        }
    }

    private fun onBackClick(view: View) {
        finish()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_chat_list
    }

    override fun onInitComplete() {

    }

    override fun init() {
        binding.ivBack.setOnClickListener { view: View -> onBackClick(view) }
        if (intent.getBooleanExtra("jump", false)) {
            val intentGo = Intent(this, ChatActivity::class.java)
            intentGo.putExtra("chatInfo", intent.getSerializableExtra("chatInfo"))
            startActivity(intentGo)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        //销毁会话
        ConversationManagerKit.getInstance().destroyConversation()
    }
}
