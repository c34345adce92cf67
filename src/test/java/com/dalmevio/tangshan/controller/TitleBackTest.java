/*
 * Builds screens that share the title-bar layout and checks their back arrows. The first test
 * opens each screen with the extras it needs and asserts the arrow is visible with a size. Where
 * the kvLlTitleBack wrapper exists, it checks the arrow's inset and the target's height, and it
 * checks any visible menu text's right margin. It then taps the arrow by sending touches through
 * the decor view and expects the screen to finish. The second test renders screens to a bitmap and
 * compares the arrow's colour with the bar beside it, also after scrolling the store detail and
 * after a city pick on the card form. Each activity is registered through opened, so tearDown
 * destroys it.
 */
package com.dalmevio.tangshan.controller;

import static com.dalmevio.tangshan.controller.mine.ScreenTestSupport.destroyOpened;
import static com.dalmevio.tangshan.controller.mine.ScreenTestSupport.opened;
import static com.dalmevio.tangshan.controller.mine.ScreenTestSupport.signIn;
import static com.dalmevio.tangshan.controller.mine.ScreenTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.core.graphics.ColorUtils;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.dalmevio.tangshan.R;
import com.dalmevio.tangshan.controller.agent.AgentStoreActivity;
import com.dalmevio.tangshan.controller.home.city_switch.HomeCityActivity;
import com.dalmevio.tangshan.controller.home.home_serve_button.house_more_icon.MoreIconActivity;
import com.dalmevio.tangshan.controller.home.house_card.HouseCardActivity;
import com.dalmevio.tangshan.controller.home.no_harassment.NoHarassmentActivity;
import com.dalmevio.tangshan.controller.home.no_harassment.RevokeActivity;
import com.dalmevio.tangshan.controller.house.HouseAddressActivity;
import com.dalmevio.tangshan.controller.house.house_detail.component.waiting_look.WaitingLookActivity;
import com.dalmevio.tangshan.controller.house.store_detail.StoreDetailActivity;
import com.dalmevio.tangshan.controller.house.store_detail.store_main_community.CommunityListActivity;
import com.dalmevio.tangshan.controller.mine.ShadowV2TIMManagerImpl;
import com.dalmevio.tangshan.controller.mine.mine_assets.MyNeedsActivity;
import com.dalmevio.tangshan.controller.mine.my_focus.MyFocusActivity;
import com.dalmevio.tangshan.controller.mine.property.HousePropertyActivity;
import com.dalmevio.tangshan.controller.mine.property.change_price.ChangePriceActivity;
import com.dalmevio.tangshan.controller.mine.property.chage_owner.OwnerRecommendActivity;
import com.dalmevio.tangshan.controller.mine.property.sign_contract.SignContractActivity;
import com.dalmevio.tangshan.controller.mine.pug.PugActivity;
import com.dalmevio.tangshan.controller.mine.setting_password.SettingPasswordActivity;
import com.dalmevio.tangshan.model.vo.house_detail.HeadInfoResultVO;
import com.dalmevio.tangshan.model.vo.UserNeedResultVO;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import backend.BackendStub;

