/*
 * Robolectric tests for the contract flow, run at 360 by 640 dp and xxhdpi. They cover
 * ContractActivity's icon grid, MyContractActivity with its IdCardVerifyFragment check and
 * WebView, and MyAccountActivity. Before each test the backend is reset and seeded by
 * ContractFinanceRoutes, the user signs in, and any activity the Router still reports as current
 * is destroyed. Screens opened here are recorded in opened and torn down in closeScreens.
 * openMyContract drives the grid to the contract page, verifyFragment waits for the check, and
 * type taps keys on the in-app keyboard. Outcomes are read from the WebView's last loaded URL,
 * from toasts, and from the deviceVerified flag of the first p8bIdentity row.
 */
package com.dalmevio.tangshan.controller.mine.contract;

import static com.dalmevio.tangshan.controller.mine.ScreenTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dalmevio.tangshan.R;
import com.dalmevio.tangshan.controller.mine.ScreenTestSupport;
import com.dalmevio.tangshan.controller.mine.contract.account.MyAccountActivity;
import com.dalmevio.tangshan.controller.mine.contract.contract.MyContractActivity;
import com.dalmevio.tangshan.views.IdentityKeyboardView;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import org.robolectric.android.controller.ActivityController;

import app.endpoint.AppUrls;
import app.identity.verify.IdCardVerifyFragment;
import backend.BackendStub;
import backend.routes.ContractFinanceRoutes;

