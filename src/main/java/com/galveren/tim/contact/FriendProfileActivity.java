/*
 * Builds a one-column profile screen in code from the ChatInfo passed in the intent. It shows a
 * large name line, the id line, and a button that starts a one-to-one chat with that id and then
 * closes this screen.
 */
package com.galveren.tim.contact;

import android.os.Bundle;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.galveren.tim.chat.ChatActivity;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;

/** Profile of a chat partner (extra "content" = its ChatInfo): name, id, and back to the chat. */
public class FriendProfileActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Null when the intent has no content extra. The views are still added, with empty text
        // and a button that does nothing.
        ChatInfo info = (ChatInfo) getIntent().getSerializableExtra("content");
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL);
        root.setPadding(48, 96, 48, 48);
        TextView name = new TextView(this);
        name.setTextSize(20);
        TextView id = new TextView(this);
        Button chat = new Button(this);
        chat.setText("发消息");
        if (info != null) {
            // Falls back to the id only when the chat name is null, so an empty name shows as an
            // empty line.
            name.setText(info.getChatName() == null ? info.getId() : info.getChatName());
            id.setText(info.getId());
            chat.setOnClickListener(v -> {
                // Passes the raw chat name, which can be null even though the label above showed
                // the id in its place.
                ChatActivity.C2CChat(info.getChatName(), info.getId(), null, null, null);
                finish();
            });
        }
        root.addView(name);
        root.addView(id);
        root.addView(chat);
        setContentView(root);
    }
}
