/*
 * Checks the price-change screen: it shows the current sale price passed in with the intent, and
 * confirming a new price stores a price-change row and an apply row for the house before the
 * screen finishes. No user is signed in; only the stub's data is reset.
 */
package com.dalmevio.tangshan.controller.mine.property;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.dalmevio.tangshan.R;
import com.dalmevio.tangshan.controller.mine.property.change_price.ChangePriceActivity;
import com.dalmevio.tangshan.model.vo.house_detail.HeadInfoResultVO;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.BackendStub;

/** Manage a listed property: the owner asks for a new sale price. */
@RunWith(RobolectricTestRunner.class)
public class ChangePriceActivityTest {

    @BeforeClass
    public static void startBackend() {
        BackendStub.start();
    }

    @Before
    public void resetData() {
        BackendStub.reset();
    }

    @Test
    public void showsThePriceAndSendsTheNewOne() throws InterruptedException {
        // The current price comes only from this object, so the screen shows 156 with the 万 unit.
        HeadInfoResultVO head = new HeadInfoResultVO();
        head.setSalePrice("156");
        Intent intent = new Intent()
                .putExtra("house_code", "ES301")
                .putExtra("house_u_type", "出售")
                .putExtra("headInfoResultVO", head);
        ChangePriceActivity activity = Robolectric.buildActivity(ChangePriceActivity.class, intent).setup().get();
        assertTrue(((TextView) activity.findViewById(R.id.tvCurrentPrice)).getText().toString().contains("156万"));

        ((EditText) activity.findViewById(R.id.etPrice)).setText("149.5");
        // Lets the text change reach the screen's listeners before confirm is clicked.
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.btnConfirm).performClick();
        // Polls as the other tests' waitFor does: up to 200 rounds of 50 ms with the main looper
        // idled, ending once the screen finishes.
        for (int i = 0; i < 200 && !activity.isFinishing(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        JsonObject sent = BackendStub.find("p8PriceChanges", "houseCode", "ES301");
        // The price is stored as entered, 149.5, as a string.
        assertEquals("149.5", sent.get("price").getAsString());
        // A confirmed price change also files an apply row of type 修改价格 for the house.
        assertEquals("修改价格", BackendStub.find("p8Applies", "houseCode", "ES301").get("autonomousType").getAsString());
        assertTrue(activity.isFinishing());
    }
}
