package app.agent2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dalmevio.tangshan.model.vo.agent.HouseVisitBackVO;
import com.galveren.network.client.base.BaseResult;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import backend.BackendStub;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

/** Job 35: the agents' visit feedback of a house, by most visits or newest first. */
@RunWith(RobolectricTestRunner.class)
public class AgentVisitFeedbackRepositoryTest {

    @BeforeClass
    public static void startBackend() {
        BackendStub.start();
        BackendStub.reset();
    }

    @Test
    @SuppressWarnings("unchecked")
    public void feedbackIsSortedAsAsked() throws Exception {
        AgentStoreRepository repo = new AgentStoreRepository();
        BaseResult<?> most = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> repo.houseVisitFeedback("1000", "visitNum", cont));
        assertTrue(String.valueOf(most), most instanceof BaseResult.Success);
        List<HouseVisitBackVO> byVisits = (List<HouseVisitBackVO>) ((BaseResult.Success<?>) most).getData();
        assertEquals(2, byVisits.size());
        assertEquals(Integer.valueOf(5), byVisits.get(0).getNum());
        assertEquals("李晓燕", byVisits.get(0).getMaintainAgentInfo().getAgentName());

        BaseResult<?> newest = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> repo.houseVisitFeedback("1000", "createtime", cont));
        List<HouseVisitBackVO> byTime = (List<HouseVisitBackVO>) ((BaseResult.Success<?>) newest).getData();
        assertEquals("2026-12-10 15:00", byTime.get(0).getVisitTime());
    }
}
