/*
 * Opens MainActivity straight on its Follows tab through the MAIN_TAB_INDEX extra. It checks the
 * follow lists against rows that follow() adds to BackendStub's p4aAttentions table for user 7001.
 * The helpers go from the activity to the tab's ViewPager, then through
 * FragmentStatePagerAdapter.getItem to a page fragment, and on to its RecyclerView's
 * FocusHouseAdapter. list() also measures and lays out that RecyclerView by hand so its view
 * holders exist. Tests click filter headers, edit controls and popup rows through pick(), then
 * poll the adapter data with waitFor. codes() reduces a house list to its codes for comparison.
 */
package com.dalmevio.tangshan.controller;

import static com.dalmevio.tangshan.controller.mine.ScreenTestSupport.opened;
import static com.dalmevio.tangshan.controller.mine.ScreenTestSupport.signIn;
import static com.dalmevio.tangshan.controller.mine.ScreenTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.dalmevio.tangshan.R;
import com.dalmevio.tangshan.controller.house_detail_more.HouseMoreActivity;
import com.dalmevio.tangshan.controller.mine.ShadowV2TIMManagerImpl;
import com.dalmevio.tangshan.model.vo.NewHouseVO;
import com.dalmevio.tangshan.model.vo.SecondHouseVO;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import app.community.house.FocusHouseAdapter;
import app.data.MainTabConstantsKt;
import backend.BackendStub;

