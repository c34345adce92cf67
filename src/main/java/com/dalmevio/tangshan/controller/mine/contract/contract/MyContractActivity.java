/*
 * Hosts the contract web page behind an identity check. init reads the host URL from the "host"
 * extra and observes a verification lookup, and a passed check loads the page at once. Otherwise
 * the identity is fetched: with no ID number on file the page loads directly, or else an ID-card
 * verification fragment is shown whose success callback, onIdentityVerified, loads the page. Every
 * page URL is the host plus the returned path plus an encoded token, and it is kept in currentUrl
 * so back navigation can return to it.
 */
package com.dalmevio.tangshan.controller.mine.contract.contract;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.dalmevio.tangshan.R;
import com.dalmevio.tangshan.controller.webview.BaseWebViewActivity;
import com.dalmevio.tangshan.databinding.ActivityMyContractBinding;
import com.dalmevio.tangshan.model.vo.constract.IdentityVO;
import com.dalmevio.tangshan.model.vo.constract.VerifyIdentityVO;

import org.jetbrains.annotations.NotNull;

import app.android.util.DialogKt;
import app.android.util.PrefsUtils;
import app.android.util.Router;
import app.identity.verify.IdCardVerifyFragment;
import app.identity.verify.viewmodel.IdentityViewModel;
import app.webview.face.ChooserState;
import app.basic.device.EncodeUtils;
import app.basic.device.FragmentUtils;
import app.basic.device.StringUtils;

public class MyContractActivity extends BaseWebViewActivity<ActivityMyContractBinding> implements IdCardVerifyFragment.IdentityVerifiedListener {

    /**
     * Base URL from the launching intent. Every page URL is built on it, so init must set it
     * before any load.
     */
    private String hostUrl;
    /**
     * The last entry page loaded. onBackPressed reloads it when the web view has left the contract
     * pages.
     */
    private String currentUrl;
    private IdentityViewModel viewModel;

    private void initTitleBar() {
        binding.webViewAppBar.goBack.setOnClickListener(view -> onGoBackClick(view));
        binding.webViewAppBar.close.setVisibility(View.GONE);
        binding.webViewAppBar.toolbarTitle.setText("我的合同");
    }

    /**
     * Receives the loading dialog from handleVerifyResult and dismisses it even when the identity
     * is null.
     */
    private void handleIdentity(Dialog dialog,IdentityVO identity){
       dialog.dismiss();
        if (identity == null) return;
        // With no ID number, the page loads straight away with the identity's token. Otherwise the
        // verification fragment is shown in the fragment container with the name (or fallback
        // text) and ID, such as "Li  123", and it is added to the back stack.
        if (StringUtils.isEmpty(identity.getIdCard())) {
            showProgress();
            currentUrl = hostUrl + identity.getUrl() + "?token=" + EncodeUtils.encode(identity.getAccessToken().getBytes());
            binding.webView.loadUrl(currentUrl);
        } else {
            Fragment fragment = new IdCardVerifyFragment();
            Bundle bundle = new Bundle();
            bundle.putString("idCard", (StringUtils.isEmpty(identity.getName()) ? "暂无信息" : identity.getName()) + "  " + identity.getIdCard());
            fragment.setArguments(bundle);
            getSupportFragmentManager().beginTransaction().replace(R.id.fragment, fragment).addToBackStack(null).commit();
        }
    }

    private void handleVerifyResult(VerifyIdentityVO verifyIdentity){
        // A failed check falls back to the identity lookup, shown behind a loading dialog.
        if (!verifyIdentity.isResult()) {
            Dialog dialog = DialogKt.createBlackLoadingDialog(this,getString(R.string.contract_query_verify));
            viewModel.getIdentity().observe(this, (IdentityVO identity) -> handleIdentity(dialog,identity));
        } else {
            showProgress();
            boolean launchContract = PrefsUtils.getBoolean2("launch_contract");
            // isOnlode is true only until the launch_contract preference is set, which happens
            // just below. So only the first contract load on this path sends isOnlode=true, and
            // later ones send false.
            currentUrl = hostUrl + verifyIdentity.getUrl() + "?token=" + EncodeUtils.encode(verifyIdentity.getAccessToken().getBytes())+"&isOnlode="+!launchContract;
            if(!launchContract){
                PrefsUtils.putBoolean2("launch_contract",true);
            }
            binding.webView.loadUrl(currentUrl);
        }
    }

    private void onGoBackClick(View v) {
        onBackPressed();
    }



    /**
     * Starts this screen through Router, with url as the "host" extra that init reads back.
     */
    public static void startToWebView(Context context, String url) {
        Intent intent = new Intent(context, MyContractActivity.class);
        intent.putExtra("host",url);
        Router.getInstance().startActivityWithIntent(MyContractActivity.class, intent);
    }

    @Override
    @NotNull
    public WebView getWebView() {
        return binding.webView;
    }

    /**
     * Attaches a ChooserState bound to the progress bar and is called before each page load.
     */
    public void showProgress() {
        attachChooser(new ChooserState(this, binding.progressBar));
    }

    @Override
    public void init() {
        viewModel = new ViewModelProvider(this).get(IdentityViewModel.class);
        initTitleBar();
        hostUrl = getIntent().getStringExtra("host");
        viewModel.getVerifyIdentity().observe(this, (VerifyIdentityVO verifyIdentity) -> handleVerifyResult(verifyIdentity));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_contract;
    }

    @Override
    public void onBackPressed() {
        // While the verification fragment is on top, back closes the whole screen instead of
        // popping the fragment.
        Fragment fragment = FragmentUtils.getTopFragment(getSupportFragmentManager());
        if (fragment instanceof IdCardVerifyFragment) {
            finish();
            return;
        }
        // If the web view URL is non-empty and contains neither contract_url string, back reloads
        // currentUrl and clears history. On an empty URL or a contract page, default back handling
        // applies.
        if (!StringUtils.isEmpty(binding.webView.getUrl()) && !binding.webView.getUrl().contains(getString(R.string.contract_url)) && !binding.webView.getUrl().contains(getString(R.string.contract_url_test))) {
            binding.webView.loadUrl(currentUrl);
            binding.webView.clearHistory();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, @NotNull KeyEvent event) {
        // The back key is routed through onBackPressed and consumed, so the key itself never walks
        // web view history.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onBackPressed();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onIdentityVerified(VerifyIdentityVO verifyIdentity) {
        // The verification fragment calls this once the ID check passes. It stores and loads the
        // host-path-token URL, with no isOnlode parameter.
        showProgress();
        currentUrl = hostUrl + verifyIdentity.getUrl() + "?token=" + EncodeUtils.encode(verifyIdentity.getAccessToken().getBytes());
        binding.webView.loadUrl(hostUrl + verifyIdentity.getUrl() + "?token=" + EncodeUtils.encode(verifyIdentity.getAccessToken().getBytes()));
    }

}
