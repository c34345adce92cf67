package com.dalmevio.tangshan.controller.home.house_card;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalmevio.tangshan.R;
import com.dalmevio.tangshan.controller.mine.P7TestSupport;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.BackendStub;

/** Job 13: the demand card's option lists show their options' names (RadioAdapter / MoreRadioAdapter, item_bid). */
@RunWith(RobolectricTestRunner.class)
public class P6dHouseCardLabelsTest {

    /** The card screens stay subscribed to EventBus until destroyed; a later test's city event would reload them. */
    @After
    public void destroyOpened() {
        P7TestSupport.destroyOpened();
    }

    @BeforeClass
    public static void startBackend() {
        BackendStub.start();
    }

    private static String label(RecyclerView list, int index) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return ((TextView) list.getChildAt(index).findViewById(R.id.tvSchool)).getText().toString();
    }

    @Test
    public void theOptionListsShowTheirLabels() {
        P7TestSupport.signIn("13800000001");
        Intent intent = new Intent().setClassName(RuntimeEnvironment.getApplication(),
                        "com.dalmevio.tangshan.controller.home.house_card.HouseCardActivity")
                .putExtra("houseType", 1002).putExtra("isSaleClient", false).putExtra("isRentClient", false);
        HouseCardActivity activity = P7TestSupport.opened(Robolectric.buildActivity(HouseCardActivity.class, intent)).setup().get();
        RecyclerView prices = activity.findViewById(R.id.rvRentPrice);
        P7TestSupport.waitFor(() -> prices.getAdapter() != null && prices.getAdapter().getItemCount() > 0);

        assertEquals("买房", label(activity.findViewById(R.id.rvHouseType), 0));
        assertEquals("租房", label(activity.findViewById(R.id.rvHouseType), 1));
        assertEquals("1000元以下", label(prices, 0));
    }
}
