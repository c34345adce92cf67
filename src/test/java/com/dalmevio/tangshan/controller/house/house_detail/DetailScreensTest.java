/*
 * Robolectric tests for the house detail screens: rent, second-hand, new, deal and community. Each
 * test resets BackendStub, signs in if it needs a user, and calls a screen's static start method.
 * launch() then picks up the started intent, builds and sets up the activity, idles the main
 * looper while BackendStub answers, flattens the visible texts into one "|"-joined string, runs a
 * callback on the live screen and tears it down. Assertions look for substrings of that string or
 * poll BackendStub tables, such as p4aAttentions for follows and p4aRelationships or p7Contacts
 * for dials. Because every start goes through the application's started-intent queue, each start
 * must be followed by exactly one launch() of the matching class.
 */
package com.dalmevio.tangshan.controller.house.house_detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.dalmevio.tangshan.R;
import com.dalmevio.tangshan.controller.mine.ScreenTestSupport;
import com.dalmevio.tangshan.model.bo.data.HouseDetail;
import com.dalmevio.tangshan.model.bo.data.HouseDetailCommunity;
import com.dalmevio.tangshan.model.bo.data.HouseDetailDeal;
import com.dalmevio.tangshan.model.bo.data.HouseDetailNew;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.BackendStub;

/** Each detail screen opened through its start method, as HouseCardTouchBinder does. */
@RunWith(RobolectricTestRunner.class)
public class DetailScreensTest {

    /**
     * Runs once for the class; the tests only reset the backend between themselves.
     */
    @BeforeClass
    public static void startBackend() {
        BackendStub.start();
    }

    /**
     * Pops activities one at a time, calling onActivityDestroyed on the current one until the
     * router reports none.
     */
    @org.junit.Before
    public void clearRouter() {
        // screens other test classes left open would be the router's top activity
        for (Activity a; (a = app.android.util.Router.getInstance().getCurrentActivity()) != null; ) app.android.util.Router.getInstance().onActivityDestroyed(a);
    }

    /** Opens the started screen, lets the stand-in answer, and returns the texts it shows ("|"-separated). */
    private static String launch(Class<? extends Activity> expected) throws InterruptedException {
        // Passes a callback that does nothing, for tests that only read the texts.
        return launch(expected, a -> { });
    }

    /** The same, running [then] on the open screen before it closes. */
    private static String launch(Class<? extends Activity> expected, java.util.function.Consumer<Activity> then) throws InterruptedException {
        // The intent the start method queued on the application; it is null if nothing was started
        // since the last read, which fails here.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(expected.getName(), started.getComponent().getClassName());
        // Built from the real intent so the screen reads the same extras its start method put in.
        org.robolectric.android.controller.ActivityController<? extends Activity> c = Robolectric.buildActivity(expected, started).setup();
        // 60 rounds of 50 ms give the network calls about three seconds. Idling after each sleep
        // runs whatever callbacks they posted to the main thread.
        for (int i = 0; i < 60; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The texts are read before the callback runs, so clicks made in the callback do not
        // change the returned string.
        String shown = dump(c.get().getWindow().getDecorView());
        // The callback runs while the screen is still resumed; anything it starts stays queued for
        // a later launch().
        then.accept(c.get());
        // Tearing down the screen keeps later launches from finding it as the router's top
        // activity.
        c.pause().stop().destroy();
        return shown;
    }

    private static String dump(android.view.View v) {
        StringBuilder sb = new StringBuilder();
        // Only shown, non-empty TextViews count, each followed by '|'. That lets an assertion such
        // as "|1800|元/月|" require two texts to be adjacent in layout order.
        if (v instanceof android.widget.TextView && ((android.widget.TextView) v).getText().length() > 0 && v.isShown()) sb.append(((android.widget.TextView) v).getText()).append('|');
        // Depth-first in child order, so the string follows the view tree from top to bottom as
        // laid out in XML.
        if (v instanceof android.view.ViewGroup) for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) sb.append(dump(((android.view.ViewGroup) v).getChildAt(i)));
        return sb.toString();
    }

    private static void assertShows(String shown, String expected) {
        // Puts the whole dump in the failure message so a mismatch shows what the screen actually
        // rendered.
        assertTrue(expected + " in " + shown, shown.contains(expected));
    }

