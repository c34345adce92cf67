/*
 * Turns a mixed list of housing items into rows. bindItem resets views that recycled rows may
 * carry over, then checks each item's runtime type and hands it to a binder for that type. For
 * five of the seven listing types it also records a view-stat entry in houseStats through
 * HouseUtils.dialList. The binders fill the cover, the image-count badge, the text lines, a strip
 * of tags and the price text. setItemTouchListener then adds a press animation, and on release it
 * opens the matching detail screen or web page, unless a status hint shows a warning toast
 * instead. The context field is set on each bind and read later by getStatusHint and the touch
 * handler, so a row must be bound before it can be tapped.
 */
package app.house.list.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Animatable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.galveren.tim.model.dto.WebViewData;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalmevio.tangshan.R;
import com.dalmevio.tangshan.controller.house.house_detail.HouseCommunityDetailActivity;
import com.dalmevio.tangshan.controller.house.house_detail.HouseDealDetailActivity;
import com.dalmevio.tangshan.controller.house.house_detail.HouseFirstDetailActivity;
import com.dalmevio.tangshan.controller.house.house_detail.HouseNewDetailActivity;
import com.dalmevio.tangshan.controller.house.house_detail.HouseRentDetailActivity;
import com.dalmevio.tangshan.controller.house.house_detail.HouseSecondDetailActivity;
import com.dalmevio.tangshan.controller.webview.WebViewActivity;
import com.dalmevio.tangshan.model.bo.AdLocalBO;
import com.dalmevio.tangshan.model.bo.data.HouseDetail;
import com.dalmevio.tangshan.model.bo.data.HouseDetailCommunity;
import com.dalmevio.tangshan.model.bo.data.HouseDetailDeal;
import com.dalmevio.tangshan.model.bo.data.HouseDetailNew;
import com.tencent.qcloud.tim.uikit.modules.message.HouseStatDTO;
import com.dalmevio.tangshan.model.vo.CommunityHouseVO;
import com.dalmevio.tangshan.model.vo.FirstHouseVO;
import com.dalmevio.tangshan.model.vo.HomeDealVO;
import com.dalmevio.tangshan.model.vo.NewHouseVO;
import com.dalmevio.tangshan.model.vo.RentHouseVO;
import com.dalmevio.tangshan.model.vo.SecondHouseVO;
import com.dalmevio.tangshan.model.vo.house_detail.HomeNewHouseVO;

import app.android.util.NumberUtils;
import app.android.util.ImageLoader;
import app.ui.ext.ToastKt;
import app.basic.device.DensityUtils;
import app.basic.device.JsonUtil;
import app.basic.device.StringUtils;
import com.chad.library.adapter.base.module.LoadMoreModule;
import app.util.HouseUtils;
import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * T is left open because items of several unrelated classes share one list; instanceof checks pick
 * the binder. An item of any other type binds nothing beyond the shared resets and the ad check.
 * LoadMoreModule gives the adapter the library's load-more paging.
 */
public class HouseListAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> implements LoadMoreModule {

    /**
     * Time window in milliseconds: a release that comes less than this long after the previous
     * checked release counts as a fast click and is swallowed.
     */
    private static final int DOUBLE_CLICK_INTERVAL = 400;

    /**
     * Static, so it is shared by every instance of this adapter. A tap in one list can therefore
     * swallow a tap in another list within the window.
     */
    private static long lastClickTime;

    private boolean flag;

    /**
     * When true, the && in the release branch short-circuits. isFastClick is then never called, so
     * every release navigates and lastClickTime is not updated.
     */
    public boolean touchLocked = false;
    /**
     * Collects HouseStatDTO entries. Each bind of a tracked item type passes this list and a new
     * DTO to HouseUtils.dialList.
     */
    private ArrayList<HouseStatDTO> houseStats = new ArrayList<>();

    /**
     * Overwritten from the row's view at the start of every bindItem, and null until the first
     * bind. getStatusHint and the toasts in the touch handler depend on it.
     */
    private Context context;

    /**
     * The layout must contain every id that bindItem looks up, such as houseImg, v, ivSellOut,
     * adImg and tvEvaluate. Those lookups run on every bind, whatever the item type.
     */
    public HouseListAdapter(int layoutResId) {
        super(layoutResId);
    }

    /**
     * Passes the new items straight to the base adapter, which appends them and notifies the list.
     */
    @Override
    public void addData(@NotNull Collection<? extends T> newData) {
        super.addData(newData);
    }

    /**
     * Compares the current time with the time stored by the previous call, then stores the current
     * time whatever the result. Example: releases at 1000, 1300 and 1750 ms give 300 < 400, so the
     * second is fast; then 450 >= 400, so the third is not. Because the time is stored even on a
     * fast click, taps every 300 ms keep being swallowed.
     */
    private boolean isFastClick() {
        long currentClickTime = System.currentTimeMillis();
        boolean fastClick = currentClickTime - lastClickTime < DOUBLE_CLICK_INTERVAL;
        lastClickTime = currentClickTime;
        return fastClick;
    }

    /**
     * Matches the status text against the localized ineffective and deal strings and returns the
     * hint for the one that matches. Any other status, including null (equals(null) is false),
     * gives "". The touch handler reads an empty hint as permission to open the detail screen.
     */
    private String getStatusHint(String status) {
        if (context.getString(R.string.house_status_ineffective).equals(status)) {
            return context.getString(R.string.house_status_ineffective_hint);
        } else if (context.getString(R.string.house_status_deal).equals(status)) {
            return context.getString(R.string.house_status_deal_hint);
        } else {
            return "";
        }
    }

