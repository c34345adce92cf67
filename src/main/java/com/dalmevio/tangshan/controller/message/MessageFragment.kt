/*
 * Hosts two child pages in a ViewPager linked to a TabLayout; the constructor arguments choose the
 * page shown first and whether the back button appears.
 */
package com.dalmevio.tangshan.controller.message

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import app.channel.NotifyManager
import com.dalmevio.tangshan.R
import com.dalmevio.tangshan.databinding.FragmentMessageBinding
import com.galveren.basic_lib.base.BaseFragment

/**
 * The message centre: a notice page (index 0) and a chat page (index 1) under one tab bar.
 * As a main tab it has no back button; opened from MessageListActivity it shows one.
 */
class MessageFragment(private val index: Int = 0, private val showBack: Boolean = false) :
    BaseFragment<FragmentMessageBinding>() {

    override val layoutId: Int = R.layout.fragment_message

    /** The notice page (the kept message types) and the chat page (the conversation list). */
    private val pages: List<Fragment> by lazy { listOf(NoticeFragment(), ConversationFragment()) }

    override fun init() {
        // GONE rather than INVISIBLE, so the hidden button takes no room in the title bar.
        binding.imBack.visibility = if (showBack) View.VISIBLE else View.GONE
        binding.imBack.setOnClickListener { activity?.finish() }
        // Clears the unread state in NotifyManager; the pages update through their own unread
        // watchers, not from here.
        binding.imClearUnread.setOnClickListener { NotifyManager.clearUnread() }
        val titles = listOf(getString(R.string.message_tab_notice), getString(R.string.message_tab_chat))
        // Uses childFragmentManager because the pages are nested in this fragment. With
        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page reaches RESUMED, while the
        // other stays at STARTED.
        binding.viewpager.adapter = object :
            FragmentPagerAdapter(childFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount(): Int = pages.size
            // Returns the same instances each time from the lazy pages list.
            override fun getItem(position: Int): Fragment = pages[position]
            override fun getPageTitle(position: Int): CharSequence = titles[position]
        }
        // Called after the adapter is set, so the tabs are created from getPageTitle: the notice
        // title first, then the chat title.
        binding.tabLayout.setupWithViewPager(binding.viewpager)
        // Index 0 opens the notice page and 1 the chat page; ViewPager clamps an index past the
        // last page to the last page.
        binding.viewpager.currentItem = index
    }
}
