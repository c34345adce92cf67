/*
 * Opens the progress plan of deal 301 straight from an intent. It checks the three steps
 * BackendStub serves for that deal, read from the list's BaseQuickAdapter data.
 */
package com.dalmevio.tangshan.controller.mine.contract;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalmevio.tangshan.R;
import com.dalmevio.tangshan.controller.mine.contract.deal.look_plan.LookPlanActivity;
import com.dalmevio.tangshan.model.vo.LookPlanVO;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.BackendStub;

/** My deals: the progress plan of one deal. */
@RunWith(RobolectricTestRunner.class)
public class LookPlanActivityTest {

    @BeforeClass
    public static void startBackend() {
        BackendStub.start();
    }

    @Test
    @SuppressWarnings("unchecked")
    public void showsTheStepsOfTheDeal() throws InterruptedException {
        Intent intent = new Intent().putExtra("dealId", 301);
        LookPlanActivity activity = Robolectric.buildActivity(LookPlanActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.rvPlan);
        BaseQuickAdapter<LookPlanVO, ?> adapter = (BaseQuickAdapter<LookPlanVO, ?>) list.getAdapter();
        // Polls up to 200 rounds of 50 ms, about ten seconds, running main-looper tasks each
        // round, and stops once the adapter has data. On timeout it falls through to the size
        // assertion.
        for (int i = 0; i < 200 && adapter.getData().isEmpty(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(3, adapter.getData().size());
        // The steps keep the backend's order: the first is the contract signing, and the third is
        // still in progress.
        assertEquals("签订买卖合同", adapter.getData().get(0).getProgressName());
        assertEquals("进行中", adapter.getData().get(2).getStatus());
    }
}