/** My contracts behind the ID-card check, and the account page; at phone size. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class ContractIdentityTest {

    @BeforeClass
    public static void startBackend() {
        BackendStub.start();
    }

    @Before
    public void signIn() {
        BackendStub.reset();
        // Seeding runs after the reset and under the class lock, so the identity and finance rows
        // exist before sign-in.
        synchronized (BackendStub.class) { ContractFinanceRoutes.seed(); }
        ScreenTestSupport.signIn("13800000001");
        // screens other test classes left open would be the router's top activity
        for (android.app.Activity a; (a = app.android.util.Router.getInstance().getCurrentActivity()) != null; ) app.android.util.Router.getInstance().onActivityDestroyed(a);
    }

    /**
     * JUnit makes a new instance for each test, so this list starts empty every time.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    /** Destroys this test's screens, so the router's top activity is not left to the next test. */
    @After
    public void closeScreens() {
        // Takes each screen through pause, stop and destroy in lifecycle order.
        for (ActivityController<?> c : opened) c.pause().stop().destroy();
    }

    private static JsonObject identity() {
        // The first identity row as stored. Tests change deviceVerified on this object and expect
        // the backend's answers to follow.
        return BackendStub.table("p8bIdentity").get(0).getAsJsonObject();
    }

    /** Opens the contract grid as the Mine tab's 我的合同 icon (1011) does, then 我的合同, its first item. */
    private MyContractActivity openMyContract() {
        // The grid is started through the application, so its intent is taken from the application
        // shadow rather than from an activity.
        ContractActivity.startContractActivity();
        ActivityController<ContractActivity> grid = Robolectric.buildActivity(ContractActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup();
        opened.add(grid);
        RecyclerView icons = grid.get().findViewById(R.id.recyclerView);
        // Waits until the first icon has a drawable, so the grid has loaded its data and images
        // before any positions are measured.
        waitFor(() -> icons.findViewHolderForAdapterPosition(0) != null
                && ((ImageView) icons.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.icon)).getDrawable() != null);
        shadowOf(Looper.getMainLooper()).idle();
        // the grid's four rows (我的合同, 交易进度, 支付管理, 我的账户) sit on the screen
        int screen = grid.get().getWindow().getDecorView().getHeight();
        // Each of the first four rows must end within the decor view's height. If that height is
        // 1920 px (640dp at 3x), a row at y 1700 and 300 px tall ends at 2000 and fails.
        for (int i = 0; i < 4; i++) {
            RecyclerView.ViewHolder row = icons.findViewHolderForAdapterPosition(i);
            int[] at = new int[2];
            // A missing row leaves at as zeros, but the row != null part of the assertion still
            // fails it.
            if (row != null) row.itemView.getLocationInWindow(at);
            assertTrue("row " + i + " is on the screen", row != null && at[1] + row.itemView.getHeight() <= screen);
        }
        // Position 0 is 我的合同, and clicking it must start MyContractActivity.
        icons.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MyContractActivity.class.getName(), started.getComponent().getClassName());
        ActivityController<MyContractActivity> c = Robolectric.buildActivity(MyContractActivity.class, started).setup();
        opened.add(c);
        return c.get();
    }

    private IdCardVerifyFragment verifyFragment(MyContractActivity activity) {
        // Polls until the container R.id.fragment holds the ID-card check, which is shown
        // asynchronously.
        waitFor(() -> activity.getSupportFragmentManager().findFragmentById(R.id.fragment) instanceof IdCardVerifyFragment);
        Fragment f = activity.getSupportFragmentManager().findFragmentById(R.id.fragment);
        assertTrue(f instanceof IdCardVerifyFragment);
        return (IdCardVerifyFragment) f;
    }

    /** Types the code on the in-app keyboard, a finger's tap at each key's centre through the window. */
    private static void type(IdCardVerifyFragment fragment, String code) {
        // The keyboard's children are TextViews labelled with their keys, which the label match
        // relies on.
        IdentityKeyboardView keyboard = fragment.getView().findViewById(R.id.kv_keyboard);
        for (char c : code.toCharArray()) {
            for (int i = 0; i < keyboard.getChildCount(); i++) {
                View key = keyboard.getChildAt(i);
                // There is no break, so a label that appears on more than one key would be tapped
                // once for each.
                if (((TextView) key).getText().toString().equals(String.valueOf(c))) ScreenTestSupport.tap(key);
            }
        }
    }

    @Test
    public void idCardCodeOpensTheContractPage() {
        MyContractActivity activity = openMyContract();
        IdCardVerifyFragment fragment = verifyFragment(activity);
        TextView idCard = fragment.getView().findViewById(R.id.idCard);
        // The typed code below is the last six characters of this number: 13020319900101123X ends
        // in 01123X.
        assertEquals("张明  13020319900101123X", idCard.getText().toString());

        type(fragment, "01123X");
        android.webkit.WebView webView = activity.findViewById(R.id.webView);
        waitFor(() -> shadowOf(webView).getLastLoadedUrl() != null);
        // A passing check loads the contract page with a token and sets deviceVerified on the
        // stored identity.
        assertTrue(shadowOf(webView).getLastLoadedUrl().startsWith(AppUrls.getFddUrl() + "/contract/myContract?token="));
        assertTrue(identity().get("deviceVerified").getAsBoolean());
    }

    @Test
    public void wrongCodeKeepsTheCheck() {
        MyContractActivity activity = openMyContract();
        IdCardVerifyFragment fragment = verifyFragment(activity);
        // 123456 does not match the last six characters, so the check must fail.
        type(fragment, "123456");
        // the stand-in answers that the code does not match: 认证失败
        waitFor(() -> ShadowToast.showedToast("认证失败"));
        assertTrue(ShadowToast.showedToast("认证失败"));
        // After the failure the check fragment stays, the flag stays false, and the WebView has
        // loaded nothing.
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.fragment) instanceof IdCardVerifyFragment);
        assertFalse(identity().get("deviceVerified").getAsBoolean());
        android.webkit.WebView webView = activity.findViewById(R.id.webView);
        assertEquals(null, shadowOf(webView).getLastLoadedUrl());
    }

    @Test
    public void checkedDeviceSkipsTheCheck() {
        // Setting the flag before opening the page means no check fragment should appear.
        identity().addProperty("deviceVerified", true);
        MyContractActivity activity = openMyContract();
        android.webkit.WebView webView = activity.findViewById(R.id.webView);
        waitFor(() -> shadowOf(webView).getLastLoadedUrl() != null);
        assertTrue(shadowOf(webView).getLastLoadedUrl().contains("/contract/myContract?token="));
        // A device already checked is marked by the trailing isOnlode=true.
        assertTrue(shadowOf(webView).getLastLoadedUrl().endsWith("&isOnlode=true"));
    }

    @Test
    public void userWithoutIdentityGetsNoOtherUsersCheck() {
        // The flag is set on the first user's row, and then a different phone signs in.
        identity().addProperty("deviceVerified", true);         // the first user's device check passed
        ScreenTestSupport.signIn("13800000002");
        MyContractActivity activity = openMyContract();
        android.webkit.WebView webView = activity.findViewById(R.id.webView);
        waitFor(() -> shadowOf(webView).getLastLoadedUrl() != null);
        // no identity on record: the contract page opens straight away, not as a checked device
        assertTrue(shadowOf(webView).getLastLoadedUrl().startsWith(AppUrls.getFddUrl() + "/contract/myContract?token="));
        // Without an identity of its own, the second user must not inherit the first user's
        // checked marker.
        assertFalse(shadowOf(webView).getLastLoadedUrl().contains("isOnlode"));
    }

    @Test
    public void accountPageLoadsForThePhone() {
        // 我的账户 with no ID card on record, as ContractActivity.goMyAccountActivity starts it after the dialog
        Bundle bundle = new Bundle();
        // The same extras the grid passes when no ID card is on record, wrapped in a bundle under
        // the key bundle.
        bundle.putString("idCard", "暂无信息  ");
        bundle.putBoolean("hasIdCard", false);
        ActivityController<MyAccountActivity> c = Robolectric.buildActivity(MyAccountActivity.class,
                new Intent().putExtra("bundle", bundle)).setup();
        opened.add(c);
        MyAccountActivity activity = c.get();
        android.webkit.WebView webView = activity.getWebView();
        waitFor(() -> shadowOf(webView).getLastLoadedUrl() != null);
        String url = shadowOf(webView).getLastLoadedUrl();
        // The account URL must carry an access token and end with equipmentType=2.
        assertTrue(url, url.startsWith("https://finance.tangshan.example/account?accessToken="));
        assertTrue(url.endsWith("&equipmentType=2"));
    }
}