    /**
     * Called by BaseQuickAdapter for each visible row. The work is in the public bindItem so other
     * code can reuse it.
     */
    @Override
    public void convert(@NotNull BaseViewHolder helper, T item) {
        bindItem(helper, item);
    }

    public void bindItem(BaseViewHolder helper, T item) {
        // Refreshed on each bind so the handlers use the context of the row that was bound last.
        context = helper.itemView.getContext();
        ImageView coverImage = (ImageView) helper.getView(R.id.houseImg);
        TextView houseName = (TextView) helper.getView(R.id.houseName);
        TextView houseLine2 = (TextView) helper.getView(R.id.houseLine2);
        LinearLayout houseLine3 = (LinearLayout) helper.getView(R.id.houseLine3);
        TextView houseAvgPrice = (TextView) helper.getView(R.id.houseAvgPrice);
        TextView houseSalePrice = (TextView) helper.getView(R.id.houseSalePrice);
        View v = helper.getView(R.id.v);
        TextView tvEvaluation = (TextView) helper.getView(R.id.tvEvaluate);

        TextView tvCommName = (TextView) helper.getView(R.id.tvCommName);
        TextView tvHouseBuildingNo = (TextView) helper.getView(R.id.tvHouseBuildingNo);
        // The divider view v is hidden only for the row at layout position 0, so the first item
        // has no separator above it.
        if (helper.getLayoutPosition() == 0) {
            v.setVisibility(View.GONE);

        } else {
            v.setVisibility(View.VISIBLE);
        }
        // Reset views that some binders hide, since holders are recycled across item kinds.
        helper.itemView.findViewById(R.id.ivSellOut).setVisibility(View.GONE);
        houseSalePrice.setVisibility(View.VISIBLE);
        houseAvgPrice.setVisibility(View.VISIBLE);

        // Listing ids arrive as strings and go through Integer.parseInt, so an id that is not
        // numeric throws NumberFormatException during binding. The page source "31" and each page
        // type number are passed as they are.
        if (item instanceof SecondHouseVO) {
            HouseStatDTO houseStatDTO = new HouseStatDTO();
            houseStatDTO.setPageSource("31");
            houseStatDTO.setPageType(2);
            houseStatDTO.setResourceId(Integer.parseInt((((SecondHouseVO) item).id)));
            HouseUtils.dialList(houseStats, houseStatDTO);
            bindSecondHouse(helper, (SecondHouseVO) item, context, coverImage, houseName, houseLine2, houseLine3, houseAvgPrice, houseSalePrice, tvEvaluation);

        } else if (item instanceof FirstHouseVO) {
            HouseStatDTO houseStatDTO = new HouseStatDTO();
            houseStatDTO.setPageSource("31");
            houseStatDTO.setPageType(1);
            houseStatDTO.setResourceId(Integer.parseInt((((FirstHouseVO) item).id)));
            HouseUtils.dialList(houseStats, houseStatDTO);
            // The FirstHouseVO is serialized to JSON and parsed back as a SecondHouseVO so it can
            // reuse bindSecondHouse. Only what that round trip carries over reaches the binder.
            SecondHouseVO secondHouseVO = JsonUtil.fromJson(JsonUtil.toJson(item), SecondHouseVO.class);
            bindSecondHouse(helper, secondHouseVO, context, coverImage, houseName, houseLine2, houseLine3, houseAvgPrice, houseSalePrice, tvEvaluation);

        } else if (item instanceof NewHouseVO) {
            HouseStatDTO houseStatDTO = new HouseStatDTO();
            houseStatDTO.setPageSource("31");
            houseStatDTO.setPageType(4);
            houseStatDTO.setResourceId(Integer.parseInt((((NewHouseVO) item).id)));
            HouseUtils.dialList(houseStats, houseStatDTO);
            bindNewHouse(helper, (NewHouseVO) item, context, coverImage, houseName, houseLine2, houseLine3, houseAvgPrice, houseSalePrice, tvEvaluation);

        } else if (item instanceof RentHouseVO) {
            HouseStatDTO houseStatDTO = new HouseStatDTO();
            houseStatDTO.setPageSource("31");
            houseStatDTO.setPageType(3);
            houseStatDTO.setResourceId(Integer.parseInt((((RentHouseVO) item).id)));
            HouseUtils.dialList(houseStats, houseStatDTO);
            bindRentHouse(helper, (RentHouseVO) item, context, coverImage, houseName, houseLine2, houseLine3, houseAvgPrice, houseSalePrice, tvEvaluation);

        } else if (item instanceof HomeDealVO) {
            // Deal records and home new-house items are bound without a stat entry.
            bindHomeDeal(helper, (HomeDealVO) item, context, coverImage, houseName, houseLine2, houseLine3, houseAvgPrice, houseSalePrice);
        } else if (item instanceof CommunityHouseVO) {//小区房源

            HouseStatDTO houseStatDTO = new HouseStatDTO();
            houseStatDTO.setPageSource("31");
            houseStatDTO.setPageType(5);
            // The community item's id is set directly, with no string parsing.
            houseStatDTO.setResourceId(((CommunityHouseVO) item).id);
            HouseUtils.dialList(houseStats, houseStatDTO);

            bindCommunityHouse(helper, (CommunityHouseVO) item, context, coverImage, houseName, houseLine2, houseLine3, houseSalePrice);
        } else if (item instanceof HomeNewHouseVO) {
            bindHomeNewHouse(helper, (HomeNewHouseVO) item, context, coverImage, houseName, houseLine2, houseLine3, houseAvgPrice, houseSalePrice);

        }

        // The ad image is handled after the type dispatch. Every non-ad item hides adImg so a
        // recycled ad row does not keep its image. Ad rows also hide the sold-out marker.
        ImageView adImg = helper.itemView.findViewById(R.id.adImg);
        if (item instanceof AdLocalBO) {
            adImg.setVisibility(View.VISIBLE);
            AdLocalBO adLocalBO = (AdLocalBO) item;
            ImageLoader.loadImage(getContext(), adLocalBO.getImg(), adImg);
            helper.itemView.findViewById(R.id.ivSellOut).setVisibility(View.GONE);
        } else {
            adImg.setVisibility(View.GONE);
        }
        // The listener is attached again on each bind so that its closure holds the item currently
        // shown in this holder.
        setItemTouchListener(helper, item);
    }

