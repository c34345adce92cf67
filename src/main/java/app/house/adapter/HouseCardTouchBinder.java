/*
 * Extends a house list adapter so that pressing a row dims it and lifting the finger opens the
 * page that matches the row's item type, chosen by instanceof checks over listing, deal, community
 * and ad types. bindExtra attaches the touch handler to each bound row. onItemTouch plays the
 * press and release animations and dispatches the tap. The open methods either build the detail
 * request or show a warning toast when the listing status has a hint. The source string set
 * through setPageSource is passed on to most detail pages, and rapid taps are filtered through one
 * static timestamp shared by every instance.
 */
package app.house.adapter;

import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Toast;

import com.galveren.tim.model.dto.WebViewData;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalmevio.tangshan.R;
import com.dalmevio.tangshan.controller.basic_functions.BasicFucDetailActivity;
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
import com.dalmevio.tangshan.model.vo.CommunityHouseVO;
import com.dalmevio.tangshan.model.vo.FirstHouseVO;
import com.dalmevio.tangshan.model.vo.HomeDealVO;
import com.dalmevio.tangshan.model.vo.NewHouseVO;
import com.dalmevio.tangshan.model.vo.RentHouseVO;
import com.dalmevio.tangshan.model.vo.SecondHouseVO;
import com.dalmevio.tangshan.model.vo.house_detail.HomeCommunityVO;
import com.dalmevio.tangshan.model.vo.house_detail.HomeNewHouseVO;

import app.android.util.PrefsUtils;
import app.android.util.Router;
import app.ui.ext.ToastKt;
import app.basic.device.StringUtils;

/**
 * House list adapter that opens the detail page of a touched item.
 *
 */
public class HouseCardTouchBinder<T> extends HouseListAdapter<T> {

    // 单击间隔400ms
    private static final int CLICK_INTERVAL_MS = 400;
    /**
     * This field is static, so all instances of this adapter share one rapid-tap window: a tap in
     * one list can make an immediate tap in another list count as rapid.
     */
    private static long lastClickTime;
    /**
     * Source channel set by setPageSource. It stays null until that call and is passed as-is to
     * the detail pages.
     */
    private String pageSource2;
    /**
     * When true, every release opens its page and isRapidClick is not called at all, so
     * lastClickTime is left unchanged.
     */
    public boolean ignoreRapidClicks = false;

