/*
 * Robolectric tests of push handling from delivery to the screen it opens. Each push intent is
 * resolved through the manifest to the single service accepting its action, then run with
 * buildIntentService. The intent the app starts is read from the application shadow, and that
 * activity is then built to check the notice page, the message detail list or the reserve-price
 * confirm. Router's activity stack is emptied before each test so routing never sees activities
 * from earlier tests. The started-activity queue is drained before the key steps so nextStarted
 * returns only what the push or tap caused.
 */
package com.dalmevio.tangshan.controller.message.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.IntentService;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.sdk.android.push.AliyunMessageIntentService;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalmevio.tangshan.R;
import com.dalmevio.tangshan.controller.MainActivity;
import com.dalmevio.tangshan.controller.message.MessageDetailActivity;
import com.dalmevio.tangshan.controller.message.MessageListActivity;
import com.dalmevio.tangshan.controller.mine.ScreenTestSupport;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import app.android.util.PrefsUtils;
import app.android.util.Router;
import backend.BackendStub;

/** Pushes reach the app's push service (MyMessageIntentService) and opening one routes to its screen. */
@RunWith(RobolectricTestRunner.class)
public class PushRoutingTest {

    @BeforeClass
    public static void startBackend() {
        BackendStub.start();
    }

    @Before
    public void clearRouter() {
        // Each current activity is reported to Router as destroyed until getCurrentActivity
        // returns null, leaving every test with an empty stack.
        for (Activity a; (a = Router.getInstance().getCurrentActivity()) != null; ) Router.getInstance().onActivityDestroyed(a);
    }

    /** Sends the push to the service the manifest registers for its action, as the push SDK does. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static void deliver(Intent push) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Setting the package makes this implicit intent resolvable by queryIntentServices inside
        // the app. Exactly one service must accept the action, or the test fails here.
        push.setPackage(app.getPackageName());
        List<ResolveInfo> services = app.getPackageManager().queryIntentServices(push, 0);
        assertEquals(1, services.size());
        Class service = Class.forName(services.get(0).serviceInfo.name);
        // create then handleIntent runs the service's handling on the test thread. Idling the main
        // looper afterwards runs what it posted there before the caller checks the outcome.
        Robolectric.buildIntentService((Class<? extends IntentService>) service, push).create().handleIntent();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * A message push. content is a JSON string with the notice type, body and optional action
     * fields, and messageId is m1 for every message sent this way.
     */
    private static Intent message(String title, String content) {
        return new Intent(AliyunMessageIntentService.ACTION_MESSAGE)
                .putExtra("messageId", "m1").putExtra("title", title).putExtra("content", content);
    }

    /**
     * A notification-opened push. The type inside extraMap picks the destination: in the tests
     * below type 5 opens MessageListActivity and type -1 opens MainActivity on tab 2.
     */
    private static Intent opened(String title, String extraMap) {
        return new Intent(AliyunMessageIntentService.ACTION_NOTIFICATION_OPENED)
                .putExtra("title", title).putExtra("summary", "").putExtra("extraMap", extraMap);
    }

