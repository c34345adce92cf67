package app.mine;

import static com.dalmevio.tangshan.controller.mine.P7TestSupport.signIn;
import static com.dalmevio.tangshan.controller.mine.P7TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalmevio.tangshan.R;
import com.dalmevio.tangshan.controller.MainActivity;
import com.dalmevio.tangshan.controller.mine.ShadowV2TIMManagerImpl;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import backend.BackendStub;

/** Job 45: the Mine tab, opened from MainActivity's tab bar, shows the signed-in user. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowV2TIMManagerImpl.class, instrumentedPackages = {"com.tencent.imsdk.v2"})
public class P7mMineFragmentTest {

    @BeforeClass
    public static void startBackend() {
        BackendStub.start();
    }

    @Before
    public void resetStore() {
        BackendStub.reset();
    }

    @Test
    public void mineTabShowsTheSignedInUser() {
        signIn("13800000001");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        LinearLayout bar = activity.findViewById(R.id.llMainTabs);
        bar.getChildAt(3).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(activity.switcher.getCurrentFragment() instanceof MineFragment);
        TextView account = activity.findViewById(R.id.tv_mine_logon_account);
        waitFor(() -> "张三".equals(account.getText().toString()));
        assertEquals("张三", account.getText().toString());
    }
}
