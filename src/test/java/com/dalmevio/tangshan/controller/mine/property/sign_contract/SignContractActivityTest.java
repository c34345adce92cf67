/*
 * Robolectric tests for the contract-signing screen, reached from a listed house's property
 * screen. Before each test the backend data is reset, a phone user is signed in and every activity
 * the Router still holds is removed. openFromProperty starts the property screen through
 * HouseRouter and waits for its agent to load. It then presses one contract button and builds the
 * SignContractActivity that the press started. The tests cover the prefilled identity form and its
 * submit, the example pictures, and the agent step that comes before the certificate photos.
 */
package com.dalmevio.tangshan.controller.mine.property.sign_contract;

import static com.dalmevio.tangshan.controller.mine.ScreenTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dalmevio.tangshan.R;
import com.dalmevio.tangshan.controller.mine.ScreenTestSupport;
import com.dalmevio.tangshan.controller.mine.property.HousePropertyActivity;
import com.dalmevio.tangshan.controller.webview.WebViewActivity;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.android.util.Router;
import app.contract.sign.PreviewPictureFragment;
import app.house.property.HouseRouter;
import backend.BackendStub;

/** Sign the entrust contract of a listed house from its property screen. */
@RunWith(RobolectricTestRunner.class)
public class SignContractActivityTest {

    /**
     * Runs once before any test in the class, so the backend is started a single time and only
     * reset per test.
     */
    @BeforeClass
    public static void startBackend() {
        BackendStub.start();
    }

    @Before
    public void signIn() {
        // Resetting before sign-in means each test sees the seeded data, not rows stored by an
        // earlier submit.
        BackendStub.reset();
        ScreenTestSupport.signIn("13800000001");
        // Reports each activity the Router still calls current as destroyed until none is left, so
        // a screen built by an earlier test is not taken as current.
        for (Activity a; (a = Router.getInstance().getCurrentActivity()) != null; ) Router.getInstance().onActivityDestroyed(a);
    }

