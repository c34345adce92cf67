package app.house.detail.waiting_look;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.dalmevio.tangshan.model.dto.LookOrderAddDTO;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.function.BooleanSupplier;

import backend.BackendStub;

/** Job 33: booking a viewing stores the order; with anti-harassment on, the screen is offered to close it. */
@RunWith(RobolectricTestRunner.class)
public class WaitingLookViewModelTest {

    @BeforeClass
    public static void startBackend() {
        BackendStub.start();
    }

    @Before
    public void clean() {
        BackendStub.reset();
    }

    private static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try { Thread.sleep(20); } catch (InterruptedException e) { throw new RuntimeException(e); }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static LookOrderAddDTO order() {
        return new LookOrderAddDTO("1000", "2", "凤凰城", 101, "2026-12-20", "上午 12:00前");
    }

    @Test
    public void submittingStoresTheOrderAndReturnsItsCode() {
        WaitingLookViewModel viewModel = new WaitingLookViewModel();
        viewModel.viewState().observeForever(state -> { });
        viewModel.submitOrder(order());
        waitFor(() -> viewModel.viewState().getValue() != null && !viewModel.viewState().getValue().isLoading());
        WaitingLookViewModel.ViewState state = viewModel.viewState().getValue();
        assertNotNull(state.subscribeOrderCode());
        assertNull(state.shareOrderCode());
        JsonObject stored = BackendStub.find("p4bVisitOrders", "orderCode", state.subscribeOrderCode());
        assertNotNull(stored);
        assertEquals("1000", stored.get("houseId").getAsString());
        assertEquals("上午 12:00前", stored.get("guidingTime").getAsString());
    }

    @Test
    public void withAntiHarassmentOnTheCodeComesAsShareResultAndClosingTurnsItOff() {
        BackendStub.store().addProperty("p4aAntiHarass", true);
        WaitingLookViewModel viewModel = new WaitingLookViewModel();
        viewModel.viewState().observeForever(state -> { });
        viewModel.submitOrder(order());
        waitFor(() -> viewModel.viewState().getValue() != null && !viewModel.viewState().getValue().isLoading());
        assertNotNull(viewModel.viewState().getValue().shareOrderCode());
        viewModel.closeHarassment("13800000000");
        waitFor(() -> !BackendStub.store().get("p4aAntiHarass").getAsBoolean());
        assertFalse(BackendStub.store().get("p4aAntiHarass").getAsBoolean());
    }
}
