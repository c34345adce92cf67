package com.dalmevio.tangshan.controller.mine;

import static com.dalmevio.tangshan.controller.mine.P7TestSupport.signIn;
import static com.dalmevio.tangshan.controller.mine.P7TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.dalmevio.tangshan.R;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.android.util.PrefsUtils;
import app.mine.PersonalActivity;
import backend.BackendStub;

/** Job 8: the personal page shows the signed-in user and its menu logs out (session ended, login flag cleared). */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowV2TIMManagerImpl.class, instrumentedPackages = {"com.tencent.imsdk.v2"})
public class P7PersonalActivityTest {

    @BeforeClass
    public static void startBackend() {
        BackendStub.start();
    }

    @Before
    public void resetStore() {
        BackendStub.reset();
    }

    @Test
    public void showsTheUserAndLogsOut() {
        signIn("13800000001");
        String token = PrefsUtils.getString2("token");
        PersonalActivity activity = Robolectric.buildActivity(PersonalActivity.class).setup().get();
        TextView name = activity.findViewById(R.id.tvMineName);
        waitFor(() -> "张三".contentEquals(name.getText()));
        assertEquals("张三", name.getText().toString());
        android.view.View row = activity.findViewById(R.id.llName);
        assertTrue("the nickname row is on screen", row.getHeight() > 0 && row.getBottom() < activity.getWindow().getDecorView().getHeight());

        activity.findViewById(com.galveren.tim.R.id.kvTvTitleMenu).performClick();
        waitFor(activity::isFinishing);
        assertTrue("the page closes after logging out", activity.isFinishing());
        assertFalse(PrefsUtils.getBoolean2("login"));
        assertEquals("", PrefsUtils.getString2("token"));
        assertNull("the session is gone", BackendStub.find("p7Tokens", "token", token));
    }
}
