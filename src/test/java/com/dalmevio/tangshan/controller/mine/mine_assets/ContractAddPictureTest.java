/*
 * Checks the picture screen of a listed house against the backend stub, with extra contract data
 * seeded after each reset. The screen is started through its static starter, the captured intent
 * is built into a real activity, and the parlour count reading "(1)" shows the pictures have
 * loaded. Removing the cover picture and saving must delete it and make another picture the cover;
 * saving with no change must send nothing.
 */
package com.dalmevio.tangshan.controller.mine.mine_assets;

import static com.dalmevio.tangshan.controller.mine.ScreenTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;

import com.dalmevio.tangshan.controller.mine.ScreenTestSupport;
import com.dalmevio.tangshan.databinding.ActivityAddPictureBinding;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import backend.BackendStub;
import backend.routes.ContractFinanceRoutes;

/** Pictures of a listed house: remove a picture, the cover moves on, save. */
@RunWith(RobolectricTestRunner.class)
public class ContractAddPictureTest {

    @BeforeClass
    public static void startBackend() {
        BackendStub.start();
    }

    @Before
    public void signIn() {
        BackendStub.reset();
        // The extra rows are seeded under the stub's lock, after the reset has cleared them.
        synchronized (BackendStub.class) { ContractFinanceRoutes.seed(); }
        ScreenTestSupport.signIn("13800000001");
        // screens other test classes left open would be the router's top activity
        for (android.app.Activity a; (a = app.android.util.Router.getInstance().getCurrentActivity()) != null; ) app.android.util.Router.getInstance().onActivityDestroyed(a);
    }

    /** Destroys this test's screens, so the router's top activity is not left to the next test. */
    @After
    public void closeScreens() {
        ScreenTestSupport.destroyOpened();
    }

    /** Opens the picture screen as the property screen's picture button does. */
    private AddPictureActivity open() {
        // The starter only issues the intent; it is taken from the application and built by hand
        // below.
        AddPictureActivity.startAddPictureActivity("ES5001", "5001", "second");
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Registered through opened so the After method destroys it.
        ActivityController<AddPictureActivity> c = ScreenTestSupport.opened(Robolectric.buildActivity(AddPictureActivity.class, started)).setup();
        AddPictureActivity activity = c.get();
        ActivityAddPictureBinding b = activity.getBinding();
        waitFor(() -> "(1)".equals(b.tvParlorCount.getText().toString()));
        return activity;
    }

    /**
     * Reads the stored picture row by id from the p8bOwnerImages table.
     */
    private static JsonObject image(int id) {
        return BackendStub.find("p8bOwnerImages", "id", id);
    }

    @Test
    public void removingTheCoverMovesItToTheBedroomAndSaves() {
        AddPictureActivity activity = open();
        ActivityAddPictureBinding b = activity.getBinding();
        assertEquals("(1)", b.tvBedroomCount.getText().toString());
        ((ViewGroup) b.glParlor.getChildAt(0)).getChildAt(1).performClick();
        // Clicking the child at index 1 of the first parlour tile removes that picture, taking the
        // count from 1 to 0.
        assertEquals("(0)", b.tvParlorCount.getText().toString());
        b.btnFinish.performClick();
        waitFor(activity::isFinishing);
        assertTrue(activity.isFinishing());
        // Picture 1 was the cover: it is deleted, picture 2 becomes the cover, and the table goes
        // from three rows to two.
        assertNull(image(1));
        assertTrue(image(2).get("setCover").getAsBoolean());
        assertEquals(2, BackendStub.table("p8bOwnerImages").size());
    }

    @Test
    public void savingWithoutChangesSendsNothing() {
        AddPictureActivity activity = open();
        activity.getBinding().btnFinish.performClick();
        // The condition never holds, so the full bound given by the second argument passes before
        // checking that nothing was saved.
        waitFor(() -> false, 500);
        assertFalse(activity.isFinishing());
        assertTrue(image(1).get("setCover").getAsBoolean());
        // All three seeded pictures are still stored, and picture 1 is still the cover.
        assertEquals(3, BackendStub.table("p8bOwnerImages").size());
    }
}
