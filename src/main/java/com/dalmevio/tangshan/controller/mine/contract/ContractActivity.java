/*
 * Shows the contract hub screen: a rounded banner and an icon grid in which the tapped position
 * decides where the user goes. Taps lead to the contract web page, deal progress, a payment web
 * page, the account screen, or, when the stored staffId is non-zero, a statement URL. Data comes
 * from an IdentityViewModel created in init. Each remote lookup is an observed LiveData whose
 * callback opens the next screen. The static helpers let other screens reuse the account and
 * payment flows with their own activity and an already created view model.
 */
package com.dalmevio.tangshan.controller.mine.contract;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Base64;
import android.view.Gravity;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.galveren.basic_lib.base.BaseActivity;
import com.galveren.tim.model.dto.WebViewData;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dalmevio.tangshan.R;
import com.dalmevio.tangshan.controller.mine.contract.account.MyAccountActivity;
import com.dalmevio.tangshan.controller.mine.contract.contract.MyContractActivity;
import com.dalmevio.tangshan.controller.mine.contract.deal.DealActivity;
import com.dalmevio.tangshan.controller.webview.WebViewActivity;
import com.dalmevio.tangshan.databinding.ActivityContractBinding;
import com.dalmevio.tangshan.model.vo.IconItem;
import com.dalmevio.tangshan.model.vo.PageUrlVO;

