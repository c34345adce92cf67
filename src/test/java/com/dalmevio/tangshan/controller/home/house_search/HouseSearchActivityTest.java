/*
 * Exercises the home search screen against the shared backend: typing a keyword, choosing a
 * house-type tab, committing the search from the keyboard, and reading the search history back.
 * Each test starts from an empty Router activity stack and no stored second-house history. The
 * search helper types a keyword, waits for hits, and lays out the result list by hand so that its
 * rows exist. projectsOf builds the new-house list that a search starts and reads back the project
 * titles it shows.
 */
package com.dalmevio.tangshan.controller.home.house_search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalmevio.tangshan.R;
import com.dalmevio.tangshan.controller.home_house_new.HouseNewActivity;
import com.dalmevio.tangshan.controller.home_house_sale.HouseSaleActivity;
import com.dalmevio.tangshan.controller.mine.ScreenTestSupport;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import app.android.util.PrefsUtils;
import app.android.util.Router;
import backend.BackendStub;

/** The house search the home tab's search box opens (houseType "second"). */
@RunWith(RobolectricTestRunner.class)
public class HouseSearchActivityTest {

    @BeforeClass
    public static void startBackend() {
        // Starts once for the class; unlike the other test classes, this one never resets the
        // backend's tables.
        BackendStub.start();
    }

    @Before
    public void clearState() {
        // Destroys Router's current activity until none is left; the loop ends only because
        // onActivityDestroyed removes that activity from the stack.
        for (Activity a; (a = Router.getInstance().getCurrentActivity()) != null; ) Router.getInstance().onActivityDestroyed(a);
        // Clears the stored second-house search history, so the history assertions see only what
        // the current test searched.
        PrefsUtils.putObject("secondHouse", null);
    }

    private static HouseSearchActivity open() {
        return open("second");
    }

