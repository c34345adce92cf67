/*
 * Lists the messages kept for one message type and marks them as read. init reads the type from
 * the intent, fills MessageAdapter from NotifyManager, flags every message of that type as read
 * and asks NotifyManager to recount. refreshMessage appends a message that arrives while the
 * screen is open and marks it read in the same way. confirmCheckPrice sends a price confirmation
 * and, only when it succeeds, marks the message confirmed and disables its button.
 */
package com.dalmevio.tangshan.controller.message

import android.content.Intent
import android.util.Log
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.android.util.Router
import app.channel.NotifyManager
import app.home.message.MESSAGE_TYPE
import com.dalmevio.tangshan.R
import com.dalmevio.tangshan.controller.house.repository.HouseV2Repository
import com.dalmevio.tangshan.database.entity.Message
import com.dalmevio.tangshan.databinding.ActivityMessageDetailBinding
import com.dalmevio.tangshan.model.dto.UserCheckPriceDTO
import com.galveren.basic_lib.base.BaseActivity
import com.galveren.network.client.base.BaseResult
import kotlinx.coroutines.launch

/**
 * The messages of one message type (the notice page of the message centre opens it). Only the members
 * the present callers use: the type shown, open(type) and log(type).
 */
class MessageDetailActivity : BaseActivity<ActivityMessageDetailBinding>() {

    /** The message type this screen shows (extra MESSAGE_TYPE); null when none was passed. */
    var messageType: Int? = null

    override fun getLayoutId(): Int = R.layout.activity_message_detail

    /** The messages of messageType kept for the logged-in account, oldest first. */
    val adapter = MessageAdapter()

    private val repository by lazy { HouseV2Repository() }

    override fun init() {
        // hasExtra is checked first because getIntExtra alone would turn a missing type into type
        // 0.
        messageType = if (intent.hasExtra(MESSAGE_TYPE)) intent.getIntExtra(MESSAGE_TYPE, 0) else null
        binding.rvMessage.layoutManager = LinearLayoutManager(this)
        binding.rvMessage.adapter = adapter
        // Without a type the list stays empty and nothing is marked read.
        messageType?.let { adapter.setList(NotifyManager.messagesOf(it)) }
        // shown, the type's messages are read: the watchers recount, as after the clear button
        messageType?.let { NotifyManager.messagesOf(it).forEach { m -> m.isRead = true }; NotifyManager.updateCount() }
    }

    /** Shows a message of this screen's type that has just arrived (called from the push service's thread). */
    fun refreshMessage(message: Message) {
        // Callers run on the push service's thread, so the adapter, the list and the count are
        // only touched inside this block on the UI thread.
        runOnUiThread {
            adapter.addMessage(message)
            // Scrolls to the new last row; with 5 rows this is position 4.
            binding.rvMessage.scrollToPosition(adapter.itemCount - 1)
            // shown, it is read as the ones shown on opening: the watchers recount
            message.isRead = true
            NotifyManager.updateCount()
        }
    }

    /** Confirms the reserve price a message asks about; once the server agrees the button shows "已确认". */
    fun confirmCheckPrice(dto: UserCheckPriceDTO, tvConfirm: TextView, message: Message) {
        // Runs in the activity's lifecycleScope, so if the activity is destroyed before the reply
        // arrives, the request is cancelled and the button is left unchanged.
        lifecycleScope.launch {
            // Any result other than Success leaves the message unconfirmed and the button enabled,
            // so the user can press it again.
            if (repository.userCheckPrice(dto) is BaseResult.Success) {
                // The flag is set on the Message object itself, which is the same object the
                // adapter holds for this row.
                message.isConfirmed = true
                tvConfirm.isEnabled = false
                tvConfirm.text = getString(R.string.already_confirm)
            }
        }
    }

    companion object {
        private const val TAG = "MessageDetailActivity"

        /** Opens the messages of the given type on top of the current screen. */
        fun open(type: Int?) {
            Router.getInstance().startActivity(MessageDetailActivity::class.java, Intent().apply {
                // With a null type no extra is added, so the opened screen gets a null messageType
                // and an empty list.
                type?.let { putExtra(MESSAGE_TYPE, it) }
            })
        }

        /** Logs the message type a message-centre jump asked for. */
        fun log(type: Int) {
            Log.d(TAG, "message type $type")
        }
    }
}
