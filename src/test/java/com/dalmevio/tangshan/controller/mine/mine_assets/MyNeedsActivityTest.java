/*
 * Checks the need details screen: a need read from the stub is passed in as the screen's data
 * extra, its type and price show, and the contract button opens the sign screen because no
 * contract is signed for the need yet. The Tencent IM manager is replaced by a shadow, and its
 * package is instrumented so that the shadow applies to it. Started activities are read from the
 * application's shadow, not launched.
 */
package com.dalmevio.tangshan.controller.mine.mine_assets;

import static com.dalmevio.tangshan.controller.mine.ScreenTestSupport.signIn;
import static com.dalmevio.tangshan.controller.mine.ScreenTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.GridLayout;
import android.widget.TextView;

import com.dalmevio.tangshan.R;
import com.dalmevio.tangshan.controller.mine.ShadowV2TIMManagerImpl;
import com.dalmevio.tangshan.controller.mine.property.sign_contract.SignContractActivity;
import com.dalmevio.tangshan.model.vo.UserNeedResultVO;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.android.util.Router;
import backend.BackendStub;

/** A need of the user shows its details; its service contract, not signed yet, opens the sign screen. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowV2TIMManagerImpl.class, instrumentedPackages = {"com.tencent.imsdk.v2"})
public class MyNeedsActivityTest {

    @BeforeClass
    public static void startBackend() {
        BackendStub.start();
    }

    @Before
    public void resetStore() {
        BackendStub.reset();
        // Destroys the screens the router still holds, so none is taken as the top activity.
        for (android.app.Activity a; (a = Router.getInstance().getCurrentActivity()) != null; ) Router.getInstance().onActivityDestroyed(a);
    }

    @Test
    public void showsTheNeedAndOpensItsContractToSign() {
        signIn("13800000001");
        // The need is made from the stub's stored row with the stub's own Gson, so the screen gets
        // the seeded fields.
        UserNeedResultVO need = BackendStub.GSON.fromJson(BackendStub.find("p7Needs", "clientCode", "KY7001"), UserNeedResultVO.class);
        // as MineNeedsAdapter's row click
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyNeedsActivity.class).putExtra("data", need);
        MyNeedsActivity activity = Robolectric.buildActivity(MyNeedsActivity.class, intent).setup().get();
        assertEquals("求购", ((TextView) activity.findViewById(R.id.tvType)).getText().toString());
        GridLayout grid = activity.findViewById(R.id.gridLayout);
        // The grid's first cell shows the price range with its label.
        assertEquals("价格：100-150万", ((TextView) grid.getChildAt(0)).getText().toString());

        // the binding's flPropertyContract
        activity.findViewById(com.galveren.tim.R.id.tvTraceNeeds).performClick();
        // The sign screen is started asynchronously; peek waits without taking the intent, and the
        // next line takes it.
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent sign = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("no contract signed for KY7001: the sign screen opens", sign);
        assertEquals(SignContractActivity.class.getName(), sign.getComponent().getClassName());
        // The sign screen gets the need's code and the sale type as its house extras.
        assertEquals("KY7001", sign.getStringExtra("house_code"));
        assertEquals("出售", sign.getStringExtra("house_u_type"));
    }
}
