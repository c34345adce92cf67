package app.house.contrast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dalmevio.tangshan.model.vo.SecondHouseVO;
import com.galveren.basic_lib.model.PageResultVO;
import com.galveren.network.client.base.BaseResult;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import backend.BackendStub;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

/** Job 34: houses added to the comparison come back in "我的对比". */
@RunWith(RobolectricTestRunner.class)
public class ContrastRepositoryTest {

    @BeforeClass
    public static void startBackend() {
        BackendStub.start();
        BackendStub.reset();
    }

    @Test
    @SuppressWarnings("unchecked")
    public void addedHousesAreListedInMyContrast() throws Exception {
        ContrastRepository repo = new ContrastRepository();
        ArrayList<String> codes = new ArrayList<>();
        codes.add("S1000");
        BaseResult<?> added = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> repo.addContrastHouse(codes, cont));
        assertTrue(added instanceof BaseResult.Success);
        BaseResult<?> page = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> repo.myContrast(1, cont));
        assertTrue(String.valueOf(page), page instanceof BaseResult.Success);
        PageResultVO<List<SecondHouseVO>> data = (PageResultVO<List<SecondHouseVO>>) ((BaseResult.Success<?>) page).getData();
        List<SecondHouseVO> houses = data.getData();
        assertEquals(1, houses.size());
        assertEquals("S1000", houses.get(0).getHouseCode());
    }
}