/**
 * Issue 36: the title bars' back arrows show, and a tap on one closes its screen. Issue 39: the arrow's target is 48dp
 * high with the arrow 12dp in, and a menu text the code sets ends 12dp before the right edge.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowV2TIMManagerImpl.class, instrumentedPackages = {"com.tencent.imsdk.v2"})
public class TitleBackTest {

    @BeforeClass
    public static void startBackend() {
        // Started once for the class, before any screen is built.
        BackendStub.start();
    }

    @After
    public void tearDown() {
        // Destroys every activity registered through opened, so none keeps running into the next
        // test.
        destroyOpened();
    }

    @Test
    @SuppressWarnings("unchecked")
    public void eachScreensBackArrowShowsAndATapGoesBack() {
        // Reset before signing in, so this test starts from the BackendStub's initial rows rather
        // than what earlier tests changed.
        BackendStub.reset();
        signIn("13800000001");
        // Reads the p7Needs row whose clientCode is KY7001 and turns it into the UserNeedResultVO
        // that MyNeedsActivity receives as its "data" extra.
        UserNeedResultVO need = BackendStub.GSON.fromJson(BackendStub.find("p7Needs", "clientCode", "KY7001"), UserNeedResultVO.class);
        // with the extras their callers give (StoreAgentsTest, MyNeedsActivityTest, ChangePriceActivityTest, SignContractLauncher ...)
        Object[][] screens = {
                {AgentStoreActivity.class, new Intent().putExtra("agentId", 5001).putExtra("pageSource", "60")},
                {HouseAddressActivity.class, new Intent()},
                {MyNeedsActivity.class, new Intent().putExtra("data", need)},
                {MoreIconActivity.class, new Intent()},
                {MyFocusActivity.class, new Intent()},
                {OwnerRecommendActivity.class, new Intent().putExtra("house_code", "ES301").putExtra("house_u_type", "出售").putExtra("agentId", "7")},
                {ChangePriceActivity.class, new Intent().putExtra("house_code", "ES301").putExtra("house_u_type", "出售").putExtra("headInfoResultVO", new HeadInfoResultVO())},
                {PugActivity.class, new Intent()},
                {RevokeActivity.class, new Intent()},
                {NoHarassmentActivity.class, new Intent()},
                {SettingPasswordActivity.class, new Intent()},
                {SignContractActivity.class, new Intent().putExtra("house_code", "S1000").putExtra("house_u_type", "出售").putExtra("house_code_type", "房源").putExtra("info_type", "签署合同").putExtra("show_contract", true)},
                {CommunityListActivity.class, new Intent().putExtra("store_id", "101")},
                {StoreDetailActivity.class, new Intent().putExtra("store_id", "101").putExtra("store_name", "路北建设路店").putExtra("pageSource", "9")},
                {WaitingLookActivity.class, new Intent().putExtra("houseId", "1000").putExtra("utype", "出售").putExtra("agentId", 7)},
        };
        // Counts the screens whose menu text was actually checked. The final assertion then proves
        // exactly three were measured, not that the branch was silently skipped.
        int menus = 0;
        for (Object[] screen : screens) {
            // Each row holds the activity class at 0 and its starting intent at 1; the unchecked
            // cast is why the method suppresses the warning.
            Activity activity = opened(Robolectric.buildActivity((Class<Activity>) screen[0], (Intent) screen[1])).setup().get();
            // Drains posted work, such as loads and layout passes, so sizes and positions are
            // final before they are measured.
            shadowOf(Looper.getMainLooper()).idle();
            View target = activity.findViewById(R.id.kvLlTitleBack);   // none on CommunityListActivity: its arrow is padded
            // within the target: the anti-harassment screen's time tabs (item_harassment) hold an unused vIvTitleBack
            View back = (target != null ? target : activity.getWindow().getDecorView()).findViewById(R.id.vIvTitleBack);
            String name = activity.getClass().getSimpleName();
            // isShown() needs the arrow and all its parents to be visible, and the size checks
            // reject an arrow that is present but laid out at zero.
            assertTrue(name + " shows its back arrow", back.isShown() && back.getWidth() > 0 && back.getHeight() > 0);
            int[] at = new int[2];
            back.getLocationInWindow(at);
            // Robolectric's default mdpi gives a density of 1, so 12dp is 12px and 48dp is 48px
            // here; at xxhdpi they would be 36px and 144px.
            float dp = activity.getResources().getDisplayMetrics().density;
            assertTrue(name + "'s arrow is 12dp in, its target 48dp high",
                    target == null || at[0] >= Math.round(12 * dp) && target.getHeight() >= Math.round(48 * dp));
            TextView menu = activity.findViewById(R.id.kvTvTitleMenu);
            // Only a menu that is visible and holds text is measured; hidden or empty menus are
            // left out and are not counted.
            if (menu != null && menu.isShown() && menu.length() > 0) {
                int[] m = new int[2];
                menu.getLocationInWindow(m);
                // The text ends at the view's left plus its width minus its right padding, which
                // includes any right drawable. For example, left 600, width 120 and padding 24
                // give 696, leaving 24px on a 720px-wide window.
                int textEnd = m[0] + menu.getWidth() - menu.getTotalPaddingRight();
                assertTrue(name + "'s menu text keeps 12dp off the right edge", activity.getWindow().getDecorView().getWidth() - textEnd >= Math.round(12 * dp));
                menus++;
            }
            // a tap at the arrow's centre, through the window as a finger's
            float x = at[0] + back.getWidth() / 2f, y = at[1] + back.getHeight() / 2f;
            // Both events use t as their down time, and the UP comes 50ms later, so together they
            // form one short tap.
            long t = SystemClock.uptimeMillis();
            View window = activity.getWindow().getDecorView();
            // Sending the events through the decor view makes the normal hit-testing decide which
            // view gets the tap. A target that does not cover the arrow's centre would fail here,
            // where performClick would not.
            window.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
            window.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
            // Runs the click's handling so the finish is visible to isFinishing().
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(name + " goes back", activity.isFinishing());
        }
        // 管理 on my_focus, 保存 on setting_password, 我的房产说明 on sign_contract
        assertEquals(3, menus);
    }

    /**
     * Issue 43: at opening the arrow reads (3:1) on the light header, the white top and the green bar. Issue 46: the
     * store detail's arrow also reads on the white bar and back at the top, and the card form's city label after a
     * city change.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @SuppressWarnings("unchecked")
    public void theArrowReadsAtOpening() {
        // Same fresh start and signed-in user as the first test, since data state is not shared
        // between tests.
        BackendStub.reset();
        signIn("13800000001");
        // a city stored as on a later start: with none, a first-start lookup (CityUtils) may store 唐山 after the pick
        com.dalmevio.tangshan.model.vo.CityListVO start = new com.dalmevio.tangshan.model.vo.CityListVO();
        start.setCityName("唐山");
        start.setId(1);
        // Stored under "city_switch" before any screen opens, so the card form starts with a known
        // city and the later pick is a real change.
        app.android.util.PrefsUtils.putObject("city_switch", start);
        Object[][] screens = {
                {NoHarassmentActivity.class, new Intent()},
                {HouseCardActivity.class, new Intent()},
                {StoreDetailActivity.class, new Intent().putExtra("store_id", "101").putExtra("store_name", "路北建设路店").putExtra("pageSource", "9")},
                {HousePropertyActivity.class, new Intent().putExtra("house_code", "S1000").putExtra("house_id", 1000).putExtra("house_u_type", "出售")},
        };
        for (Object[] screen : screens) {
            Activity activity = opened(Robolectric.buildActivity((Class<Activity>) screen[0], (Intent) screen[1])).setup().get();
            // Runs posted work so the header has its opening colours before it is drawn.
            shadowOf(Looper.getMainLooper()).idle();
            assertArrowReads(activity, "at opening");
            if (activity instanceof StoreDetailActivity) {
                NestedScrollView scroll = activity.findViewById(R.id.scrollView);
                // Scrolling to the content's full height lands at the bottom, because
                // NestedScrollView clamps scrollTo to its range. That puts the bar in its scrolled
                // look.
                scroll.scrollTo(0, scroll.getChildAt(0).getHeight());
                assertArrowReads(activity, "on the white bar");
                // Returning to 0 checks that the arrow reads again once the header goes back to
                // its top state.
                scroll.scrollTo(0, 0);
                assertArrowReads(activity, "back at the top");
            }
            if (activity instanceof HouseCardActivity) {
                // The location view starts the city picker; the picker is built from that same
                // intent, so it behaves as if the card form had opened it.
                activity.findViewById(R.id.location).performClick();
                Intent pick = shadowOf(activity).getNextStartedActivity();
                HomeCityActivity cities = opened(Robolectric.buildActivity(HomeCityActivity.class, pick)).setup().get();
                RecyclerView grid = cities.findViewById(R.id.rvCity);
                BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) grid.getAdapter();
                // Needs more than one city because position 1 is picked next.
                waitFor(() -> adapter.getData().size() > 1);
                // Calls the grid's item listener directly with position 1, which the next
                // assertion expects to be the city shown on the card form.
                adapter.getOnItemClickListener().onItemClick(adapter, grid, 1);
                // Runs whatever the pick posted before the card form's label is read.
                shadowOf(Looper.getMainLooper()).idle();
                // Looked up inside RlTitleBar, so a tvCity elsewhere on the form is not taken.
                TextView city = activity.findViewById(R.id.RlTitleBar).findViewById(R.id.tvCity);
                assertEquals("秦皇岛", city.getText().toString());
                int[] at = new int[2];
                city.getLocationInWindow(at);
                // the label's colour against the bar just left of it
                double contrast = ColorUtils.calculateContrast(city.getCurrentTextColor(), drawn(activity).getPixel(at[0] - 5, at[1] + city.getHeight() / 2));
                assertTrue("the city reads: " + contrast, contrast >= 3);
            }
        }
    }

    private static Bitmap drawn(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        // The decor view must already be laid out; a zero width or height makes createBitmap
        // throw. Real pixels appear only under the NATIVE graphics mode the colour test sets.
        Bitmap pixels = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(pixels));
        return pixels;
    }

    private static void assertArrowReads(Activity activity, String when) {
        // Taken from inside RlTitleBar, so only the title bar's arrow is sampled.
        View back = activity.findViewById(R.id.RlTitleBar).findViewById(R.id.vIvTitleBack);
        Bitmap pixels = drawn(activity);
        int[] at = new int[2];
        back.getLocationInWindow(at);
        // Both samples come from the arrow's vertical middle, so the arrow and the bar beside it
        // are compared on the same row.
        int y = at[1] + back.getHeight() / 2;
        // the arrow's middle against the bar just right of it
        double contrast = ColorUtils.calculateContrast(pixels.getPixel(at[0] + back.getWidth() / 2, y), pixels.getPixel(at[0] + back.getWidth() + 10, y));
        // The arrow's centre is compared with the pixel 10px past its right edge. For example, an
        // arrow at x 36 and 72 wide gives samples at 72 and 118, and the ratio between them must
        // be at least 3.
        assertTrue(activity.getClass().getSimpleName() + "'s arrow reads " + when + ": " + contrast, contrast >= 3);
    }
}
