/*
 * Builds the views for custom chat cards and wires up their taps. bindCustomMessage routes by
 * cardType: values below 100 go to bindHouseCard, which inflates one shared layout and shows only
 * the section for that card kind (phone consent, consult another agent, assigned agent, valuation
 * report or house listing); 100 and above go to bindOwnerCard. Screens are opened by class name
 * through the application context with FLAG_ACTIVITY_NEW_TASK. Several steps require the top
 * activity from ActivityManager to be a ViewModelStoreOwner and a LifecycleOwner. The static
 * houseStats list and houseActions manager are shared by every card bound in the process.
 */
package app.chat.custom;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.galveren.tim.R;
import com.galveren.tim.helper.CustomMessage;
import com.galveren.tim.model.dto.WebViewData;
import com.tencent.imsdk.v2.V2TIMCustomElem;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMMessageListGetOption;
import com.tencent.qcloud.tim.uikit.ActivityManager;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.component.picture.imageEngine.impl.GlideEngine;
import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.ICustomMessageViewGroup;
import com.tencent.qcloud.tim.uikit.modules.message.AffirmEntrustDTO;
import com.tencent.qcloud.tim.uikit.modules.message.CountSubmitOfferVO;
import com.tencent.qcloud.tim.uikit.modules.message.HouseStatDTO;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;
import com.tencent.qcloud.tim.uikit.utils.TimSendUtil;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.LifecycleOwner;

