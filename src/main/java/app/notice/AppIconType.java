/*
 * Turns a configurable icon entry into navigation. open branches on the icon's address type: 1
 * opens a native screen picked by its app code, 2 opens a web page, and 3 shows a "function
 * stopped" toast. For each type, an icon flagged as needing login runs its action only through
 * LoginValidKt.loginValid. open also stores the calling activity in a static field, which
 * openByAppCode reads for the codes that need a Context or FragmentActivity, so those paths depend
 * on open having run first. The enum constants pair each app code with a default Activity, which
 * is used only for codes that have no special branch.
 */
package app.notice;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.galveren.tim.model.dto.WebViewData;
import com.dalmevio.tangshan.R;
import com.dalmevio.tangshan.controller.home.agent_search.AgentSearchActivity;
import com.dalmevio.tangshan.controller.home.home_serve_button.house_more_icon.MoreIconActivity;
import com.dalmevio.tangshan.controller.home.no_harassment.NoHarassmentActivity;
import com.dalmevio.tangshan.controller.home_house_community.HomeCommunityActivity;
import com.dalmevio.tangshan.controller.home_house_deal.HomeDealActivity;
import com.dalmevio.tangshan.controller.home_house_new.HouseNewActivity;
import com.dalmevio.tangshan.controller.home_house_rent.HouseRentActivity;
import com.dalmevio.tangshan.controller.home_house_sale.HouseSaleActivity;
import com.dalmevio.tangshan.controller.map.HouseMapActivity;
import com.dalmevio.tangshan.controller.map.commute.CommuteFindHouseActivity;
import com.dalmevio.tangshan.controller.mine.agent.AgentActivity;
import com.dalmevio.tangshan.controller.mine.contract.ContractActivity;
import com.dalmevio.tangshan.controller.mine.contract.contract.MyContractActivity;
import com.dalmevio.tangshan.controller.mine.contract.deal.DealActivity;
import com.dalmevio.tangshan.controller.mine.entrust.EntrustHouseActivity;
import com.dalmevio.tangshan.controller.mine.look_manage.LookManageActivity;
import com.dalmevio.tangshan.controller.nearby_stores.NearbyStoresActivity;
import com.dalmevio.tangshan.controller.webview.WebViewActivity;
import com.dalmevio.tangshan.flutter.SingleFlutterActivity;
import com.dalmevio.tangshan.model.common.IconListButtonItemVO;
import com.dalmevio.tangshan.model.vo.MapStoreSearchVO;

import androidx.lifecycle.ViewModelProvider;

import app.android.util.PrefsUtils;
import app.android.util.ToastUtils;
import app.android.util.DialogKt;
import app.android.util.Router;
import app.endpoint.AppUrls;
import app.basic.device.StringUtils;
import app.login.LoginValidKt;
import app.util.WebViewHelper;
import app.identity.verify.viewmodel.IdentityViewModel;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * Each constant pairs the string code an icon carries in addrApp with the Activity opened for it
 * when openByAppCode has no dedicated branch for that code. Every code is distinct, so a lookup
 * matches at most one constant.
 */
public enum AppIconType {

    HOUSE_SALE_APP_CODE("1001", HouseSaleActivity.class),

    HOUSE_NEW_APP_CODE("1002", HouseNewActivity.class),

    HOUSE_RENT_APP_CODE("1003", HouseRentActivity.class),

    HOUSE_COMMUNITY_APP_CODE("1004", HomeCommunityActivity.class),

    HOUSE_DEAL_APP_CODE("1005", HomeDealActivity.class),

    HOUSE_MORE_APP_CODE("1010", MoreIconActivity.class),

    MINE_CONTRACT_APP_CODE("1011", ContractActivity.class),

    MINE_AGENT_APP_CODE("1012", AgentActivity.class),

    SEARCH_AGENT_APP_CODE("1013", AgentSearchActivity.class),

    NO_HARASS_APP_CODE("1014", NoHarassmentActivity.class),

    MAP_APP_CODE("1015", HouseMapActivity.class),

    STORE_APP_CODE("1016", NearbyStoresActivity.class),

    LOOK_MANAGE_CODE("1017", LookManageActivity.class),

