/*
 * Lists the message types that NotifyManager.types() returns and rebuilds the list whenever
 * NotifyManager reports an unread change, through the MessageUnreadWatcher registered in init and
 * removed in onDestroyView. A click on a row opens that type's messages.
 */
package com.dalmevio.tangshan.controller.message

import android.view.View
import androidx.core.app.NotificationManagerCompat
import androidx.recyclerview.widget.LinearLayoutManager
import app.channel.NotifyManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalmevio.tangshan.R
import com.dalmevio.tangshan.database.entity.Message
import com.dalmevio.tangshan.databinding.FragmentNotifyBinding
import com.galveren.basic_lib.base.BaseFragment

/**
 * The notice page of the message centre: one row a message type kept by NotifyManager (its newest
 * message and its unread count); a row opens MessageDetailActivity with that type. The
 * notification bar (RlNotification) shows only while the app's notifications are off.
 */
class NoticeFragment : BaseFragment<FragmentNotifyBinding>(), NotifyManager.MessageUnreadWatcher {

    override val layoutId: Int = R.layout.fragment_notify

    /**
     * The rows are type ids only; each convert fetches that type's messages again, so a row always
     * shows NotifyManager's current messages for it.
     */
    val adapter = object : BaseQuickAdapter<Int, BaseViewHolder>(R.layout.item_notice_type) {
        override fun convert(holder: BaseViewHolder, item: Int) {
            val messages = NotifyManager.messagesOf(item)
            // For example, 5 kept messages with 2 read give an unread count of 3.
            val unread = messages.count { !it.isRead }
            // Messages are kept oldest first, so the last one is the newest; a type with no
            // messages shows no title and no content.
            holder.setText(R.id.tvNoticeTitle, messages.lastOrNull()?.title)
                .setText(R.id.tvNoticeContent, messages.lastOrNull()?.content)
                .setText(R.id.tvNoticeUnread, unread.toString())
                .setGone(R.id.tvNoticeUnread, unread == 0)
        }
    }

    override fun init() {
        // Checked once in init, when the view is set up.
        val off = !NotificationManagerCompat.from(requireContext()).areNotificationsEnabled()
        listOf(binding.RlNotification, binding.ivClose, binding.tvOpen)
            .forEach { it.visibility = if (off) View.VISIBLE else View.GONE }
        binding.rvNotify.layoutManager = LinearLayoutManager(requireContext())
        binding.rvNotify.adapter = adapter
        // The item is the type id of the clicked row.
        adapter.setOnItemClickListener { _, _, position -> MessageDetailActivity.open(adapter.getItem(position)) }
        // Registered before the first setList, so a change that arrives while the list is being
        // filled still triggers a rebuild.
        NotifyManager.addUnreadWatcher(this)
        adapter.setList(NotifyManager.types())
    }

    override fun refreshData() {
        adapter.setList(NotifyManager.types())
    }

    override fun updateUnread(count: Int, message: Message?) {
        // Rebuilt only while the fragment has a view; the count and message passed in are not
        // used, because every row recounts from NotifyManager.
        if (view != null) adapter.setList(NotifyManager.types())
    }

    override fun onDestroyView() {
        // Unregistered before the view is torn down, so NotifyManager stops calling back into a
        // fragment that has no view.
        NotifyManager.removeUnreadWatcher(this)
        super.onDestroyView()
    }
}
