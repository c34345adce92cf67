/*
 * Settings screen with public handlers that take a View so they can serve as click targets; init
 * hands this activity to the binding through setSettingActivity. The handlers open web pages or
 * other screens, run an update check or show an API environment chooser. init fills the title bar,
 * shows the version name with a "V" prefix and ties a push switch to the stored "directed_push"
 * flag. The push and environment choices are written to PrefsUtils as soon as they change.
 */
package com.dalmevio.tangshan.controller.mine;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.galveren.basic_lib.base.BaseActivity;
import com.galveren.tim.model.dto.WebViewData;
import com.dalmevio.tangshan.R;
import com.dalmevio.tangshan.controller.basic_functions.PrivacySettingActivity;
import com.dalmevio.tangshan.controller.mine.collection_list.CollectionListActivity;
import com.dalmevio.tangshan.controller.webview.WebViewActivity;
import com.dalmevio.tangshan.databinding.ActivitySettingBinding;
import com.dalmevio.tangshan.model.vo.CheckUpdateVO;

import androidx.lifecycle.ViewModelProvider;

import app.android.util.PrefsUtils;
import app.android.util.Router;
import app.android.util.ToastUtils;
import app.android.util.ContactUtil;
import app.basic.device.AppInfoKt;
import app.endpoint.AppUrls;
import app.mine.MineViewModel;
import app.util.DialogUtils;
import androidx.appcompat.app.AlertDialog;

public class SettingActivity extends BaseActivity<ActivitySettingBinding> {
    private MineViewModel settingViewModel;

    private void onBackClick(View view) {
        finish();
    }

    /**
     * A null response means no update is available and only shows a toast; otherwise the update
     * dialog opens with a null third argument.
     */
    private void onUpdateChecked(CheckUpdateVO responseVO) {
        if (responseVO == null) {
            ToastUtils.show(R.string.mine_update_hint);
        } else {
            DialogUtils.AppUpdateChecker.showUpdateDialog(this, responseVO,null);
        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    public void init() {
        binding.setSettingActivity(this);
        // The title and back views are looked up with ids from the com.galveren.tim resources, not
        // this app's R.
        TextView title = binding.titleBar.findViewById(com.galveren.tim.R.id.kvTvTitleName);
        title.setText(getString(R.string.mine_setting));
        LinearLayout kvLlTitleBack = binding.titleBar.findViewById(com.galveren.tim.R.id.kvLlTitleBack);
        kvLlTitleBack.setOnClickListener(view -> onBackClick(view));
        settingViewModel = new ViewModelProvider(this).get(MineViewModel.class);
        binding.tvVersions.setText("V"+AppInfoKt.getVersionName(this));
        // The initial state is set before the listener is attached, so restoring the stored value
        // does not write it back; after that, each toggle is saved immediately.
        binding.btnSwitch.setChecked(PrefsUtils.getBoolean2("directed_push"));
        binding.btnSwitch.setOnCheckedChangeListener((button,checked) -> PrefsUtils.putBoolean2("directed_push", checked));
    }

    public void certification(View view) {
        WebViewActivity.startToWebView(this,new WebViewData("https://portal.example/home.html#/other?miniAppCode=1", getString(R.string.certification)));

    }
    public void collection(View view) {
        /**
         * 收藏列表
         */
        Router.getInstance().startActivity(CollectionListActivity.class);
    }

    public void privacySetting(View view) {
        Router.getInstance().startActivity(PrivacySettingActivity.class);
    }

    public void userAgreement(View view) {
        WebViewActivity.startToWebView(this,new WebViewData("https://portal.example/home.html#/?miniAppCode=1", getString(R.string.mine_user_agreement)));
    }

    public void privacyPolicy(View view) {
        WebViewActivity.startToWebView(this, new WebViewData("https://portal.example/home.html#/privacyAgreement?miniAppCode=1", getString(R.string.mine_privacy_policy)));
    }

    /**
     * Sends the current version code and hands the observed result to onUpdateChecked.
     */
    public void updates(View view) {
        settingViewModel.checkAppUpdate(AppInfoKt.getVersionCode(this)).observe(this, respCheckUpdateVO -> onUpdateChecked(respCheckUpdateVO));
    }

    /**
     * Builds a dialog with two radio buttons, pre-checking release or debug from the stored
     * release flag. Each button's click writes the flag at once, with no confirm step, so the
     * choice is saved even if the dialog is dismissed.
     */
    public void apiChange(View view) {
        boolean isRelease= PrefsUtils.getBoolean2(ContactUtil.Companion.getReleaseKey());
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // Inflated with the base context and no parent, then set as the dialog's whole content
        // view.
        View contentView = LayoutInflater.from(getBaseContext()).inflate(R.layout.api_setting_view, null, false);
        builder.setView(contentView);
        RadioButton debug=contentView.findViewById(R.id.rb_debug);
        RadioButton release=contentView.findViewById(R.id.rb_release);
        if (isRelease){
            release.setChecked(true);
        }else{
            debug.setChecked(true);
        }
        debug.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PrefsUtils.putBoolean2(ContactUtil.Companion.getReleaseKey(),false);
            }
        });
        release.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                PrefsUtils.putBoolean2(ContactUtil.Companion.getReleaseKey(),true);
            }
        });
        builder.show();
    }

    public void qianjia(View view) {
        // Unlike the fixed pages in the other handlers, this page's address comes from
        // AppUrls.getQianJiaUrl().
        WebViewActivity.startToWebView(this, new WebViewData(AppUrls.getQianJiaUrl(), getString(R.string.mine_qian_jia)));
    }

    public void thirdSDK(View view) {
        WebViewActivity.startToWebView(this, new WebViewData("https://portal.example/home.html#/thirdsdk?miniAppCode=1", getString(R.string.third_sdk_directory)));
    }
}