    /** Follows and unfollows on the open screen; the stand-in keeps the follow under [field] = [value] in between. */
    private static void followAndUnfollow(Activity detail, String field, String value) {
        // The first tap follows. waitFor polls until BackendStub holds a p4aAttentions row whose
        // field equals value, and the assert then fails if it never appeared.
        detail.findViewById(R.id.icCollect).performClick();
        ScreenTestSupport.waitFor(() -> BackendStub.find("p4aAttentions", field, value) != null);
        assertNotNull("followed", BackendStub.find("p4aAttentions", field, value));
        // The second tap must remove that same row, so the screen has to remember that it now
        // follows.
        detail.findViewById(R.id.icCollect).performClick();
        ScreenTestSupport.waitFor(() -> BackendStub.find("p4aAttentions", field, value) == null);
        assertNull("unfollowed", BackendStub.find("p4aAttentions", field, value));
    }

    @Test
    public void rent() throws Exception {
        // Each test starts from the seed data, because follows and offers written by earlier tests
        // would change the counts shown.
        BackendStub.reset();
        ScreenTestSupport.signIn("13800000001");
        // "R2000" is the code later matched in p4aAttentions and p23RentHouses; 101 is the
        // community id used throughout the class.
        HouseRentDetailActivity.startToHouseDetail(new HouseDetail("2000", "R2000", 2, 101, "凤凰城"), "test");
        // One-element arrays let the lambda hand values out, since it can only capture effectively
        // final locals.
        String[] agent = new String[1];
        String shown = launch(HouseRentDetailActivity.class, a -> {
            // The agent name is read from the bottom bar include, not from the dump, because other
            // agent lists on the page show names too.
            agent[0] = ((android.widget.TextView) a.findViewById(R.id.houseBottomBarInclude).findViewById(R.id.agent_name)).getText().toString();
            followAndUnfollow(a, "houseCode", "R2000");
            // This tap queues the feedback screen's intent, which the launch() at the end of the
            // test consumes; the two must stay in this order.
            a.findViewById(R.id.tvGoFeedback).performClick();
        });
        // The head title joins the community name, the layout and the rent type in one text.
        assertShows(shown, "凤凰城 2室1厅 整租");
        assertShows(shown, "|1800|元/月|");                                   // the head's rent
        assertEquals("张海涛", agent[0]);                                      // the rental's agent in the bottom bar
        assertShows(shown, "床|衣柜|沙发|电视|冰箱|");                       // fitment
        assertShows(shown, "带看反馈(2)|");                                    // visit feedback, newest first
        assertShows(shown, "家电齐全，拎包入住，离公交站近。");
        assertShows(shown, "|2室|1800元/月|");                                // the community's rentals
        // its feedback page (asked on the second-hand path with the rental's id) lists the rental's visits
        assertShows(launch(com.dalmevio.tangshan.controller.agent.visit_feedback.AgentVisitFeedbackActivity.class), "朝南采光好，房东好沟通。");
    }

    @Test
    public void rentWithoutAStatusShowsNoBadge() throws Exception {
        BackendStub.reset();
        // Holding the BackendStub class lock, which follows() also takes, while the store is
        // filled and edited.
        synchronized (BackendStub.class) {
            // the stand-in's houses (seed-HouseList.json), as its routes load them; R2000's head then names no listing state
            try (java.io.Reader in = new java.io.InputStreamReader(DetailScreensTest.class.getResourceAsStream("/backend/seed-HouseList.json"), java.nio.charset.StandardCharsets.UTF_8)) {
                // Each top-level key of the seed is a table name, and it is copied into the store
                // as it stands.
                com.google.gson.JsonObject seed = com.google.gson.JsonParser.parseReader(in).getAsJsonObject();
                for (String k : seed.keySet()) BackendStub.store().add(k, seed.get(k));
            }
            // Setting status to JSON null, rather than removing the key, gives the screen a
            // present but empty state.
            BackendStub.find("p23RentHouses", "houseCode", "R2000").add("status", com.google.gson.JsonNull.INSTANCE);
        }
        HouseRentDetailActivity.startToHouseDetail(new HouseDetail("2000", "R2000", 2, 101, "凤凰城"), "test");
        int[] badge = new int[1];
        // Only the badge's visibility is kept; the assertion below expects GONE for a house with
        // no status.
        String shown = launch(HouseRentDetailActivity.class, a -> badge[0] = a.findViewById(R.id.imHouseStatus).getVisibility());
        assertShows(shown, "凤凰城 2室1厅 整租");
        assertEquals(android.view.View.GONE, badge[0]);
    }

