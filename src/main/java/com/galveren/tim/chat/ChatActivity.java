/*
 * C2CChat packs a ChatInfo for the agent, plus the optional card, text and cloudCustom extras,
 * into an intent. onCreate then hands those extras unchanged to a ChatFragment as its arguments,
 * placed in a container built in code. The container's id is saved with the instance state, and
 * onDestroy lets the fragment leave the chat.
 */
package com.galveren.tim.chat;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.galveren.tim.helper.CustomMessage;
import com.galveren.tim.model.dto.CloudCustomDTO;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;

import app.chat.ChatFragment;
import app.im.ImInitializer;

/**
 * One-to-one chat with an agent: hosts ChatFragment with the extras it was started with
 * (chatInfo, and optionally customInfo = a card to send, textInfo = a text to send, agentReply).
 */
public class ChatActivity extends AppCompatActivity {

    private ChatFragment chatFragment;

    private int containerId;

    /**
     * Opens the chat with agent [agentId] (shown as [userName]); [message] is a card and [text] a
     * text to send once the chat is open.
     */
    public static void C2CChat(String userName, String agentId, CustomMessage message, String text, CloudCustomDTO cloudCustom) {
        ChatInfo chatInfo = new ChatInfo();
        chatInfo.setType(1);
        chatInfo.setId(agentId);
        chatInfo.setChatName(userName);
        Context context = ImInitializer.getContext();
        Intent intent = new Intent(context, ChatActivity.class);
        // The context comes from ImInitializer rather than from an activity, and starting an
        // activity from a non-activity context requires a new task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("chatInfo", chatInfo);
        if (message != null) {
            intent.putExtra("customInfo", message);
        }
        if (text != null) {
            intent.putExtra("textInfo", text);
        }
        if (cloudCustom != null) {
            intent.putExtra("cloudCustom", cloudCustom);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        // Reusing the saved id means the fragment restored by the FragmentManager finds a
        // container with the id it was placed in.
        containerId = savedInstanceState == null ? View.generateViewId() : savedInstanceState.getInt("containerId");
        container.setId(containerId);
        setContentView(container);
        if (savedInstanceState == null) {
            chatFragment = new ChatFragment();
            chatFragment.setArguments(getIntent().getExtras());
            // commitNow attaches the fragment before onCreate returns.
            getSupportFragmentManager().beginTransaction().replace(container.getId(), chatFragment).commitNow();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("containerId", containerId);
    }

    @Override
    protected void onDestroy() {
        if (chatFragment != null) {
            // Runs before super.onDestroy destroys the hosted fragment.
            chatFragment.exitChat();
        }
        super.onDestroy();
    }
}
