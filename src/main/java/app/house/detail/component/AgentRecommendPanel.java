/*
 * Shows the recommended agents of a house detail page in a vertical list and wires each row's
 * avatar, call, chat and filings buttons. The constructor stores the activity and page source,
 * creates the FilingsDialog helper, then builds the adapter, whose row callbacks read those fields
 * when tapped. Each bind builds a fresh AgentStatDTO from the agent row plus the source type,
 * resource id and house code of the RelationshipDTO, and passes it to the dialer and chat helpers.
 * The optional CustomMessage decides whether chat opens plainly or sends a card.
 */
package app.house.detail.component;

import android.app.Activity;
import android.content.Intent;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galveren.tim.helper.CustomMessage;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalmevio.tangshan.R;
import com.dalmevio.tangshan.controller.agent.AgentStoreActivity;
import com.tencent.qcloud.tim.uikit.modules.message.AgentStatDTO;
import com.dalmevio.tangshan.model.dto.RelationshipDTO;
import com.dalmevio.tangshan.model.vo.house_detail.RecommendAgentResultVO;
import com.dalmevio.tangshan.views.ObservableNestedScrollView;

import app.agent.filings.FilingsDialog;
import app.android.util.ImageLoader;
import app.android.util.Router;
import app.android.util.ToastUtils;
import app.basic.device.StringUtils;
import app.login.LoginValidKt;
import app.util.ChatUtils;
import app.util.TelephoneDialer;

public class AgentRecommendPanel extends RecyclerPanel {
    private Activity activity;
    private FilingsDialog statHelper;
    private String pageSource;
    /**
     * Looked up from the activity's layout by houseDetailScroll. Here it is only stored and
     * exposed through getScrollView.
     */
    private ObservableNestedScrollView scrollView;
    private LinearLayoutManager layoutManager;

    public AgentRecommendPanel(Activity activity, RecyclerView recyclerView,
                               RelationshipDTO relation, CustomMessage message,
                               String pageSource) {
        super(activity, recyclerView);
        this.activity = activity;
        this.pageSource = pageSource;
        this.recyclerView = recyclerView;
        statHelper = new FilingsDialog(activity);
        // Runs after the fields are set because setupAgents looks up the scroll view through
        // activity, and the rows read activity, pageSource and statHelper.
        setupAgents(relation, message);
    }

