/*
 * Checks two things the VR viewing page relies on: fetching a viewing token through
 * ValvaNiaRepository against the backend stub, and ValvaniaParams building the page URL with its
 * parameters. The token test calls the suspend repository method from Java through runBlocking,
 * then checks both the returned result and the row the stub stored.
 */
package app.valvania;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dalmevio.tangshan.model.dto.zqvr.ValvaNiaTokenDTO;
import com.galveren.network.client.base.BaseResult;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.valvania.repository.ValvaNiaRepository;
import backend.BackendStub;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

/** Web pages with JS bridges: the VR viewing page's token, and the page URL it opens. */
@RunWith(RobolectricTestRunner.class)
public class ValvaNiaRepositoryTest {

    /**
     * Starts the stub once for the class with no reset, so the row count below assumes no token
     * was stored earlier in the run.
     */
    @BeforeClass
    public static void startBackend() {
        BackendStub.start();
    }

    @Test
    public void fetchesAViewingToken() throws InterruptedException {
        // The lambda receives the coroutine continuation and passes it as the suspend method's
        // last parameter, which is how Java calls a Kotlin suspend function; runBlocking waits for
        // and returns its result.
        Object result = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> new ValvaNiaRepository().getValvaNiaToken(new ValvaNiaTokenDTO(), continuation));
        assertTrue(String.valueOf(result), result instanceof BaseResult.Success);
        assertEquals(1, BackendStub.table("p1ValvaniaTokens").size());
    }

    @Test
    public void buildsThePageUrlWithItsParameters() throws org.json.JSONException {
        ValvaniaParams params = new ValvaniaParams();
        params.baseUrl = "https://vr.example/show?v=1";
        ValvaniaParams.setUserInfo(params, new org.json.JSONObject().put("name", "user-7"));
        params.putParam("houseId", "2001");
        // A one-slot array lets the anonymous callback hand back the URL, since a captured local
        // must be effectively final.
        final String[] url = new String[1];
        params.buildUrl(new app.cysalin.sdk.ResultCallback2<String>() {
            @Override
            public void onSuccess(String result) {
                url[0] = result;
            }

            @Override
            public void onFailure(app.core.CysaLinError error) {
            }
        });
        // The base URL already has a query, so the added parameters follow an & rather than a
        // second ?.
        assertTrue(url[0], url[0].startsWith("https://vr.example/show?v=1&"));
        assertTrue(url[0], url[0].contains("houseId=2001"));
    }
}
