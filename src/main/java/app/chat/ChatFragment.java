/*
 * Shows one conversation screen. onViewCreated reads the chat info, the agent reply flag and an
 * optional custom card or text from the arguments, then sets up the chat layout and sends those
 * messages. The AgentViewModel is fetched before initView, because initView calls saveTimeRange
 * and wires the dial button, and both query that view model. A card below type 100 is sent after a
 * 100 ms delay, and 2 seconds later an automatic text chosen by card type follows it. Audio
 * playback stops whenever the fragment pauses.
 */
package app.chat;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galveren.tim.R;
import com.galveren.tim.contact.FriendProfileActivity;
import com.galveren.tim.helper.CustomMessage;
import com.tencent.qcloud.tim.uikit.ActivityManager;
import com.tencent.qcloud.tim.uikit.base.BaseFragment;
import com.tencent.qcloud.tim.uikit.component.AudioPlayer;
import com.tencent.qcloud.tim.uikit.component.TitleBarLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageLayout;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;
import com.tencent.qcloud.tim.uikit.utils.SharedPreferenceUtils;
import com.tencent.qcloud.tim.uikit.utils.TimSendUtil;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.LifecycleOwner;

import app.agent.AgentViewModel;
import app.basic.device.StringUtils;
import com.google.gson.Gson;
import app.im.ImInitializer;
import app.chat.custom.ChatCustomizer;

import java.io.Serializable;

/**
 * 聊天界面
 */
public class ChatFragment extends BaseFragment {

    /**
     * Holds the inflated view so that initView can look up the chat layout after onCreateView has
     * run.
     */
    private View rootView;

    private TitleBarLayout titleBar;
    private ChatLayout chatLayout;
    /**
     * Read from the "chatInfo" argument; when it is absent, initView is skipped and this stays
     * null.
     */
    private ChatInfo chatInfo;
    private AgentViewModel viewModel;

    /**
     * These static accessors let the anonymous listeners and delayed runnables read the fragment's
     * fields through ChatFragment.this.
     */
    public static ChatInfo getChatInfo(ChatFragment chatFragment) {
        return chatFragment.chatInfo;
    }

    public static AgentViewModel getViewModel(ChatFragment chatFragment) {
        return chatFragment.viewModel;
    }

    public static ChatLayout getChatLayout(ChatFragment chatFragment) {
        return chatFragment.chatLayout;
    }

    /**
     * Checks each character from last to first with Character.isDigit, so an empty string returns
     * true and non-ASCII Unicode digits also count.
     */
    public static boolean isNumeric(String str) {
        for (int currentIndex = str.length(); --currentIndex >= 0; ) {
            if (!Character.isDigit(str.charAt(currentIndex))) {
                return false;
            }
        }
        return true;
    }