    public HouseCardTouchBinder(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public void bindExtra(BaseViewHolder helper, T item) {
        // The handler returns true for every event, so the row consumes all touches itself and a
        // click listener on the same item view would not receive them.
        helper.itemView.setOnTouchListener((view, event) -> onItemTouch(item, view, event));
    }

    private boolean onItemTouch(Object item, View view, MotionEvent motionEvent) {
        final int action = motionEvent.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                // 按下时灰色处理
                Animation animation1 = AnimationUtils.loadAnimation(view.getContext(), R.anim.show_down);
                // Fill-after keeps the dimmed end state on the view until the release animation
                // replaces it.
                animation1.setFillAfter(true);
                view.startAnimation(animation1);
                break;
            case MotionEvent.ACTION_UP:
                // 非快速点击
                if (ignoreRapidClicks || !isRapidClick()) {
                    // Only the first matching type below is opened. An item of any other type
                    // opens nothing but still gets the release animation.
                    if (item instanceof SecondHouseVO) {
                        openSecondHouse((SecondHouseVO) item, pageSource2);
                    } else if (item instanceof FirstHouseVO) {
                        openFirstHouse((FirstHouseVO) item, pageSource2);
                    } else if (item instanceof NewHouseVO) {
                        // 新房
                        NewHouseVO houseVO = (NewHouseVO) item;
                        // NewHouseVO and HomeNewHouseVO both build the same request from id,
                        // community id and community name.
                        HouseDetailNew houseDetailNew = new HouseDetailNew(houseVO.getId(), houseVO.getCommunityId(),
                                houseVO.getCommunity());
                        HouseNewDetailActivity.startToHouseDetail(houseDetailNew, pageSource2);
                    } else if (item instanceof RentHouseVO) {
                        openRentHouse((RentHouseVO) item, pageSource2);
                    } else if (item instanceof HomeDealVO) {
                        // 成交房产
                        HomeDealVO dealVO = (HomeDealVO) item;
                        // Unlike the listing pages, the deal page is started without the page
                        // source.
                        HouseDealDetailActivity.startToHouseDetail(
                                new HouseDetailDeal(dealVO.getId(), dealVO.getHouseId(), dealVO.getCommunityId()));
                    } else if (item instanceof CommunityHouseVO) {
                        // 小区列表
                        CommunityHouseVO houseVO = (CommunityHouseVO) item;
                        // Prefers the item's own id and falls back to its community id when that
                        // id is null. The community name is used either way.
                        HouseDetailCommunity houseDetail = (houseVO.getId() != null) ?
                                new HouseDetailCommunity(houseVO.getId(), houseVO.getCommunityName())
                                : new HouseDetailCommunity(houseVO.getCommunityId(), houseVO.getCommunityName());
                        HouseCommunityDetailActivity.startToHouseDetail(houseDetail, pageSource2);
                    } else if (item instanceof HomeNewHouseVO) {
                        // 新房
                        HomeNewHouseVO houseVO = (HomeNewHouseVO) item;
                        HouseDetailNew houseDetailNew = new HouseDetailNew(houseVO.getId(), houseVO.getCommunityId(),
                                houseVO.getCommunity());
                        HouseNewDetailActivity.startToHouseDetail(houseDetailNew, pageSource2);
                    } else if (item instanceof AdLocalBO) {
                        // 跳转广告链接
                        AdLocalBO bo = (AdLocalBO) item;
                        // An ad without a URL opens nothing. The third WebViewData argument is
                        // true only when the ad has a non-empty title.
                        if (!StringUtils.isEmpty(bo.getUrl())) {
                            WebViewData webViewData = new WebViewData(bo.getUrl(), bo.getTitle(), !StringUtils.isEmpty(bo.getTitle()));
                            WebViewActivity.startToWebView(getContext(), webViewData);
                        }
                    } else if (item instanceof HomeCommunityVO) {
                        // 小区
                        HomeCommunityVO houseVO = (HomeCommunityVO) item;
                        HouseDetailCommunity houseDetail = new HouseDetailCommunity(houseVO.getCommunityId(),
                                houseVO.getCommunity());
                        HouseCommunityDetailActivity.startToHouseDetail(houseDetail, pageSource2);
                    }
                } else {
                    // A rapid tap is consumed here and returns before the release animation in the
                    // cancel case below is reached.
                    return true;
                }
            // ACTION_UP has no break, so a non-rapid release falls through to here and plays the
            // same restore animation as a cancel.
            case MotionEvent.ACTION_CANCEL:
                // 抬起或取消时恢复
                Animation animation2 = AnimationUtils.loadAnimation(view.getContext(), R.anim.show_up);
                animation2.setFillAfter(true);
                view.startAnimation(animation2);
            // ACTION_CANCEL also falls through into this break, and other actions such as moves do
            // nothing.
            default:
                break;
        }
        return true;
    }

    /**
     * 设置来源渠道。
     *
     * @param pageSource 统计来源渠道
     */
    public void setPageSource(String pageSource) {
        this.pageSource2 = pageSource;
    }

    /**
     * Open first house.
     *
     * @param houseVO      the house vo
     */
    public void openFirstHouse(final FirstHouseVO houseVO, final String pageSource) {
        //一手房
        String status = statusHint(houseVO.getStatus());
        // A non-empty hint blocks navigation and is shown as a warning toast instead.
        if (!StringUtils.isEmpty(statusHint(houseVO.getStatus()))) {
            ToastKt.toastWithIcon(context, status, Toast.LENGTH_SHORT, com.galveren.tim.R.drawable.ic_toast_warning);
        } else {
            // The request has the same shape on the first-hand, rent and second-hand paths: id,
            // house code, house type code, community id and community name, plus the store agent
            // id.
            HouseDetail houseDetail = new HouseDetail(houseVO.getId(), houseVO.getHouseCode(), houseVO.getHouseTypeCode(),
                    houseVO.getCommunityId(), houseVO.getCommunity());
            houseDetail.setStoreAgentId(houseVO.getStoreAgentId());
            HouseFirstDetailActivity.startToHouseDetail(houseDetail, pageSource);
        }
    }