/** Issues 4 / 8 / 20: the Follows tab (main tab 2) lists the followed houses, projects and communities on their own pages. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowV2TIMManagerImpl.class, instrumentedPackages = {"com.tencent.imsdk.v2"})
public class FocusTabTest {

    @BeforeClass
    public static void startBackend() {
        // One backend serves the whole class; its tables are reset before each test.
        BackendStub.start();
    }

    @Before
    public void resetStore() {
        // Follows and edits from one test must not reach the next.
        BackendStub.reset();
    }

    @After
    public void destroyOpened() {
        // Closes every activity opened through opened(), including those from openFollowsTab.
        com.dalmevio.tangshan.controller.mine.ScreenTestSupport.destroyOpened();
    }

    /** A follow of user 7001 as the stand-in keeps it after attentionSave (AttentionDTO: houseCode[] of a house, id[] of a project). */
    private static void follow(String field, String value) {
        // The row has one field naming what is followed, plus userId 7001. It only counts for the
        // user signed in as 13800000001.
        JsonObject a = new JsonObject();
        a.addProperty(field, value);
        a.addProperty("userId", "7001");
        synchronized (BackendStub.class) { BackendStub.table("p4aAttentions").add(a); }
    }

    /** Opens the tab host on the Follows tab (MAIN_TAB_INDEX 2); it is destroyed after the test. */
    private static MainActivity openFollowsTab() {
        // The extra opens tab 2 directly, so no tab click is needed.
        Intent intent = new Intent().putExtra(MainTabConstantsKt.MAIN_TAB_INDEX, 2);
        return opened(Robolectric.buildActivity(MainActivity.class, intent)).setup().get();
    }

    /** User 7001 follows S1000, S1001 and S1002; the Follows tab opens on them, listed on the 二手房 page. */
    private static MainActivity openWithThreeFollowedHouses() {
        signIn("13800000001");
        follow("houseCode", "S1000");
        follow("houseCode", "S1001");
        follow("houseCode", "S1002");
        MainActivity activity = openFollowsTab();
        // Page 0 is the 二手房 page, and the three follows must all be listed before tests use it.
        waitFor(() -> list(houseTabs(activity), 0).getData().size() == 3);
        return activity;
    }

    /** The Follows tab's pager of house types. */
    private static ViewPager houseTabs(MainActivity activity) {
        // requireView throws if the current fragment has no view yet.
        return activity.switcher.getCurrentFragment().requireView().findViewById(R.id.vpHouse);
    }

    private static FocusHouseAdapter<?> list(ViewPager pager, int page) {
        // The tests rely on getItem returning the page's live fragment, whose view has already
        // been created.
        Fragment f = ((FragmentStatePagerAdapter) pager.getAdapter()).getItem(page);
        RecyclerView rv = f.requireView().findViewById(R.id.recyclerView);
        // list() waits for at least one row, so it is only called on pages that will have data.
        waitFor(() -> ((FocusHouseAdapter<?>) rv.getAdapter()).getData().size() > 0);
        // A 0 spec means unspecified size. The layout then places the list in a 1080 by 1920 box
        // so its rows get holders and views.
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 1920);
        return (FocusHouseAdapter<?>) rv.getAdapter();
    }

    @Test
    public void showsTheFollowedHouseAndProject() {
        signIn("13800000001");
        follow("houseCode", "S1000");
        follow("id", "3001");
        MainActivity activity = openFollowsTab();
        ViewPager pager = houseTabs(activity);
        // every page loads at opening: the 小区 page with no followed community
        TextView communitiesAll = ((FragmentStatePagerAdapter) pager.getAdapter()).getItem(3).requireView().findViewById(R.id.rgAll);
        waitFor(() -> "全部(0)".contentEquals(communitiesAll.getText()));

        FocusHouseAdapter<?> buy = list(pager, 0);
        assertEquals(1, buy.getData().size());
        assertEquals("S1000", ((SecondHouseVO) buy.getData().get(0)).getHouseCode());
        // findViewById on the RecyclerView returns the first row's name view.
        TextView name = buy.getRecyclerView().findViewById(R.id.houseName);
        assertEquals("凤凰城", name.getText().toString());
        // the page's header counts the user's followed houses of its type (getHouseNum)
        TextView all = ((FragmentStatePagerAdapter) pager.getAdapter()).getItem(0).requireView().findViewById(R.id.rgAll);
        waitFor(() -> "全部(1)".contentEquals(all.getText()));
        assertEquals("全部(1)", all.getText().toString());

        // Selecting page 2 first makes the project list current before it is read.
        pager.setCurrentItem(2);
        FocusHouseAdapter<?> projects = list(pager, 2);
        assertEquals(1, projects.getData().size());
        assertEquals("3001", ((NewHouseVO) projects.getData().get(0)).getId());
        TextView project = projects.getRecyclerView().findViewById(R.id.houseName);
        assertEquals("南湖壹号", project.getText().toString());

        // a community followed after opening: choosing the 小区 tab reloads its rows and count
        follow("communityId", "102");
        pager.setCurrentItem(3);
        FocusHouseAdapter<?> communities = list(pager, 3);
        TextView community = communities.getRecyclerView().findViewById(R.id.houseName);
        assertEquals("龙泽园", community.getText().toString());
        // The same header view read at opening must update to the new count, with no new lookup.
        waitFor(() -> "全部(1)".contentEquals(communitiesAll.getText()));
        assertEquals("全部(1)", communitiesAll.getText().toString());
    }

    @Test
    public void reducedListsTheFollowsWithAPriceCut() {
        signIn("13800000001");
        follow("houseCode", "S1000");
        follow("houseCode", "S1001");
        synchronized (BackendStub.class) { backend.routes.EntrustPointsRoutes.seed(); }
        JsonObject cut = new JsonObject();
        cut.addProperty("houseCode", "S1001");
        // Only S1001 gets a price change row, so the 降价 filter leaves just that house.
        cut.addProperty("price", 88);
        synchronized (BackendStub.class) { BackendStub.table("p8PriceChanges").add(cut); }
        MainActivity activity = openFollowsTab();
        ViewPager pager = houseTabs(activity);
        FocusHouseAdapter<?> buy = list(pager, 0);
        waitFor(() -> buy.getData().size() == 2);

        View page = ((FragmentStatePagerAdapter) pager.getAdapter()).getItem(0).requireView();
        CompoundButton all = page.findViewById(R.id.rgAll);
        // 全部 is checked when the page opens.
        assertTrue(all.isChecked());
        page.findViewById(R.id.rgReduce).performClick();
        waitFor(() -> buy.getData().size() == 1);
        assertEquals(1, buy.getData().size());
        assertEquals("S1001", ((SecondHouseVO) buy.getData().get(0)).getHouseCode());
        assertFalse("one of 全部 / 新上 / 降价 is checked at a time", all.isChecked());
    }

    @Test
    public void theManageRowSelectsAllAndCancelsTheFollows() {
        signIn("13800000001");
        follow("houseCode", "S1000");
        follow("houseCode", "S1001");
        MainActivity activity = openFollowsTab();
        ViewPager pager = houseTabs(activity);
        FocusHouseAdapter<?> buy = list(pager, 0);
        waitFor(() -> buy.getData().size() == 2);
        View page = ((FragmentStatePagerAdapter) pager.getAdapter()).getItem(0).requireView();

        // 编辑: the row over the list reads 全选 / 取消关注, both wide enough to tap
        activity.findViewById(R.id.tvEdit).performClick();
        CheckBox all = page.findViewById(R.id.cbAll);
        TextView cancel = page.findViewById(R.id.tvCancelAll);
        // Exact specs give the page a real size, so the width check below reflects the layout
        // rather than an unmeasured view.
        page.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        page.layout(0, 0, 1080, 1920);
        assertEquals("全选", all.getText().toString());
        assertEquals("取消关注", cancel.getText().toString());
        assertTrue(all.isShown() && cancel.isShown() && cancel.getWidth() > 0);

        all.performClick();
        cancel.performClick();
        // Confirming the dialog is what sends the cancel; nothing is removed before it.
        ShadowDialog.getLatestDialog().findViewById(com.galveren.basic_lib.R.id.btn_confirm).performClick();
        waitFor(() -> buy.getData().isEmpty());
        // find returns null once the backend has deleted the follow rows.
        assertNull(BackendStub.find("p4aAttentions", "houseCode", "S1000"));
        assertNull(BackendStub.find("p4aAttentions", "houseCode", "S1001"));
        assertEquals("", codes(buy));
    }

    @Test
    public void untickingOneOfTwoHousesOfACommunityKeepsTheOtherToCancel() {
        signIn("13800000001");
        follow("houseCode", "S1000");
        follow("houseCode", "S1001");
        MainActivity activity = openFollowsTab();
        ViewPager pager = houseTabs(activity);
        FocusHouseAdapter<?> buy = list(pager, 0);
        waitFor(() -> buy.getData().size() == 2);
        View page = ((FragmentStatePagerAdapter) pager.getAdapter()).getItem(0).requireView();
        activity.findViewById(R.id.tvEdit).performClick();
        // The condition never holds, so this only lets the given time pass and pending work run
        // before the rows are laid out.
        waitFor(() -> false, 200);
        RecyclerView rv = buy.getRecyclerView();
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 1920);

        // S1000 and S1001 both stand in 凤凰城 (101): both ticked, then the second unticked
        CheckBox first = rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.checkbox);
        CheckBox second = rv.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.checkbox);
        first.performClick();
        second.performClick();
        // A second click unticks the second house, leaving only the first ticked.
        second.performClick();
        TextView cancel = page.findViewById(R.id.tvCancelAll);
        // The selected state of 取消关注 shows that a house is still ticked after the other was
        // unticked.
        assertTrue("a house is still ticked", cancel.isSelected());

        // Row 1's code is kept to compare with the row that remains after the cancel.
        String kept = ((SecondHouseVO) buy.getData().get(1)).getHouseCode();
        cancel.performClick();
        ShadowDialog.getLatestDialog().findViewById(com.galveren.basic_lib.R.id.btn_confirm).performClick();
        waitFor(() -> buy.getData().size() == 1);
        assertEquals(kept, codes(buy));
    }

    /**
     * The row of the followed community on the Follows tab's 小区 page, followed by user 7001 after opening: 凤凰城 (101)
     * here lists rentals only, and 龙泽园 (102)'s S1002 is listed with its unit price only (no total price).
     */
    private static View followedCommunity(String communityId) {
        signIn("13800000001");
        MainActivity activity = openFollowsTab();
        ViewPager pager = houseTabs(activity);
        TextView all = ((FragmentStatePagerAdapter) pager.getAdapter()).getItem(3).requireView().findViewById(R.id.rgAll);
        // The table edits wait until the first load has shown 全部(0), so they only affect what the
        // 小区 page loads after the follow.
        waitFor(() -> "全部(0)".contentEquals(all.getText()));
        synchronized (BackendStub.class) {
            // Removing S1002's salePriceNum leaves it without a total price. Deleting S1000 and
            // S1001 leaves 凤凰城 with rentals only.
            BackendStub.find("p23SecondHouses", "houseCode", "S1002").remove("salePriceNum");
            BackendStub.table("p23SecondHouses").remove(BackendStub.find("p23SecondHouses", "houseCode", "S1000"));
            BackendStub.table("p23SecondHouses").remove(BackendStub.find("p23SecondHouses", "houseCode", "S1001"));
        }
        follow("communityId", communityId);
        pager.setCurrentItem(3);
        FocusHouseAdapter<?> communities = list(pager, 3);
        return communities.getRecyclerView().findViewHolderForAdapterPosition(0).itemView;
    }

    @Test
    public void aFollowedCommunitysHouseWithoutATotalPriceShowsItsUnitPrice() {
        RecyclerView houses = followedCommunity("102").findViewById(R.id.vpCommunityHouse);
        waitFor(() -> houses.findViewHolderForAdapterPosition(0) != null);
        TextView price = houses.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.housePrice);
        // trim drops any padding around the shown price text.
        assertEquals("11238元/㎡", price.getText().toString().trim());
    }

    @Test
    public void viewAllOfAFollowedCommunityWithRentalsOnlyOpensItsRentals() {
        followedCommunity("101").findViewById(R.id.tvCommunityAll).performClick();
        Intent more;
        // Skips started intents until HouseMoreActivity; a null intent ends the loop, and
        // assertNotNull then fails with its message.
        do more = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity();
        while (more != null && !HouseMoreActivity.class.getName().equals(more.getComponent().getClassName()));
        assertNotNull("the full list opened", more);
        // The default of 0 is given so that a missing extra fails the check instead of passing it.
        assertEquals(1, more.getIntExtra(HouseMoreActivity.HOUSE_MORE_TYPE, 0)); // the rent tab
    }

    /** Taps the row of the open query popup (HouseQueryView over the content) that reads the label. */
    private static void pick(MainActivity activity, String label) {
        RecyclerView rows = activity.findViewById(R.id.rv_house_query);
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 1920);
        // Rows are searched from the last child back, and the first one whose text matches is
        // clicked.
        for (int i = rows.getChildCount() - 1; i >= 0; i--) {
            TextView text = rows.getChildAt(i).findViewById(R.id.tv_content);
            if (label.contentEquals(text.getText())) {
                rows.getChildAt(i).performClick();
                return;
            }
        }
        // Reached only when no laid-out row reads the label.
        throw new AssertionError("no row " + label);
    }

    @Test
    public void theSortAndStatusPicksReorderAndFilterTheFollows() {
        MainActivity activity = openWithThreeFollowedHouses();
        ViewPager pager = houseTabs(activity);
        FocusHouseAdapter<?> buy = list(pager, 0);
        android.view.View page = ((FragmentStatePagerAdapter) pager.getAdapter()).getItem(0).requireView();
        // the sort column reads 排序 with its arrow before any popup
        TextView order = page.findViewById(R.id.tv_house_order);
        ImageView arrow = page.findViewById(R.id.iv_house_order);
        assertEquals("排序", order.getText().toString());
        assertNotNull(arrow.getDrawable());

        ((android.view.View) order.getParent()).performClick();
        pick(activity, "总价从低到高");
        waitFor(() -> "S1001".equals(((SecondHouseVO) buy.getData().get(0)).getHouseCode()));
        // Sorted by total price from low to high, the order becomes S1001, S1002, S1000.
        assertEquals("S1001 S1002 S1000", codes(buy));
        // the arrow stands just after its label, off its text
        waitFor(() -> "总价从低到高".contentEquals(order.getText()) && !order.isLayoutRequested());
        // The gap is in pixels. The bound turns 2dp into pixels, so at a density of 3 it allows 0
        // to 6.
        int gap = arrow.getLeft() - order.getRight();
        assertTrue("gap " + gap, gap >= 0 && gap <= Math.round(2 * activity.getResources().getDisplayMetrics().density));

        // every stored house is 在售: 已停售 leaves none
        page.findViewById(R.id.rlState).performClick();
        pick(activity, "已停售");
        waitFor(() -> buy.getData().isEmpty());
        assertEquals("", codes(buy));
    }

    @Test
    public void theCommunityPickListsTheFollowedCommunitiesAndNarrowsTheFollows() {
        MainActivity activity = openWithThreeFollowedHouses();
        ViewPager pager = houseTabs(activity);
        FocusHouseAdapter<?> buy = list(pager, 0);

        // 小区 lists 全部 and the communities of the followed houses, each once
        ((FragmentStatePagerAdapter) pager.getAdapter()).getItem(0).requireView().findViewById(R.id.rlCommunity).performClick();
        RecyclerView rows = activity.findViewById(R.id.rv_house_query);
        // Three rows are expected: 全部, 凤凰城 once for both S1000 and S1001, and 龙泽园.
        waitFor(() -> rows.getAdapter().getItemCount() == 3);
        assertEquals(3, rows.getAdapter().getItemCount());
        pick(activity, "龙泽园");
        waitFor(() -> buy.getData().size() == 1);
        assertEquals("S1002", codes(buy));
        // after the popup the filter's arrow keeps its small size, off the labels and the list
        ImageView arrow = ((FragmentStatePagerAdapter) pager.getAdapter()).getItem(0).requireView().findViewById(R.id.iv_community);
        waitFor(() -> arrow.getDrawable() != null && arrow.getHeight() > 0);
        // The bound is 12dp in pixels, so at a density of 3 the height may be at most 36.
        assertTrue("the arrow is 12dp", arrow.getHeight() <= Math.round(12 * activity.getResources().getDisplayMetrics().density));
    }

    private static String codes(FocusHouseAdapter<?> adapter) {
        StringBuilder out = new StringBuilder();
        // Each item is cast to SecondHouseVO, so this only suits house pages. Codes are joined by
        // single spaces, and an empty list gives "".
        for (Object h : adapter.getData()) out.append(out.length() > 0 ? " " : "").append(((SecondHouseVO) h).getHouseCode());
        return out.toString();
    }
}
