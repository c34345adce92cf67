package com.dalmevio.tangshan.controller.map;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.dalmevio.tangshan.R;
import com.dalmevio.tangshan.controller.agent.AgentStoreActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.function.BooleanSupplier;

import backend.BackendStub;

/** A store's agent opened on the agent's shop page (40). */
@RunWith(RobolectricTestRunner.class)
public class P5StoreTest {

    @BeforeClass
    public static void startBackend() {
        BackendStub.start();
    }

    private static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try { Thread.sleep(20); } catch (InterruptedException e) { throw new RuntimeException(e); }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void agentStoreShowsTheAgentsCard() {
        Intent intent = new Intent().putExtra("agentId", 5001).putExtra("pageSource", "60");
        AgentStoreActivity activity = Robolectric.buildActivity(AgentStoreActivity.class, intent).setup().get();
        TextView store = activity.findViewById(R.id.tvStore);
        TextView name = activity.findViewById(R.id.tvName);
        waitFor(() -> store.getText().length() > 0);
        assertEquals("路北建设路店", store.getText().toString());
        assertEquals("王磊", name.getText().toString());
    }
}