import app.android.util.DialogKt;
import app.android.util.ImageLoader;
import app.android.util.PrefsUtils;
import app.android.util.Router;
import app.endpoint.AppUrls;
import app.house.detail.component.RecyclerPanel;
import app.identity.verify.adapter.IconListView;
import app.identity.verify.viewmodel.IdentityViewModel;
import app.util.UrlBuilder;
import app.basic.device.StringUtils;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public class ContractActivity extends BaseActivity<ActivityContractBinding> {
    /**
     * Created in init and null before it, so getViewModel and the click handlers rely on init
     * having run.
     */
    private IdentityViewModel viewModel;
    private MyContractActivity myContractActivity;

    public static IdentityViewModel getViewModel(ContractActivity activity){
        return activity.viewModel;
    }

    /**
     * Shows a loading dialog and then waits for the identity lookup. Each emission dismisses the
     * dialog first, so a null result still clears it. A non-null identity becomes a bundle, and
     * MyAccountActivity opens either at once or after the user confirms the authentication prompt.
     */
    public static void goMyAccountActivity(FragmentActivity activity,IdentityViewModel viewModel){
        Dialog dialog = DialogKt.createLoadingDialog(activity, activity.getString(R.string.contract_query_verify));
        viewModel.getIdentity().observe(activity, (identityVO) -> {
            dialog.dismiss();
            if (identityVO == null) return;
            Bundle bundle = new Bundle();
            // The value is the name, or a fixed fallback text when the name is empty, then two
            // spaces and the ID number. For example, name "Li" and ID "123" give "Li  123".
            bundle.putString("idCard",(StringUtils.isEmpty(identityVO.getName())?"暂无信息":identityVO.getName()) + "  " + identityVO.getIdCard());
            // An empty ID number means identity is not verified, so the prompt is shown. Only its
            // confirm callback opens the account screen with hasIdCard false, and no cancel action
            // is passed.
            if (StringUtils.isEmpty(identityVO.getIdCard())){
                DialogKt.createDialog(activity,activity.getString(R.string.identity_authentication),activity.getString(R.string.identity_authentication_desc),Gravity.START,activity.getString(R.string.confirm),activity.getString(R.string.com_cancel),(Dialog d)->{
                    if (d != null){
                        d.dismiss();
                    }
                    bundle.putBoolean("hasIdCard",false);
                    Intent intent = new Intent();
                    // The bundle is nested under the "bundle" extra rather than spread into the
                    // intent, so MyAccountActivity has to read it from there.
                    intent.putExtra("bundle",bundle);
                    Router.getInstance().startActivityWithIntent(MyAccountActivity.class,intent);
                },null);
            }else {
                bundle.putBoolean("hasIdCard",true);
                Intent intent = new Intent();
                intent.putExtra("bundle",bundle);
                Router.getInstance().startActivityWithIntent(MyAccountActivity.class,intent);
            }
        });
    }

    /**
     * Looks up the payment page for the stored phone number and opens it in a web view with a
     * Base64-encoded access token. A null result opens nothing. The steps are the same as
     * openPayPage, for callers outside this activity.
     */
    public static void goPayActivity(FragmentActivity activity,IdentityViewModel viewModel){
        viewModel.getPageUrl(PrefsUtils.getString2("phone")).observe(activity, (PageUrlVO f) -> {
            if (f == null) return;
            String token = new String(Base64.encode(f.getAccessToken().getBytes(), Base64.DEFAULT));
            // LinkedHashMap keeps insertion order, so the parameters iterate as equipmentType,
            // extranetPayment, accessToken.
            Map<String, String> params = new LinkedHashMap<>();
            params.put("equipmentType", "2");
            params.put("extranetPayment", "myAccount");
            params.put("accessToken", token);
            try {
                // The page URL gets a trailing "?" before UrlBuilder adds the parameters. If the
                // checked encoding exception is thrown, it is only logged and no page opens.
                WebViewActivity.startToWebView(activity, new WebViewData(UrlBuilder.buildUrl(f.getUrl() + "?", params), false));
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        });
    }

    public static void startContractActivity(){
        Router.getInstance().startActivity(ContractActivity.class);
    }

    @Override
    public void init() {
        titleBar.setTitle(getString(R.string.mine_contract));
        binding.setTitleBar(titleBar);
        // Scoped to this activity, so the click handlers and the static helpers called from here
        // share this instance through getViewModel.
        viewModel = new ViewModelProvider(this).get(IdentityViewModel.class);
        ImageLoader.loadRoundedImage(this, R.drawable.ic_contract_banner,binding.contractBanner, 8, R.drawable.ic_home_banner);
        RecyclerPanel recyclerPanel = new IconListView(this, binding.recyclerView);
        // Item order matters because the click switch routes by position, so reordering or
        // inserting items changes which screen each icon opens. The fifth item is added only when
        // the stored staffId is non-zero, which makes position 4 reachable only in that case.
        ArrayList<IconItem> iconItems = new ArrayList<IconItem>() {
            {
                add(new IconItem(Integer.valueOf(R.drawable.ic_contract_mycontract), "我的合同"));
                add(new IconItem(Integer.valueOf(R.drawable.ic_contract_progress), "交易进度"));
                add(new IconItem(Integer.valueOf(R.drawable.ic_contract_pay), "支付管理"));
                add(new IconItem(Integer.valueOf(R.drawable.ic_contract_account), "我的账户"));
                if(PrefsUtils.getInt2("staffId")!=0) {
                    add(new IconItem(Integer.valueOf(R.drawable.ic_contract_mycontract), "我的合同(考试测试版)"));
                }
            }
        };
        recyclerPanel.getAdapter().setNewData(iconItems);
        recyclerPanel.getAdapter().setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                switch (position) {
                    case 0: {
                        MyContractActivity.startToWebView(ContractActivity.this,AppUrls.getFddUrl());
                        break;
                    }
                    case 1: {
                        //交易进度
                        Router.getInstance().startActivity(DealActivity.class);
                        break;
                    }
                    case 2: {
                        //支付管理
                        getViewModel(ContractActivity.this).getPageUrl(PrefsUtils.getString2("phone")).observe(ContractActivity.this, (PageUrlVO f) -> openPayPage(f));
                        break;
                    }
                    case 3: {
                        //我的账户
                        goMyAccountActivity(ContractActivity.this,getViewModel(ContractActivity.this));
                        break;
                    }
                    case 4: {
                        // The dialog is shown before the statement lookup starts, and openUrl
                        // dismisses it once a URL arrives.
                        Dialog dialog = DialogKt.createLoadingDialog(ContractActivity.this, getString(R.string.contract_query_verify));
                        getViewModel(ContractActivity.this).getStatement().observe(ContractActivity.this, (String url) -> openUrl(dialog, url));
                        break;
                    }
                    case 5: {
                        MyContractActivity.startToWebView(ContractActivity.this,"https://esign.example/#");
                        break;
                    }
                }
            }
            // Dismisses the loading dialog from position 4 and opens the returned URL in a web
            // view.
            private void openUrl(Dialog dialog,String url){
                dialog.dismiss();
                WebViewActivity.startToWebView(ContractActivity.this, new WebViewData(url, false));
            }
            // Mirrors goPayActivity. It Base64-encodes the access token and appends equipmentType
            // 2, extranetPayment myAccount and the token as query parameters to the page URL.
            private void openPayPage(PageUrlVO f){
                if (f == null) return;
                String token = new String(Base64.encode(f.getAccessToken().getBytes(), Base64.DEFAULT));
                Map<String, String> params = new LinkedHashMap<>();
                params.put("equipmentType", "2");
                params.put("extranetPayment", "myAccount");
                params.put("accessToken", token);
                try {
                    WebViewActivity.startToWebView(ContractActivity.this, new WebViewData(UrlBuilder.buildUrl(f.getUrl() + "?", params), false));
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_contract;
    }

}