    private void initView() {

        saveTimeRange();

        // 从布局文件中获取聊天面板组件
        chatLayout = (ChatLayout) rootView.findViewById(R.id.chat_layout);
        // 单聊组件的默认UI和交互初始化
        chatLayout.initDefault();
        // 传入单聊的会话信息
        chatLayout.setChatInfo(chatInfo);
        // 获取单聊面板的标题栏
        titleBar = chatLayout.getTitleBar();

        titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The back button finishes the whole hosting activity, not just this fragment.
                requireActivity().finish();
            }
        });

        titleBar.getRightPhone().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap asks for the maintaining agent of this conversation id and observes the
                // answer on the current top activity; the dial intent uses the returned virtual
                // phone number.
                getViewModel(ChatFragment.this).fetchMaintainAgent(ChatFragment.getChatInfo(ChatFragment.this).getId())
                        .observe((LifecycleOwner) ActivityManager.getActivityManager().getTopActivity(), res -> {
                            // ACTION_DIAL opens the dialer with the number filled in and does not
                            // place the call.
                            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + res.getVirtualPhone()));
                            // NEW_TASK lets startActivity succeed even if the context from
                            // ImInitializer is not an Activity.
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            ImInitializer.getContext().startActivity(intent);
                        });
            }
        });

        // 点击标题栏右边
        if (chatInfo.getType() == 1) {
            // The profile shortcut is wired only when the chat type is 1; other types get no
            // right-click action.
            titleBar.setOnRightClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(ImInitializer.getContext(), FriendProfileActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // The ChatInfo is passed whole as a Serializable extra under "content".
                    intent.putExtra("content", getChatInfo(ChatFragment.this));
                    ImInitializer.getContext().startActivity(intent);
                }
            });
        }

        // 设置聊天面板的内容
        chatLayout.getMessageLayout().setOnItemClickListener(new MessageLayout.OnItemClickListener() {
            @Override
            public void onMessageLongClick(View view, int position, MessageInfo messageInfo) {
                // The pop-up menu is shown for the item one before the reported position.
                getChatLayout(ChatFragment.this).getMessageLayout().showItemPopMenu(position - 1, messageInfo, view);
            }

            @Override
            public void onUserIconClick(View view, int position, MessageInfo messageInfo) {
                if (messageInfo != null) {
                    String identity = messageInfo.getFromUser();
                    // Only sender ids made entirely of digits open the agent store page; other
                    // taps do nothing.
                    boolean isNumber = isNumeric(identity);
                    if (isNumber) {
                        // The target activity is addressed by its class name string, not by a
                        // class reference.
                        Intent intent = new Intent().setClassName(ImInitializer.getContext(), "com.dalmevio.tangshan.controller.agent.AgentStoreActivity");
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        // Integer.valueOf parses the id here, so it has to fit in an int.
                        intent.putExtra("agentId", Integer.valueOf(identity));
                        ImInitializer.getContext().startActivity(intent);
                    }
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Does nothing when chatLayout was never set, which happens when chatInfo was missing.
     */
    public void exitChat() {
        if (chatLayout != null) {
            chatLayout.exitChat();
        }
    }

    /**
     * 保存时间范围
     */
    public void saveTimeRange() {
        // The remind window arrives asynchronously, and each emission overwrites the shared
        // "startTime" and "endTime" preferences.
        viewModel.fetchRemindTime(chatInfo.getId()).observe((LifecycleOwner) ActivityManager.getActivityManager().getTopActivity(), res -> {
            SharedPreferenceUtils.putString("startTime", res.startTime);
            SharedPreferenceUtils.putString("endTime", res.endTime);
        });
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework attaches the returned view itself.
        rootView = inflater.inflate(R.layout.chat_fragment, container, false);
        return rootView;
    }

    /**
     * 暂停，停止语音播放
     */
    @Override
    public void onPause() {
        super.onPause();
        // The player is a shared singleton, so without this a voice message would keep playing
        // after the chat is left.
        AudioPlayer.getInstance().stopPlay();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle bundle = getArguments();
        // Scoped to the current top activity, so fragments in that activity share one
        // AgentViewModel; it must be set before initView runs.
        viewModel = new ViewModelProvider(((ViewModelStoreOwner) ActivityManager.getActivityManager().getTopActivity())).get(AgentViewModel.class);
        if (bundle != null) {
            chatInfo = (ChatInfo) bundle.getSerializable("chatInfo");
            if (chatInfo != null) {
                initView();
            }

            // getInt returns 0 when "agentReply" is absent.
            int agentReply = bundle.getInt("agentReply");
            Serializable customInfo = bundle.getSerializable("customInfo");

            // 定制消息：cardType >= 100 时直接发送自荐消息，否则延时发送房源消息
            if (customInfo instanceof CustomMessage) {
                CustomMessage msg = (CustomMessage) customInfo;
                // Card types of 100 and above are sent at once, without the agent reply flag and
                // with no automatic follow-up text.
                if (msg.cardType >= 100) {
                    // Gson serializes the card to JSON, which becomes the custom message data
                    // together with a bracketed summary text.
                    MessageInfo info = MessageInfoUtil.buildCustomMessage(new Gson().toJson(msg), "[房屋自荐]");
                    chatLayout.sendMessage(info, false);
                    TimSendUtil.sendLocalChat(chatLayout, msg, info);
                }else {
                    // Other card types wait 100 ms first; the no-argument Handler binds to the
                    // looper of the calling thread, which is the main thread in onViewCreated.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            MessageInfo info = MessageInfoUtil.buildCustomMessage(new Gson().toJson(msg), "[房源消息]");

                            // Unlike the immediate branch, this card message carries the agent
                            // reply flag.
                            info.setAgentReply(agentReply);

                            getChatLayout(ChatFragment.this).sendMessage(info, false);
                            TimSendUtil.sendLocalChat(getChatLayout(ChatFragment.this),msg,info);

                            // The automatic text is scheduled 2000 ms after the card is sent, so
                            // it always follows the card.
                            new Handler().postDelayed(() -> sendAutoReply(msg),2000);
                        }
                    }, 100);
                }
            }

            // A plain text argument is sent regardless of any card; because cards below type 100
            // are delayed by 100 ms, this text goes out before them.
            String text = bundle.getString("textInfo");
            if (!StringUtils.isEmpty(text)){
                MessageInfo info = MessageInfoUtil.buildTextMessage(text);
                info.setAgentReply(agentReply);
                chatLayout.sendMessage(info, false);
            }

            // 自定义聊天界面
            new ChatCustomizer(requireActivity()).customizeLayout(chatLayout);
        }
    }

    /**
     * 按卡片类型自动发送一条文字消息
     */
    private void sendAutoReply(CustomMessage msg) {
        // Types 1, 2 and 4 send fixed texts, types 3 and 5 send the card's own content, and any
        // other type sends nothing.
        switch (msg.cardType) {
            case 1 : {
                MessageInfo info = MessageInfoUtil.buildTextMessage("这套房子还可以优惠吗？");
                getChatLayout(ChatFragment.this).sendMessage(info, false);
                break;
            }
            case 2 : {
                MessageInfo info = MessageInfoUtil.buildTextMessage("你好，请问这个房子周边有哪些学校？");
                getChatLayout(ChatFragment.this).sendMessage(info, false);
                break;
            }
            case 3 : {
                // Type 3 sends cardContent even when it is empty.
                MessageInfo info = MessageInfoUtil.buildTextMessage(msg.cardContent);
                getChatLayout(ChatFragment.this).sendMessage(info, false);
                break;
            }
            case 4 : {
                MessageInfo info = MessageInfoUtil.buildTextMessage("您对该房源设置了降价提醒，我将为您实时关注降价信息");
                getChatLayout(ChatFragment.this).sendMessage(info, false);
                break;
            }
            case 5 : {
                // Type 5 sends nothing when cardContent is empty.
                if (StringUtils.isEmpty(msg.cardContent))break;
                MessageInfo info = MessageInfoUtil.buildTextMessage(msg.cardContent);
                getChatLayout(ChatFragment.this).sendMessage(info, false);
                break;
            }
        }
    }
}