    private void setupAgents(RelationshipDTO relation, CustomMessage message) {
        scrollView = activity.findViewById(R.id.houseDetailScroll);
        layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new BaseQuickAdapter<RecommendAgentResultVO, BaseViewHolder>(
                R.layout.item_recommend_agent) {
            private void openAgentStore(RecommendAgentResultVO agent, View v) {
                // Tapping the avatar of an agent without an id does nothing.
                if (agent.agentId != null) {
                    Intent intent = new Intent();
                    intent.putExtra("agentId", agent.agentId);
                    intent.putExtra("pageSource", pageSource);
                    Router.getInstance().startActivity(AgentStoreActivity.class, intent);
                }
            }

            private void callAgent(RecommendAgentResultVO agent, AgentStatDTO agentStatDTO, View v) {
                // An agent without a phone number only gets a toast. Otherwise the dialer receives
                // the whole stat record, not just the number.
                if (StringUtils.isEmpty(agent.getPhone())) {
                    ToastUtils.show(context.getString(R.string.no_phone));
                } else {
                    TelephoneDialer.dial(agentStatDTO, context);
                }
            }

            private void sendAgentMessage(CustomMessage message, AgentStatDTO agentStatDTO) {
                // With no message this opens a plain chat. With one, the message is sent as a card
                // marked isAsk.
                if (message == null) {
                    ChatUtils.sendChat(agentStatDTO);
                } else {
                    ChatUtils.sendTimCard(activity, agentStatDTO, message, "isAsk");
                }
            }

            private void startAgentChat(final CustomMessage message, final AgentStatDTO agentStatDTO, View v) {
                // The send is handed to loginValid as a callback rather than run directly.
                LoginValidKt.loginValid(activity, () -> sendAgentMessage(message, agentStatDTO));
            }

            private void toggleFilings(RecommendAgentResultVO agent, View v) {
                statHelper.fetchFilingsInfo(agent.agentId);
            }

            @Override
            public void convert(@NonNull BaseViewHolder helper, RecommendAgentResultVO item) {
                helper.setText(R.id.tvName, item.getAgentName());
                helper.setText(R.id.agentDept, item.getDept());
                ImageView ivAvatar = helper.getView(R.id.ivAvatar);
                // Falls back to the default agent drawable when isEmptyOrNoInfo rejects the
                // avatar. The same drawable is also the loader's placeholder.
                Object url = StringUtils.isEmptyOrNoInfo(item.getAvatar()) ?
                        R.drawable.ic_details_bottom_agent : item.getAvatar();
                ImageLoader.load(context, url, ivAvatar,
                        R.drawable.ic_details_bottom_agent);
                // Builds one line from up to three parts joined by 丨, skipping a missing service
                // year and zero or null counts. For service year 3年服务年限, 12 deals and 40 visits it
                // reads 3年服务年限丨12套成交丨40次带看.
                StringBuilder serviceYear = new StringBuilder();
                if (!StringUtils.isEmpty(item.serviceYear)) {
                    serviceYear.append(item.serviceYear);
                }
                if (item.dealNum != null && item.dealNum > 0) {
                    serviceYear.append("丨").append(item.dealNum).append("套成交");
                }
                if (item.visitNum != null && item.visitNum > 0) {
                    serviceYear.append("丨").append(item.visitNum).append("次带看");
                }
                final SpannableString spanYear = new SpannableString(serviceYear);
                if (!StringUtils.isEmpty(item.serviceYear)) {
                    // The spans color only the figures green. In the example above these are 3年
                    // (from 0 to the index of 服务年限, 2), 12 (after the first 丨 at 6, up to 套成交 at
                    // 9) and 40 (after the last 丨 at 12, up to 次带看 at 15). This first span expects
                    // the service year text to contain 服务年限.
                    spanYear.setSpan(new ForegroundColorSpan(ContextCompat.getColor(activity, R.color.colorGreen)), 0,
                            serviceYear.indexOf("服务年限"), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                }
                if (item.dealNum != null && item.dealNum > 0) {
                    spanYear.setSpan(new ForegroundColorSpan(ContextCompat.getColor(activity, R.color.colorGreen)),
                            serviceYear.indexOf("丨") + 1, serviceYear.indexOf("套成交"), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                }
                if (item.visitNum != null && item.visitNum > 0) {
                    spanYear.setSpan(new ForegroundColorSpan(ContextCompat.getColor(activity, R.color.colorGreen)),
                            serviceYear.lastIndexOf("丨") + 1, serviceYear.indexOf("次带看"), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                }
                helper.setText(R.id.tvYear, spanYear);
                ivAvatar.setOnClickListener(v -> openAgentStore(item, v));
                // A new stat record is built per bind. relation must be non-null here because its
                // source type, resource id and house code are copied in, and the agent id doubles
                // as the property id.
                AgentStatDTO agentStatDTO = new AgentStatDTO();
                agentStatDTO.setAgentPhone(item.phone);
                agentStatDTO.setPropertyId(item.agentId);
                agentStatDTO.setAgentName(item.agentName);
                agentStatDTO.setChannelId(item.channelId);
                agentStatDTO.setSourceType(relation.getSourceType());
                agentStatDTO.setResourceId(relation.getResourceId());
                agentStatDTO.setHouseCode(relation.getHouseCode());
                helper.getView(R.id.phoneCall).setOnClickListener(thisView -> callAgent(item, agentStatDTO, thisView));
                // The chat button is wired only for agents that have an id.
                if (item.getAgentId() != null) {
                    helper.getView(R.id.chatConsult).setOnClickListener(thisView -> startAgentChat(message, agentStatDTO, thisView));
                }
                // The filings button is hidden unless filings are enabled for the agent, but its
                // click handler is set either way.
                helper.getView(R.id.filings).setVisibility(item.isEnableFilings ? View.VISIBLE : View.GONE);
                helper.getView(R.id.filings).setOnClickListener(v1 -> toggleFilings(item, v1));
            }
        };
        recyclerView.setAdapter(adapter);

    }

    @Override
    public BaseQuickAdapter getAdapter() {
        // Returns the adapter built in setupAgents, which is non-null once construction returns.
        return adapter;
    }

    public Activity getActivity() {
        return activity;
    }

    public FilingsDialog getStatHelper() {
        return statHelper;
    }

    public String getPageSource() {
        return pageSource;
    }

    public ObservableNestedScrollView getScrollView() {
        return scrollView;
    }

    public LinearLayoutManager getLayoutManager() {
        return layoutManager;
    }
}
