/*
 * Exercises RevokeActivity with BackendStub reset before each test and PHONE signed in.
 * pickDealAndConfirm runs the steps both tests share. It loads the deals, selects deal 502, types
 * a reason and confirms, then returns once an SMS code for PHONE is stored in p7Codes. Each test
 * then types a code into the latest dialog's cdvCode and reads the deal's revoked flag in p6Deals
 * to tell whether the revoke happened.
 */
package com.dalmevio.tangshan.controller.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.dalmevio.tangshan.R;
import com.dalmevio.tangshan.controller.home.no_harassment.RevokeActivity;
import com.dalmevio.tangshan.controller.mine.ScreenTestSupport;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.home.no_harassment.revoke.RevokeRecyclerAdapter;
import backend.BackendStub;

/** Revoking a deal: pick a deal, give a reason, confirm with the SMS code. */
@RunWith(RobolectricTestRunner.class)
public class RevokeActivityTest {

    /**
     * Signed-in account, and the key for the p7Codes lookup.
     */
    private static final String PHONE = "13800000001";

    @BeforeClass
    public static void startBackend() {
        BackendStub.start();
    }

    @Before
    public void signIn() {
        // Resetting keeps a revoke done by one test from being seen by the next, so deal 502
        // starts unrevoked each time.
        BackendStub.reset();
        ScreenTestSupport.signIn(PHONE);
    }

    /** Opens the screen as NoHarassmentActivity does, selects deal 502, types a reason and confirms. */
    private static RevokeActivity pickDealAndConfirm() {
        RevokeActivity activity = Robolectric.buildActivity(RevokeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), RevokeActivity.class)).setup().get();
        RecyclerView list = activity.findViewById(R.id.rvRevoke);
        RevokeRecyclerAdapter adapter = (RevokeRecyclerAdapter) list.getAdapter();
        assertNotNull(adapter);
        // Deals arrive after the request returns, so the list starts empty and is waited on.
        ScreenTestSupport.waitFor(() -> adapter.getData().size() > 0);
        assertEquals(2, adapter.getData().size()); // 503 is revoked already
        // Gives the list a size and laid-out rows before the item click changes the selection.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        // The order of the two deals is not assumed: position 0 is used if its id is 502,
        // otherwise 1. For example, data [501, 502] gives 1.
        int position = adapter.getData().get(0).getId() == 502 ? 0 : 1;
        // The listener is called directly, with the list passed as the view, so no row has to be
        // hit.
        adapter.getOnItemClickListener().onItemClick(adapter, list, position);
        // The selection reaches getDealList after the click; exactly one deal must be chosen.
        ScreenTestSupport.waitFor(() -> !adapter.getDealList().isEmpty());
        assertEquals(1, adapter.getDealList().size());

        ((EditText) activity.findViewById(R.id.etInput)).setText("已线下成交");
        // btnConfirm is pressed only once it is enabled, after the reason has been typed.
        ScreenTestSupport.waitFor(() -> activity.findViewById(R.id.btnConfirm).isEnabled());
        activity.findViewById(R.id.btnConfirm).performClick();
        // The stored code shows the SMS request went out and the code dialog can be used.
        ScreenTestSupport.waitFor(() -> BackendStub.find("p7Codes", "phone", PHONE) != null);
        return activity;
    }

    private static EditText codeBox() {
        // The code dialog is taken as the most recent dialog shown.
        return ShadowDialog.getLatestDialog().findViewById(R.id.cdvCode);
    }

    /**
     * Looks the deal up by id. A missing id makes find return null and the next line throw.
     */
    private static boolean revoked(int id) {
        JsonObject deal = BackendStub.find("p6Deals", "id", id);
        return deal.get("revoked").getAsBoolean();
    }

    @Test
    public void theRightCodeRevokesTheSelectedDeal() {
        pickDealAndConfirm();
        // The dialog is kept before the code is typed, so a different latest dialog later shows
        // that a new one opened.
        Dialog codeDialog = ShadowDialog.getLatestDialog();
        codeBox().setText(BackendStub.find("p7Codes", "phone", PHONE).get("code").getAsString());
        // Waits for both the store change and a new dialog before the checks that follow.
        ScreenTestSupport.waitFor(() -> revoked(502) && ShadowDialog.getLatestDialog() != codeDialog);
        assertTrue(revoked(502));
        // Deal 501 was not selected, so it must stay unrevoked.
        assertFalse(revoked(501));
        assertFalse(codeDialog.isShowing());
        assertTrue(ShadowDialog.getLatestDialog().isShowing()); // "apply revoke" confirmation
        // it tells the request was sent
        ScreenTestSupport.waitFor(() -> ShadowDialog.getLatestDialog().findViewById(android.R.id.message) != null);
        android.widget.TextView sent = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertEquals("您的撤销申请已提交，我们会尽快处理", sent.getText().toString());
    }

    @Test
    public void aWrongCodeRevokesNothingAndShowsTheError() {
        pickDealAndConfirm();
        String code = BackendStub.find("p7Codes", "phone", PHONE).get("code").getAsString();
        // Picks a code sure to differ from the stored one: 222222 if the stored code is 111111,
        // else 111111.
        codeBox().setText(code.equals("111111") ? "222222" : "111111");
        // After a wrong code, tvError shows in the code dialog, the dialog stays open and deal 502
        // stays unrevoked.
        ScreenTestSupport.waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.tvError).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, ShadowDialog.getLatestDialog().findViewById(R.id.tvError).getVisibility());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(revoked(502));
    }
}