    /**
     * Codes 1018 and 1019 share EntrustHouseActivity; openByAppCode tells them apart by the
     * houseTypeCode extra, 1003 for this one and 1004 for the next.
     */
    WANT_SALE_HOUSE_CODE("1018", EntrustHouseActivity.class),

    WANT_RENT_HOUSE_CODE("1019", EntrustHouseActivity.class),

    MINE_CONTRACT_CODE("1020", MyContractActivity.class),

    MINE_DEAL_CODE("1021", DealActivity.class),

    /**
     * For 1022, 1023, 1024 and 1028 the listed class is never launched, because openByAppCode has
     * its own branch for each of these codes.
     */
    MINE_PAY_CODE("1022", EntrustHouseActivity.class),

    MINE_ACCOUNT_CODE("1023", EntrustHouseActivity.class),

    MINE_LOANS_CODE("1024", EntrustHouseActivity.class),

    COMMUTE_FIND_HOUSE_CODE("1025", CommuteFindHouseActivity.class),

    PROPERTY_RIGHT_VERIFICATION("1028", EntrustHouseActivity.class);

    private String appCode;

    private Class targetActivity;

    private static final String TAG = "IconClassEnum";

    AppIconType(String appCode, Class targetActivity) {
        this.appCode = appCode;
        this.targetActivity = targetActivity;
    }

    public String getAppCode() {
        return this.appCode;
    }

    public Class getTargetActivity() {
        return this.targetActivity;
    }

    /**
     * Holds the activity from the latest open call. Codes 1022, 1023 and 1024 cast it to
     * FragmentActivity, so those icons must be opened from a FragmentActivity.
     */
    private static Context context;

    /**
     * An addrType other than 1, 2 or 3 falls through the switch and does nothing. Login-gated
     * branches defer the action into a callback instead of running it immediately.
     */
    public static void open(Activity activity, IconListButtonItemVO.IconsBean iconsBean) {
        context = activity;
        switch (iconsBean.getAddrType()) {
            //  APP
            case 1:
                if (iconsBean.isLogin()) {
                    LoginValidKt.loginValid(activity, () -> {
                        openByAppCode(iconsBean);
                    });
                } else {
                    openByAppCode(iconsBean);
                }
                break;
            //  H5
            case 2:
                // An H5 icon with no address returns before any login prompt, so the user is never
                // asked to log in for a page that cannot open.
                if (TextUtils.isEmpty(iconsBean.getAddrWeb())) return;
                if (iconsBean.isLogin()) {
                    LoginValidKt.loginValid(activity, () -> {
                        openWeb(activity, iconsBean);
                    });
                } else {
                    openWeb(activity, iconsBean);
                }
                break;
            // Type 3 marks a disabled function: it only shows the function_stop string, but still
            // asks for login first when the icon requires it.
            case 3:
                if (iconsBean.isLogin()) {
                    LoginValidKt.loginValid(activity, () -> {
                        ToastUtils.show(activity.getString(R.string.function_stop));
                    });
                } else {
                    ToastUtils.show(activity.getString(R.string.function_stop));
                }
                break;
        }
    }