    /**
     * Attaches a touch listener that plays show_down on press and show_up on release or cancel. On
     * release it sends the item to its destination. Second, first-hand and rent listings check
     * getStatusHint first and show a warning toast instead when the hint is not empty.
     */
    public void setItemTouchListener(BaseViewHolder helper, T item) {
        helper.itemView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // fillAfter keeps the pressed state after the animation ends, until the
                        // show_up animation replaces it.
                        Animation actionDownAni = AnimationUtils.loadAnimation(v.getContext(), R.anim.show_down);
                        actionDownAni.setFillAfter(true);
                        v.startAnimation(actionDownAni);
                        break;

                    case MotionEvent.ACTION_UP:
                        // A fast release returns before the fall-through below, so the show_up
                        // animation is not started for that tap.
                        if (!touchLocked && isFastClick()) {
                            return true;
                        }
                        if (item instanceof SecondHouseVO) {
                            SecondHouseVO secondHouseVO = (SecondHouseVO) item;
                            // A non-empty hint means the status matched deal or ineffective. The
                            // user then gets the hint as a toast instead of the detail screen.
                            String msg = getStatusHint(secondHouseVO.getStatus());

                            if (!StringUtils.isEmpty(getStatusHint(secondHouseVO.getStatus()))) {
                                ToastKt.toastWithIcon(context, msg, Toast.LENGTH_SHORT
                                        , com.galveren.tim.R.drawable.ic_toast_warning);
                            } else {
                                HouseDetail houseDetail = new HouseDetail(secondHouseVO.getId(), secondHouseVO.getHouseCode(), secondHouseVO.getHouseTypeCode(), secondHouseVO.getCommunityId(), secondHouseVO.getCommunity());
                                // A housing type equal to 3080 goes to the first-hand detail
                                // screen; every other value goes to the second-hand detail screen.
                                if (secondHouseVO.getHousingType() == 3080) {
                                    HouseFirstDetailActivity.startToHouseDetail(houseDetail, "31");
                                } else {
                                    HouseSecondDetailActivity.startToHouseDetail(houseDetail, "31");
                                }
                            }

                        } else if (item instanceof FirstHouseVO) {
                            FirstHouseVO firstHouseVO = (FirstHouseVO) item;
                            String msg = getStatusHint(firstHouseVO.getStatus());

                            if (!StringUtils.isEmpty(getStatusHint(firstHouseVO.getStatus()))) {
                                ToastKt.toastWithIcon(context, msg, Toast.LENGTH_SHORT
                                        , com.galveren.tim.R.drawable.ic_toast_warning);
                            } else {
                                HouseDetail houseDetail = new HouseDetail(firstHouseVO.getId(), firstHouseVO.getHouseCode(), firstHouseVO.getHouseTypeCode(), firstHouseVO.getCommunityId(), firstHouseVO.getCommunity());
                                HouseFirstDetailActivity.startToHouseDetail(houseDetail, "31");
                            }

                        } else if (item instanceof NewHouseVO) {
                            NewHouseVO newHouseVO = (NewHouseVO) item;
                            HouseDetailNew houseDetail = new HouseDetailNew(newHouseVO.getId(), newHouseVO.getCommunityId(), newHouseVO.getCommunity());
                            HouseNewDetailActivity.startToHouseDetail(houseDetail, "31");
                        } else if (item instanceof RentHouseVO) {
                            RentHouseVO rentHouseVO = (RentHouseVO) item;
                            String msg = getStatusHint(rentHouseVO.getStatus());

                            if (!StringUtils.isEmpty(getStatusHint(rentHouseVO.getStatus()))) {
                                ToastKt.toastWithIcon(context, msg, Toast.LENGTH_SHORT
                                        , com.galveren.tim.R.drawable.ic_toast_warning);
                            } else {
                                HouseDetail houseDetail = new HouseDetail(rentHouseVO.getId(), rentHouseVO.getHouseCode(), rentHouseVO.getHouseTypeCode(), rentHouseVO.getCommunityId(), rentHouseVO.getCommunity());
                                HouseRentDetailActivity.startToHouseDetail(houseDetail, "31");
                            }
                        } else if (item instanceof HomeDealVO) {
                            HomeDealVO second_houseVO = (HomeDealVO) item;
                            // The house and community ids are strings parsed with Integer.valueOf,
                            // so text that is not numeric throws here on release.
                            HouseDetailDeal homeDealDetail = new HouseDetailDeal(second_houseVO.getId(), Integer.valueOf(second_houseVO.getHouseId()), Integer.valueOf(second_houseVO.getCommunityId()));
                            HouseDealDetailActivity.startToHouseDetail(homeDealDetail);
                        } else if (item instanceof CommunityHouseVO) {//小区房源
                            CommunityHouseVO communityHouseVO = (CommunityHouseVO) item;
                            HouseDetailCommunity houseDetailCommunity = null;
                            // Uses the item id when it is present and falls back to the community
                            // id when it is null. Either way the community name goes with it.
                            if (communityHouseVO.getId() != null) {
                                houseDetailCommunity = new HouseDetailCommunity(communityHouseVO.getId(), communityHouseVO.getCommunityName());
                            } else {
                                houseDetailCommunity = new HouseDetailCommunity(communityHouseVO.getCommunityId(), communityHouseVO.getCommunityName());
                            }
                            HouseCommunityDetailActivity.startToHouseDetail(houseDetailCommunity, "31");
                        } else if (item instanceof HomeNewHouseVO) {
                            HomeNewHouseVO newHouseVO = (HomeNewHouseVO) item;
                            HouseDetailNew houseDetail = new HouseDetailNew(newHouseVO.getId(), newHouseVO.getCommunityId(), newHouseVO.getCommunity());
                            HouseNewDetailActivity.startToHouseDetail(houseDetail, "31");
                        } else if(item instanceof AdLocalBO){
                            AdLocalBO localBO =(AdLocalBO) item;
                            // Ads open a web view only when they have a URL. The third WebViewData
                            // argument is true exactly when the ad has a non-empty title.
                            if (!StringUtils.isEmpty(localBO.getUrl())) {
                                WebViewActivity.startToWebView(getContext(), new WebViewData(localBO.getUrl(),localBO.getTitle(),!StringUtils.isEmpty(localBO.getTitle())));
                            }
                        }
                        // falls through: the release animation is shared with ACTION_CANCEL
                    case MotionEvent.ACTION_CANCEL:
                        // Runs on release and on cancel. It restores the row from the pressed
                        // state that show_down left behind.
                        Animation actionUpAni = AnimationUtils.loadAnimation(v.getContext(), R.anim.show_up);
                        actionUpAni.setFillAfter(true);
                        v.startAnimation(actionUpAni);
                        break;
                    default:
                        break;
                }
                // Consuming every action means the view's own onTouchEvent never runs, so any
                // click listener set on the row would not fire. All tap handling lives in this
                // method.
                return true;
            }
        });
    }


    /**
     * Clears the container and adds one pill-style TextView per tag, in list order. A tag equal to
     * the localized house_seven string gets the green style; every other tag gets grey. Text is
     * 11sp with 4dp by 2dp padding and a 5dp gap to the right. An empty list leaves the container
     * empty.
     */
    private void addHighlightTags(Context context, LinearLayout houseLine3, List<String> items) {
        houseLine3.removeAllViews();
        for (int i = 0; i < items.size(); i++) {
            TextView textView = new TextView(context);

            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);

            textView.setText(items.get(i));

            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);


            // The comparison is an exact string match, so the green style follows the localized
            // resource text and not any flag on the item.
            if (items.get(i).equals(context.getString(R.string.house_seven))) {
                textView.setTextColor(context.getResources().getColor(com.galveren.tim.R.color.color_cm));
                textView.setBackgroundResource(R.drawable.shape_house_green_eb2);
            } else {
                textView.setTextColor(context.getResources().getColor(R.color.colorLightBlack));
                textView.setBackgroundResource(R.drawable.shape_shadow_grey);
            }
            textView.setPadding(DensityUtils.dp2px(4), DensityUtils.dp2px(2), DensityUtils.dp2px(4), DensityUtils.dp2px(2));

            layoutParams.setMargins(0, DensityUtils.dp2px(2), DensityUtils.dp2px(5), DensityUtils.dp2px(2));

            textView.setLayoutParams(layoutParams);
            textView.setIncludeFontPadding(false);
            houseLine3.addView(textView);
        }
    }

    /**
     * Like addHighlightTags but with no background: grey #5c5c5c text, 4dp right padding and a
     * 10dp right margin, so the tags read as plain text.
     */
    private void addPlainTags(Context context, LinearLayout houseLine3, List<String> items) {
        houseLine3.removeAllViews();
        for (int i = 0; i < items.size(); i++) {
            TextView textView = new TextView(context);

            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);

            textView.setText(items.get(i));
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);

            textView.setTextColor(Color.parseColor("#5c5c5c"));
            textView.setPadding(0, 0, DensityUtils.dp2px(4), 0);

            layoutParams.setMargins(0, DensityUtils.dp2px(2), DensityUtils.dp2px(10),
                    0);

            textView.setLayoutParams(layoutParams);
            textView.setIncludeFontPadding(false);
            houseLine3.addView(textView);
        }
    }

    /**
     * Binds second-hand listings and, through the JSON conversion in bindItem, first-hand ones
     * too. It fills the evaluation badge, cover, image count, community and building number, then
     * the detail text, the tags, the prices and the optional status label.
     */
    private void bindSecondHouse(BaseViewHolder helper, SecondHouseVO secondHouseVO, Context context, ImageView coverImage, TextView houseName, TextView houseLine2, LinearLayout houseLine3, TextView houseAvgPrice, TextView houseSalePrice
            , TextView tvEvaluation) {
        // The evaluation badge is shown only for a non-null, non-empty value and hidden otherwise,
        // so a recycled row never keeps an old value.
        if (secondHouseVO.getHouseEvaluation() != null && !secondHouseVO.getHouseEvaluation().isEmpty()) {
            tvEvaluation.setText(secondHouseVO.getHouseEvaluation());
            tvEvaluation.setVisibility(View.VISIBLE);
        } else {
            tvEvaluation.setVisibility(View.GONE);
        }
        loadCover(coverImage, secondHouseVO.getCoverImageUrl());

        // With zero or fewer images the whole count badge is hidden, not just its text.
        if (secondHouseVO.getImageCount() > 0) {
            helper.setText(R.id.imageCount, secondHouseVO.getImageCount() + "");
            helper.findView(R.id.imageCountLayout).setVisibility(View.VISIBLE);
        } else {
            helper.findView(R.id.imageCountLayout).setVisibility(View.GONE);
        }

        helper.setText(R.id.tvCommName, secondHouseVO.getCommunity());
        helper.setText(R.id.tvHouseBuildingNo, secondHouseVO.getBuildingNum());
        // Blank building numbers hide their view so no empty gap stays next to the community name.
        if (StringUtils.isEmpty(secondHouseVO.getBuildingNum())) {
            helper.getView(R.id.tvHouseBuildingNo).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.tvHouseBuildingNo).setVisibility(View.VISIBLE);
        }

        StringBuilder line2 = new StringBuilder();

        if (!StringUtils.isEmpty(secondHouseVO.getHouseType())) {
            // The house type is cut to at most four characters: a six-character type keeps its
            // first four, and a three-character type is kept whole because of Math.min.
            appendIfPresent(line2, secondHouseVO.getHouseType().substring(0, Math.min(4, secondHouseVO.getHouseType().length())), "", "");
        }
        // The area is formatted to two decimals with a unit suffix. This string is never empty, so
        // it is always appended with a "/" in front, even when no house type came before it.
        appendIfPresent(line2, NumberUtils.formatDoubleDecimals(secondHouseVO.getArea(), 2) + "㎡", "/", "");
        appendIfPresent(line2, secondHouseVO.getDirection(), "/", "");
        appendIfPresent(line2, secondHouseVO.getFloorLayer(), "/", "");
        appendIfPresent(line2, secondHouseVO.getRegion(), "/", "");
        // The slash-joined detail text is placed in the houseName view.
        houseName.setText(line2);

        List<String> tags = new ArrayList<>();
        // Tag order is: the new-listing tag, then VR, then the visit way.
        if (secondHouseVO.isnew) {
            tags.add(context.getString(R.string.house_seven));
        }
        // The VR tag appears when the item has the VR flag or a non-empty fullscreen URL.
        // isFullscreen only chooses which animated icon the VR frame shows.
        if ((secondHouseVO.isVr) || (!StringUtils.isEmpty(secondHouseVO.getFullscreenUrl()))) {
            tags.add(context.getString(R.string.house_vr));
            if (secondHouseVO.isFullscreen) {
                showVrClothesHint(helper, context);
            } else {
                showVrHint(helper, context);
            }
        } else {
            helper.itemView.findViewById(R.id.vrFrameLayout).setVisibility(View.GONE);
        }
        if (!StringUtils.isEmpty(secondHouseVO.getVisitWay())) {
            tags.add(secondHouseVO.getVisitWay());
        }
        addHighlightTags(context, houseLine3, tags);

        // The average price view is hidden when the value is empty. bindItem makes it visible
        // again on the next bind, so the next item can show it.
        if (!StringUtils.isEmpty(secondHouseVO.getAvgPrice())) {
            houseAvgPrice.setText(StringUtils.concat(secondHouseVO.getAvgPrice(), "元/㎡"));
        } else {
            houseAvgPrice.setVisibility(View.GONE);
        }
        houseSalePrice.setText(StringUtils.concat(secondHouseVO.getSalePrice(), "万"));

        // The status label is optional in the layout, hence the null check. It shows the deal or
        // the ineffective text when the status matches, and is hidden otherwise.
        TextView tvHouseStatus = helper.itemView.findViewById(R.id.tvHouseStatus);
        if (tvHouseStatus != null) {
            if (context.getString(R.string.house_status_deal).equals(secondHouseVO.getStatus())) {
                tvHouseStatus.setText(context.getString(R.string.house_status_deal_ed));
                tvHouseStatus.setVisibility(View.VISIBLE);
            } else if (context.getString(R.string.house_status_ineffective).equals(secondHouseVO.getStatus())) {
                tvHouseStatus.setText(context.getString(R.string.house_status_ineffective_ed));
                tvHouseStatus.setVisibility(View.VISIBLE);
            } else {
                tvHouseStatus.setVisibility(View.GONE);
            }

        }
    }

    /**
     * Binds new-development items. Unlike the second-hand binder it adds no VR tag text and sets
     * the title only when one exists. It uses houseLine2 for district and region, shows a sold-out
     * marker when nothing is on sale, and puts the unit price in the sale-price view and the area
     * in the average-price view.
     */
    private void bindNewHouse(BaseViewHolder helper, NewHouseVO newHouseVO, Context context, ImageView coverImage, TextView houseName, TextView houseLine2, LinearLayout houseLine3, TextView houseAvgPrice, TextView houseSalePrice
            , TextView tvEvaluation) {
        if (newHouseVO.getHouseEvaluation() != null && !newHouseVO.getHouseEvaluation().isEmpty()) {
            tvEvaluation.setText(newHouseVO.getHouseEvaluation());
            tvEvaluation.setVisibility(View.VISIBLE);
        } else {
            tvEvaluation.setVisibility(View.GONE);
        }
        loadCover(coverImage, newHouseVO.getCoverImageUrl());
        if (newHouseVO.getImageCount() > 0) {
            helper.setText(R.id.imageCount, newHouseVO.getImageCount() + "");
            helper.findView(R.id.imageCountLayout).setVisibility(View.VISIBLE);
        } else {
            helper.findView(R.id.imageCountLayout).setVisibility(View.GONE);
        }
        // Only the isVr flag is checked here; a fullscreen URL alone does not show the VR frame.
        if (newHouseVO.isVr()) {
            if (newHouseVO.isFullscreen) {
                showVrClothesHint(helper, context);
            } else {
                showVrHint(helper, context);
            }
        } else {
            helper.itemView.findViewById(R.id.vrFrameLayout).setVisibility(View.GONE);
        }

        if (!StringUtils.isEmpty(newHouseVO.getTitle())) {
            houseName.setText(newHouseVO.getTitle());
        }
        // The StringBuilder constructor needs a non-null district. The region is appended as "/" +
        // region + " ", so district "A" and region "B" give "A/B ".
        StringBuilder line2 = new StringBuilder(newHouseVO.getDistrict());
        appendIfPresent(line2, newHouseVO.getRegion(), "/", " ");
        houseLine2.setText(line2);
        List<String> tags = new ArrayList<>();

        // The on-sale count tag is always added. A count of 0 produces a tag with 0 in it and also
        // shows the ivSellOut marker; any other count hides the marker.
        tags.add("在售" + newHouseVO.getNum() + "套");
        helper.itemView.findViewById(R.id.ivSellOut).setVisibility(newHouseVO.getNum() == 0 ? View.VISIBLE : View.GONE);
        if (!StringUtils.isEmpty(newHouseVO.getPurpose())) {//物业类型
            tags.add(newHouseVO.getPurpose());
        }
        addHighlightTags(context, houseLine3, tags);
        addHighlightTags(context, houseLine3, tags);

        // A null unit price hides the sale-price view. Otherwise intValue drops the fraction, so
        // 12345.9 is shown as 12345 with the per-square-meter suffix.
        if (newHouseVO.getUnitPay() == null) {

            houseSalePrice.setVisibility(View.GONE);
        } else {

            houseSalePrice.setText(newHouseVO.getUnitPay().intValue() + "元/㎡");
        }
        // The build area goes into the average-price view with a label in front. When the area is
        // null the view keeps whatever text it already had.
        if (newHouseVO.getArea() != null) {
            houseAvgPrice.setText("建面: " + newHouseVO.getArea());
        }
    }

    /**
     * Binds rental listings the same way as second-hand ones, with three differences: the house
     * type is not truncated, the VR tag comes before the new-listing tag, and the price suffix is
     * the item's own rent unit, not a fixed unit.
     */
    private void bindRentHouse(BaseViewHolder helper, RentHouseVO rentHouseVO, Context context, ImageView coverImage, TextView houseName, TextView houseLine2, LinearLayout houseLine3, TextView houseAvgPrice, TextView houseSalePrice
            , TextView tvEvaluation) {
        if (rentHouseVO.getHouseEvaluation() != null && !rentHouseVO.getHouseEvaluation().isEmpty()) {
            tvEvaluation.setText(rentHouseVO.getHouseEvaluation());
            tvEvaluation.setVisibility(View.VISIBLE);
        } else {
            tvEvaluation.setVisibility(View.GONE);
        }
        loadCover(coverImage, rentHouseVO.getCoverImageUrl());
        if (rentHouseVO.getImageCount() > 0) {
            helper.setText(R.id.imageCount, rentHouseVO.getImageCount() + "");
            helper.findView(R.id.imageCountLayout).setVisibility(View.VISIBLE);
        } else {
            helper.findView(R.id.imageCountLayout).setVisibility(View.GONE);
        }

        helper.setText(R.id.tvCommName, rentHouseVO.getCommunity());
        helper.setText(R.id.tvHouseBuildingNo, rentHouseVO.getBuildingNum());
        if (StringUtils.isEmpty(rentHouseVO.getBuildingNum())) {
            helper.getView(R.id.tvHouseBuildingNo).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.tvHouseBuildingNo).setVisibility(View.VISIBLE);
        }

        StringBuilder line2 = new StringBuilder();
        if (!StringUtils.isEmpty(rentHouseVO.getHouseType())) {
            appendIfPresent(line2, rentHouseVO.getHouseType(), "", "");
        }
        appendIfPresent(line2, NumberUtils.formatDoubleDecimals(rentHouseVO.getArea(), 2) + "㎡", "/", "");
        appendIfPresent(line2, rentHouseVO.getDirection(), "/", "");
        appendIfPresent(line2, rentHouseVO.getFloorLayer(), "/", "");
        appendIfPresent(line2, rentHouseVO.getRegion(), "/", "");
        houseName.setText(line2);

        List<String> tags = new ArrayList<>();
        if ((rentHouseVO.isVr) || (!StringUtils.isEmpty(rentHouseVO.getFullscreenUrl()))) {
            tags.add(context.getString(R.string.house_vr));
            if (rentHouseVO.isFullscreen) {
                showVrClothesHint(helper, context);
            } else {
                showVrHint(helper, context);
            }
        } else {
            helper.itemView.findViewById(R.id.vrFrameLayout).setVisibility(View.GONE);
        }
        if (rentHouseVO.isnew) {
            tags.add(context.getString(R.string.house_seven));
        }
        if (!StringUtils.isEmpty(rentHouseVO.getVisitWay())) {
            tags.add(rentHouseVO.getVisitWay());
        }
        addHighlightTags(context, houseLine3, tags);

        // The price text is sale price followed by the rent unit, for example a price of 2000 with
        // the unit text placed right after it.
        houseSalePrice.setText(StringUtils.concat(rentHouseVO.getSalePrice(), rentHouseVO.getRentUnit()));
        TextView tvHouseStatus = helper.itemView.findViewById(R.id.tvHouseStatus);
        if (tvHouseStatus != null) {
            if (context.getString(R.string.house_status_deal).equals(rentHouseVO.getStatus())) {
                tvHouseStatus.setText(context.getString(R.string.house_status_deal_ed));
                tvHouseStatus.setVisibility(View.VISIBLE);
            } else if (context.getString(R.string.house_status_ineffective).equals(rentHouseVO.getStatus())) {
                tvHouseStatus.setText(context.getString(R.string.house_status_ineffective_ed));
                tvHouseStatus.setVisibility(View.VISIBLE);
            } else {
                tvHouseStatus.setVisibility(View.GONE);
            }

        }
    }

    /**
     * Binds closed deals. It leaves the evaluation badge and the VR frame untouched, and shows
     * community, layout, area, floor, the signing date as a plain tag, the deal price and the deal
     * unit price.
     */
    private void bindHomeDeal(BaseViewHolder helper, HomeDealVO homeDealVO, Context context, ImageView coverImage, TextView houseName, TextView houseLine2, LinearLayout houseLine3, TextView houseAvgPrice, TextView houseSalePrice) {
        loadCover(coverImage, homeDealVO.getCoverImageUrl());
        if (homeDealVO.getImageCount() > 0) {
            helper.setText(R.id.imageCount, homeDealVO.getImageCount() + "");
            helper.findView(R.id.imageCountLayout).setVisibility(View.VISIBLE);
        } else {
            helper.findView(R.id.imageCountLayout).setVisibility(View.GONE);
        }
        houseName.setText(StringUtils.stringValue(homeDealVO.getCommunity()));
        StringBuilder line2 = new StringBuilder();
        // Room and living-room counts make a layout string such as 3 and 2 giving "3室2厅". Since it
        // is never empty it always starts the line.
        appendIfPresent(line2, homeDealVO.getRoom() + "室" + homeDealVO.getLivingRoom() + "厅", "", "");
        appendIfPresent(line2, NumberUtils.formatFloat(homeDealVO.getArea(), 2) + "㎡", "/", "");
        appendIfPresent(line2, homeDealVO.getFloor(), "/", "");
        houseLine2.setText(line2);

        List<String> tags = new ArrayList<>();
        // nullToDefault keeps the date label from containing a raw null when the deal time is
        // missing.
        tags.add("签约日期:  " + StringUtils.nullToDefault(homeDealVO.getDealTime()));
        addPlainTags(context, houseLine3, tags);
        // A null deal price hides the sale-price view. Otherwise the price is shown with the
        // ten-thousand unit suffix.
        if (homeDealVO.getDealPrice() == null) {
            houseSalePrice.setVisibility(View.GONE);
        } else {
            houseSalePrice.setText(homeDealVO.getDealPrice() + "万");
        }

        houseAvgPrice.setText(StringUtils.concat(homeDealVO.getDealUnitPrice(), "元/㎡"));
    }

    /**
     * Binds community summaries. It has no average-price view parameter, so the community's
     * average price goes into the sale-price view. The evaluation badge is not touched here.
     */
    private void bindCommunityHouse(BaseViewHolder helper, CommunityHouseVO communityHouseVO, Context context, ImageView coverImage, TextView houseName, TextView houseLine2, LinearLayout houseLine3, TextView houseSalePrice) {
        loadCover(coverImage, communityHouseVO.getCoverImageUrl());
        if (communityHouseVO.getImageCount() > 0) {
            helper.setText(R.id.imageCount, communityHouseVO.getImageCount() + "");
            helper.findView(R.id.imageCountLayout).setVisibility(View.VISIBLE);
        } else {
            helper.findView(R.id.imageCountLayout).setVisibility(View.GONE);
        }
        houseName.setText(StringUtils.stringValue(communityHouseVO.getCommunity()));
        // The built-year text is added after the district only when a year exists; otherwise only
        // the district is passed to join.
        if (StringUtils.isEmpty(communityHouseVO.getBuiltYear())) {
            houseLine2.setText(StringUtils.join(communityHouseVO.getDistrict()));
        } else {
            houseLine2.setText(StringUtils.join(communityHouseVO.getDistrict(), communityHouseVO.getBuiltYear() + "年建成"));
        }
        List<String> tags = new ArrayList<>();
        StringBuilder sb = new StringBuilder();

        // Sale and rental counts form one plain tag. Example: sale 12 and rent 3 give
        // "在售12套/在租3套". The rent part is never empty, so it is always appended.
        sb.append("在售" + communityHouseVO.getSaleNum() + "套");
        appendIfPresent(sb, "在租" + communityHouseVO.getRentNum() + "套", "/", "");
        tags.add(sb.toString());

        addPlainTags(context, houseLine3, tags);

        // The average price is formatted to two decimals before the unit suffix is added.
        String result = StringUtils.concat(NumberUtils.formatDoubleDecimals(communityHouseVO.getAvgPrice(), 2), "元/㎡");
        houseSalePrice.setText(result);
    }

    /**
     * Binds home-page new-development items. It works like bindNewHouse without the evaluation
     * badge, the VR frame or the sold-out marker. Its second line joins district and address, and
     * the title is always set through stringValue.
     */
    private void bindHomeNewHouse(BaseViewHolder helper, HomeNewHouseVO newHouseVO, Context context, ImageView coverImage, TextView houseName, TextView houseLine2, LinearLayout houseLine3, TextView houseAvgPrice, TextView houseSalePrice) {
        loadCover(coverImage, newHouseVO.getCoverImageUrl());

        if (newHouseVO.getImageCount() > 0) {
            helper.setText(R.id.imageCount, newHouseVO.getImageCount() + "");
            helper.findView(R.id.imageCountLayout).setVisibility(View.VISIBLE);
        } else {
            helper.findView(R.id.imageCountLayout).setVisibility(View.GONE);
        }
        houseName.setText(StringUtils.stringValue(newHouseVO.getTitle()));

        houseLine2.setText(StringUtils.join(newHouseVO.getDistrict(), newHouseVO.getAddress()));

        List<String> tags = new ArrayList<>();

        tags.add("在售" + newHouseVO.getNum() + "套");
        if (!StringUtils.isEmpty(newHouseVO.getPurpose())) {
            tags.add(newHouseVO.getPurpose());
        }
        addHighlightTags(context, houseLine3, tags);

        // Same price rule as bindNewHouse: a null unit price hides the view, and otherwise the
        // fraction is dropped by intValue.
        if (newHouseVO.getUnitPay() == null) {
            houseSalePrice.setVisibility(View.GONE);
        } else {
            houseSalePrice.setText(newHouseVO.getUnitPay().intValue() + "元/㎡");

        }
        if (newHouseVO.getArea() != null) {
            houseAvgPrice.setText("建面: " + newHouseVO.getArea());

        }

    }

    /**
     * Loads the cover with a rounded-corner radius of 4 through ImageLoader and passes two
     * drawable resources as the fallback images.
     */
    private void loadCover(ImageView coverImage, String coverImageUrl) {
        ImageLoader.loadRoundedImage(coverImage.getContext(),
                coverImageUrl, coverImage
                , 4
                , R.drawable.ic_pic_holder_raw
                , R.drawable.ic_is_shooting_small);
    }

    /**
     * Builds a fresh 16dp ImageView centered in the VR frame and starts its drawable. The cast to
     * Animatable means the resource must be an animatable drawable. removeAllViews runs first so
     * that rebinding a recycled row does not stack several icons.
     */
    private void showVrIcon(BaseViewHolder helper, Context context, int icon) {
        ImageView vrView = new ImageView(context);
        vrView.setImageDrawable(ContextCompat.getDrawable(context, icon));
        ((Animatable) vrView.getDrawable()).start();
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(DensityUtils.dp2px(16), DensityUtils.dp2px(16), Gravity.CENTER);

        vrView.setLayoutParams(params);
        FrameLayout vrFrameLayout = (FrameLayout) helper.itemView.findViewById(R.id.vrFrameLayout);

        vrFrameLayout.setVisibility(View.VISIBLE);
        vrFrameLayout.removeAllViews();
        vrFrameLayout.setBackgroundResource(R.drawable.shape_home_vr);
        vrFrameLayout.addView(vrView);
    }

    /**
     * Standard VR icon, used when the item is not flagged fullscreen.
     */
    private void showVrHint(BaseViewHolder helper, Context context) {
        showVrIcon(helper, context, R.drawable.vector_home_vr);
    }

    /**
     * Alternative VR icon, used when the item's isFullscreen flag is set.
     */
    private void showVrClothesHint(BaseViewHolder helper, Context context) {
        showVrIcon(helper, context, R.drawable.vector_home_vr_clothes);
    }

    /**
     * Appends prefix + str + suffix only when str is non-empty and not exactly the text "null";
     * strings that merely contain "null" still pass. Example: builder "A", str "B", prefix "/"
     * gives "A/B". It returns the builder text, or "" when it skips, and every caller here ignores
     * the return value.
     */
    private String appendIfPresent(StringBuilder sb, String str, String prefix, String suffix) {

        if (!StringUtils.isEmpty(str) && !str.equals("null")) {
            sb.append(prefix);
            sb.append(str);
            sb.append(suffix);
        } else {
            return "";
        }
        return sb.toString();
    }

}
