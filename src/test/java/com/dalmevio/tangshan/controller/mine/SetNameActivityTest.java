/*
 * Opens the set-name page with the current nickname in its intent, edits the field and taps the
 * title menu. It then checks that the new name reached both BackendStub's user row and the local
 * preferences. Signing in first gives the save request a session, and the checks run only once the
 * page is finishing.
 */
package com.dalmevio.tangshan.controller.mine;

import static com.dalmevio.tangshan.controller.mine.ScreenTestSupport.signIn;
import static com.dalmevio.tangshan.controller.mine.ScreenTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.dalmevio.tangshan.R;
import com.dalmevio.tangshan.controller.mine.set_name.SetNameActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.android.util.PrefsUtils;
import backend.BackendStub;

/** Change the nickname through the set-name page's save menu. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowV2TIMManagerImpl.class, instrumentedPackages = {"com.tencent.imsdk.v2"})
public class SetNameActivityTest {

    @BeforeClass
    public static void startBackend() {
        BackendStub.start();
    }

    @Before
    public void resetStore() {
        BackendStub.reset();
    }

    @Test
    public void savesTheNewNickname() {
        signIn("13800000001");
        Intent intent = new Intent().putExtra(SetNameActivity.NICK_NAME, "张三");
        SetNameActivity activity = Robolectric.buildActivity(SetNameActivity.class, intent).setup().get();
        // Runs whatever the page posted during setup before the field is read.
        shadowOf(Looper.getMainLooper()).idle();

        EditText name = activity.findViewById(R.id.etName);
        assertEquals("张三", name.getText().toString());
        name.setText("老张");
        // Runs work posted by the text change before the save tap.
        shadowOf(Looper.getMainLooper()).idle();
        TextView save = activity.findViewById(com.galveren.tim.R.id.kvTvTitleMenu);
        save.performClick();
        // The page finishing is the signal that the save request returned.
        waitFor(activity::isFinishing);

        assertTrue("the page closes once saved", activity.isFinishing());
        // The user row is looked up by phone, so the change must have been written to the
        // signed-in user.
        assertEquals("老张", BackendStub.find("p7Users", "userPhone", "13800000001").get("nickName").getAsString());
        assertEquals("老张", PrefsUtils.getString2("name"));
    }
}