    private static HouseSearchActivity open(String houseType) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HouseSearchActivity.class)
                .putExtra("houseType", houseType);
        // These screens are not built through ScreenTestSupport.opened, so nothing destroys them
        // after a test except clearState's Router loop.
        return Robolectric.buildActivity(HouseSearchActivity.class, intent).setup().get();
    }

    /** Types the keyword and lays the results out (one header row plus the hits). */
    private static RecyclerView search(HouseSearchActivity activity, String keyword) {
        ((EditText) activity.findViewById(R.id.etSearch)).setText(keyword);
        RecyclerView results = activity.findViewById(R.id.rvSearch);
        // Row 0 is the header, so more than one item means at least one hit has arrived.
        ScreenTestSupport.waitFor(() -> results.getAdapter().getItemCount() > 1);
        // The list is measured and laid out by hand at 1080 wide and at most 1920 tall, so
        // getChildAt returns bound rows.
        results.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        results.layout(0, 0, 1080, results.getMeasuredHeight());
        return results;
    }

    @Test
    public void aTypeTabTappedBeforeTypingSwitchesTheType() {
        HouseSearchActivity activity = open();
        TabLayout tabs = activity.findViewById(R.id.tlHouse);
        tabs.getTabAt(1).select();
        // A condition that never holds just runs the looper for the full 300 ms, time enough for
        // the tab switch to reach the view model.
        ScreenTestSupport.waitFor(() -> false, 300);
        assertEquals("rent", activity.getMViewModel().getHouseType());
        // a bar is drawn under the chosen tab
        tabs.draw(new Canvas(Bitmap.createBitmap(tabs.getWidth(), tabs.getHeight(), Bitmap.Config.ARGB_8888)));
        android.graphics.Rect bar = tabs.getTabSelectedIndicator().getBounds();
        // Child 0 of the TabLayout is its tab strip, and child 1 of the strip is the view of the
        // tab at index 1.
        View chosen = ((ViewGroup) tabs.getChildAt(0)).getChildAt(1);
        assertTrue("bar " + bar, bar.height() > 0 && bar.centerX() > chosen.getLeft() && bar.centerX() < chosen.getRight());
    }

    @Test
    public void aKeywordFindsCommunitiesAndIsKeptInTheHistory() {
        HouseSearchActivity activity = open();
        EditText box = activity.findViewById(R.id.etSearch);
        RecyclerView results = search(activity, "凤凰");
        // Two items: the header row plus the single community that matches 凤凰.
        assertEquals(2, results.getAdapter().getItemCount());
        View hit = results.getChildAt(1);
        assertEquals("凤凰城", ((TextView) hit.findViewById(R.id.text_name)).getText().toString());
        assertEquals("约2套", ((TextView) hit.findViewById(R.id.text_number)).getText().toString());

        // The keyboard's search action commits the keyword, starting the second-hand list and
        // adding the keyword to the history.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Intent list = shadowOf(activity).getNextStartedActivity();
        assertEquals(HouseSaleActivity.class.getName(), list.getComponent().getClassName());

        activity.finish();
        // The new screen reads the history from stored preferences, not from the finished screen.
        HouseSearchActivity again = open();
        ViewGroup history = again.findViewById(R.id.LvHistory);
        assertEquals(1, history.getChildCount());
        assertEquals("凤凰", ((TextView) history.getChildAt(0)).getText().toString());
        assertTrue(again.getMViewModel().isHistoryShow().get());

        // opened from a list's box with a name that finds nothing: the stored name shows under 搜索历史
        HouseSearchActivity fromList = Robolectric.buildActivity(HouseSearchActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                HouseSearchActivity.class).putExtra("houseType", "second").putExtra("keyText", "无此小区")).setup().get();
        ViewGroup names = fromList.findViewById(R.id.LvHistory);
        ScreenTestSupport.waitFor(() -> names.getChildCount() == 1);
        assertEquals("凤凰", ((TextView) names.getChildAt(0)).getText().toString());
        assertTrue(fromList.getMViewModel().isHistoryShow().get());
        // typing shows the box's ×; a tap on it empties the box and shows the stored name
        EditText typed = fromList.findViewById(R.id.etSearch);
        typed.setText("凤凰");
        View clear = fromList.findViewById(R.id.ivClear);
        // The tap helper needs a laid-out view, so the wait covers both visibility and a non-zero
        // width.
        ScreenTestSupport.waitFor(() -> clear.isShown() && clear.getWidth() > 0);
        ScreenTestSupport.tap(clear);
        assertEquals("", typed.getText().toString());
        assertTrue(fromList.getMViewModel().isHistoryShow().get());
        assertEquals(1, names.getChildCount());
        // hits typed after the stored names were shown stand without the 搜索历史 block
        search(fromList, "凤凰");
        assertFalse(fromList.getMViewModel().isHistoryShow().get());
    }

    /** The projects the 新房 list opened by the search shows, as their rows' texts. */
    private static String projectsOf(Intent started) {
        assertEquals(HouseNewActivity.class.getName(), started.getComponent().getClassName());
        Activity list = Robolectric.buildActivity(HouseNewActivity.class, started).setup().get();
        RecyclerView rows = list.findViewById(R.id.rv_house_new);
        // a skeleton adapter stands in until the first page arrives (after a 500 ms debounce); an empty page shows 暂无房源
        for (long end = System.currentTimeMillis() + 10_000; System.currentTimeMillis() < end
                && !(rows.getAdapter() instanceof BaseQuickAdapter && rows.getChildCount() > 0); ) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            ScreenTestSupport.waitFor(() -> false, 20);
        }
        StringBuilder shown = new StringBuilder();
        for (int i = 0; i < rows.getChildCount(); i++) {
            TextView title = rows.getChildAt(i).findViewById(R.id.houseTitle);
            // Only visible titles count, each followed by ';', so a single project reads as
            // "name;".
            if (title != null && title.isShown()) shown.append(title.getText()).append(';');
        }
        list.finish();
        return shown.toString();
    }

    @Test
    public void aNewHouseResultListsItsProjectAndACommunityNameItsProjects() {
        // The "new" house type gives the box a new-project hint and lists projects.
        HouseSearchActivity activity = open("new");
        EditText box = activity.findViewById(R.id.etSearch);
        assertEquals("请输入楼盘名称", box.getHint().toString());
        // Row 1 is the first hit, after the header.
        search(activity, "悦府").getChildAt(1).performClick();
        assertEquals("凤凰城·悦府;", projectsOf(shadowOf(activity).getNextStartedActivity()));

        // A community name committed from the keyboard opens the list of its projects.
        box.setText("龙泽园");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("龙泽·云著;", projectsOf(shadowOf(activity).getNextStartedActivity()));
    }
}
