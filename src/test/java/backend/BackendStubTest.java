/*
 * Checks the backend stub over real HTTP with OkHttp: that start can be repeated, a city list
 * read, and binding an exclusive agent that is then listed for the user's phone. call sends a GET
 * when there is no body and a JSON POST otherwise, and returns the parsed response object.
 * statusCode 1000 marks success in these routes.
 */
package backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import org.junit.Test;

public class BackendStubTest {

    private final OkHttpClient client = new OkHttpClient();

    /**
     * The base URL is read from the backend.url system property on each call and the path is
     * appended as is.
     */
    private JsonObject call(String path, String jsonBody) throws Exception {
        Request.Builder b = new Request.Builder().url(System.getProperty("backend.url") + path);
        if (jsonBody != null) b.post(RequestBody.create(MediaType.get("application/json; charset=utf-8"), jsonBody));
        try (Response r = client.newCall(b.build()).execute()) {
            return JsonParser.parseString(r.body().string()).getAsJsonObject();
        }
    }

    @Test
    public void bindsAnAgentAndReadsItBack() throws Exception {
        String url = BackendStub.start();
        // A second start returns the same URL, so several test classes may each start the stub.
        assertEquals(url, BackendStub.start());
        // Clears the store before the bind so earlier rows don't change the list read below.
        BackendStub.reset();

        JsonObject cities = call("v1/website/app/city/cityList", null);
        assertEquals(1000, cities.get("statusCode").getAsInt());
        assertEquals("唐山", cities.getAsJsonArray("result").get(0).getAsJsonObject().get("cityName").getAsString());

        JsonObject bind = call("v1/website/agent/exclusive/bindExclusiveAgent",
                "{\"agentId\":103,\"virtualPhone\":\"17000001103\",\"userPhone\":\"13911112222\"}");
        assertEquals(1000, bind.get("statusCode").getAsInt());
        JsonObject list = call("v1/website/agent/exclusive/agentList?userPhone=13911112222", null);
        assertEquals("张海涛", list.getAsJsonArray("result").get(0).getAsJsonObject().get("agentName").getAsString());

        // An agentId with no agent behind it must get a status other than 1000.
        JsonObject missing = call("v1/website/agent/exclusive/bindExclusiveAgent", "{\"agentId\":999}");
        assertTrue(missing.get("statusCode").getAsInt() != 1000);
    }
}
