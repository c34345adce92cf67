/*
 * Builds its whole view in code instead of from a layout: a ConversationLayout is created, styled
 * and then initialised, and it is returned as the fragment's root.
 */
package com.dalmevio.tangshan.controller.message

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.chat.custom.ConversationStyler
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationLayout

/**
 * The chat page of the message centre: TUIKit's conversation list, styled by ConversationStyler.
 * Its conversations come from the IM SDK, whose native library is needed to load them.
 */
class ConversationFragment : Fragment() {

    /**
     * ConversationStyler.style runs on the layout before initDefault sets up its default content;
     * no container is used, because the layout itself is the root view.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ConversationLayout(inflater.context).also { ConversationStyler.style(it); it.initDefault() }
}