    /** Opens the property screen as the Mine tab's assets card does, presses a contract button, opens what it starts. */
    private static SignContractActivity openFromProperty(int button) {
        HouseRouter.startHousePropertyActivity("S1000", 1000, "出售", "凤凰城");
        // Robolectric only records the intent that HouseRouter started; the activity is built from
        // that intent by hand on the next line.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        HousePropertyActivity property = Robolectric.buildActivity(HousePropertyActivity.class, started).setup().get();
        TextView agent = property.findViewById(R.id.agentName);
        // The agent name fills in only after the property data loads, and the contract buttons are
        // pressed only once it has.
        waitFor(() -> agent.getText().length() > 0);
        property.findViewById(button).performClick();
        // A one-element array lets the lambda store the intent it finds, because the lambda can
        // only capture effectively final locals.
        Intent[] sign = new Intent[1];
        // The press may start the screen only after a request returns, so this polls until an
        // intent appears.
        waitFor(() -> (sign[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertEquals(SignContractActivity.class.getName(), sign[0].getComponent().getClassName());
        return Robolectric.buildActivity(SignContractActivity.class, sign[0]).setup().get();
    }

    @Test
    public void submitsTheEditableContractAndOpensTheSigningPage() {
        SignContractActivity activity = openFromProperty(R.id.flPropertyContract);
        EditText name = activity.findViewById(R.id.etName);
        // The identity fields are filled asynchronously, so the test waits for the name before
        // reading it.
        waitFor(() -> name.getText().length() > 0);
        assertEquals("张三", name.getText().toString());
        assertEquals("130203198001011234", ((EditText) activity.findViewById(R.id.etIdentity)).getText().toString());
        // the menu 我的房产说明 opens its panel with a picture
        activity.findViewById(R.id.kvTvTitleMenu).performClick();
        // Idling the main looper runs the posted work that shows the panel and lays it out, so its
        // height becomes non-zero.
        shadowOf(Looper.getMainLooper()).idle();
        ImageView picture = activity.findViewById(R.id.ivBlur);
        assertTrue(picture.isShown() && picture.getDrawable() != null && picture.getHeight() > 0);

        name.setText("张三丰");
        activity.findViewById(R.id.btCertificateSubmit).performClick();
        // Submit is asynchronous and ends by finishing the activity, which marks that the row was
        // stored.
        waitFor(activity::isFinishing);
        assertTrue(activity.isFinishing());
        // The stored row for S1000 must carry the edited name, not the prefilled one.
        JsonObject stored = BackendStub.find("p8cPropertyInfos", "houseCode", "S1000");
        assertEquals("张三丰", stored.get("name").getAsString());
        assertEquals(101, stored.get("agentId").getAsInt());
        // The signing page opens in WebViewActivity after the screen finishes.
        Intent web = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
    }

    /** 查看示例 opens the example pictures (drawable ids) over the screen; the preview's arrow, tapped, closes them. */
    @Test
    public void theExampleOpensAndItsArrowClosesIt() {
        SignContractActivity activity = openFromProperty(R.id.flPropertyContract);
        activity.findViewById(R.id.tvAllPhoneExample).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The example opens as a PreviewPictureFragment placed in the flPicture container.
        Fragment preview = activity.getSupportFragmentManager().findFragmentById(R.id.flPicture);
        assertTrue(preview instanceof PreviewPictureFragment);
        ImageView photo = preview.getView().findViewById(R.id.photo_view);
        // The picture is decoded after the fragment's view exists, so the test waits for a
        // drawable.
        waitFor(() -> photo != null && photo.getDrawable() != null);
        assertTrue("the first example shows", photo.isShown() && photo.getDrawable() != null && photo.getHeight() > 0);
        // The tag counts examples as position over total, and the first of four shows first.
        assertEquals("图例 (1/4)", ((TextView) preview.getView().findViewById(R.id.photoTag)).getText().toString());

        // Closing removes the fragment from flPicture, while the activity itself stays open.
        ScreenTestSupport.tap(preview.getView().findViewById(R.id.left_arrows));
        assertNull(activity.getSupportFragmentManager().findFragmentById(R.id.flPicture));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void theContractStepWaitsForAnAgent() throws java.io.IOException {
        SignContractActivity activity = openFromProperty(R.id.flSignProtocol);
        RecyclerView agents = activity.findViewById(R.id.rvAgent);
        // the header and the seven agents of table agents (three, and the four of the stores)
        waitFor(() -> agents.getAdapter().getItemCount() == 8 && agents.findViewHolderForAdapterPosition(1) != null);
        assertEquals(8, agents.getAdapter().getItemCount());
        View contract = activity.findViewById(R.id.clContract);

        // Confirming before an agent is picked only shows a toast and leaves the contract block
        // hidden.
        activity.findViewById(R.id.btnConfirm).performClick();
        // The toast uses a custom view from basic_lib, so its text is read from that view's
        // tv_title.
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(com.galveren.basic_lib.R.id.tv_title);
        assertEquals("选择客户", toast.getText().toString());
        assertEquals(View.GONE, contract.getVisibility());

        agents.findViewHolderForAdapterPosition(1).itemView.performClick();
        // The condition is never true, so this only pauses for 300 to let the selection settle
        // before confirming.
        waitFor(() -> false, 300);
        activity.findViewById(R.id.btnConfirm).performClick();
        assertEquals(View.VISIBLE, contract.getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.clAgent).getVisibility());
        // each certificate tab shows its block under its own heading
        activity.findViewById(R.id.tvHouseCertificate).performClick();
        // The single certificate and the multi-page certificate each have their own heading; the
        // two tabs switch which one is shown.
        TextView single = activity.findViewById(R.id.tvCertificateHint), pages = activity.findViewById(R.id.tvAllCertificate);
        assertTrue(single.isShown() && !pages.isShown());
        assertEquals("不动产权证", single.getText().toString());
        activity.findViewById(R.id.tvAllHouseCertificate).performClick();
        assertTrue(pages.isShown() && !single.isShown());
        assertEquals("上传房屋所有权证照片", pages.getText().toString());
        View front = activity.findViewById(R.id.flIdentityForward);
        assertTrue(front.isShown() && activity.findViewById(R.id.flIdentityInversion).isShown());
        front.performClick();
        // Tapping the ID front opens a photo dialog whose first option reads the property_photos
        // string.
        assertEquals(activity.getString(R.string.property_photos), ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tvbaiDu)).getText().toString());

        // the certificate's photo: the camera is given a file for the full picture, which is read back
        ShadowDialog.getLatestDialog().dismiss();
        // With the camera permission granted, choosing the option goes straight to the capture
        // intent.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
        activity.findViewById(R.id.tvHouseCertificate).performClick();
        activity.findViewById(R.id.flCertificate).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tvbaiDu).performClick();
        Intent camera = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(android.provider.MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        android.net.Uri output = camera.getParcelableExtra(android.provider.MediaStore.EXTRA_OUTPUT);
        assertNotNull("the camera writes the picture to a file", output);
        // the camera app writes there (the provider's p1_cache root is the app's cache)
        try (java.io.OutputStream out = new java.io.FileOutputStream(new java.io.File(activity.getCacheDir(), output.getLastPathSegment()))) {
            // A 1200 by 900 bitmap is compressed as a JPEG at quality 90, which gives the screen a
            // real image to read back.
            android.graphics.Bitmap.createBitmap(1200, 900, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, out);
        }
        // A RESULT_OK delivery makes the screen load the written file, and the screen must stay
        // open afterward.
        shadowOf(activity).receiveResult(camera, Activity.RESULT_OK, new Intent());
        assertFalse(activity.isFinishing());
    }
}
