package com.dalmevio.tangshan.controller.mine;

import static com.dalmevio.tangshan.controller.mine.P7TestSupport.signIn;
import static com.dalmevio.tangshan.controller.mine.P7TestSupport.waitFor;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.dalmevio.tangshan.R;
import com.dalmevio.tangshan.controller.mine.pug.PugActivity;
import com.dalmevio.tangshan.controller.house.adapter.HouseRecyclerAdapter;
import com.dalmevio.tangshan.model.vo.SecondHouseVO;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import backend.BackendStub;

/** Job 47: the browsing history opens on the second-hand houses the stand-in says the user looked at. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowV2TIMManagerImpl.class, instrumentedPackages = {"com.tencent.imsdk.v2"})
public class P7bPugActivityTest {

    @BeforeClass
    public static void startBackend() {
        BackendStub.start();
    }

    @Test
    public void listsTheBrowsedSecondHandHouses() {
        BackendStub.reset();
        signIn("13800000001");
        // Started the way MineFragment.openPug / CollectionListActivity do (startWithAction).
        PugActivity activity = Robolectric.buildActivity(PugActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.rvPugList);
        waitFor(() -> list.getAdapter() instanceof HouseRecyclerAdapter
                && !((HouseRecyclerAdapter<?>) list.getAdapter()).getData().isEmpty());

        HouseRecyclerAdapter<?> adapter = (HouseRecyclerAdapter<?>) list.getAdapter();
        assertTrue(adapter.getData().size() > 0);
        SecondHouseVO first = (SecondHouseVO) adapter.getData().get(0);
        assertNotNull(BackendStub.find("p23SecondHouses", "houseCode", first.getHouseCode()));
        // the rows show: the list lays out the browsed houses' cards
        waitFor(() -> list.getChildCount() > 0);
        android.widget.TextView title = list.getChildAt(0).findViewById(R.id.houseTitle);
        assertTrue(title.isShown() && title.getText().length() > 0);
    }
}