    /** Whether the user follows the house / project / community whose [field] is [value]. */
    private static boolean follows(String userId, String field, String value) {
        synchronized (BackendStub.class) {
            // Scans the whole table, so duplicate follows by the same user still answer true.
            for (com.google.gson.JsonElement e : BackendStub.table("p4aAttentions")) {
                com.google.gson.JsonObject a = e.getAsJsonObject();
                // Rows that lack the field are skipped, because one table holds follows of houses,
                // projects and communities under different keys.
                if (userId.equals(a.get("userId").getAsString()) && a.has(field) && value.equals(a.get(field).getAsString())) return true;
            }
        }
        return false;
    }

    /** Taps the follow icon of the open screen once and waits until the user's follow is [after]. */
    private static void tapFollow(Activity detail, String userId, String field, String value, boolean after) {
        detail.findViewById(R.id.icCollect).performClick();
        // Unlike followAndUnfollow, this checks the follow of one given user, so another user's
        // row for the same target does not satisfy it.
        ScreenTestSupport.waitFor(() -> follows(userId, field, value) == after);
        assertEquals(after, follows(userId, field, value));
    }

    @Test
    public void reopenedScreensKnowTheFollow() throws Exception {
        BackendStub.reset();
        ScreenTestSupport.signIn("13800000001");
        HouseCommunityDetailActivity.startToHouseDetail(new HouseDetailCommunity(101, "凤凰城"), "test");
        // "7001" and "7002" are the userId values the test expects for the first and second
        // signed-in accounts. A fresh screen's first tap must follow here.
        launch(HouseCommunityDetailActivity.class, a -> tapFollow(a, "7001", "communityId", "101", true));
        HouseNewDetailActivity.startToHouseDetail(new HouseDetailNew("3000", 101, "凤凰城"), "test");
        launch(HouseNewDetailActivity.class, a -> tapFollow(a, "7001", "id", "3000", true));
        // another user does not follow the community: his tap follows it
        ScreenTestSupport.signIn("13800000002");
        HouseCommunityDetailActivity.startToHouseDetail(new HouseDetailCommunity(101, "凤凰城"), "test");
        // The first user's follow of community 101 is already stored, yet this user's tap still
        // follows. The screen therefore must not take another user's row as its own.
        launch(HouseCommunityDetailActivity.class, a -> tapFollow(a, "7002", "communityId", "101", true));
        // reopened by the first user, each screen knows his follow: the tap unfollows
        ScreenTestSupport.signIn("13800000001");
        HouseCommunityDetailActivity.startToHouseDetail(new HouseDetailCommunity(101, "凤凰城"), "test");
        // The screen is reopened after the earlier one was destroyed, so the follow state it shows
        // must come from the backend: the tap unfollows.
        launch(HouseCommunityDetailActivity.class, a -> tapFollow(a, "7001", "communityId", "101", false));
        HouseNewDetailActivity.startToHouseDetail(new HouseDetailNew("3000", 101, "凤凰城"), "test");
        launch(HouseNewDetailActivity.class, a -> tapFollow(a, "7001", "id", "3000", false));
    }

    @Test
    public void newHouse() throws Exception {
        BackendStub.reset();
        ScreenTestSupport.signIn("13800000001");
        HouseNewDetailActivity.startToHouseDetail(new HouseDetailNew("3000", 101, "凤凰城"), "test");
        assertShows(launch(HouseNewDetailActivity.class, a -> followAndUnfollow(a, "id", "3000")), "3室2厅1卫|建面 118㎡朝向 南北|约130万/套");
    }