    /**
     * Scans every constant for one whose code equals the icon's addrApp. Because codes are
     * distinct, at most one screen is started. An addrApp that matches no constant, or is null,
     * starts nothing. Within a match, the code itself selects the action, and the dedicated
     * branches are tested before the default launch.
     */
    private static void openByAppCode(IconListButtonItemVO.IconsBean iconsBean) {
        for (AppIconType appIconType : values()) {
            if (appIconType.getAppCode().equals(iconsBean.getAddrApp())) {
                if (iconsBean.getAddrApp().equals("1015")) {
                    // The map screen receives the icon's houseType unchanged, so one code can open
                    // the map for different listing kinds.
                    Router.getInstance().startActivity(HouseMapActivity.class, new Intent().putExtra("houseType", iconsBean.getHouseType()));
                } else if (iconsBean.getAddrApp().equals("1016")) {
                    // The store list is opened in the "store_home" mode with an empty
                    // MapStoreSearchVO.
                    Router.getInstance().startActivity(NearbyStoresActivity.class, new Intent().putExtra("store_type", "store_home").putExtra("store_data", new MapStoreSearchVO()));
                } else if (iconsBean.getAddrApp().equals("1018")) {
                    Router.getInstance().startActivity(EntrustHouseActivity.class, new Intent().putExtra("houseTypeCode", 1003));
                } else if (iconsBean.getAddrApp().equals("1019")) {
                    Router.getInstance().startActivity(EntrustHouseActivity.class, new Intent().putExtra("houseTypeCode", 1004));
                } else if (iconsBean.getAddrApp().equals("1020")) {
                    // The contract code opens a web view on AppUrls.getFddUrl() through
                    // MyContractActivity instead of starting that activity directly.
                    MyContractActivity.startToWebView(context, AppUrls.getFddUrl());
                } else if (iconsBean.getAddrApp().equals("1022")) {
                    // The ViewModelProvider is scoped to the stored activity, so repeated taps
                    // from the same screen reuse one IdentityViewModel.
                    IdentityViewModel identityViewModel = new ViewModelProvider((FragmentActivity) context).get(IdentityViewModel.class);
                    ContractActivity.goPayActivity((FragmentActivity) context, identityViewModel);
                } else if (iconsBean.getAddrApp().equals("1023")) {
                    WebViewHelper.openAccount((FragmentActivity) context);
                } else if (iconsBean.getAddrApp().equals("1024")) {
                    // The loading dialog stays up until queryVerifyUrl emits. Each emitted value
                    // then dismisses it and opens that value as a web view. Observing with the
                    // activity as lifecycle owner stops delivery once that activity is destroyed.
                    Dialog dialog = DialogKt.createLoadingDialog(context, context.getString(R.string.contract_query_verify));
                    IdentityViewModel identityViewModel = new ViewModelProvider((FragmentActivity) context).get(IdentityViewModel.class);
                    identityViewModel.queryVerifyUrl().observe((FragmentActivity) context, data -> {
                        dialog.dismiss();
                        WebViewActivity.startToWebView(context, new WebViewData(data, false));
                    });
                } else if (iconsBean.getAddrApp().equals("1028")) {
                    // Code 1028 opens a Flutter screen at the "submitProperty" entry point.
                    Router.getInstance().startActivity(SingleFlutterActivity.class, new Intent().putExtra("entrypoint", "submitProperty"));
                } else {
                    Router.getInstance().startActivity(appIconType.getTargetActivity());
                }
            }
        }
    }

    /**
     * Builds the final URL from addrWeb, with special cases picked by the icon's name or desc. The
     * join-intention page gets "?type=android". The complaint-feedback entry gets the stored phone
     * and a fixed project name. The loan calculator gets "android" plus a city id and is opened at
     * once. Every other icon opens the raw address titled with the icon name.
     */
    private static void openWeb(Activity activity, IconListButtonItemVO.IconsBean iconsBean) {
        String webUrl = iconsBean.getAddrWeb();
        if (activity.getString(R.string.join_intention).equals(iconsBean.getName())) {
            webUrl = webUrl + "?type=android";
        } else if ("投诉反馈".equals(iconsBean.desc)) {
            String phone = PrefsUtils.readString("phone");
            try {
                // The phone is URL-encoded as UTF-8 before it is placed in the query. If encoding
                // throws, webUrl stays the plain address and the page still opens.
                webUrl = webUrl + "?questionType=" + URLEncoder.encode(phone, "UTF-8") + "&projectName=示例应用";
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        } else if (activity.getString(R.string.loan_calculator).equals(iconsBean.getName())) {
            if (StringUtils.isEmpty(PrefsUtils.readString("cityId"))) {
                // Nothing is inserted between the address and "android", so the address must
                // already end where that value belongs. An address ending in "type=" with no
                // stored city becomes "type=android&cityId=1".
                webUrl = iconsBean.getAddrWeb() + "android" + "&cityId=" + "1";
            } else {
                webUrl = iconsBean.getAddrWeb() + "android" + "&cityId=" + PrefsUtils.readString("cityId");
            }
            // This path returns early, so it skips the setMIsToken(false) call and the titled
            // WebViewData that the other web icons use.
            WebViewActivity.startToWebView(context, new WebViewData(webUrl, false));
            return;
        }
        // The token flag is cleared right before launch, so the web view opened next starts with
        // it set to false.
        WebViewActivity.Companion.setMIsToken(false);
        Router.getInstance().startActivity(WebViewActivity.class, new Intent().putExtra("webViewData", new WebViewData(webUrl, iconsBean.getName())));
    }

}
