/*
 * Drives the personal page under Robolectric against BackendStub, and reads BackendStub's tables
 * directly to confirm what the page's actions changed. The backend starts once per class and its
 * store is reset before each test, so rows one test binds or removes are not seen by the next.
 * Pages opened through openPage are registered with ScreenTestSupport and torn down in @After.
 * Each test signs a user in before building the page, so a session and token already exist when
 * the page loads. Each test then polls with waitFor, because the page's requests finish off the
 * main thread.
 */
package com.dalmevio.tangshan.controller.mine;

import static com.dalmevio.tangshan.controller.mine.ScreenTestSupport.signIn;
import static com.dalmevio.tangshan.controller.mine.ScreenTestSupport.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalmevio.tangshan.R;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import com.dalmevio.tangshan.controller.login.threeLogin.ThreeActivity;
import com.dalmevio.tangshan.controller.mine.property.camera.CameraActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.alibaba.sdk.android.oss.common.OSSLog;

import java.io.File;
import java.io.FileOutputStream;

import app.android.util.PrefsUtils;
import app.mine.PersonalActivity;
import backend.BackendStub;

/**
 * The personal page shows the signed-in user and its menu logs out (session ended, login flag cleared); its
 * 微信 / QQ rows bind and unbind the user's accounts, and its avatar row takes a photo to upload.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowV2TIMManagerImpl.class, instrumentedPackages = {"com.tencent.imsdk.v2"})
public class PersonalActivityTest {

    @BeforeClass
    public static void startBackend() {
        // Every test shares this one backend; only resetStore separates their data.
        BackendStub.start();
    }

    @Before
    public void resetStore() {
        // Runs before every test, so the unbinds, binds and replacement in one test never reach
        // another.
        BackendStub.reset();
    }

    @After
    public void closeScreens() {
        // Only pages registered through openPage are destroyed here; a page built directly in a
        // test is not in that list.
        ScreenTestSupport.destroyOpened();
    }

    // The page counts as loaded once the name view holds any text, and callers depend on that
    // before reading any account row.
    private static PersonalActivity openPage() {
        PersonalActivity activity = ScreenTestSupport.opened(Robolectric.buildActivity(PersonalActivity.class).setup()).get();
        waitFor(() -> ((TextView) activity.findViewById(R.id.tvMineName)).length() > 0);
        return activity;
    }

    // Assumes each account row is a layout holding its label first and its value second. A row
    // with fewer children makes getChildAt return null and this throws NullPointerException.
    private static String shown(Activity activity, int rowId) {
        return ((TextView) ((ViewGroup) activity.findViewById(rowId)).getChildAt(1)).getText().toString();
    }

    /** The row's tap opens the sign-in stand-in; its answer goes back to the page. */
    private static void tapAndSignIn(PersonalActivity activity, int rowId) {
        activity.findViewById(rowId).performClick();
        // The tap must have started an activity for result; otherwise this returns null and the
        // next line fails.
        ShadowActivity.IntentForResult asked = shadowOf(activity).getNextStartedActivityForResult();
        // Building ThreeActivity from the same intent runs its setup. Whatever result it sets
        // there is read back from its shadow and handed to the page through receiveResult, as
        // onActivityResult would be.
        Activity signIn = Robolectric.buildActivity(ThreeActivity.class, asked.intent).setup().get();
        shadowOf(activity).receiveResult(asked.intent, shadowOf(signIn).getResultCode(), shadowOf(signIn).getResultIntent());
    }

    private static String toast() {
        // Reads the title view of the latest custom toast. If no toast was shown, or the toast
        // lacks that view, this throws NullPointerException.
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(com.galveren.basic_lib.R.id.tv_title)).getText().toString();
    }

    // Returns the openId of the p7Unions row for this account type and user, or an empty string
    // when there is none, so an unbound account reads as empty. The tests use type 1 for the llWx
    // row and type 2 for the llQQ row.
    private static String held(int type, String userId) {
        // Held under the BackendStub class lock, as the other table readers here are, because
        // requests write the tables on other threads.
        synchronized (BackendStub.class) {
            for (JsonElement e : BackendStub.table("p7Unions")) {
                JsonObject o = e.getAsJsonObject();
                if (o.get("type").getAsInt() == type && o.get("userId").getAsString().equals(userId)) return o.get("openId").getAsString();
            }
        }
        return "";
    }

    @Test
    public void showsTheUserAndLogsOut() {
        signIn("13800000001");
        // The token is captured now, so the session row can still be looked up after logout
        // empties the preference.
        String token = PrefsUtils.getString2("token");
        PersonalActivity activity = Robolectric.buildActivity(PersonalActivity.class).setup().get();
        TextView name = activity.findViewById(R.id.tvMineName);
        waitFor(() -> "张三".contentEquals(name.getText()));
        assertEquals("张三", name.getText().toString());
        android.view.View row = activity.findViewById(R.id.llName);
        // Checks that the row is laid out with a height and ends inside the window, not merely
        // that it exists.
        assertTrue("the nickname row is on screen", row.getHeight() > 0 && row.getBottom() < activity.getWindow().getDecorView().getHeight());

        // The title bar's menu item is the logout action on this page.
        activity.findViewById(com.galveren.tim.R.id.kvTvTitleMenu).performClick();
        waitFor(activity::isFinishing);
        assertTrue("the page closes after logging out", activity.isFinishing());
        assertFalse(PrefsUtils.getBoolean2("login"));
        assertEquals("", PrefsUtils.getString2("token"));
        assertNull("the session is gone", BackendStub.find("p7Tokens", "token", token));
    }

    @Test
    public void theAccountRowsBindUnbindAndReplace() {
        signIn("13800000001");
        PersonalActivity activity = openPage();
        // The first user's seeded data already binds a WeChat account, so the row shows that
        // openId once it loads.
        waitFor(() -> shown(activity, R.id.llWx).equals("wx-openid-7001"));
        assertEquals("the seeded WeChat account shows", "wx-openid-7001", shown(activity, R.id.llWx));

        // Tapping a bound row unbinds it directly, with no sign-in step in between.
        activity.findViewById(R.id.llWx).performClick();
        waitFor(() -> shown(activity, R.id.llWx).isEmpty());
        assertEquals("解绑成功", toast());
        assertEquals("", held(1, "7001"));

        // Each pair is a row id and its union type. The loop binds WeChat again and then binds QQ.
        int[][] rows = {{R.id.llWx, 1}, {R.id.llQQ, 2}};
        for (int[] row : rows) {
            // The expected openId comes from the ACCOUNTS map that ThreeActivity answers from,
            // keyed by the union type, rather than from a literal.
            String account = ThreeActivity.Companion.getACCOUNTS().get(row[1]).getFirst();
            tapAndSignIn(activity, row[0]);
            waitFor(() -> shown(activity, row[0]).equals(account));
            assertEquals(account, shown(activity, row[0]));
            assertEquals("绑定成功", toast());
            assertEquals(account, held(row[1], "7001"));
        }
        // A second, fresh page shows the bindings as the backend holds them, independent of the
        // first page's views.
        PersonalActivity again = openPage();
        waitFor(() -> !shown(again, R.id.llQQ).isEmpty());
        assertEquals("qq-openid-0001", shown(again, R.id.llQQ));
        assertEquals("wx-openid-0001", shown(again, R.id.llWx));

        // Only QQ is unbound here, so WeChat stays bound to the first user for the replacement
        // case below.
        activity.findViewById(R.id.llQQ).performClick();
        waitFor(() -> shown(activity, R.id.llQQ).isEmpty());
        assertEquals("", held(2, "7001"));

        // the second user's bind of the WeChat account the first holds is refused, and a confirmed replace takes it
        signIn("13800000002");
        PersonalActivity second = openPage();
        // Clearing earlier dialogs means getLatestDialog stays null until this bind raises the
        // refusal dialog.
        ShadowDialog.reset();
        tapAndSignIn(second, R.id.llWx);
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        // Until the dialog is confirmed, the first user keeps the account and the second page's
        // row stays empty.
        assertEquals("wx-openid-0001", held(1, "7001"));
        assertEquals("", shown(second, R.id.llWx));
        ShadowDialog.getLatestDialog().findViewById(com.galveren.basic_lib.R.id.btn_confirm).performClick();
        waitFor(() -> shown(second, R.id.llWx).equals("wx-openid-0001"));
        assertEquals("wx-openid-0001", shown(second, R.id.llWx));
        assertEquals("wx-openid-0001", held(1, "7002"));
        assertEquals("", held(1, "7001"));
    }

    @Test
    public void theAvatarRowTakesAPhotoAndUploadsIt() throws Exception {
        signIn("13800000001");
        PersonalActivity activity = openPage();
        ImageView avatar = activity.findViewById(R.id.avatar);
        // The default image counts as a loaded avatar.
        waitFor(() -> avatar.getDrawable() != null);
        assertTrue("the avatar shows (the default image)", avatar.isShown() && avatar.getDrawable() != null);

        // the camera is asked for first, and opens once granted
        activity.findViewById(R.id.TitleBar).performClick();
        // Robolectric records a permission request as a started activity with this action. Taking
        // it here means the next read returns the camera intent.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(activity).getNextStartedActivityForResult().intent.getAction());
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        assertArrayEquals(new String[]{Manifest.permission.CAMERA}, asked.requestedPermissions);
        // The grant is set on the application shadow, and the callback is then invoked by hand.
        // The page only learns of the grant through onRequestPermissionsResult.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        ShadowActivity.IntentForResult camera = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(CameraActivity.class.getName(), camera.intent.getComponent().getClassName());
        // An 8 by 8 JPEG written to a temp file serves as the photo CameraActivity returns under
        // the IntentKeyFilePath extra.
        File photo = File.createTempFile("avatar", ".jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // the OSS client logs its steps; the upload itself is a host limit (no keys, no OSS)
        OSSLog.enableLog();
        // Delivering RESULT_OK with the file path starts the upload. Its progress is visible only
        // through the OSS SDK's log tag.
        shadowOf(activity).receiveResult(camera.intent, Activity.RESULT_OK, new Intent().putExtra("IntentKeyFilePath", photo.getPath()));
        // A putObject Start entry shows the upload began, even though it cannot complete here.
        waitFor(() -> ShadowLog.getLogsForTag("OSS-Android-SDK").stream().anyMatch(l -> l.msg.contains("putObject Start")));
        assertTrue("the photo goes to the OSS upload",
                ShadowLog.getLogsForTag("OSS-Android-SDK").stream().anyMatch(l -> l.msg.contains("putObject Start")));
    }
}