    /**
     * Open rent house.
     *
     * @param houseVO      the house vo
     */
    public void openRentHouse(final RentHouseVO houseVO, final String pageSource) {
        //租房
        String status = statusHint(houseVO.getStatus());
        // Uses the same status gate as openFirstHouse, ending at the rent detail page.
        if (!StringUtils.isEmpty(statusHint(houseVO.getStatus()))) {
            ToastKt.toastWithIcon(context, status, Toast.LENGTH_SHORT, com.galveren.tim.R.drawable.ic_toast_warning);
        } else {
            HouseDetail houseDetail = new HouseDetail(houseVO.getId(), houseVO.getHouseCode(), houseVO.getHouseTypeCode(),
                    houseVO.getCommunityId(), houseVO.getCommunity());
            houseDetail.setStoreAgentId(houseVO.getStoreAgentId());
            HouseRentDetailActivity.startToHouseDetail(houseDetail, pageSource);
        }
    }

    /**
     * Open second house.
     *
     * @param houseVO      the house vo
     */
    public void openSecondHouse(final SecondHouseVO houseVO, final String pageSource) {
        //二手房
        String status = statusHint(houseVO.getStatus());
        if (!StringUtils.isEmpty(status)) {
            ToastKt.toastWithIcon(context, status, Toast.LENGTH_SHORT, com.galveren.tim.R.drawable.ic_toast_warning);
        } else {
            HouseDetail houseDetail = new HouseDetail(houseVO.getId(), houseVO.getHouseCode(), houseVO.getHouseTypeCode(),
                    houseVO.getCommunityId(), houseVO.getCommunity());
            houseDetail.setStoreAgentId(houseVO.getStoreAgentId());
            // In basic mode (the is_basic_mode preference) the full detail pages are not used.
            // Housing type 3080 only gets a no-data toast, and any other type opens the basic
            // function page keyed by house code alone, without the page source.
            if (PrefsUtils.getBoolean2("is_basic_mode")) {
                if (houseVO.getHousingType() == 3080) {
                    // 一手房
                    ToastKt.toastWithIcon(context, context.getString(R.string.house_no_data), Toast.LENGTH_SHORT, com.galveren.tim.R.drawable.ic_toast_warning);
                } else {
                    Intent intent = new Intent();
                    intent.putExtra("fuc_house_code", houseDetail.houseCode);
                    Router.getInstance().startActivity(BasicFucDetailActivity.class, intent);
                }
            } else {
                // Outside basic mode, housing type 3080 goes to the first-hand detail page and
                // every other type goes to the second-hand one, both with the page source.
                if (houseVO.getHousingType() != 3080) {
                    //二手房
                    HouseSecondDetailActivity.startToHouseDetail(houseDetail, pageSource);
                } else {
                    // 一手房
                    HouseFirstDetailActivity.startToHouseDetail(houseDetail, pageSource);
                }
            }
        }
    }

    /**
     * 获取房源状态提示信息
     */
    private String statusHint(String status) {
        // Compares the status against the localized resource texts, so it must equal that text
        // exactly. A null or unknown status yields an empty hint.
        if (context.getString(R.string.house_status_ineffective).equals(status)) {
            return context.getString(R.string.house_status_ineffective_hint);
        } else if (context.getString(R.string.house_status_deal).equals(status)) {
            return context.getString(R.string.house_status_deal_hint);
        } else {
            return "";
        }
    }

    /**
     * Updates lastClickTime on every call, rapid or not. With taps at 1000, 1300 and 1650 ms, the
     * second is rapid (300 < 400) and so is the third (350 < 400), because each rapid tap restarts
     * the window.
     */
    private boolean isRapidClick() {
        long curClickTime = System.currentTimeMillis();
        boolean rapidClick = curClickTime - lastClickTime < CLICK_INTERVAL_MS;
        lastClickTime = curClickTime;
        return rapidClick;
    }

}