import app.android.util.ImageLoader;
import app.android.util.PrefsUtils;
import app.im.ImInitializer;
import app.agent.AgentViewModel;
import app.im.chat.util.AppLogger;
import app.im.chat.util.AssistantRecordManager;
import app.basic.device.StringUtils;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class HouseCardHelper {
  /**
   * Shared by all bindings and passed to recordHouseStat on each house-card bind; nothing in this
   * class clears it.
   */
  private static ArrayList<HouseStatDTO> houseStats = new ArrayList<>();
  /**
   * Handles the consult-another-agent action and stat recording; checkSelfCustomMessage creates
   * its own AssistantRecordManager instances instead.
   */
  private static AssistantRecordManager houseActions = new AssistantRecordManager();
  private static final String TAG = HouseCardHelper.class.getSimpleName();

  /**
   * 自定义消息UI展示
   */
  public static void bindCustomMessage(ICustomMessageViewGroup parent,
                                       CustomMessage customMessage,
                                       MessageInfo messageInfo,
                                       final int position,
                                       final MessageLayout.OnItemClickListener listener,
                                       final ChatLayout chatLayout) {
    // Every int falls into exactly one branch: for example, 9 goes to bindHouseCard, while 100 or
    // 205 goes to bindOwnerCard.
    if (customMessage.cardType < 100) {
      HouseCardHelper.bindHouseCard(parent, customMessage, messageInfo, position, listener, chatLayout);
    } else if (customMessage.cardType >= 100) {
      HouseCardHelper.bindOwnerCard(parent, customMessage);
    }
  }

  public static String getTag() {
    return TAG;
  }

  /**
   * Runs after the user agrees to share a phone number. It fetches up to 60 older cloud messages
   * with this chat's user, then reports the entrust confirmation, using the house id from the
   * first custom message this user sent.
   */
  private static void checkSelfCustomMessage(ChatLayout chatLayout) {
    V2TIMMessageListGetOption option = new V2TIMMessageListGetOption();
    option.setCount(60);
    option.setGetType(V2TIMMessageListGetOption.V2TIM_GET_CLOUD_OLDER_MSG);
    option.setUserID(chatLayout.getChatInfo().getId());
    chatLayout.getChatManager().getChatMessages(option, new IUIKitCallBack() {
      @Override
      public void onSuccess(Object data) {
        // The chat manager hands back a List of V2TIMMessage as an Object, so the cast is
        // unchecked.
        List<V2TIMMessage> timMessageList = (List<V2TIMMessage>) data;

        V2TIMMessage ownerCallMsg = null;
        for (int i = 0; i < timMessageList.size(); i++) {
          V2TIMMessage msg = timMessageList.get(i);
          boolean isSendByMe = msg.isSelf();
          boolean isCustomMsg = msg.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM;
          // The first match in list order wins; messages from the other side and non-custom
          // messages are skipped.
          if (isSendByMe && isCustomMsg) {
            //找到自定义消息
            ownerCallMsg = msg;
            break;
          }
        }

        if (ownerCallMsg != null) {
          //找到自定义消息
          V2TIMCustomElem data2 = ownerCallMsg.getCustomElem();
          try {
            CustomMessage customMessage = new Gson().fromJson(new String(data2.getData()), CustomMessage.class);
            // Confirms with the message's user id, flag true, the stored user_id preference and
            // the card's houseId.
            new AssistantRecordManager().affirmEntrust(new AffirmEntrustDTO(ownerCallMsg.getUserID(), true, PrefsUtils.getInt2("user_id"), customMessage.houseId));
            Log.d("ddddddddddddddddd", ownerCallMsg.getUserID() + customMessage.communityName + customMessage.houseId);
          } catch (Exception e) {
            // If the found message holds bad JSON, no confirmation is sent at all, unlike the
            // not-found branch.
            AppLogger.w(HouseCardHelper.getTag(), "invalid json: " + new String(data2.getData()) + " " + e.getMessage());
          }
        } else {
          // With no custom message of this user's own, the chat id is used as the user id and the
          // house id is empty.
          new AssistantRecordManager().affirmEntrust(new AffirmEntrustDTO(chatLayout.getChatInfo().getId(), true, PrefsUtils.getInt2("user_id"), ""));
          Log.d("ddddddddddddddddd", "未找到自己发送的自定义消息");
        }
      }

      // A failed fetch ends the flow with nothing reported.
      @Override
      public void onError(String module, int errCode, String errMsg) {

      }
    });

  }

  private static void bindHouseCard(ICustomMessageViewGroup parent,
                                    CustomMessage customMessage,
                                    MessageInfo messageInfo,
                                    final int position,
                                    final MessageLayout.OnItemClickListener listener,
                                    final ChatLayout chatLayout) {
    ActivityManager.getActivityManager().getTopActivity();
    // Inflated without attaching; the view joins the message bubble only through
    // addMessageContentView.
    View view = LayoutInflater.from(ImInitializer.getContext()).inflate(R.layout.custom_message_house, null, false);
    parent.addMessageContentView(view);
    // Type 6 is the only kind built without the ViewModel, so it works even when the top activity
    // is not a ViewModelStoreOwner.
    if (customMessage.cardType == 6) {
      //移动客户同意给经纪人他的电话号
      view.findViewById(R.id.llCardPhone).setVisibility(View.VISIBLE);
      view.findViewById(R.id.llHouse).setVisibility(View.GONE);
      view.findViewById(R.id.llAnalyze).setVisibility(View.GONE);
      view.findViewById(R.id.llAssignAgent).setVisibility(View.GONE);
      TextView tvPhone = view.findViewById(R.id.tvPhone);
      // When the stored card already has agreePhone set, the button is grey, reads "agreed" and is
      // disabled, so a redrawn card cannot send the number again.
      tvPhone.setTextColor(Color.parseColor(customMessage.agreePhone ? "#CCCCCC" : "#00B067"));
      tvPhone.setText(customMessage.agreePhone ? "已同意" : "同意");
      tvPhone.setEnabled(!customMessage.agreePhone);
      tvPhone.setOnClickListener(v -> {
        if (chatLayout != null) {
          // Sends the stored phone preference as plain text. It then marks the card agreed and
          // writes it back into the message so later redraws show the disabled state, and finally
          // reports the confirmation.
          chatLayout.sendMessage(MessageInfoUtil.buildTextMessage(PrefsUtils.getString2("phone")), false);
          customMessage.agreePhone = true;
          chatLayout.modifyMessage(messageInfo, customMessage);
          checkSelfCustomMessage(chatLayout);
        }
      });
    } else {
      // Requires the top activity to be a ViewModelStoreOwner; otherwise this cast throws for
      // every card type except 6.
      AgentViewModel AgentViewModel = new ViewModelProvider((ViewModelStoreOwner) ActivityManager.getActivityManager().getTopActivity()).get(AgentViewModel.class);
      // Type -1 reuses the phone row with its tip text, shows cardContent, and asks houseActions
      // to consult another agent with the flag "isAsk".
      if (customMessage.cardType == -1) {
        view.findViewById(R.id.llCardPhone).setVisibility(View.VISIBLE);
        view.findViewById(R.id.tvTips).setVisibility(View.VISIBLE);
        view.findViewById(R.id.llHouse).setVisibility(View.GONE);
        view.findViewById(R.id.llAnalyze).setVisibility(View.GONE);
        view.findViewById(R.id.llAssignAgent).setVisibility(View.GONE);
        ((TextView) view.findViewById(R.id.tvContent)).setText(customMessage.cardContent);
        TextView tvPhone = view.findViewById(R.id.tvPhone);
        tvPhone.setText("咨询其他经纪人");
        tvPhone.setOnClickListener(v -> {
          houseActions.askOtherAgent(customMessage, "isAsk");
        });
      } else if (customMessage.cardType == 8) {
        //指定经纪人
        view.findViewById(R.id.llAssignAgent).setVisibility(View.VISIBLE);
        view.findViewById(R.id.llAnalyze).setVisibility(View.GONE);
        view.findViewById(R.id.llCardPhone).setVisibility(View.GONE);
        view.findViewById(R.id.llHouse).setVisibility(View.GONE);
        // The assigned-agent card shows the title, the avatar (falling back to a default circular
        // head) and the name; tapping assign starts a chat with agentName and agentId.
        TextView tvTips = view.findViewById(R.id.tvAssignTitle);
        tvTips.setText(customMessage.title);
        ImageView ivImage = view.findViewById(R.id.ivHead);
        ImageLoader.loadImage(ImInitializer.getContext(), customMessage.agentAvatar, ivImage, R.drawable.ic_default_circle_head);
        TextView tvAgentName = view.findViewById(R.id.tvName);
        tvAgentName.setText(customMessage.agentName);
        TextView tvAssign = view.findViewById(R.id.tvAssign);
        tvAssign.setOnClickListener(v -> TimSendUtil.sendChat(customMessage.agentName, customMessage.agentId, null,null));
      } else if (customMessage.cardType == 9) {
        //估价报告
        view.findViewById(R.id.llAnalyze).setVisibility(View.VISIBLE);
        view.findViewById(R.id.llAssignAgent).setVisibility(View.GONE);
        view.findViewById(R.id.llCardPhone).setVisibility(View.GONE);
        view.findViewById(R.id.llHouse).setVisibility(View.GONE);
        TextView tvAnalyzeTitle = view.findViewById(R.id.tvAnalyzeTitle);
        tvAnalyzeTitle.setText(customMessage.title);
        TextView tvAnalyzeContent = view.findViewById(R.id.tvAnalyzeContent);
        tvAnalyzeContent.setText(customMessage.subTitle);
        // The valuation report opens the web view screen with the card url and the report title
        // string, and is not marked as a separate task root beyond NEW_TASK.
        tvAnalyzeContent.setOnClickListener(v -> {
          ImInitializer.getContext().startActivity(new Intent().setClassName(ImInitializer.getContext(), "com.dalmevio.tangshan.controller.webview.WebViewActivity")
                  .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra("webViewData", new WebViewData(customMessage.url, ImInitializer.getContext().getString(R.string.unit_type_report), true)));
        });
      } else {
        // Any other cardType below 100, including 1 to 5 and unlisted values, renders the house
        // listing card.
        GlideEngine.loadTLRCornerImg((ImageView) view.findViewById(R.id.ivHouse), customMessage.imgUrl);
        ((TextView) view.findViewById(R.id.tvTitle)).setText(customMessage.title);
        ((TextView) view.findViewById(R.id.tvSubTitle)).setText(customMessage.subTitle);
        ((TextView) view.findViewById(R.id.tvSalePrice)).setText(customMessage.salePrice);
        TextView tvAvgPrice = view.findViewById(R.id.tvAvgPrice);
        // An empty avgPrice leaves the layout's own text in place.
        if (!StringUtils.isEmpty(customMessage.avgPrice)) {
          tvAvgPrice.setText(customMessage.avgPrice);
        }
        View v = view.findViewById(R.id.v);
        TextView tvBid = view.findViewById(R.id.tvBid);
        TextView tvHint = view.findViewById(R.id.tvHint);
        // cardType controls only the hint line here: 3 shows a bid notice, 4 a price-drop
        // reminder, and 1, 2 and 5 hide it; other values keep the layout default.
        switch (customMessage.cardType) {
          case 1:
          case 2:
          case 5:
            tvHint.setVisibility(View.GONE);
            break;
          case 3:
            tvHint.setText("您对该房源进行了出价");
            tvHint.setVisibility(View.VISIBLE);
            break;
          case 4:
            //降价提醒HouseCard
            tvHint.setText("您对该房源设置了降价提醒");
            tvHint.setVisibility(View.VISIBLE);
            break;
        }
        // Without a classCode the card stops here. No stat is recorded, and no bid, tap or
        // long-press handlers are attached, so such cards ignore long-press too.
        if (StringUtils.isEmpty(customMessage.classCode)) return;
        HouseStatDTO dto = new HouseStatDTO();
        // A non-null houseId must be numeric text or parseInt throws; a null houseId leaves the
        // resource id unset.
        if (customMessage.houseId != null) dto.setResourceId(Integer.parseInt(customMessage.houseId));
        TextView tvLabel = view.findViewById(R.id.tvLabel);
        // classCode sets bid visibility, page type and label. For example, "2" shows the bid
        // button with page type 2 and the buy label, "4" shows it with the new-development label,
        // and "1", "3" and "5" hide it ("5" sets no label). Unknown codes show the button and
        // leave the page fields unset.
        switch (customMessage.classCode) {
          case "1":
            tvBid.setVisibility(View.GONE);
            v.setVisibility(View.GONE);
            dto.setPageSource("32");
            dto.setPageType(1);
            tvLabel.setText("买房");
            break;
          case "2":
            tvBid.setVisibility(View.VISIBLE);
            v.setVisibility(View.VISIBLE);
            dto.setPageSource("32");
            dto.setPageType(2);
            tvLabel.setText("买房");
            break;
          case "3":
            tvBid.setVisibility(View.GONE);
            v.setVisibility(View.GONE);
            dto.setPageSource("32");
            dto.setPageType(3);
            tvLabel.setText("租房");
            break;
          case "4":
            tvBid.setVisibility(View.VISIBLE);
            v.setVisibility(View.VISIBLE);
            dto.setPageSource("32");
            dto.setPageType(4);
            tvLabel.setText("新楼盘");
            break;
          case "5":
            tvBid.setVisibility(View.GONE);
            v.setVisibility(View.GONE);
            dto.setPageSource("32");
            dto.setPageType(5);
            break;
          default:
            tvBid.setVisibility(View.VISIBLE);
            v.setVisibility(View.VISIBLE);
            break;
        }
        // Runs each time the card is bound, including redraws of the same message, and shares the
        // static list.
        houseActions.recordHouseStat(houseStats, dto, AgentViewModel);
        // Runs after the classCode switch so type 5 hides the bid button even for codes "2", "4"
        // or unknown ones.
        if (customMessage.cardType == 5) {
          tvBid.setVisibility(View.GONE);
          v.setVisibility(View.GONE);
        }
        // Each tap fetches the bid count for houseCode and observes it with the top activity as
        // lifecycle owner. It then opens the bid screen with the count, the house ids, the card
        // itself and salePrice minus its last character; "120万" passes "120", so salePrice must
        // not be empty. No transition animation is played.
        tvBid.setOnClickListener(v1 -> AgentViewModel.fetchCountSubmitOffer(customMessage.houseCode).observe(((LifecycleOwner) ActivityManager.getActivityManager().getTopActivity()), (CountSubmitOfferVO data) -> {
          Context context = ImInitializer.getContext();
          Intent intent = new Intent().setClassName(ImInitializer.getContext(), "com.dalmevio.tangshan.controller.house.house_detail.HouseBidActivity")
                  .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra("houseCode", customMessage.houseCode)
                  .putExtra("bidNum", data.getCount())
                  .putExtra("bidPrice", customMessage.salePrice.substring(0, customMessage.salePrice.length() - 1))
                  .putExtra("houseId", customMessage.houseId)
                  .putExtra("mTIMMsg", customMessage);
          context.startActivity(intent);
          ActivityManager.getActivityManager().getTopActivity().overridePendingTransition(0, 0);
        }));
        view.setClickable(true);
        // Maps classCode to a detail screen ("1" first-hand, "2" second-hand, "3" rental, "4" new,
        // "5" and "7" community) and passes the card with page source "32"; other codes do
        // nothing.
        view.setOnClickListener(v1 -> {
          if (customMessage.classCode != null && !customMessage.classCode.isEmpty()) {
            String activity = "com.dalmevio.tangshan.controller.house.house_detail.";
            switch (customMessage.classCode) {
              case "1":
                activity += "HouseFirstDetailActivity";
                break;
              case "2":
                activity += "HouseSecondDetailActivity";
                break;
              case "3":
                activity += "HouseRentDetailActivity";
                break;
              case "4":
                activity += "HouseNewDetailActivity";
                break;
              case "5":
              case "7":
                activity += "HouseCommunityDetailActivity";
                break;
              default:
                return;
            }
            ImInitializer.getContext().startActivity(new Intent().setClassName(ImInitializer.getContext(), activity)
                    .putExtra("houseInfo", customMessage)
                    .putExtra("pageSource", "32")
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
          }
        });
        // Forwards long-press to the message list listener so standard message actions still work;
        // returning true keeps the tap handler from also firing.
        view.setOnLongClickListener(new View.OnLongClickListener() {
          @Override
          public boolean onLongClick(View v) {
            if (listener != null) {
              listener.onMessageLongClick(v, position, messageInfo);
            }
            return true;
          }
        });
      }
    }
  }

  /**
   * Every card of type 100 or above shows the same fixed owner image; only the tap uses the
   * payload, opening the owner-help screen with houseType, houseCode, agentId and houseId.
   */
  private static void bindOwnerCard(ICustomMessageViewGroup parent,
                                    CustomMessage customMessage) {
    View view = LayoutInflater.from(ImInitializer.getContext()).inflate(R.layout.custom_message_owner, null, false);
    GlideEngine.loadTLRCornerImg((ImageView) view.findViewById(R.id.ivHouse), R.drawable.message_custom_owner);
    parent.addMessageContentView(view);
    view.setClickable(true);
    view.setOnClickListener(v -> {
      ImInitializer.getContext().startActivity(new Intent().setClassName(ImInitializer.getContext(), "com.dalmevio.tangshan.controller.mine.property.chage_owner.OwnerHelpTransActivity")
              .putExtra("house_u_type", customMessage.houseType).putExtra("house_code", customMessage.houseCode)
              .putExtra("agentId", customMessage.agentId).putExtra("houseId", customMessage.houseId)
              .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
      );
    });

  }
}