    /** A full drag up on the page scrolls the photo header until it stops under the title bar; the sections then fill the coordinator below the bar. */
    private static void assertHeaderScrolls(Activity detail) {
        // Three views: the scrolling page, the photo header include, and the title bar the header
        // must stop under.
        android.view.View scroll = detail.findViewById(R.id.houseDetailScroll), appbar = detail.findViewById(R.id.houseAppbarInclude), bar = detail.findViewById(R.id.house_detail_title);
        assertTrue("the photo shows", appbar.getBottom() > 0);
        int[] at = new int[2];
        scroll.getLocationInWindow(at);
        // The gesture starts 30 px below the top of the page and in its horizontal middle.
        int x = at[0] + scroll.getWidth() / 2, y = at[1] + 30;
        long t = android.os.SystemClock.uptimeMillis();
        // Twelve events 20 ms apart: a DOWN, ten MOVEs of 200 px each and an UP. The finger
        // travels 2200 px upward, more than the header can scroll.
        for (int i = 0; i <= 11; i++) detail.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + i * 20,
                i == 0 ? android.view.MotionEvent.ACTION_DOWN : i == 11 ? android.view.MotionEvent.ACTION_UP : android.view.MotionEvent.ACTION_MOVE, x, y - i * 200, 0));
        // Runs the scroll and any settle animation posted by the gesture before the positions are
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        // Once fully collapsed, the header's bottom meets the bar's bottom. The page then starts
        // there and runs to the coordinator's bottom.
        assertEquals("the header stops under the bar", bar.getBottom(), appbar.getBottom());
        assertEquals("the page below the bar", bar.getBottom(), scroll.getTop());
        assertEquals(detail.findViewById(R.id.houseDetailCoordinator).getHeight(), scroll.getBottom());
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp-xxhdpi") // 1080 x 1920: the page shows below the photo
    public void photoHeadersScrollWithThePage() throws Exception {
        BackendStub.reset();
        HouseNewDetailActivity.startToHouseDetail(new HouseDetailNew("3000", 101, "凤凰城"), "test");
        launch(HouseNewDetailActivity.class, DetailScreensTest::assertHeaderScrolls);
        HouseDealDetailActivity.startToHouseDetail(new HouseDetailDeal("4000", 4000, 101));
        launch(HouseDealDetailActivity.class, DetailScreensTest::assertHeaderScrolls);
        HouseCommunityDetailActivity.startToHouseDetail(new HouseDetailCommunity(101, "凤凰城"), "test");
        launch(HouseCommunityDetailActivity.class, DetailScreensTest::assertHeaderScrolls);
    }

    /** WCAG contrast ratio of two opaque colours. */
    private static double contrast(int a, int b) {
        // Relative luminance of a and b, in that order.
        double[] l = new double[2];
        // s walks 16, 8 and 0, the red, green and blue bytes; the alpha byte is ignored.
        for (int k = 0; k < 2; k++) for (int s = 16; s >= 0; s -= 8) {
            // Scales the channel byte to 0..1, so 0xFF gives 1.0.
            double v = (((k == 0 ? a : b) >> s) & 0xFF) / 255.0;
            // sRGB linearisation, then the channel weights. White adds up to 1.0 and black to 0.0.
            l[k] += (s == 16 ? 0.2126 : s == 8 ? 0.7152 : 0.0722) * (v <= 0.03928 ? v / 12.92 : Math.pow((v + 0.055) / 1.055, 2.4));
        }
        // Lighter over darker, each plus 0.05. White against black gives 1.05 / 0.05 = 21; equal
        // colours give 1.
        return (Math.max(l[0], l[1]) + 0.05) / (Math.min(l[0], l[1]) + 0.05);
    }

    /** The screen's pixels at the back arrow's middle and just right of the arrow, inside the title bar. */
    private static int[] arrowAndBeside(Activity detail) {
        android.view.View decor = detail.getWindow().getDecorView(), arrow = detail.findViewById(R.id.left_arrows);
        // Renders the whole window into an ARGB bitmap, so the sampled pixels include the header
        // and bar drawn behind the arrow.
        android.graphics.Bitmap b = android.graphics.Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), android.graphics.Bitmap.Config.ARGB_8888);
        // Sampling needs GraphicsMode NATIVE, which titleIconsReadOverThePhotoHeader sets, for
        // real drawing.
        decor.draw(new android.graphics.Canvas(b));
        int[] at = new int[2];
        arrow.getLocationInWindow(at);
        int y = at[1] + arrow.getHeight() / 2;
        // The second sample is 10 px past the arrow's right edge on the same row, so it shows the
        // background the arrow sits on.
        return new int[]{b.getPixel(at[0] + arrow.getWidth() / 2, y), b.getPixel(at[0] + arrow.getWidth() + 10, y)};
    }

    /** At opening the white arrow reads on the dark photo header; dragged until the header's bottom meets the bar's, the arrow is dark on a white bar and the first section starts below the bar. */
    private static void assertArrowReads(Activity detail) {
        int[] opening = arrowAndBeside(detail);
        // 4.5 is the WCAG AA threshold for normal text.
        assertTrue("arrow on the photo header: " + contrast(opening[0], opening[1]), contrast(opening[0], opening[1]) >= 4.5);
        android.view.View appbar = detail.findViewById(R.id.houseAppbarInclude), bar = detail.findViewById(R.id.house_detail_title);
        int[] at = new int[2];
        long t = android.os.SystemClock.uptimeMillis();
        // The finger starts at y 1600, low on the 1920-px-tall screen the test configures, so
        // there is room to drag up.
        int x = bar.getWidth() / 2, y = 1600, i = 0;
        detail.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        // Moves one pixel a step until the header's bottom reaches the bar's, stopping after 1500
        // steps if it never does.
        for (appbar.getLocationInWindow(at); at[1] + appbar.getHeight() > bar.getBottom() && i < 1500; appbar.getLocationInWindow(at)) {
            i++; // 1 px a step, slowly: no fling
            detail.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + i * 20, android.view.MotionEvent.ACTION_MOVE, x, y - i, 0));
        }
        // The UP comes 300 ms after the last move at the same point, so the release carries no
        // velocity.
        detail.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + i * 20 + 300, android.view.MotionEvent.ACTION_UP, x, y - i, 0));
        shadowOf(Looper.getMainLooper()).idle();
        int[] dragged = arrowAndBeside(detail);
        // After the drag, the pixel beside the arrow must be pure white, meaning the bar is drawn
        // opaque.
        assertEquals("white bar", android.graphics.Color.WHITE, dragged[1]);
        assertTrue("arrow on the white bar: " + contrast(dragged[0], dragged[1]), contrast(dragged[0], dragged[1]) >= 4.5);
        // The first section's top must not be hidden under the bar.
        detail.findViewById(R.id.house).getLocationInWindow(at);
        assertTrue("the first section below the bar: " + at[1], at[1] >= bar.getBottom());
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp-xxhdpi")
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void titleIconsReadOverThePhotoHeader() throws Exception {
        BackendStub.reset();
        HouseNewDetailActivity.startToHouseDetail(new HouseDetailNew("3000", 101, "凤凰城"), "test");
        launch(HouseNewDetailActivity.class, DetailScreensTest::assertArrowReads);
        HouseDealDetailActivity.startToHouseDetail(new HouseDetailDeal("4000", 4000, 101));
        launch(HouseDealDetailActivity.class, DetailScreensTest::assertArrowReads);
        HouseCommunityDetailActivity.startToHouseDetail(new HouseDetailCommunity(101, "凤凰城"), "test");
        launch(HouseCommunityDetailActivity.class, DetailScreensTest::assertArrowReads);
    }

    @Test
    public void community() throws Exception {
        BackendStub.reset();
        ScreenTestSupport.signIn("13800000001");
        HouseCommunityDetailActivity.startToHouseDetail(new HouseDetailCommunity(101, "凤凰城"), "test");
        String shown = launch(HouseCommunityDetailActivity.class, a -> followAndUnfollow(a, "communityId", "101"));
        assertShows(shown, "凤凰城|参考均价|11500|元/㎡|2套|在售|2套|成交|1套|在租|");
        assertShows(shown, "容积率　  2.5|");                                   // community detail info
        assertShows(shown, "物业公司  凤凰城物业服务有限公司|");
    }

    @Test
    public void communityAgentsShowTheirFiguresAndFilings() throws Exception {
        BackendStub.reset();
        ScreenTestSupport.signIn("13800000001");
        HouseCommunityDetailActivity.startToHouseDetail(new HouseDetailCommunity(101, "凤凰城"), "test");
        String shown = launch(HouseCommunityDetailActivity.class);
        // 王建国 and 李晓燕 take filings (报备), 张海涛 does not
        assertShows(shown, "王建国|路北区龙泽路店|8年服务年限丨86套成交丨420次带看|报备|李晓燕|路南区新华道店|6年服务年限丨60套成交丨350次带看|报备|"
                + "张海涛|高新区建设北路店|3年服务年限丨25套成交丨160次带看|");
        assertTrue(shown.contains("丨160次带看|") && !shown.contains("丨160次带看|报备|"));
    }

    /** Taps 电话咨询 on the agent list row of [name] and returns the number the dialer opened with. */
    private static String dial(Activity detail, String name) {
        // Taps every row whose name matches, so duplicate names would each start a dial.
        android.view.ViewGroup list = detail.findViewById(R.id.houseRecommendAgentList);
        for (int i = 0; i < list.getChildCount(); i++) {
            android.view.View row = list.getChildAt(i);
            if (name.equals(((android.widget.TextView) row.findViewById(R.id.tvName)).getText().toString())) row.findViewById(R.id.phoneCall).performClick();
        }
        Intent dial; // the dialer, after any screen started before it
        // Skips intents started before the tap until it finds ACTION_DIAL. If the queue runs out,
        // dial is null and the assert below fails.
        while ((dial = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null && !Intent.ACTION_DIAL.equals(dial.getAction())) { }
        assertNotNull("the dialer opened", dial);
        // For a tel: URI the scheme-specific part is the number itself.
        return dial.getData().getSchemeSpecificPart();
    }

    @Test
    public void newHouseAgentsShowTheirFiguresAndDialAsTheHouseDetailsList() throws Exception {
        BackendStub.reset();
        ScreenTestSupport.signIn("13800000001");
        String[] dialed = new String[2];
        // The second-hand detail is opened first to learn which number its list dials for the same
        // agent.
        HouseSecondDetailActivity.startToHouseDetail(new HouseDetail("1000", "S1000", null, 101, "凤凰城"), "test");
        launch(HouseSecondDetailActivity.class, a -> dialed[0] = dial(a, "王建国"));
        HouseNewDetailActivity.startToHouseDetail(new HouseDetailNew("3000", 101, "凤凰城"), "test");
        String shown = launch(HouseNewDetailActivity.class, a -> dialed[1] = dial(a, "王建国"));
        assertShows(shown, "王建国|路北区龙泽路店|8年服务年限丨86套成交丨420次带看|报备|");
        // Both screens must dial the same number for 王建国.
        assertEquals(dialed[0], dialed[1]);
        // the new-house dial (sourceType 29) keeps the user's contact row of 王建国 on that number
        ScreenTestSupport.waitFor(() -> BackendStub.find("p4aRelationships", "sourceType", "29") != null);
        // Waits on the relationship row, which shows the dial was recorded, before reading the
        // contact stored for community 101.
        assertEquals(dialed[0], BackendStub.find("p7Contacts", "propertyId", "101").get("phone").getAsString());
    }

    @Test
    public void deal() throws Exception {
        // Unlike the other tests this does not reset or sign in; it only reads.
        HouseDealDetailActivity.startToHouseDetail(new HouseDetailDeal("4000", 4000, 101));
        String shown = launch(HouseDealDetailActivity.class);
        // The newest deal comes first, so its date follows the first row's layout, area and
        // orientation.
        assertShows(shown, "同小区成交(2)|1室1厅 / 52.0㎡ / 西|2026-12-01成交"); // newest first
        assertShows(shown, "凤凰城 3室2厅 118.0㎡|");                          // deal head
        assertShows(shown, "成交日期  2026-11-20|");                            // base info
        assertShows(shown, "成交回顾|135|挂牌价(万)|45|成交周期(天)|2|调价(次)|12|带看(次)|8|关注(人)|356|浏览(次)|"); // review figures, labelled
        assertShows(shown, "单价11016元/㎡ 2026-11-20成交|130万|单价8305元/㎡ 2019-05-18成交|98万|"); // review
    }
}