    /**
     * The width is exactly 1080 and the height at most 1920, so the list is only as tall as its
     * rows. While the list is unscrolled, the tests can use adapter positions as child indexes.
     */
    private static void layOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
    }

    private static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void aPushedMessageIsKeptAndItsNotificationOpensTheMessageCentre() throws Exception {
        ScreenTestSupport.signIn("13800000001");
        // Consumes every activity start left by sign-in, so the next intent read is the one the
        // notification causes.
        while (nextStarted() != null) { }

        deliver(message("看房提醒", "{\"type\":5,\"body\":\"明天10点带看凤凰城\",\"actionName\":\"查看\","
                + "\"actionValue\":\"https://portal.example/look/1\",\"isAlert\":\"0\"}"));
        deliver(opened("看房提醒", "{\"type\":5}"));

        Intent list = nextStarted();
        assertEquals(MessageListActivity.class.getName(), list.getComponent().getClassName());
        assertEquals(5, list.getIntExtra("message_type", 0));
        assertTrue(list.getBooleanExtra("jump", false));
        MessageListActivity centre = Robolectric.buildActivity(MessageListActivity.class, list).setup().get();
        assertFalse(centre.isFinishing());
        View page = centre.getSupportFragmentManager().findFragmentById(R.id.empty_view).requireView();
        // The notice page is item 0. The chat notification case, by contrast, lands on item 1.
        assertEquals(0, ((ViewPager) page.findViewById(R.id.viewpager)).getCurrentItem());

        // The notice page lists the type, unread, and opens its messages: the pushed one is there.
        RecyclerView types = page.findViewById(R.id.rvNotify);
        // The adapter data holds notice types, so indexOf(5) is the row for type 5. If type 5 were
        // absent it would be -1 and getChildAt would return null.
        int row = ((BaseQuickAdapter<?, ?>) types.getAdapter()).getData().indexOf(5);
        layOut(types);
        View unread = types.getChildAt(row).findViewById(R.id.tvNoticeUnread);
        assertEquals(View.VISIBLE, unread.getVisibility());
        // Clearing all unread should hide the badge. The list is laid out again so the rebound row
        // is the one read.
        page.findViewById(R.id.imClearUnread).performClick();
        layOut(types);
        assertEquals(View.GONE, types.getChildAt(row).findViewById(R.id.tvNoticeUnread).getVisibility());
        // Tapping the type row starts MessageDetailActivity, which is built from that intent. It
        // should hold just the one pushed message.
        types.getChildAt(row).performClick();
        MessageDetailActivity detail = Robolectric.buildActivity(MessageDetailActivity.class, nextStarted()).setup().get();
        RecyclerView rows = detail.findViewById(R.id.rvMessage);
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        rows.layout(0, 0, 1080, rows.getMeasuredHeight());
        assertEquals(1, rows.getChildCount());
        assertEquals("看房提醒", ((TextView) rows.getChildAt(0).findViewById(R.id.tvTitle)).getText().toString());
        assertEquals("明天10点带看凤凰城", ((TextView) rows.getChildAt(0).findViewById(R.id.tvContent)).getText().toString());
        // the row is the tappable card; the reserve-price button is not offered on it
        assertTrue(rows.getChildAt(0).findViewById(R.id.clLayout).getHeight() > 0);
        assertFalse(rows.getChildAt(0).findViewById(R.id.tvConfirm).isShown());
    }

    @Test
    public void openingANoticeTypeReadsItsMessages() throws Exception {
        ScreenTestSupport.signIn("13800000002");
        deliver(message("带看提醒", "{\"type\":6,\"body\":\"周六10点带看\"}"));
        // The type 6 message arrives before MainActivity exists, so the notice list shows it as
        // unread when the message tab first loads.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((LinearLayout) main.findViewById(R.id.llMainTabs)).getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Drained after opening the message tab, so the next intent is the detail screen started
        // by the row tap.
        while (nextStarted() != null) { }
        RecyclerView types = main.switcher.getCurrentFragment().requireView().findViewById(R.id.rvNotify);
        layOut(types);
        View row = types.getChildAt(((BaseQuickAdapter<?, ?>) types.getAdapter()).getData().indexOf(6));
        assertEquals(View.VISIBLE, row.findViewById(R.id.tvNoticeUnread).getVisibility());
        row.performClick();
        MessageDetailActivity detail = Robolectric.buildActivity(MessageDetailActivity.class, nextStarted()).setup().get();
        // a notice of the type arriving while it is open is shown there and read as the others
        deliver(message("带看提醒", "{\"type\":6,\"body\":\"周日10点带看\"}"));
        // Two items: the earlier message plus the one delivered while the detail screen was open,
        // added without rebuilding that screen.
        assertEquals(2, detail.getAdapter().getItemCount());
        layOut(types);
        row = types.getChildAt(((BaseQuickAdapter<?, ?>) types.getAdapter()).getData().indexOf(6));
        assertEquals(View.GONE, row.findViewById(R.id.tvNoticeUnread).getVisibility());
    }

    @Test
    public void aPriceDropPushIsNotKeptAndOpensTheFollowsTab() throws Exception {
        ScreenTestSupport.signIn("13800000001");
        // The flag is cleared first, so the check below shows that the type -1 message set it.
        PrefsUtils.putBoolean2("main_house_price_reduction", false);
        while (nextStarted() != null) { }

        deliver(message("您关注的房源降价了", "{\"type\":-1,\"body\":\"凤凰城 3室2厅降价5万\"}"));
        assertTrue(PrefsUtils.getBoolean2("main_house_price_reduction"));
        deliver(opened("您关注的房源降价了", "{\"type\":-1}"));

        Intent main = nextStarted();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // Router holds no activity here, so the app starts a new MainActivity with mainTabIndex 2
        // instead of switching an existing one.
        assertEquals(2, main.getIntExtra("mainTabIndex", 0));

        // With the tab host on top, the push switches its tab instead of starting a second one.
        MainActivity host = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Now a MainActivity exists, so the same open switches its switcher to index 2 and starts
        // nothing, which is why nextStarted returns null.
        deliver(opened("您关注的房源降价了", "{\"type\":-1}"));
        assertEquals(2, host.switcher.getCurrentIndex());
        assertNull(nextStarted());
    }

    @Test
    public void aReservePriceMessageIsConfirmed() throws Exception {
        // Resetting the store means the p8cCheckPrices lookup below can only find the record this
        // test creates.
        BackendStub.reset();
        ScreenTestSupport.signIn("13800000001");
        // the reserve-price check of the user's listed house S1000: its actionValue names the house and the price
        deliver(message("房源底价确认提醒", "{\"type\":9,\"body\":\"请确认凤凰城 3室2厅的底价130万\","
                + "\"actionValue\":\"{\\\"houseCode\\\":\\\"S1000\\\",\\\"price\\\":\\\"130\\\"}\"}"));
        // The detail screen is opened directly with message_type 9, bypassing the notice page.
        MessageDetailActivity detail = Robolectric.buildActivity(MessageDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MessageDetailActivity.class).putExtra("message_type", 9)).setup().get();
        RecyclerView rows = detail.findViewById(R.id.rvMessage);
        layOut(rows);
        TextView confirm = rows.getChildAt(0).findViewById(R.id.tvConfirm);
        assertTrue(confirm.isShown());
        confirm.performClick();
        // The confirm is answered asynchronously by BackendStub. waitFor idles the looper until
        // the button text becomes already_confirm.
        ScreenTestSupport.waitFor(() -> detail.getString(R.string.already_confirm).contentEquals(confirm.getText()));
        assertEquals(detail.getString(R.string.already_confirm), confirm.getText().toString());
        assertFalse(confirm.isEnabled());
        // The stored record links the house to the signed-in user, id 7001, and carries the price
        // from actionValue.
        JsonObject stored = BackendStub.find("p8cCheckPrices", "houseCode", "S1000");
        assertEquals("7001", stored.get("userId").getAsString());
        assertEquals("130", stored.get("price").getAsString());
    }
}
